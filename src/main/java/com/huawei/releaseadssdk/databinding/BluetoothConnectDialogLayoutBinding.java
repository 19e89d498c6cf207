/*
 * Collects the views of the bluetooth_connect_dialog_layout layout: a LinearLayout root, a
 * BannerCommon view, two nested LinearLayouts and three TextViews. Either inflate overload creates
 * the tree and forwards its root to bind. bind searches for six children by id in a fixed order
 * and stops at the first one it cannot find. The seventh field is not searched for at all but is
 * the root itself, so widgetExceptionBluetooth and getRoot return the same object.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.rpacommon.views.BannerCommon;
import com.huawei.releaseadssdk.R;

public final class BluetoothConnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under bluetooth_banner_common must be a BannerCommon, because the result of the
   * generic lookup in bind is assigned to this type and any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final BannerCommon bluetoothBannerCommon;

  @NonNull
  public final LinearLayout bluetoothDialogLv;

  @NonNull
  public final TextView bluetoothDialogTitle;

  @NonNull
  public final LinearLayout bluetoothTitleLv;

  @NonNull
  public final TextView retryConnectBluetoothCtCommon;

  @NonNull
  public final TextView retryConnectBluetoothDescCommon;

  /**
   * Holds the same object as rootView and is not looked up as a child.
   */
  @NonNull
  public final LinearLayout widgetExceptionBluetooth;

  private BluetoothConnectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerCommon bluetoothBannerCommon, @NonNull LinearLayout bluetoothDialogLv,
      @NonNull TextView bluetoothDialogTitle, @NonNull LinearLayout bluetoothTitleLv,
      @NonNull TextView retryConnectBluetoothCtCommon,
      @NonNull TextView retryConnectBluetoothDescCommon,
      @NonNull LinearLayout widgetExceptionBluetooth) {
    this.rootView = rootView;
    this.bluetoothBannerCommon = bluetoothBannerCommon;
    this.bluetoothDialogLv = bluetoothDialogLv;
    this.bluetoothDialogTitle = bluetoothDialogTitle;
    this.bluetoothTitleLv = bluetoothTitleLv;
    this.retryConnectBluetoothCtCommon = retryConnectBluetoothCtCommon;
    this.retryConnectBluetoothDescCommon = retryConnectBluetoothDescCommon;
    this.widgetExceptionBluetooth = widgetExceptionBluetooth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root standalone, with no container to take layout params from and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params sized for parent while
    // the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.bluetooth_connect_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothConnectDialogLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // The six lookups run in field order, and the first null result breaks out with id left at
      // that lookup, so only the first missing view is reported even when several are absent.
      id = R.id.bluetooth_banner_common;
      BannerCommon bluetoothBannerCommon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBannerCommon == null) {
        break missingId;
      }

      id = R.id.bluetooth_dialog_lv;
      LinearLayout bluetoothDialogLv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDialogLv == null) {
        break missingId;
      }

      id = R.id.bluetooth_dialog_title;
      TextView bluetoothDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDialogTitle == null) {
        break missingId;
      }

      id = R.id.bluetooth_title_lv;
      LinearLayout bluetoothTitleLv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTitleLv == null) {
        break missingId;
      }

      id = R.id.retry_connect_bluetooth_ct_common;
      TextView retryConnectBluetoothCtCommon = ViewBindings.findChildViewById(rootView, id);
      if (retryConnectBluetoothCtCommon == null) {
        break missingId;
      }

      id = R.id.retry_connect_bluetooth_desc_common;
      TextView retryConnectBluetoothDescCommon = ViewBindings.findChildViewById(rootView, id);
      if (retryConnectBluetoothDescCommon == null) {
        break missingId;
      }

      // The root layout itself carries the widget_exception_bluetooth id
      LinearLayout widgetExceptionBluetooth = (LinearLayout) rootView;

      // rootView has already been cast once for widgetExceptionBluetooth, so a root that is not a
      // LinearLayout fails at that earlier cast with ClassCastException, not with the missing-view
      // error.
      return new BluetoothConnectDialogLayoutBinding((LinearLayout) rootView,
          bluetoothBannerCommon, bluetoothDialogLv, bluetoothDialogTitle, bluetoothTitleLv,
          retryConnectBluetoothCtCommon, retryConnectBluetoothDescCommon, widgetExceptionBluetooth);
    }
    // getResourceName converts the failing id into its readable package:id/name form; for example,
    // if only bluetooth_title_lv is absent, the first three lookups succeed and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
