/*
 * Binds the activity_list_details_itml layout: three TextViews under a LinearLayout root. bind
 * finds them by id in a fixed order and keeps them in final fields; the first one not found ends
 * the search with a NullPointerException naming its id. inflate builds the view and delegates to
 * bind.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivityListDetailsItmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtAddre;

  @NonNull
  public final TextView tvBtName;

  @NonNull
  public final TextView tvMacInfo;

  private ActivityListDetailsItmlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtAddre, @NonNull TextView tvBtName, @NonNull TextView tvMacInfo) {
    this.rootView = rootView;
    this.tvBtAddre = tvBtAddre;
    this.tvBtName = tvBtName;
    this.tvMacInfo = tvMacInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDetailsItmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDetailsItmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added here after inflating, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.activity_list_details_itml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDetailsItmlBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and lands on the throw, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.tv_bt_addre;
      TextView tvBtAddre = ViewBindings.findChildViewById(rootView, id);
      if (tvBtAddre == null) {
        break missingId;
      }

      id = R.id.tv_bt_name;
      TextView tvBtName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtName == null) {
        break missingId;
      }

      id = R.id.tv_mac_info;
      TextView tvMacInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMacInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityListDetailsItmlBinding((LinearLayout) rootView, tvBtAddre, tvBtName,
          tvMacInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
