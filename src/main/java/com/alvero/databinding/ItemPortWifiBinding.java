/*
 * Pairs the item_port_wifi layout with typed fields for its RelativeLayout root, two ImageViews
 * and one TextView. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * iv_wifiport_arrow, iv_wifiport_image and then tv_wifiport, and returns an instance only when all
 * three are present, otherwise throwing with the missing id's name.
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

public final class ItemPortWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWifiportArrow;

  @NonNull
  public final ImageView ivWifiportImage;

  @NonNull
  public final TextView tvWifiport;

  private ItemPortWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWifiportArrow,
      @NonNull ImageView ivWifiportImage, @NonNull TextView tvWifiport) {
    this.rootView = rootView;
    this.ivWifiportArrow = ivWifiportArrow;
    this.ivWifiportImage = ivWifiportImage;
    this.tvWifiport = tvWifiport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when not attaching; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemPortWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_port_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_wifiport_arrow;
      ImageView ivWifiportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiportArrow == null) {
        break missingId;
      }

      id = R.id.iv_wifiport_image;
      ImageView ivWifiportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiportImage == null) {
        break missingId;
      }

      id = R.id.tv_wifiport;
      TextView tvWifiport = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiport == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null; the cast still needs
      // a RelativeLayout root or throws ClassCastException.
      return new ItemPortWifiBinding((RelativeLayout) rootView, ivWifiportArrow, ivWifiportImage,
          tvWifiport);
    }
    // Translates the integer id into its resource name, so the error shows e.g. an id/tv_wifiport
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
