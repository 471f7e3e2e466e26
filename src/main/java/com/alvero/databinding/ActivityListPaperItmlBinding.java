/*
 * Builds a typed wrapper for a RelativeLayout-rooted layout that includes one delete/default
 * section and one paper-content section, each with its own nested binding. The two inflate
 * overloads inflate the layout resource and then hand the root to bind. bind can also be called
 * directly on an existing tree, and it checks the two ids in order. The first missing id ends the
 * lookup with an exception, and when nothing is missing a fully populated, immutable binding is
 * returned.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivityListPaperItmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemEditpaperDelDefaultBinding lyItemEditDelDefault;

  @NonNull
  public final ItemEditPaperContentBinding lyItemEditPaperContent;

  private ActivityListPaperItmlBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemEditpaperDelDefaultBinding lyItemEditDelDefault,
      @NonNull ItemEditPaperContentBinding lyItemEditPaperContent) {
    this.rootView = rootView;
    this.lyItemEditDelDefault = lyItemEditDelDefault;
    this.lyItemEditPaperContent = lyItemEditPaperContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPaperItmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no container, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPaperItmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches the view itself.
    // Attaching happens afterwards and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_paper_itml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPaperItmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly_item_edit_del_default;
      View lyItemEditDelDefault = ViewBindings.findChildViewById(rootView, id);
      if (lyItemEditDelDefault == null) {
        break missingId;
      }
      // The include's root is bound by the type named ItemEditpaperDelDefaultBinding, which has a
      // different spelling from the field name. Any view it cannot find inside the include throws
      // from there, before the paper-content id is checked.
      ItemEditpaperDelDefaultBinding binding_lyItemEditDelDefault = ItemEditpaperDelDefaultBinding.bind(lyItemEditDelDefault);

      id = R.id.ly_item_edit_paper_content;
      View lyItemEditPaperContent = ViewBindings.findChildViewById(rootView, id);
      if (lyItemEditPaperContent == null) {
        break missingId;
      }
      ItemEditPaperContentBinding binding_lyItemEditPaperContent = ItemEditPaperContentBinding.bind(lyItemEditPaperContent);

      // Reached only after both lookups succeed. Casting the root to RelativeLayout throws
      // ClassCastException if the layout's root element is of another type.
      return new ActivityListPaperItmlBinding((RelativeLayout) rootView, binding_lyItemEditDelDefault,
          binding_lyItemEditPaperContent);
    }
    // getResourceName gives the package:type/name form, for example
    // "com.alvero:id/ly_item_edit_paper_content".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here instead of returning null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
