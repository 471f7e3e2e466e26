/*
 * Wraps the activity_shared layout, a FrameLayout root holding a CircleImageView and a WebView,
 * and exposes those views as final fields. Both inflate overloads build the view tree and pass it
 * to bind. bind is the one place that looks up children and creates an instance, and it can also
 * be called directly on a tree that is already inflated.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;
import com.alvero.view.CircleImageView;

public final class ActivitySharedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgCirclePrint;

  @NonNull
  public final FrameLayout linearRoot;

  @NonNull
  public final WebView webView;

  private ActivitySharedBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgCirclePrint, @NonNull FrameLayout linearRoot,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgCirclePrint = imgCirclePrint;
    this.linearRoot = linearRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching
    // always happens through the explicit addView below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup just tried, so a break leaves it naming the first
    // required view that was absent, and the throw after the block reports that view.
    missingId: {
      id = R.id.img_circle_print;
      CircleImageView imgCirclePrint = ViewBindings.findChildViewById(rootView, id);
      if (imgCirclePrint == null) {
        break missingId;
      }

      // linearRoot is the root itself, not a looked-up child, so it needs no null check. The cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout linearRoot = (FrameLayout) rootView;

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySharedBinding((FrameLayout) rootView, imgCirclePrint, linearRoot, webView);
    }
    // The name has the form "package:id/entry", for example "com.alvero:id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
