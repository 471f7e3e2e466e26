/*
 * Gives typed access to the views of the item_setpaper_height layout: a RelativeLayout root with
 * an EditText and an ImageView. Both inflate overloads produce the view tree and pass it to bind.
 * bind resolves both children by id and either returns a holder with non-null fields or throws
 * naming the missing id.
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

public final class ItemSetpaperHeightBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind means the layout's top view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSettingPaperheight;

  @NonNull
  public final ImageView ivSettingPaperheight;

  private ItemSetpaperHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSettingPaperheight, @NonNull ImageView ivSettingPaperheight) {
    this.rootView = rootView;
    this.etSettingPaperheight = etSettingPaperheight;
    this.ivSettingPaperheight = ivSettingPaperheight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetpaperHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetpaperHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives matching layout params; attaching is left to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setpaper_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetpaperHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when et_setting_paperheight is found but
    // iv_setting_paperheight is not, the break leaves id on the image's id.
    missingId: {
      id = R.id.et_setting_paperheight;
      EditText etSettingPaperheight = ViewBindings.findChildViewById(rootView, id);
      if (etSettingPaperheight == null) {
        break missingId;
      }

      id = R.id.iv_setting_paperheight;
      ImageView ivSettingPaperheight = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPaperheight == null) {
        break missingId;
      }

      return new ItemSetpaperHeightBinding((RelativeLayout) rootView, etSettingPaperheight,
          ivSettingPaperheight);
    }
    // Only reached by a break; it turns the remaining id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
