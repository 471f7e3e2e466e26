/*
 * Binds the activity_file_preview layout: a CircleImageView, a WebView and the FrameLayout root.
 * bind looks up the image and the web view by id, throwing NullPointerException that names the
 * first one absent. It stores the root twice, as rootView and as linearRoot.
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

public final class ActivityFilePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgCirclePrint;

  /**
   * Same object as rootView: bind assigns the root itself here, with no lookup.
   */
  @NonNull
  public final FrameLayout linearRoot;

  @NonNull
  public final WebView webView;

  private ActivityFilePreviewBinding(@NonNull FrameLayout rootView,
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
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is a separate step below that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_circle_print;
      CircleImageView imgCirclePrint = ViewBindings.findChildViewById(rootView, id);
      if (imgCirclePrint == null) {
        break missingId;
      }

      // No lookup and no null check for this one, so it can never be the reported missing id.
      FrameLayout linearRoot = (FrameLayout) rootView;

      // Checked after the image, so the web view's id is reported only when the image was found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityFilePreviewBinding((FrameLayout) rootView, imgCirclePrint, linearRoot,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
