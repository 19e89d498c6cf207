/*
 * Packs a receiver, three argument values and a selector into one Runnable so a call can be queued
 * now and run later. The constructor only stores the five values. run switches on kind and casts
 * target and p1..p3 to the types that case expects, so the creator must pass matching objects or a
 * ClassCastException is thrown at run time. Kinds 0 to 13 each forward to a single call. Kind 14
 * picks between two actions for a remote-control button, and any other kind submits a built
 * request to a task client.
 */
package app.core;

import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.amap.api.services.core.LatLonPoint;
import com.huawei.ads.log.AdsLogger;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.UploadImageUtil;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.api.CloudLiveHelper;
import com.huawei.business.cloudlive.bean.CloudLiveRoomRsp;
import com.huawei.business.cloudlive.event.VehicleEventReporter;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.businessui.basemap.utils.LocationUtils;
import com.huawei.hh.network.domain.HHDomainRequest;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistManager;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.bluetooth.WMBluetooth;
import com.huawei.it.wmbridge.jsobject.bluetooth.WMBluetoothJSBridge;
import com.huawei.mag.romapi.exporter.RomaHttpSender;
import com.elvatra.qiankun.model.digitalkey.BaseManager;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.util.ArrayList;
import java.util.function.Consumer;

/** Runs one of several deferred calls, chosen by {@code kind}, with up to four bound values. */
public final class BoundCallRunnable implements Runnable {

  /**
   * Selector read by run: values 0 to 14 each have their own case, and every other value falls
   * through to the default request submission.
   */
  public final int kind;
  /**
   * Receiver or owning object for the selected call; its type depends on kind, for example an
   * AdsLogger for kind 1 or a Context for kind 8.
   */
  public final Object target;
  /**
   * p1, p2 and p3 are passed on in order; for kind 14 they are the safe-code action, the button
   * view and the mode-change action.
   */
  public final Object p1;
  public final Object p2;
  public final Object p3;

  /**
   * kind comes last in the parameter list, after target and the three values.
   */
  public BoundCallRunnable(Object target, Object p1, Object p2, Object p3, int kind) {
    this.kind = kind;
    this.target = target;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object p3 = this.p3;
    Object p2 = this.p2;
    Object p1 = this.p1;
    Object target = this.target;
    switch (kind) {
      // The window index is read from the dispatcher held in target, so only the period id and
      // load data are bound.
      case 0:
        ((MediaSourceEventListener) p1).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher) target).windowIndex,
            (MediaSource.MediaPeriodId) p2, (MediaLoadData) p3);
        return;
      case 1:
        AdsLogger.writeLogEntry((AdsLogger) target, (AdsLogger.LogLevel) p1, (String) p2, (String) p3);
        return;
      case 2:
        LiveDataBus.observeReceiverOn((LiveDataBus) target, (BroadcastReceiver) p1, (IntentFilter) p2,
            (Context) p3);
        return;
      case 3:
        UploadImageUtil.doUploadImage((UploadImageUtil) target, (String) p1, (UploadPayload) p2,
            (UploadImageUtil.IUploadImageListener) p3);
        return;
      case 4:
        VehicleEventReporter.sendReport((VehicleEventReporter) target, (EnvConfig) p1, (String) p2,
            (String) p3);
        return;
      case 5:
        CloudLiveHelper.handleRoomResponse((CloudLiveHelper) target, (EnvConfig) p1, (CloudLiveRoomRsp) p2,
            (ICallback) p3);
        return;
      case 6:
        HWWalletService.doQueryPassCardInfo((HWWalletService) target, (String) p1,
            (HWWalletServiceCallback.QueryPassCardInfoCallback) p2, (String) p3);
        return;
      case 7:
        HWWalletService.doAddPass((HWWalletService) target, (String) p1, (String) p2,
            (HWWalletServiceCallback.AddPassCallback) p3);
        return;
      case 8:
        LocationUtils.doSearchDriveRoute((Context) target, (LatLonPoint) p1, (LatLonPoint) p2,
            (LocationUtils.DriveRouteCallback) p3);
        return;
      case 9:
        HHDomainRequest.doRequest((HHDomainRequest) target, (String) p1, (ArrayList) p2, (IHHCallBack) p3);
        return;
      case 10:
        AssistManager.runAssist((AssistManager) target, (String) p1, (String) p2, (String) p3);
        return;
      case 11:
        WMBluetoothJSBridge.doCreateConnection((WMBluetoothJSBridge) target, (BluetoothSocket) p1,
            (WMBluetooth.CreateBluetoothConnectionOption) p2, (IWmBridgeCallback) p3);
        return;
      case 12:
        RomaHttpSender.doSend((RomaHttpSender) target, (Consumer) p1, (Consumer) p2, (Request.Builder) p3);
        return;
      case 13:
        BaseManager.runTask((BaseManager) target, (String) p1, (String) p2, (String) p3);
        return;
      case 14:
        {
          RemoteCtrlItem item = (RemoteCtrlItem) target;
          Action checkSafeCode = (Action) p1;
          CustomButtonView view = (CustomButtonView) p2;
          Action modeChangeConfirm = (Action) p3;
          RemoteCtrlConfig config = item.config;
          VehicleControlType controlType = config.controlType;
          // Steering-wheel heat skips the level and mode checks and always runs the safe-code
          // action.
          if (controlType == VehicleControlType.STEERING_WHEEL_HEAT) {
            checkSafeCode.invoke();
          } else {
            Integer mode;
            // A null control type leaves mode null, which later rules out the mode-change branch.
            if (controlType != null) {
              mode = controlType.getMode();
            } else {
              mode = null;
            }
            int level = config.level;
            int levelOrIndex = config.levelOrIndex;
            // converted stays 0 when levelOrIndex is 0 or outside 1..3, so a config level of 0
            // then counts as unchanged.
            int converted = 0;
            // Maps the index (1..3) onto the reversed level (3..1).
            if (levelOrIndex != 0) {
              if (levelOrIndex == 1) {
                converted = 3;
              } else if (levelOrIndex == 2) {
                converted = 2;
              } else if (levelOrIndex == 3) {
                converted = 1;
              }
              Logger2.INSTANCE.info("SeatControlHelper",
                  "[convertLevel] levelOrIndex: " + levelOrIndex + ", res: " + converted);
            }
            // Example: levelOrIndex 1 converts to 3; with config.level 2 an action follows, while
            // with level 3 the button is only reset.
            if (level != converted) {
              int selectedMode = view.selectedMode;
              // Mode-change confirmation runs only when the view has a non-zero selected mode, the
              // control type reports a mode, and the two differ; otherwise the safe-code action
              // runs.
              if (selectedMode != 0 && mode != null && selectedMode != mode.intValue()) {
                modeChangeConfirm.invoke();
              } else {
                checkSafeCode.invoke();
              }
            } else {
              // Equal levels mean nothing changes, so neither action is invoked.
              view.resetState();
            }
          }
          return;
        }
      default:
        {
          // Reached for any kind outside 0..14; the request is built from source only when this
          // runs, and one listener receives both consumers.
          TaskHolder holder = (TaskHolder) target;
          RequestSource source = (RequestSource) p1;
          Consumer firstConsumer = (Consumer) p2;
          Consumer secondConsumer = (Consumer) p3;
          ((TaskClient) holder.client).submit(source.build())
              .addListener(new ConsumerListener(firstConsumer, secondConsumer));
          return;
        }
    }
  }
}
