/*
 * Holds direct references to the views of the activity_driver_info layout: a Button and four
 * included item layouts, each wrapped in its own item binding. inflate builds the layout and
 * passes its root to bind. bind looks up every view by id and returns the filled binding, or
 * throws NullPointerException naming the first id not found. Fields are final and set once in the
 * private constructor, so a binding always holds every view.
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

public final class ActivityDriverInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOkEditdevice;

  @NonNull
  public final ItemSettingDefaultBinding lyDriverDefault;

  @NonNull
  public final ItemSettingPaperBinding lyDriverPaper;

  @NonNull
  public final ItemSettingPapersaveBinding lyDriverPapersave;

  @NonNull
  public final ItemSettingNameBinding lyDriverPrinterName;

  private ActivityDriverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOkEditdevice, @NonNull ItemSettingDefaultBinding lyDriverDefault,
      @NonNull ItemSettingPaperBinding lyDriverPaper,
      @NonNull ItemSettingPapersaveBinding lyDriverPapersave,
      @NonNull ItemSettingNameBinding lyDriverPrinterName) {
    this.rootView = rootView;
    this.btOkEditdevice = btOkEditdevice;
    this.lyDriverDefault = lyDriverDefault;
    this.lyDriverPaper = lyDriverPaper;
    this.lyDriverPapersave = lyDriverPapersave;
    this.lyDriverPrinterName = lyDriverPrinterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and the inflater never attaches. When
    // attachToParent is true the root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always holds the id being looked up, so a break leaves the missing one for the error
      // message below.
      id = R.id.bt_ok_editdevice;
      Button btOkEditdevice = ViewBindings.findChildViewById(rootView, id);
      if (btOkEditdevice == null) {
        break missingId;
      }

      id = R.id.ly_driver_default;
      View lyDriverDefault = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverDefault == null) {
        break missingId;
      }
      // Each include is found first and only then handed to its item binding's bind.
      ItemSettingDefaultBinding binding_lyDriverDefault = ItemSettingDefaultBinding.bind(lyDriverDefault);

      id = R.id.ly_driver_paper;
      View lyDriverPaper = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverPaper == null) {
        break missingId;
      }
      ItemSettingPaperBinding binding_lyDriverPaper = ItemSettingPaperBinding.bind(lyDriverPaper);

      id = R.id.ly_driver_papersave;
      View lyDriverPapersave = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverPapersave == null) {
        break missingId;
      }
      ItemSettingPapersaveBinding binding_lyDriverPapersave = ItemSettingPapersaveBinding.bind(lyDriverPapersave);

      id = R.id.ly_driver_printer_name;
      View lyDriverPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (lyDriverPrinterName == null) {
        break missingId;
      }
      ItemSettingNameBinding binding_lyDriverPrinterName = ItemSettingNameBinding.bind(lyDriverPrinterName);

      // Reached only when all five lookups succeeded.
      return new ActivityDriverInfoBinding((LinearLayout) rootView, btOkEditdevice,
          binding_lyDriverDefault, binding_lyDriverPaper, binding_lyDriverPapersave,
          binding_lyDriverPrinterName);
    }
    // getResourceName gives package:type/name, for example
    // "com.alvero:id/bt_ok_editdevice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
