/*
 * Gives typed access to the views of the item_setting_driver layout: a RelativeLayout root with
 * two ImageViews and a TextView. Inflation creates the view tree and hands it to bind. bind finds
 * each child by id in a fixed order and builds the holder only after all three are found.
 * Otherwise it throws, so a returned instance never carries a null view.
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

public final class ItemSettingDriverBinding implements ViewBinding {
  /**
   * Handed out by getRoot; the cast in bind means the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceManagementImage;

  @NonNull
  public final ImageView ivDevmanageArrow;

  @NonNull
  public final TextView tvDevmanagement;

  private ItemSettingDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceManagementImage, @NonNull ImageView ivDevmanageArrow,
      @NonNull TextView tvDevmanagement) {
    this.rootView = rootView;
    this.ivDeviceManagementImage = ivDeviceManagementImage;
    this.ivDevmanageArrow = ivDevmanageArrow;
    this.tvDevmanagement = tvDevmanagement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_device_management_image, iv_devmanage_arrow, tv_devmanagement, and id is set
    // before each check, so on a break id names the first of these that is missing and later ones
    // are not searched.
    missingId: {
      id = R.id.iv_device_management_image;
      ImageView ivDeviceManagementImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceManagementImage == null) {
        break missingId;
      }

      id = R.id.iv_devmanage_arrow;
      ImageView ivDevmanageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDevmanageArrow == null) {
        break missingId;
      }

      id = R.id.tv_devmanagement;
      TextView tvDevmanagement = ViewBindings.findChildViewById(rootView, id);
      if (tvDevmanagement == null) {
        break missingId;
      }

      return new ItemSettingDriverBinding((RelativeLayout) rootView, ivDeviceManagementImage,
          ivDevmanageArrow, tvDevmanagement);
    }
    // Only reached through a break; the id still set there is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
