/*
 * Binds the LinearLayout-rooted paper-editing layout, made of an OK button and four included
 * sections for default, height, name and width. The inflate methods create the root and then call
 * bind, which walks the button and the four sections in that fixed order. Each section is wrapped
 * in its nested binding as soon as its root is found. Any missing view, whether in the outer
 * layout or inside a section, ends the process with an exception, so only complete bindings are
 * returned.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivitySettingEditPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single plain widget; the remaining four fields are nested bindings for included sections.
   */
  @NonNull
  public final Button btOkEditpaper;

  @NonNull
  public final ItemSetpaperDefaultBinding lySetpaperDefault;

  @NonNull
  public final ItemSetpaperHeightBinding lySetpaperHeight;

  @NonNull
  public final ItemSetpaperNameBinding lySetpaperName;

  @NonNull
  public final ItemSetpaperWidthBinding lySetpaperWidth;

  private ActivitySettingEditPaperBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOkEditpaper, @NonNull ItemSetpaperDefaultBinding lySetpaperDefault,
      @NonNull ItemSetpaperHeightBinding lySetpaperHeight,
      @NonNull ItemSetpaperNameBinding lySetpaperName,
      @NonNull ItemSetpaperWidthBinding lySetpaperWidth) {
    this.rootView = rootView;
    this.btOkEditpaper = btOkEditpaper;
    this.lySetpaperDefault = lySetpaperDefault;
    this.lySetpaperHeight = lySetpaperHeight;
    this.lySetpaperName = lySetpaperName;
    this.lySetpaperWidth = lySetpaperWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingEditPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingEditPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only, and the inflater never attaches the root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting_edit_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingEditPaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_ok_editpaper;
      // The implicit cast to Button throws ClassCastException if the view under this id is of
      // another type.
      Button btOkEditpaper = ViewBindings.findChildViewById(rootView, id);
      if (btOkEditpaper == null) {
        break missingId;
      }

      id = R.id.ly_setpaper_default;
      // Section roots are fetched as plain View and given their concrete type only by the nested
      // bind that follows.
      View lySetpaperDefault = ViewBindings.findChildViewById(rootView, id);
      if (lySetpaperDefault == null) {
        break missingId;
      }
      // Binding the default section here means that a view missing inside it throws before height,
      // name or width are looked up.
      ItemSetpaperDefaultBinding binding_lySetpaperDefault = ItemSetpaperDefaultBinding.bind(lySetpaperDefault);

      id = R.id.ly_setpaper_height;
      View lySetpaperHeight = ViewBindings.findChildViewById(rootView, id);
      if (lySetpaperHeight == null) {
        break missingId;
      }
      ItemSetpaperHeightBinding binding_lySetpaperHeight = ItemSetpaperHeightBinding.bind(lySetpaperHeight);

      id = R.id.ly_setpaper_name;
      // The lookup order is default, height, name, width, which differs from the order of the
      // fields. A failure reports the first missing id in this order.
      View lySetpaperName = ViewBindings.findChildViewById(rootView, id);
      if (lySetpaperName == null) {
        break missingId;
      }
      ItemSetpaperNameBinding binding_lySetpaperName = ItemSetpaperNameBinding.bind(lySetpaperName);

      id = R.id.ly_setpaper_width;
      View lySetpaperWidth = ViewBindings.findChildViewById(rootView, id);
      if (lySetpaperWidth == null) {
        break missingId;
      }
      ItemSetpaperWidthBinding binding_lySetpaperWidth = ItemSetpaperWidthBinding.bind(lySetpaperWidth);

      // The nested bindings are passed in the order default, height, name, width to match the
      // constructor's parameters. The root cast throws ClassCastException if the root element is
      // not a LinearLayout.
      return new ActivitySettingEditPaperBinding((LinearLayout) rootView, btOkEditpaper,
          binding_lySetpaperDefault, binding_lySetpaperHeight, binding_lySetpaperName,
          binding_lySetpaperWidth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the button and every section present except width, id is ly_setpaper_width at
    // the break, so that is the name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
