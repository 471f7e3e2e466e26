/*
 * Binds the custom_progress_dialog layout, a LinearLayout root with a ProgressBar and a TextView
 * below it. inflate creates the tree and delegates to bind, which resolves both children by ID. If
 * either is absent, bind fails at once with that view's resource name instead of returning a
 * partly filled binding.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar iosProgressbar;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView tvforprogress;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar iosProgressbar, @NonNull LinearLayout toastLayoutRoot,
      @NonNull TextView tvforprogress) {
    this.rootView = rootView;
    this.iosProgressbar = iosProgressbar;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvforprogress = tvforprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent supply layout params
    // either way. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw with id still set to the failing
    // lookup. For example, a missing tvforprogress leaves id at R.id.tvforprogress, so the message
    // ends in "id/tvforprogress".
    missingId: {
      id = R.id.ios_progressbar;
      ProgressBar iosProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (iosProgressbar == null) {
        break missingId;
      }

      // toastLayoutRoot and rootView are the same object. A root that is not a LinearLayout fails
      // here with ClassCastException before tvforprogress is even checked.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      id = R.id.tvforprogress;
      TextView tvforprogress = ViewBindings.findChildViewById(rootView, id);
      if (tvforprogress == null) {
        break missingId;
      }

      return new CustomProgressDialogBinding((LinearLayout) rootView, iosProgressbar,
          toastLayoutRoot, tvforprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
