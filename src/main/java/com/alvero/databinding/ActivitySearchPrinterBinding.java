/*
 * Binds the LinearLayout-rooted layout made of a ProgressBar, a ListView and a SwipeRefreshLayout.
 * Inflation goes through one of the two inflate methods, and both end in bind, which checks the
 * three ids in a fixed order. The returned binding holds final references to those views and the
 * root. A missing view makes bind throw instead of returning a partial binding.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivitySearchPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivSearchPrinterImage;

  @NonNull
  public final ListView lvDevicesInfo;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivitySearchPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivSearchPrinterImage, @NonNull ListView lvDevicesInfo,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.ivSearchPrinterImage = ivSearchPrinterImage;
    this.lvDevicesInfo = lvDevicesInfo;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout parameters, with attaching done separately
    // below. Requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_searchPrinter_image;
      // The field name starts with iv but the view is typed as a ProgressBar. If the layout holds
      // an ImageView under this id, the implicit cast throws ClassCastException.
      ProgressBar ivSearchPrinterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPrinterImage == null) {
        break missingId;
      }

      id = R.id.lv_devicesInfo;
      ListView lvDevicesInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvDevicesInfo == null) {
        break missingId;
      }

      // Checked last. If the first two views are present and this one is absent, the message names
      // swipeLayout. If an earlier view is absent, this id is never searched for.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // All three views were found; the root cast throws ClassCastException if the root element is
      // not a LinearLayout.
      return new ActivitySearchPrinterBinding((LinearLayout) rootView, ivSearchPrinterImage,
          lvDevicesInfo, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing one missing view can expose the next one on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
