/*
 * Gives typed access to the views of the item_setting_about layout: a RelativeLayout root with two
 * ImageViews and a TextView. Both inflate overloads build the tree and end in bind. bind locates
 * each child by id and returns a filled holder, or throws as soon as one is absent, so the fields
 * of a returned instance are never null.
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

public final class ItemSettingAboutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts to RelativeLayout, so the layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevaboutArrow;

  @NonNull
  public final ImageView ivDeviceAboutImage;

  @NonNull
  public final TextView tvDevabout;

  private ItemSettingAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDevaboutArrow, @NonNull ImageView ivDeviceAboutImage,
      @NonNull TextView tvDevabout) {
    this.rootView = rootView;
    this.ivDevaboutArrow = ivDevaboutArrow;
    this.ivDeviceAboutImage = ivDeviceAboutImage;
    this.tvDevabout = tvDevabout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go iv_devabout_arrow, iv_device_about_image, tv_devabout, with id set before each,
    // so if the arrow is found but the other two are missing, the message names
    // iv_device_about_image.
    missingId: {
      id = R.id.iv_devabout_arrow;
      ImageView ivDevaboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDevaboutArrow == null) {
        break missingId;
      }

      id = R.id.iv_device_about_image;
      ImageView ivDeviceAboutImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceAboutImage == null) {
        break missingId;
      }

      id = R.id.tv_devabout;
      TextView tvDevabout = ViewBindings.findChildViewById(rootView, id);
      if (tvDevabout == null) {
        break missingId;
      }

      return new ItemSettingAboutBinding((RelativeLayout) rootView, ivDevaboutArrow,
          ivDeviceAboutImage, tvDevabout);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
