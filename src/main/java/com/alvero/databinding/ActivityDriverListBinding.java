/*
 * Binds the activity_driver_list layout: an add button and a ListView, found by id in bind and
 * kept in final fields. inflate creates the layout and calls bind. bind returns the binding or, if
 * either view is absent, throws NullPointerException with that view's resource name.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivityDriverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdddriver;

  @NonNull
  public final ListView lvDriverInfo;

  private ActivityDriverListBinding(@NonNull LinearLayout rootView, @NonNull Button btAdddriver,
      @NonNull ListView lvDriverInfo) {
    this.rootView = rootView;
    this.btAdddriver = btAdddriver;
    this.lvDriverInfo = lvDriverInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the button's id is reported.
      id = R.id.bt_adddriver;
      Button btAdddriver = ViewBindings.findChildViewById(rootView, id);
      if (btAdddriver == null) {
        break missingId;
      }

      id = R.id.lv_driver_Info;
      ListView lvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvDriverInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type would throw ClassCastException here.
      return new ActivityDriverListBinding((LinearLayout) rootView, btAdddriver, lvDriverInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
