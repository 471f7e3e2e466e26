/*
 * Resolves the item_port_usb layout into a holder for its RelativeLayout root, two ImageViews and
 * a TextView. Callers can inflate a fresh copy, optionally adding it to a parent, or pass an
 * inflated view to bind. Either way the same three id checks run in sequence, and success yields
 * an instance whose public fields are ready to use.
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

public final class ItemPortUsbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUsbportArrow;

  @NonNull
  public final ImageView ivUsbportImage;

  @NonNull
  public final TextView tvUsbport;

  private ItemPortUsbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUsbportArrow,
      @NonNull ImageView ivUsbportImage, @NonNull TextView tvUsbport) {
    this.rootView = rootView;
    this.ivUsbportArrow = ivUsbportArrow;
    this.ivUsbportImage = ivUsbportImage;
    this.tvUsbport = tvUsbport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortUsbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_port_usb, parent, false);
    if (attachToParent) {
      // Runs after inflating so the same root is both attached and bound; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortUsbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_usbport_arrow;
      ImageView ivUsbportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUsbportArrow == null) {
        break missingId;
      }

      id = R.id.iv_usbport_image;
      ImageView ivUsbportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUsbportImage == null) {
        break missingId;
      }

      id = R.id.tv_usbport;
      TextView tvUsbport = ViewBindings.findChildViewById(rootView, id);
      if (tvUsbport == null) {
        break missingId;
      }

      return new ItemPortUsbBinding((RelativeLayout) rootView, ivUsbportArrow, ivUsbportImage,
          tvUsbport);
    }
    // id holds the last value assigned before the break, which is the missing child's id, e.g.
    // R.id.iv_usbport_image when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
