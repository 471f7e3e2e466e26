/*
 * Inflates or wraps the item_edit_papername layout and keeps typed references to its
 * RelativeLayout root and two TextViews. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the object only when every lookup succeeds, so no field
 * is ever null.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemEditPapernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FileSettingItemTitle;

  @NonNull
  public final TextView tvFileInfo;

  private ItemEditPapernameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FileSettingItemTitle, @NonNull TextView tvFileInfo) {
    this.rootView = rootView;
    this.FileSettingItemTitle = FileSettingItemTitle;
    this.tvFileInfo = tvFileInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPapernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPapernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView below does the attaching, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_edit_papername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPapernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.FileSettingItemTitle;
      TextView FileSettingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (FileSettingItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new ItemEditPapernameBinding((RelativeLayout) rootView, FileSettingItemTitle,
          tvFileInfo);
    }
    // Example: if FileSettingItemTitle is found but tv_file_info is not, id still holds
    // R.id.tv_file_info, and the message ends with that resource's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
