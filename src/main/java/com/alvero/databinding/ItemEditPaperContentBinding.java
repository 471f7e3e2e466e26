/*
 * Binds item_edit_paper_content, a RelativeLayout root with two ImageViews and four TextViews.
 * inflate builds the tree and hands it to bind, which finds each required child by ID. bind
 * returns a filled binding only if all six are present and otherwise throws a NullPointerException
 * that names one absent view. Callers then use the public final fields to show or change the row's
 * content.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemEditPaperContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditPaperImage;

  @NonNull
  public final ImageView ivPaperImage;

  /**
   * Looked up with the same R.id.tv_default_printer constant as ItemEditDriverContentBinding,
   * though here it is resolved inside this layout's own tree.
   */
  @NonNull
  public final TextView tvDefaultPrinter;

  @NonNull
  public final TextView tvPaperHeight;

  @NonNull
  public final TextView tvPaperWidth;

  @NonNull
  public final TextView tvPapername;

  private ItemEditPaperContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEditPaperImage, @NonNull ImageView ivPaperImage,
      @NonNull TextView tvDefaultPrinter, @NonNull TextView tvPaperHeight,
      @NonNull TextView tvPaperWidth, @NonNull TextView tvPapername) {
    this.rootView = rootView;
    this.ivEditPaperImage = ivEditPaperImage;
    this.ivPaperImage = ivPaperImage;
    this.tvDefaultPrinter = tvDefaultPrinter;
    this.tvPaperHeight = tvPaperHeight;
    this.tvPaperWidth = tvPaperWidth;
    this.tvPapername = tvPapername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPaperContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the parent's layout params
    // in both cases. A null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_edit_paper_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPaperContentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. If tv_paper_height and tv_papername are both absent, the
    // message reads "Missing required view with ID: com.alvero:id/tv_paper_height".
    missingId: {
      id = R.id.iv_edit_paper_image;
      // The found view is cast to the declared ImageView type at this assignment. A child with
      // this ID of another class therefore throws ClassCastException before the null check runs.
      ImageView ivEditPaperImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPaperImage == null) {
        break missingId;
      }

      id = R.id.iv_paper_image;
      ImageView ivPaperImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperImage == null) {
        break missingId;
      }

      id = R.id.tv_default_printer;
      TextView tvDefaultPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPrinter == null) {
        break missingId;
      }

      id = R.id.tv_paper_height;
      TextView tvPaperHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperHeight == null) {
        break missingId;
      }

      id = R.id.tv_paper_width;
      TextView tvPaperWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperWidth == null) {
        break missingId;
      }

      id = R.id.tv_papername;
      TextView tvPapername = ViewBindings.findChildViewById(rootView, id);
      if (tvPapername == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The final cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemEditPaperContentBinding((RelativeLayout) rootView, ivEditPaperImage,
          ivPaperImage, tvDefaultPrinter, tvPaperHeight, tvPaperWidth, tvPapername);
    }
    // Runs only after a break, so id always holds one of the six lookup IDs and getResourceName
    // resolves it within this package's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
