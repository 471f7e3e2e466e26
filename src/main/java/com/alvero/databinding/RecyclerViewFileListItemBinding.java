/*
 * Binds the recycler_view_file_list_item layout, a ConstraintLayout root with an ImageView exposed
 * as imgSelect and a TextView exposed as txtItemName. Either inflate overload hands the new tree
 * to bind, which resolves both children once and returns a binding whose fields stay fixed.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class RecyclerViewFileListItemBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots elsewhere in this package, this root is a ConstraintLayout, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtItemName;

  private RecyclerViewFileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while keeping attachToRoot false lets the parent supply LayoutParams for
   * the row without adding it. attachToParent true adds it immediately and requires a non-null
   * parent.
   */
  @NonNull
  public static RecyclerViewFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFileListItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // Reached only after img_select and txt_item_name were both found; the root must be a
      // ConstraintLayout or this cast throws.
      return new RecyclerViewFileListItemBinding((ConstraintLayout) rootView, imgSelect,
          txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
