/*
 * Holds typed references to the two ImageViews and two TextViews inside the item_setting_paper
 * layout, together with its RelativeLayout root. Views come from either inflate overload, which
 * always ends in bind, or from a caller passing an already inflated view to bind directly. The
 * lookups happen once and the fields then stay fixed.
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

public final class ItemSettingPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaperArrow;

  @NonNull
  public final ImageView ivPaperImage;

  @NonNull
  public final TextView tvPaperManagement;

  @NonNull
  public final TextView tvPaperSize;

  private ItemSettingPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPaperArrow, @NonNull ImageView ivPaperImage,
      @NonNull TextView tvPaperManagement, @NonNull TextView tvPaperSize) {
    this.rootView = rootView;
    this.ivPaperArrow = ivPaperArrow;
    this.ivPaperImage = ivPaperImage;
    this.tvPaperManagement = tvPaperManagement;
    this.tvPaperSize = tvPaperSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all four children are found; otherwise it throws, so no instance
   * carries a null field.
   */
  @NonNull
  public static ItemSettingPaperBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_paper_arrow;
      // A view with this id but a type other than ImageView makes this assignment throw
      // ClassCastException rather than leaving the block.
      ImageView ivPaperArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperArrow == null) {
        break missingId;
      }

      id = R.id.iv_paper_image;
      ImageView ivPaperImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperImage == null) {
        break missingId;
      }

      id = R.id.tv_paper_management;
      TextView tvPaperManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperManagement == null) {
        break missingId;
      }

      id = R.id.tv_paper_size;
      TextView tvPaperSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperSize == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view whose root is not a RelativeLayout fails here
      // even when all children matched.
      return new ItemSettingPaperBinding((RelativeLayout) rootView, ivPaperArrow, ivPaperImage,
          tvPaperManagement, tvPaperSize);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tv_paper_size when that child was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
