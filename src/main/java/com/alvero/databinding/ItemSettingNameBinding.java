/*
 * Wraps the item_setting_name layout, exposing its EditText, ImageView and TextView as final
 * fields so callers skip repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind, which finds each child once, checks that it exists and fits its field type, and
 * stores the references. bind also accepts a view inflated elsewhere.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemSettingNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPrintername;

  @NonNull
  public final ImageView ivSettingName;

  @NonNull
  public final TextView tvSettingname;

  private ItemSettingNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPrintername, @NonNull ImageView ivSettingName,
      @NonNull TextView tvSettingname) {
    this.rootView = rootView;
    this.etPrintername = etPrintername;
    this.ivSettingName = ivSettingName;
    this.tvSettingname = tvSettingname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the returned view is detached.
   */
  @NonNull
  public static ItemSettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets the parent shape the root's
   * LayoutParams, while attachment happens only through the explicit addView. attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ItemSettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNameBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Children are looked up in field order and the first absence wins. With et_printername
    // present but iv_setting_name absent, id still holds R.id.iv_setting_name and tv_settingname
    // is never searched.
    missingId: {
      id = R.id.et_printername;
      EditText etPrintername = ViewBindings.findChildViewById(rootView, id);
      if (etPrintername == null) {
        break missingId;
      }

      id = R.id.iv_setting_name;
      ImageView ivSettingName = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingName == null) {
        break missingId;
      }

      id = R.id.tv_settingname;
      TextView tvSettingname = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingname == null) {
        break missingId;
      }

      return new ItemSettingNameBinding((RelativeLayout) rootView, etPrintername, ivSettingName,
          tvSettingname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
