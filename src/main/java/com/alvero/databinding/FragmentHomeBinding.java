/*
 * Binds fragment_home, whose ScrollView root holds an image, a text view and three included
 * sub-layouts. bind looks up each child in field order. For each include it passes the found View
 * to the matching Item*Binding.bind and stores that nested binding instead of the raw view, so
 * callers reach the included views through llPrintFile, llPrintHelp and llPrintImage. inflate only
 * creates the tree and defers to bind.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivHomePicture;

  /**
   * A nested binding for the ll_print_file include, built from the include's root view while this
   * binding is being created.
   */
  @NonNull
  public final ItemPrintFileBinding llPrintFile;

  @NonNull
  public final ItemPrintHelpBinding llPrintHelp;

  @NonNull
  public final ItemPrintImageBinding llPrintImage;

  @NonNull
  public final TextView tvHomeFunc;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHomePicture,
      @NonNull ItemPrintFileBinding llPrintFile, @NonNull ItemPrintHelpBinding llPrintHelp,
      @NonNull ItemPrintImageBinding llPrintImage, @NonNull TextView tvHomeFunc) {
    this.rootView = rootView;
    this.ivHomePicture = ivHomePicture;
    this.llPrintFile = llPrintFile;
    this.llPrintHelp = llPrintHelp;
    this.llPrintImage = llPrintImage;
    this.tvHomeFunc = tvHomeFunc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from top to bottom and stop at the first null, so id then names that view in the
    // exception. Views after it are never searched.
    missingId: {
      id = R.id.iv_home_picture;
      ImageView ivHomePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePicture == null) {
        break missingId;
      }

      id = R.id.ll_print_file;
      View llPrintFile = ViewBindings.findChildViewById(rootView, id);
      if (llPrintFile == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found. Any exception it throws leaves this
      // method uncaught, before ll_print_help and the later views are checked.
      ItemPrintFileBinding binding_llPrintFile = ItemPrintFileBinding.bind(llPrintFile);

      id = R.id.ll_print_help;
      View llPrintHelp = ViewBindings.findChildViewById(rootView, id);
      if (llPrintHelp == null) {
        break missingId;
      }
      ItemPrintHelpBinding binding_llPrintHelp = ItemPrintHelpBinding.bind(llPrintHelp);

      id = R.id.ll_print_image;
      View llPrintImage = ViewBindings.findChildViewById(rootView, id);
      if (llPrintImage == null) {
        break missingId;
      }
      ItemPrintImageBinding binding_llPrintImage = ItemPrintImageBinding.bind(llPrintImage);

      id = R.id.tv_home_func;
      TextView tvHomeFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFunc == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ScrollView fails with
      // ClassCastException only after every child and nested binding has been resolved.
      return new FragmentHomeBinding((ScrollView) rootView, ivHomePicture, binding_llPrintFile,
          binding_llPrintHelp, binding_llPrintImage, tvHomeFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
