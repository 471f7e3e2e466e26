/*
 * Wraps the item_editpaper_del_default layout, holding its RelativeLayout root together with a
 * RadioButton, a TextView and a plain View found by id. inflate creates the view tree and then
 * delegates to bind, which checks the three ids in order and only constructs the object when none
 * is missing.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemEditpaperDelDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbIsdefault;

  @NonNull
  public final TextView tvPaperDelete;

  /**
   * Typed only as View, so any widget carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemEditpaperDelDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbIsdefault, @NonNull TextView tvPaperDelete, @NonNull View view) {
    this.rootView = rootView;
    this.rbIsdefault = rbIsdefault;
    this.tvPaperDelete = tvPaperDelete;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditpaperDelDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditpaperDelDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout parameters without being
    // added; the later addView does the attaching, and throws NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_editpaper_del_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditpaperDelDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rb_isdefault;
      RadioButton rbIsdefault = ViewBindings.findChildViewById(rootView, id);
      if (rbIsdefault == null) {
        break missingId;
      }

      id = R.id.tv_paper_delete;
      TextView tvPaperDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperDelete == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemEditpaperDelDefaultBinding((RelativeLayout) rootView, rbIsdefault,
          tvPaperDelete, view);
    }
    // Example: with rb_isdefault and tv_paper_delete present but view absent, id holds R.id.view
    // when the block is left, so that id's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
