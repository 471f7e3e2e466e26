/*
 * Gives typed access to the views of the item_print_other layout: a RelativeLayout root, one
 * ImageView and two TextViews, all held in final fields. Both inflate overloads end in bind, which
 * looks up every child by id and either builds the holder or throws, so a returned instance never
 * holds a null view.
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

public final class ItemPrintOtherBinding implements ViewBinding {
  /**
   * getRoot hands this out, and the cast in bind requires the layout's top view to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomePrintOther;

  @NonNull
  public final TextView tvHomeOther;

  @NonNull
  public final TextView tvHomePrintother;

  private ItemPrintOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomePrintOther, @NonNull TextView tvHomeOther,
      @NonNull TextView tvHomePrintother) {
    this.rootView = rootView;
    this.ivHomePrintOther = ivHomePrintOther;
    this.tvHomeOther = tvHomeOther;
    this.tvHomePrintother = tvHomePrintother;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout params, while the addView
    // below does any attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_print_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before checking, so a break leaves id set to the first missing view,
    // checked in the order image, tv_home_other, tv_home_printother.
    missingId: {
      id = R.id.iv_home_print_other;
      ImageView ivHomePrintOther = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePrintOther == null) {
        break missingId;
      }

      id = R.id.tv_home_other;
      TextView tvHomeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOther == null) {
        break missingId;
      }

      id = R.id.tv_home_printother;
      TextView tvHomePrintother = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrintother == null) {
        break missingId;
      }

      return new ItemPrintOtherBinding((RelativeLayout) rootView, ivHomePrintOther, tvHomeOther,
          tvHomePrintother);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
