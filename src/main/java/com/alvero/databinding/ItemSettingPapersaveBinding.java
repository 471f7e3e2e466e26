/*
 * Binds the item_setting_papersave layout: a RelativeLayout root holding an ImageView, a Switch
 * and a TextView, each exposed as a final field. Either inflate overload inflates the layout and
 * defers to bind. bind looks up the three children in order and constructs the binding only if
 * every one is present.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemSettingPapersaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPapersaveImage;

  @NonNull
  public final Switch swDefaultSave;

  @NonNull
  public final TextView tvPapersave;

  private ItemSettingPapersaveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPapersaveImage, @NonNull Switch swDefaultSave,
      @NonNull TextView tvPapersave) {
    this.rootView = rootView;
    this.ivPapersaveImage = ivPapersaveImage;
    this.swDefaultSave = swDefaultSave;
    this.tvPapersave = tvPapersave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPapersaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added afterwards. Passing a parent with attachToParent
   * false still gives the root LayoutParams suited to that parent, without adding it.
   */
  @NonNull
  public static ItemSettingPapersaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_papersave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPapersaveBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_papersave_image;
      ImageView ivPapersaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPapersaveImage == null) {
        break missingId;
      }

      // The lookup needs a Switch, or a subclass of it, under this id; any other view type with
      // the id throws ClassCastException here.
      id = R.id.sw_default_save;
      Switch swDefaultSave = ViewBindings.findChildViewById(rootView, id);
      if (swDefaultSave == null) {
        break missingId;
      }

      id = R.id.tv_papersave;
      TextView tvPapersave = ViewBindings.findChildViewById(rootView, id);
      if (tvPapersave == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out of the block.
      return new ItemSettingPapersaveBinding((RelativeLayout) rootView, ivPapersaveImage,
          swDefaultSave, tvPapersave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
