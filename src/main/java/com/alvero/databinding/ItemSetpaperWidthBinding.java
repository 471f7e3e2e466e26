/*
 * Gives typed access to the views of the item_setpaper_width layout: a RelativeLayout root with an
 * EditText and an ImageView. Inflating creates the tree and passes it to bind. bind fills the
 * fields only after both lookups succeed, and throws otherwise, so no instance exists with a
 * missing view.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemSetpaperWidthBinding implements ViewBinding {
  /**
   * Handed out by getRoot; the cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSettingPaperwidth;

  @NonNull
  public final ImageView ivSettingPaperwidth;

  private ItemSetpaperWidthBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSettingPaperwidth, @NonNull ImageView ivSettingPaperwidth) {
    this.rootView = rootView;
    this.etSettingPaperwidth = etSettingPaperwidth;
    this.ivSettingPaperwidth = ivSettingPaperwidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetpaperWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetpaperWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_setpaper_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetpaperWidthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it holds the first missing view's id,
    // checked in the order et_setting_paperwidth, then iv_setting_paperwidth.
    missingId: {
      id = R.id.et_setting_paperwidth;
      EditText etSettingPaperwidth = ViewBindings.findChildViewById(rootView, id);
      if (etSettingPaperwidth == null) {
        break missingId;
      }

      id = R.id.iv_setting_paperwidth;
      ImageView ivSettingPaperwidth = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPaperwidth == null) {
        break missingId;
      }

      return new ItemSetpaperWidthBinding((RelativeLayout) rootView, etSettingPaperwidth,
          ivSettingPaperwidth);
    }
    // Resolves the id that stopped the lookups to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
