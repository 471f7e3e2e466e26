/*
 * Binds the item_port_net layout to an object with final references to its RelativeLayout root,
 * two ImageViews and one TextView. The inflate overloads produce the view tree and hand it to
 * bind, the single place where children are resolved by id. Because bind throws on the first
 * missing one, a constructed instance always has all three views set.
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

public final class ItemPortNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNetportArrow;

  @NonNull
  public final ImageView ivNetportImage;

  @NonNull
  public final TextView tvNetport;

  /**
   * Private and without checks of its own; it relies on bind having rejected null views.
   */
  private ItemPortNetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNetportArrow,
      @NonNull ImageView ivNetportImage, @NonNull TextView tvNetport) {
    this.rootView = rootView;
    this.ivNetportArrow = ivNetportArrow;
    this.ivNetportImage = ivNetportImage;
    this.tvNetport = tvNetport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the root still receives layout parameters from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_port_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_netport_arrow;
      ImageView ivNetportArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNetportArrow == null) {
        break missingId;
      }

      id = R.id.iv_netport_image;
      ImageView ivNetportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNetportImage == null) {
        break missingId;
      }

      id = R.id.tv_netport;
      TextView tvNetport = ViewBindings.findChildViewById(rootView, id);
      if (tvNetport == null) {
        break missingId;
      }

      return new ItemPortNetBinding((RelativeLayout) rootView, ivNetportArrow, ivNetportImage,
          tvNetport);
    }
    // Example: if iv_netport_arrow and iv_netport_image exist but tv_netport does not, the third
    // check breaks out with id equal to R.id.tv_netport, and its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
