/*
 * Binds item_edit_paperheight, a RelativeLayout row with a title TextView and an info TextView. It
 * has the same IDs and field names as ItemDriverList1Binding, but it inflates its own layout
 * resource. inflate delegates to bind, which requires both views and throws a NullPointerException
 * naming the first missing one.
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

public final class ItemEditPaperheightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FileSettingItemTitle;

  @NonNull
  public final TextView tvFileInfo;

  private ItemEditPaperheightBinding(@NonNull RelativeLayout rootView,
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
  public static ItemEditPaperheightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPaperheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below with addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_paperheight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPaperheightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If it is missing, the break fires with id set to R.id.FileSettingItemTitle
      // and tv_file_info is never searched.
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

      // The cast runs after both lookups and fails with ClassCastException if the layout root is
      // not a RelativeLayout.
      return new ItemEditPaperheightBinding((RelativeLayout) rootView, FileSettingItemTitle,
          tvFileInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
