/*
 * Binds fragment_other, a LinearLayout root holding four included sub-layouts for the setting
 * items. bind finds each include by ID and wraps it with its own Item*Binding.bind, so apart from
 * the root this class holds only nested bindings. inflate creates the view tree and delegates to
 * bind. A missing include ends in a NullPointerException that names its resource.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four fields is a nested binding, not a View. To reach the row root, call getRoot
   * on the nested binding.
   */
  @NonNull
  public final ItemSettingAboutBinding lySettingAbout;

  @NonNull
  public final ItemSettingDriverBinding lySettingDriver;

  @NonNull
  public final ItemSettingHelpBinding lySettingHelp;

  @NonNull
  public final ItemSettingSetsBinding lySettingSets;

  private FragmentOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSettingAboutBinding lySettingAbout,
      @NonNull ItemSettingDriverBinding lySettingDriver,
      @NonNull ItemSettingHelpBinding lySettingHelp,
      @NonNull ItemSettingSetsBinding lySettingSets) {
    this.rootView = rootView;
    this.lySettingAbout = lySettingAbout;
    this.lySettingDriver = lySettingDriver;
    this.lySettingHelp = lySettingHelp;
    this.lySettingSets = lySettingSets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    int id;
    // The steps are strictly ordered. If ly_setting_help is absent, the about and driver includes
    // have already been found and bound, id is R.id.ly_setting_help, and the exception names that
    // entry.
    missingId: {
      id = R.id.ly_setting_about;
      View lySettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (lySettingAbout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, and nothing here catches a failure inside it,
      // so it propagates to the caller in place of the missing-view message.
      ItemSettingAboutBinding binding_lySettingAbout = ItemSettingAboutBinding.bind(lySettingAbout);

      id = R.id.ly_setting_driver;
      View lySettingDriver = ViewBindings.findChildViewById(rootView, id);
      if (lySettingDriver == null) {
        break missingId;
      }
      ItemSettingDriverBinding binding_lySettingDriver = ItemSettingDriverBinding.bind(lySettingDriver);

      id = R.id.ly_setting_help;
      View lySettingHelp = ViewBindings.findChildViewById(rootView, id);
      if (lySettingHelp == null) {
        break missingId;
      }
      ItemSettingHelpBinding binding_lySettingHelp = ItemSettingHelpBinding.bind(lySettingHelp);

      id = R.id.ly_setting_sets;
      View lySettingSets = ViewBindings.findChildViewById(rootView, id);
      if (lySettingSets == null) {
        break missingId;
      }
      ItemSettingSetsBinding binding_lySettingSets = ItemSettingSetsBinding.bind(lySettingSets);

      // The root cast comes last and throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new FragmentOtherBinding((LinearLayout) rootView, binding_lySettingAbout,
          binding_lySettingDriver, binding_lySettingHelp, binding_lySettingSets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
