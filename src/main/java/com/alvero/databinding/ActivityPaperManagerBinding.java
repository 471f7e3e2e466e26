/*
 * Binds the LinearLayout-rooted layout that holds an add button and a ListView. The inflate
 * overloads produce the root view and pass it to bind. bind looks up the button first and the list
 * second, and it returns a binding only when both are present. Otherwise it throws with the name
 * of the first id it could not find.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivityPaperManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddpaper;

  @NonNull
  public final ListView lvPaperInfo;

  private ActivityPaperManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btAddpaper,
      @NonNull ListView lvPaperInfo) {
    this.rootView = rootView;
    this.btAddpaper = btAddpaper;
    this.lvPaperInfo = lvPaperInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and the inflater is told not to attach. Attachment
    // happens on the next lines when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paper_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_addpaper;
      // The found view is cast to Button as it is assigned; a view of another type under this id
      // throws ClassCastException, not the missing-view exception.
      Button btAddpaper = ViewBindings.findChildViewById(rootView, id);
      if (btAddpaper == null) {
        break missingId;
      }

      // This id keeps its mixed case in the resource name, lv_paper_Info, so a rename in the
      // layout has to match it exactly.
      id = R.id.lv_paper_Info;
      ListView lvPaperInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvPaperInfo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another type.
      return new ActivityPaperManagerBinding((LinearLayout) rootView, btAddpaper, lvPaperInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the button present but the list absent, id still holds lv_paper_Info when the
    // block is left, so the message names the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
