/*
 * Binds item_edit_del_default, a RelativeLayout root holding a RadioButton, a TextView and one
 * view of unspecified type. bind checks the three in that order and returns an instance only when
 * all exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing child.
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

public final class ItemEditDelDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbIsdefault;

  @NonNull
  public final TextView tvPaperDelete;

  /**
   * Declared as plain View, so the lookup of R.id.view accepts any widget class the layout puts
   * there.
   */
  @NonNull
  public final View view;

  private ItemEditDelDefaultBinding(@NonNull RelativeLayout rootView,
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
  public static ItemEditDelDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDelDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that layout params still come from the parent.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_edit_del_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDelDefaultBinding bind(@NonNull View rootView) {
    int id;
    // For example, with rb_isdefault present but tv_paper_delete absent, id is
    // R.id.tv_paper_delete when the break fires, and R.id.view is never searched.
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

      // The cast to RelativeLayout runs after all three lookups and throws ClassCastException if
      // the row root is another ViewGroup type.
      return new ItemEditDelDefaultBinding((RelativeLayout) rootView, rbIsdefault, tvPaperDelete,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
