/*
 * Binds the RelativeLayout-rooted layout made of a cancel button, a ProgressBar and a TextView.
 * Both inflate overloads inflate the resource and call bind, and bind can also wrap an existing
 * tree. bind checks the button, then the progress bar, then the text. It fails on the first one
 * that is missing, and otherwise it returns a binding whose fields stay fixed to the views it
 * found.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivitySelectPrinterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btGetInfoCancel;

  @NonNull
  public final ProgressBar ivGetPrinterImage;

  @NonNull
  public final TextView tvGetPrinter;

  private ActivitySelectPrinterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btGetInfoCancel, @NonNull ProgressBar ivGetPrinterImage,
      @NonNull TextView tvGetPrinter) {
    this.rootView = rootView;
    this.btGetInfoCancel = btGetInfoCancel;
    this.ivGetPrinterImage = ivGetPrinterImage;
    this.tvGetPrinter = tvGetPrinter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and is told not to attach. Attachment,
    // if requested, is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_getInfo_cancel;
      // Checked first, so a layout missing all three views reports bt_getInfo_cancel.
      Button btGetInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btGetInfoCancel == null) {
        break missingId;
      }

      id = R.id.iv_getPrinter_image;
      // The field name begins with iv but is typed ProgressBar; a view of another class under this
      // id throws ClassCastException at this assignment.
      ProgressBar ivGetPrinterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGetPrinterImage == null) {
        break missingId;
      }

      id = R.id.tv_getPrinter;
      // The lookup is cast to TextView, so any TextView subclass with this id also satisfies it.
      TextView tvGetPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrinter == null) {
        break missingId;
      }

      // The three lookups passed; casting the root throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new ActivitySelectPrinterBinding((RelativeLayout) rootView, btGetInfoCancel,
          ivGetPrinterImage, tvGetPrinter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is resolved from the layout's own resources, so the message shows the id's
    // name and not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
