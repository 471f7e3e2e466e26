/*
 * Binds the ScrollView-rooted layout that includes four port sections: bt, net, usb and wifi, each
 * wrapped in its own nested binding. inflate builds the root and delegates to bind. bind works
 * through the four includes in that order, and it binds each one as soon as it is found. If an
 * include's root or one of its inner views is missing, the process stops with an exception. When
 * every section is found, bind returns an immutable binding that holds all four nested bindings.
 */
package com.alvero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.R;

public final class ActivitySelectPortBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemPortBtBinding lyPortBt;

  @NonNull
  public final ItemPortNetBinding lyPortNet;

  @NonNull
  public final ItemPortUsbBinding lyPortUsb;

  @NonNull
  public final ItemPortWifiBinding lyPortWifi;

  private ActivitySelectPortBinding(@NonNull ScrollView rootView,
      @NonNull ItemPortBtBinding lyPortBt, @NonNull ItemPortNetBinding lyPortNet,
      @NonNull ItemPortUsbBinding lyPortUsb, @NonNull ItemPortWifiBinding lyPortWifi) {
    this.rootView = rootView;
    this.lyPortBt = lyPortBt;
    this.lyPortNet = lyPortNet;
    this.lyPortUsb = lyPortUsb;
    this.lyPortWifi = lyPortWifi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching is handled after inflation.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ly_port_bt;
      // The include's root is looked up as a plain View because only its own binding, built on the
      // next line, needs its concrete type.
      View lyPortBt = ViewBindings.findChildViewById(rootView, id);
      if (lyPortBt == null) {
        break missingId;
      }
      // Binding each include right away means a view missing inside the bt section throws from its
      // nested bind before net, usb or wifi are searched for.
      ItemPortBtBinding binding_lyPortBt = ItemPortBtBinding.bind(lyPortBt);

      id = R.id.ly_port_net;
      View lyPortNet = ViewBindings.findChildViewById(rootView, id);
      if (lyPortNet == null) {
        break missingId;
      }
      ItemPortNetBinding binding_lyPortNet = ItemPortNetBinding.bind(lyPortNet);

      id = R.id.ly_port_usb;
      View lyPortUsb = ViewBindings.findChildViewById(rootView, id);
      if (lyPortUsb == null) {
        break missingId;
      }
      ItemPortUsbBinding binding_lyPortUsb = ItemPortUsbBinding.bind(lyPortUsb);

      // Last of the four. The message can name ly_port_wifi only if bt, net and usb, together with
      // their inner views, were all resolved.
      id = R.id.ly_port_wifi;
      View lyPortWifi = ViewBindings.findChildViewById(rootView, id);
      if (lyPortWifi == null) {
        break missingId;
      }
      ItemPortWifiBinding binding_lyPortWifi = ItemPortWifiBinding.bind(lyPortWifi);

      // The root is cast to ScrollView; a different root element type throws ClassCastException
      // even after all four sections were bound.
      return new ActivitySelectPortBinding((ScrollView) rootView, binding_lyPortBt,
          binding_lyPortNet, binding_lyPortUsb, binding_lyPortWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ly_port_net is absent, id still holds its value at the break, so the message
    // names ly_port_net and usb and wifi are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
