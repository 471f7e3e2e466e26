/*
 * Gives typed access to the views of the item_setting_default layout: a RelativeLayout root
 * holding an ImageView, a Switch and a TextView. The inflate overloads produce the tree and call
 * bind. bind resolves all three children and either returns a holder whose public fields are all
 * non-null or throws naming the first id it could not find.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemSettingDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefaultImage;

  @NonNull
  public final Switch swDefaultSwitch;

  @NonNull
  public final TextView tvDefault;

  private ItemSettingDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDefaultImage, @NonNull Switch swDefaultSwitch,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.ivDefaultImage = ivDefaultImage;
    this.swDefaultSwitch = swDefaultSwitch;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each check. For example, if iv_default_image is present and
    // sw_default_switch is not, the break fires with id on the switch, and tv_default is never
    // looked up.
    missingId: {
      id = R.id.iv_default_image;
      ImageView ivDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultImage == null) {
        break missingId;
      }

      id = R.id.sw_default_switch;
      Switch swDefaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swDefaultSwitch == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      return new ItemSettingDefaultBinding((RelativeLayout) rootView, ivDefaultImage,
          swDefaultSwitch, tvDefault);
    }
    // Converts the id left by the break into a resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
