/*
 * Gives typed access to the item_setting_sets layout: its RelativeLayout root, two ImageViews and
 * one TextView. inflate builds the tree, bind resolves each child id once, and the private
 * constructor stores the results. A binding therefore cannot be built with a missing view.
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

public final class ItemSettingSetsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to attach or hand to a container, while the public
   * fields point at its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceSettingImage;

  @NonNull
  public final ImageView ivDevsettingArrow;

  @NonNull
  public final TextView tvDevsetting;

  private ItemSettingSetsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceSettingImage, @NonNull ImageView ivDevsettingArrow,
      @NonNull TextView tvDevsetting) {
    this.rootView = rootView;
    this.ivDeviceSettingImage = ivDeviceSettingImage;
    this.ivDevsettingArrow = ivDevsettingArrow;
    this.tvDevsetting = tvDevsetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, because the view is
   * added through parent.addView.
   */
  @NonNull
  public static ItemSettingSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSetsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Each failed lookup leaves id on the id just tried. If iv_device_setting_image and
    // iv_devsetting_arrow are found but tv_devsetting is not, the message names tv_devsetting.
    missingId: {
      id = R.id.iv_device_setting_image;
      ImageView ivDeviceSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSettingImage == null) {
        break missingId;
      }

      id = R.id.iv_devsetting_arrow;
      ImageView ivDevsettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDevsettingArrow == null) {
        break missingId;
      }

      id = R.id.tv_devsetting;
      TextView tvDevsetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDevsetting == null) {
        break missingId;
      }

      return new ItemSettingSetsBinding((RelativeLayout) rootView, ivDeviceSettingImage,
          ivDevsettingArrow, tvDevsetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
