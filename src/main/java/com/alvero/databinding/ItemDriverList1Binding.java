/*
 * Binds item_driver_list1, a RelativeLayout row holding a title TextView and an info TextView.
 * inflate creates the row and delegates to bind, which requires both text views and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemDriverList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised form of its ID, R.id.FileSettingItemTitle.
   * ItemEditPaperheightBinding uses the same ID and field name for its own layout.
   */
  @NonNull
  public final TextView FileSettingItemTitle;

  @NonNull
  public final TextView tvFileInfo;

  private ItemDriverList1Binding(@NonNull RelativeLayout rootView,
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
  public static ItemDriverList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the row from parent params, and the
    // addView below does the attaching. A null parent must go with attachToParent false.
    View root = inflater.inflate(R.layout.item_driver_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverList1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the title is missing, id stays at R.id.FileSettingItemTitle and tv_file_info is never
      // looked up.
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

      // This cast is checked only after both text views are found, and it fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new ItemDriverList1Binding((RelativeLayout) rootView, FileSettingItemTitle, tvFileInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
