/*
 * Gives typed access to the views of the item_setting_help layout: a RelativeLayout root with two
 * ImageViews and a TextView. Both inflate overloads create the tree and then call bind. bind
 * resolves each child by id and returns a complete holder, or throws with the first missing id's
 * name, so callers never receive a partly filled instance.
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

public final class ItemSettingHelpBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to RelativeLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevhelpArrow;

  @NonNull
  public final ImageView ivDeviceHelpImage;

  @NonNull
  public final TextView tvDevhelp;

  private ItemSettingHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDevhelpArrow, @NonNull ImageView ivDeviceHelpImage,
      @NonNull TextView tvDevhelp) {
    this.rootView = rootView;
    this.ivDevhelpArrow = ivDevhelpArrow;
    this.ivDeviceHelpImage = ivDeviceHelpImage;
    this.tvDevhelp = tvDevhelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives fitting layout params; the addView below does the
    // attaching and fails when parent is null.
    View root = inflater.inflate(R.layout.item_setting_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_devhelp_arrow, iv_device_help_image, tv_devhelp, and id is set before each
    // check. If only tv_devhelp is missing, the first two succeed and the break leaves id on
    // tv_devhelp.
    missingId: {
      id = R.id.iv_devhelp_arrow;
      ImageView ivDevhelpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDevhelpArrow == null) {
        break missingId;
      }

      id = R.id.iv_device_help_image;
      ImageView ivDeviceHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceHelpImage == null) {
        break missingId;
      }

      id = R.id.tv_devhelp;
      TextView tvDevhelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDevhelp == null) {
        break missingId;
      }

      return new ItemSettingHelpBinding((RelativeLayout) rootView, ivDevhelpArrow,
          ivDeviceHelpImage, tvDevhelp);
    }
    // The break lands here with id set, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
