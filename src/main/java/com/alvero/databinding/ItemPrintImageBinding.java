/*
 * Turns the item_print_image layout into a holder of typed references: its RelativeLayout root, an
 * ImageView and two TextViews. inflate creates the views and delegates to bind, which resolves
 * iv_home_print_image, tv_home_notes and tv_home_printimage in turn. A complete set produces the
 * instance, and the first gap aborts with a NullPointerException carrying the missing id's
 * resource name.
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

public final class ItemPrintImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomePrintImage;

  @NonNull
  public final TextView tvHomeNotes;

  @NonNull
  public final TextView tvHomePrintimage;

  /**
   * Reachable only from bind, so its arguments have already been checked for null.
   */
  private ItemPrintImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomePrintImage, @NonNull TextView tvHomeNotes,
      @NonNull TextView tvHomePrintimage) {
    this.rootView = rootView;
    this.ivHomePrintImage = ivHomePrintImage;
    this.tvHomeNotes = tvHomeNotes;
    this.tvHomePrintimage = tvHomePrintimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind receives the inflated root itself; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_print_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first null, so the order of these checks decides which id is reported
      // when several are missing.
      id = R.id.iv_home_print_image;
      ImageView ivHomePrintImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePrintImage == null) {
        break missingId;
      }

      id = R.id.tv_home_notes;
      TextView tvHomeNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNotes == null) {
        break missingId;
      }

      id = R.id.tv_home_printimage;
      TextView tvHomePrintimage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrintimage == null) {
        break missingId;
      }

      return new ItemPrintImageBinding((RelativeLayout) rootView, ivHomePrintImage, tvHomeNotes,
          tvHomePrintimage);
    }
    // For instance, a layout missing both TextViews reports tv_home_notes, since that check comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
