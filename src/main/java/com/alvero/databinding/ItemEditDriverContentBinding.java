/*
 * Binds item_edit_driver_content, a RelativeLayout root holding two ImageViews and five TextViews.
 * bind resolves all seven by ID in field order and builds the binding only when every one exists.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing view. Both inflate overloads create the tree and defer to bind, and callers then read or
 * update the views through the public final fields.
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

public final class ItemEditDriverContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDriverImage;

  @NonNull
  public final ImageView ivEditDriverImage;

  /**
   * ItemEditPaperContentBinding also resolves R.id.tv_default_printer, so each of the two layouts
   * must declare a child with this ID for its bind to succeed.
   */
  @NonNull
  public final TextView tvDefaultPrinter;

  @NonNull
  public final TextView tvDriverPort;

  @NonNull
  public final TextView tvDriverPrintName;

  @NonNull
  public final TextView tvDriverProp;

  @NonNull
  public final TextView tvDrivername;

  private ItemEditDriverContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDriverImage, @NonNull ImageView ivEditDriverImage,
      @NonNull TextView tvDefaultPrinter, @NonNull TextView tvDriverPort,
      @NonNull TextView tvDriverPrintName, @NonNull TextView tvDriverProp,
      @NonNull TextView tvDrivername) {
    this.rootView = rootView;
    this.ivDriverImage = ivDriverImage;
    this.ivEditDriverImage = ivEditDriverImage;
    this.tvDefaultPrinter = tvDefaultPrinter;
    this.tvDriverPort = tvDriverPort;
    this.tvDriverPrintName = tvDriverPrintName;
    this.tvDriverProp = tvDriverProp;
    this.tvDrivername = tvDrivername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDriverContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDriverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the explicit addView attaches the row.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_driver_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDriverContentBinding bind(@NonNull View rootView) {
    int id;
    // With seven required views, the first null ends the search. For example, if only
    // tv_driver_port is missing, the three lookups before it succeed, id becomes
    // R.id.tv_driver_port, and the break skips the remaining three.
    missingId: {
      id = R.id.iv_driver_image;
      // findChildViewById is generic, and its result type comes from this variable. A view that
      // has this ID but is not an ImageView therefore fails with ClassCastException, not with the
      // missing-view message.
      ImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_driver_image;
      ImageView ivEditDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDriverImage == null) {
        break missingId;
      }

      id = R.id.tv_default_printer;
      TextView tvDefaultPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPrinter == null) {
        break missingId;
      }

      id = R.id.tv_driver_port;
      TextView tvDriverPort = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPort == null) {
        break missingId;
      }

      id = R.id.tv_driver_print_name;
      TextView tvDriverPrintName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPrintName == null) {
        break missingId;
      }

      id = R.id.tv_driver_prop;
      TextView tvDriverProp = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverProp == null) {
        break missingId;
      }

      id = R.id.tv_drivername;
      TextView tvDrivername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivername == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout raises ClassCastException
      // only after all seven children have been found.
      return new ItemEditDriverContentBinding((RelativeLayout) rootView, ivDriverImage,
          ivEditDriverImage, tvDefaultPrinter, tvDriverPort, tvDriverPrintName, tvDriverProp,
          tvDrivername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
