/*
 * Builds a typed holder for the item_edit_paperwidth layout: a RelativeLayout root plus two
 * TextViews found by id. Callers either inflate the layout, optionally adding it to a parent, or
 * hand an already inflated view to bind. Both routes end in the same lookups, and an instance
 * exists only once both children were found.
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

public final class ItemEditPaperwidthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FileSettingItemTitle;

  @NonNull
  public final TextView tvFileInfo;

  private ItemEditPaperwidthBinding(@NonNull RelativeLayout rootView,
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
  public static ItemEditPaperwidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPaperwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not passed to the inflater; addView attaches the root instead, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_edit_paperwidth, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPaperwidthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.FileSettingItemTitle;
      // Lookups run in a fixed order, so when both views are absent the error names
      // FileSettingItemTitle, the first one checked.
      TextView FileSettingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (FileSettingItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new ItemEditPaperwidthBinding((RelativeLayout) rootView, FileSettingItemTitle,
          tvFileInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
