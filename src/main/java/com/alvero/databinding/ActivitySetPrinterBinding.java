/*
 * Binds the LinearLayout-rooted printer-settings layout, made of an OK button and four included
 * setting sections, each wrapped in a nested binding. inflate builds the root and hands it to
 * bind. bind checks the button first and then the default, name, paper and papersave sections.
 * Each section is bound as soon as it is found. Lookup stops at the first failure, so callers
 * either get a binding with all five parts or an exception.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivitySetPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only direct widget among the fields; the four others are nested bindings for included
   * sections.
   */
  @NonNull
  public final Button btOk;

  @NonNull
  public final ItemSettingDefaultBinding lySettingDefault;

  @NonNull
  public final ItemSettingNameBinding lySettingName;

  @NonNull
  public final ItemSettingPaperBinding lySettingPaper;

  @NonNull
  public final ItemSettingPapersaveBinding lySettingPapersave;

  private ActivitySetPrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull ItemSettingDefaultBinding lySettingDefault,
      @NonNull ItemSettingNameBinding lySettingName,
      @NonNull ItemSettingPaperBinding lySettingPaper,
      @NonNull ItemSettingPapersaveBinding lySettingPapersave) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.lySettingDefault = lySettingDefault;
    this.lySettingName = lySettingName;
    this.lySettingPaper = lySettingPaper;
    this.lySettingPapersave = lySettingPapersave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout parameters for the root. The explicit attach below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_ok;
      // The generic lookup is cast to Button; a non-Button view with this id throws
      // ClassCastException instead of taking the missing-view path.
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ly_setting_default;
      // Included sections are looked up as plain View, since only their nested bind needs their
      // concrete type.
      View lySettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (lySettingDefault == null) {
        break missingId;
      }
      // A view missing inside the default section throws from this nested bind before name, paper
      // and papersave are looked up.
      ItemSettingDefaultBinding binding_lySettingDefault = ItemSettingDefaultBinding.bind(lySettingDefault);

      id = R.id.ly_setting_name;
      View lySettingName = ViewBindings.findChildViewById(rootView, id);
      if (lySettingName == null) {
        break missingId;
      }
      ItemSettingNameBinding binding_lySettingName = ItemSettingNameBinding.bind(lySettingName);

      id = R.id.ly_setting_paper;
      View lySettingPaper = ViewBindings.findChildViewById(rootView, id);
      if (lySettingPaper == null) {
        break missingId;
      }
      ItemSettingPaperBinding binding_lySettingPaper = ItemSettingPaperBinding.bind(lySettingPaper);

      id = R.id.ly_setting_papersave;
      // Checked last. Its name can appear in the message only when the button and the three
      // earlier sections, together with their inner views, were all found.
      View lySettingPapersave = ViewBindings.findChildViewById(rootView, id);
      if (lySettingPapersave == null) {
        break missingId;
      }
      ItemSettingPapersaveBinding binding_lySettingPapersave = ItemSettingPapersaveBinding.bind(lySettingPapersave);

      // The constructor argument order (button, default, name, paper, papersave) must match the
      // constructor's parameter order, because four of the arguments are different binding types
      // that each need their own slot.
      return new ActivitySetPrinterBinding((LinearLayout) rootView, btOk, binding_lySettingDefault,
          binding_lySettingName, binding_lySettingPaper, binding_lySettingPapersave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ly_setting_paper is absent, id holds that value at the break, so the message
    // names it and papersave is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
