/*
 * Binds the activity_edit_paper layout, whose four children are included layouts for paper height,
 * name, width and a default setting. bind finds each by id and wraps it in its own item binding,
 * while inflate only creates the root and defers to bind. The binding is built only when every
 * child is present; otherwise bind throws NullPointerException naming the id it was looking for.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivityEditPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included height layout; its inner views are reached through this item binding, not
   * through this class.
   */
  @NonNull
  public final ItemEditPaperheightBinding lyEditPaperheight;

  @NonNull
  public final ItemEditPapernameBinding lyEditPapername;

  @NonNull
  public final ItemEditPaperwidthBinding lyEditPaperwidth;

  @NonNull
  public final ItemSettingDefaultBinding lySettingDefault;

  private ActivityEditPaperBinding(@NonNull LinearLayout rootView,
      @NonNull ItemEditPaperheightBinding lyEditPaperheight,
      @NonNull ItemEditPapernameBinding lyEditPapername,
      @NonNull ItemEditPaperwidthBinding lyEditPaperwidth,
      @NonNull ItemSettingDefaultBinding lySettingDefault) {
    this.rootView = rootView;
    this.lyEditPaperheight = lyEditPaperheight;
    this.lyEditPapername = lyEditPapername;
    this.lyEditPaperwidth = lyEditPaperwidth;
    this.lySettingDefault = lySettingDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, not by the inflater, so a true value needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The first missing child stops the search: height is checked before name, width and
      // default, and only that one id is reported.
      id = R.id.ly_edit_paperheight;
      View lyEditPaperheight = ViewBindings.findChildViewById(rootView, id);
      if (lyEditPaperheight == null) {
        break missingId;
      }
      // Item bindings are built one at a time as each child is found, so an item binding's bind
      // runs before later children are checked.
      ItemEditPaperheightBinding binding_lyEditPaperheight = ItemEditPaperheightBinding.bind(lyEditPaperheight);

      id = R.id.ly_edit_papername;
      View lyEditPapername = ViewBindings.findChildViewById(rootView, id);
      if (lyEditPapername == null) {
        break missingId;
      }
      ItemEditPapernameBinding binding_lyEditPapername = ItemEditPapernameBinding.bind(lyEditPapername);

      id = R.id.ly_edit_paperwidth;
      View lyEditPaperwidth = ViewBindings.findChildViewById(rootView, id);
      if (lyEditPaperwidth == null) {
        break missingId;
      }
      ItemEditPaperwidthBinding binding_lyEditPaperwidth = ItemEditPaperwidthBinding.bind(lyEditPaperwidth);

      id = R.id.ly_setting_default;
      View lySettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (lySettingDefault == null) {
        break missingId;
      }
      ItemSettingDefaultBinding binding_lySettingDefault = ItemSettingDefaultBinding.bind(lySettingDefault);

      // Needs a LinearLayout root; the four item bindings are passed in the constructor's order.
      return new ActivityEditPaperBinding((LinearLayout) rootView, binding_lyEditPaperheight,
          binding_lyEditPapername, binding_lyEditPaperwidth, binding_lySettingDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
