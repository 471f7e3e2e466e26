/*
 * Gives typed access to the views of the item_printer_name layout: a RelativeLayout root, an
 * ImageView and two TextViews. Callers either inflate a fresh copy or bind an existing view, and
 * both paths resolve every child in bind, which returns a complete holder or throws before any
 * field could be left null.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ItemPrinterNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top view has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FileSettingItemTitle;

  @NonNull
  public final ImageView ivPrinterImage;

  @NonNull
  public final TextView tvFileInfo;

  private ItemPrinterNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView FileSettingItemTitle, @NonNull ImageView ivPrinterImage,
      @NonNull TextView tvFileInfo) {
    this.rootView = rootView;
    this.FileSettingItemTitle = FileSettingItemTitle;
    this.ivPrinterImage = ivPrinterImage;
    this.tvFileInfo = tvFileInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_printer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run FileSettingItemTitle, then iv_printer_image, then tv_file_info, and id is set
    // before each check. If both of the last two are missing, the message names iv_printer_image.
    missingId: {
      id = R.id.FileSettingItemTitle;
      TextView FileSettingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (FileSettingItemTitle == null) {
        break missingId;
      }

      id = R.id.iv_printer_image;
      ImageView ivPrinterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterImage == null) {
        break missingId;
      }

      id = R.id.tv_file_info;
      TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFileInfo == null) {
        break missingId;
      }

      return new ItemPrinterNameBinding((RelativeLayout) rootView, FileSettingItemTitle,
          ivPrinterImage, tvFileInfo);
    }
    // Converts the id left by the break into its resource name so the exception shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
