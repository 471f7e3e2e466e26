/*
 * Wraps a layout rooted in a RelativeLayout that contains two included sub-layouts, each exposed
 * as its own nested binding object. Both inflate overloads end in bind, and bind is also the entry
 * point for a view tree that was built elsewhere. bind resolves the children in a fixed order and
 * stops at the first absent id. Every field is final, so a binding keeps the views it resolved
 * during that one bind call and does not look them up again.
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

public final class ActivityListDriverItmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemEditDelDefaultBinding lyDriverDelDefault;

  @NonNull
  public final ItemEditDriverContentBinding lyItemEditDriverContent;

  private ActivityListDriverItmlBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemEditDelDefaultBinding lyDriverDelDefault,
      @NonNull ItemEditDriverContentBinding lyItemEditDriverContent) {
    this.rootView = rootView;
    this.lyDriverDelDefault = lyDriverDelDefault;
    this.lyItemEditDriverContent = lyItemEditDriverContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDriverItmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDriverItmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout parameters for the root, while
    // attaching is left to the next step. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_list_driver_itml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDriverItmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly_driver_del_default;
      View lyDriverDelDefault = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverDelDefault == null) {
        break missingId;
      }
      // The nested bind runs before the second id is searched for, so a view missing inside the
      // first included layout makes that call throw before this method can report its own second
      // id.
      ItemEditDelDefaultBinding binding_lyDriverDelDefault = ItemEditDelDefaultBinding.bind(lyDriverDelDefault);

      id = R.id.ly_item_edit_driver_content;
      View lyItemEditDriverContent = ViewBindings.findChildViewById(rootView, id);
      if (lyItemEditDriverContent == null) {
        break missingId;
      }
      ItemEditDriverContentBinding binding_lyItemEditDriverContent = ItemEditDriverContentBinding.bind(lyItemEditDriverContent);

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout, even if
      // both children were found.
      return new ActivityListDriverItmlBinding((RelativeLayout) rootView, binding_lyDriverDelDefault,
          binding_lyItemEditDriverContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both included layouts are absent, the break fires at ly_driver_del_default
    // first, so the message names only that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
