/*
 * Gives typed access to the views of the item_setpaper_name layout: a RelativeLayout root with an
 * EditText and an ImageView. The two inflate overloads build the tree and call bind. bind checks
 * each child in turn and returns a holder only when both are present, otherwise it throws with the
 * missing id's name.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemSetpaperNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSettingPapername;

  @NonNull
  public final ImageView ivSettingPapername;

  private ItemSetpaperNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSettingPapername, @NonNull ImageView ivSettingPapername) {
    this.rootView = rootView;
    this.etSettingPapername = etSettingPapername;
    this.ivSettingPapername = ivSettingPapername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetpaperNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetpaperNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params without attaching; addView below attaches
    // instead and fails on a null parent.
    View root = inflater.inflate(R.layout.item_setpaper_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetpaperNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The EditText is looked up before the ImageView, and id is set ahead of each check, so if
    // both are missing the message names et_setting_papername.
    missingId: {
      id = R.id.et_setting_papername;
      EditText etSettingPapername = ViewBindings.findChildViewById(rootView, id);
      if (etSettingPapername == null) {
        break missingId;
      }

      id = R.id.iv_setting_papername;
      ImageView ivSettingPapername = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPapername == null) {
        break missingId;
      }

      return new ItemSetpaperNameBinding((RelativeLayout) rootView, etSettingPapername,
          ivSettingPapername);
    }
    // The break exits here with id still set, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
