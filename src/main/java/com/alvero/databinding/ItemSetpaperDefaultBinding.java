/*
 * Gives typed access to the views of the item_setpaper_default layout: a RelativeLayout root
 * holding an ImageView, a Switch and a TextView. The inflate overloads create the view tree and
 * hand it to bind. bind finds each child by id and either builds the holder or throws, so every
 * public field of a returned instance points at a real view.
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

public final class ItemSetpaperDefaultBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefaultPaper;

  @NonNull
  public final Switch swDefaultPaperSwitch;

  @NonNull
  public final TextView tvDefaultPaper;

  private ItemSetpaperDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDefaultPaper, @NonNull Switch swDefaultPaperSwitch,
      @NonNull TextView tvDefaultPaper) {
    this.rootView = rootView;
    this.ivDefaultPaper = ivDefaultPaper;
    this.swDefaultPaperSwitch = swDefaultPaperSwitch;
    this.tvDefaultPaper = tvDefaultPaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetpaperDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetpaperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setpaper_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetpaperDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the first absent view. For example, if
    // sw_default_paper_switch is missing, id still holds its id when the break fires, and that
    // name goes into the message even if tv_default_paper is missing too.
    missingId: {
      id = R.id.iv_default_paper;
      ImageView ivDefaultPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultPaper == null) {
        break missingId;
      }

      id = R.id.sw_default_paper_switch;
      Switch swDefaultPaperSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swDefaultPaperSwitch == null) {
        break missingId;
      }

      id = R.id.tv_default_paper;
      TextView tvDefaultPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPaper == null) {
        break missingId;
      }

      return new ItemSetpaperDefaultBinding((RelativeLayout) rootView, ivDefaultPaper,
          swDefaultPaperSwitch, tvDefaultPaper);
    }
    // Builds the message from the resource name of whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
