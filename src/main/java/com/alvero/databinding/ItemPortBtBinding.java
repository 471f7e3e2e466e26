/*
 * Gives typed access to the item_port_bt layout: a RelativeLayout root, two ImageViews and a
 * TextView. Inflating with the layout inflater and binding an existing view share one path, bind.
 * It tries the three ids in order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemPortBtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtportArrow;

  @NonNull
  public final ImageView ivBtportImage;

  @NonNull
  public final TextView tvBtport;

  private ItemPortBtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtportArrow,
      @NonNull ImageView ivBtportImage, @NonNull TextView tvBtport) {
    this.rootView = rootView;
    this.ivBtportArrow = ivBtportArrow;
    this.ivBtportImage = ivBtportImage;
    this.tvBtport = tvBtport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; addView below attaches the root, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_port_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortBtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first: if both ImageViews are absent, the exception reports iv_btport_arrow, not
      // iv_btport_image.
      id = R.id.iv_btport_arrow;
      ImageView ivBtportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBtportArrow == null) {
        break missingId;
      }

      id = R.id.iv_btport_image;
      ImageView ivBtportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBtportImage == null) {
        break missingId;
      }

      id = R.id.tv_btport;
      TextView tvBtport = ViewBindings.findChildViewById(rootView, id);
      if (tvBtport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new ItemPortBtBinding((RelativeLayout) rootView, ivBtportArrow, ivBtportImage,
          tvBtport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
