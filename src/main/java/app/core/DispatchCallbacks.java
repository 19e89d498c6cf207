/*
 * Routes callbacks from many libraries and screens to the code that handles them, with each
 * instance holding one target object and one integer selector. Every interface method casts the
 * target to the type it needs, then forwards to a static helper or to a method on that target.
 * Where several handlers share one method, a switch on the selector picks the handler, and the
 * same number means different handlers in different methods. Most methods ignore the selector and
 * assume a single target type. The longest logic sits in onActivityResult, which resolves picked
 * files, answers WebView file choosers and decodes QR codes from images. callDeclared reaches
 * library members that their classes keep private.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.FlacStreamMetadata;

import com.evteren.hwsdk.bluetooth.BluetoothAuthStatus;
import com.evteren.hwsdk.ui.ChargeActivity;
import com.evteren.hwsdk.ui.ScannerActivity;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.huawei.ads.ddi.dialog.service.RequestTool;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.ParkingAreaDataTopic;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.overlay.AvpMapOverlay;
import com.huawei.ads.rpa.net.MainActivityViewModel;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.ui.common.OneButtonYnDialogClickListener;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.sdk.rpa.AdsRpaActivityBase;
import com.huawei.ads.sdk.rpa.rda.RdaActivityOrigin;
import com.huawei.ads.sdk.rpa.rda.rdactrl.RdaCtrlFragment;
import com.huawei.ads.sdk.rpa.rpa.rpactrl.RpaCtrlFragment;
import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.viewcommon.uavpmap.LayerProxy;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basedk.analysis.bean.DKeyEvent;
import com.huawei.business.basedk.analysis.interfaze.DKeyEventCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeySDK;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.pocket.PocketModeManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.businessui.baseui.dialog.SingleSelectDialog;
import com.huawei.businessui.baseui.widget.PickerView;
import com.huawei.businessui.baseui.widget.keyboard.InputLicenseNumberView;
import com.huawei.businessui.baseui.widget.keyboard.VehicleEditText;
import com.huawei.hh.imagepicker.ui.activity.HHImageGridActivity;
import com.huawei.hh.imagepicker.ui.view.HHFolderPopUpWindow;
import com.huawei.hh.imagepreview.interfaces.IHHImagePreviewCallBack;
import com.huawei.hh.imagepreview.manager.HHImagePreviewImpl;
import com.huawei.hh.tools.common.activity.HHResultLauncher;
import com.huawei.his.uem.sdk.LogTool;
import com.huawei.his.uem.sdk.callback.ApiCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdInputPhoneActivity;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdValidateCodeActivity;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdValidateRealInfoActivity;
import com.huawei.ias.business.login.activity.PwdLoginActivity;
import com.huawei.ias.business.login.activity.ValidateDeviceActivity;
import com.huawei.ias.business.mine.activity.AccountDetailActivity;
import com.huawei.ias.business.mine.activity.MyAccountActivity;
import com.huawei.ias.business.mine.activity.ValidateCodeActivity;
import com.huawei.ias.widget.wheelview.WheelTime;
import com.huawei.ias.widget.wheelview.listener.OnItemSelectedListener;
import com.huawei.ivcs.sensor.PhoneModeApi;
import com.huawei.ivcs.sensor.StatusInfo;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.hwrecyclerview.widget.HwItemTouchHelperEx;
import com.huawei.uikit.hwrecyclerview.widget.HwLinearLayoutManagerEx;
import com.huawei.uikit.hwunifiedinteract.widget.HwGenericEventDetector;
import com.elvatra.ads.qiankun.userservice.AccessTokenManager;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.SatisfactionClickListener;
import com.elvatra.ads.qiankun.userservice.UserTokenManager;
import com.elvatra.ads.qiankun.userservice.interfaces.callback.PTCallback;
import com.elvatra.ads.qiankun.userservice.interfaces.callback.RPCallback;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.mall.MallFragment;
import com.elvatra.qiankun.mine.MineFragment;
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.digitalkey.BaseManager;
import com.elvatra.qiankun.repository.vpd.RpaMainActivity;
import com.elvatra.qiankun.scancode.CodeScanActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import retrofit2.Call;
import okhttp3.Response;
import kotlin.Result;

/**
 * Several interfaces declare methods with the same name, such as apply, create, invoke, onResult
 * and accept, and Java tells them apart by parameter list, so each overload below serves every
 * implemented interface with that signature.
 */
public final class DispatchCallbacks
    implements ActivityResultCallback,
        InputConnectionCompat.OnCommitContentListener,
        FragmentResultListener,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        MediaOptions,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        ListenerContract,
        ListsResultCallback,
        ExplainReasonCallback,
        AccessibilityViewCommand,
        CanvasCompat.CanvasOperation,
        Callback2,
        Consumer2,
        BinaryFunction,
        RpaTransactionCallback,
        OneButtonYnDialogClickListener,
        PrepareStepAdapter.ProgressFactory,
        com.huawei.ads.embed.SelectedTargetChecker,
        DKLog.LogCallback,
        PhoneModeApi.OnModeChangedListener,
        PickerView.SelectListener,
        VehicleEditText.OnInputListener,
        HHFolderPopUpWindow.OnItemClickListener,
        ApiCallBack,
        com.huawei.hms.network.embedded.g7.b,
        OnItemSelectedListener,
        HwGenericEventDetector.OnScrollListener,
        HwLinearLayoutManagerEx.OnReferenceItemListener,
        RPCallback,
        HandlerContract,
        OnBindViewListener,
        OnViewClickListener,
        Toolbar.OnMenuItemClickListener,
        DKeyEventCallback,
        DigitalKeyEngineCallback.RPAControlCallback,
        OnResultCallback,
        ResultListener2 {
  /**
   * Selects the handler inside a multi-case method and is fixed at construction; its meaning
   * depends on the method called, e.g. 16 routes accept to GpsManager, onActivityResult to a
   * Callback and onMenuItemClick to MallFragment.
   */
  public final int selector;
  /**
   * Receiver or payload that each handler casts to its own type; a target that does not suit the
   * selector is only caught by a ClassCastException when the callback fires, not when the instance
   * is built.
   */
  public final Object target;

  /**
   * Single-argument function: 15 parses an HTTP Response through RequestTool, 17 and 18 pass a
   * Throwable to the two retry helpers, and any other selector passes obj to RetryManagement as an
   * Integer; checked exceptions propagate to the caller.
   */
  @Override
  public Object apply(Object obj) throws Throwable {
    Object objApply;
    switch (selector) {
      case 15:
        objApply = RequestTool.parseResponse((RequestTool) target, (Response) obj);
        break;

      case 17:
        objApply = com.huawei.ads.embed.CreateRetryWithDelay.handleRetry((com.huawei.ads.embed.CreateRetryWithDelay) target, (Throwable) obj);
        break;

      case 18:
        objApply = com.huawei.ads.embed.RetryWithDelay.retryOnError((com.huawei.ads.embed.RetryWithDelay) target, (Throwable) obj);
        break;

      // Every selector other than 15, 17 and 18 lands here, so for those the target must be a
      // RetryManagement and obj an Integer.
      default:
        objApply = RetryManagement.createRetryDelay((RetryManagement) target, (Integer) obj);
        break;
    }

    return objApply;
  }

  @Override
  public ProgressBar create() {
    ProgressBar progressBar;
    switch (selector) {
      case 24:
        progressBar = RdaCtrlFragment.createPrepareProgressBar((RdaCtrlFragment) target);
        break;

      default:
        progressBar = RpaCtrlFragment.createProgressBar((RpaCtrlFragment) target);
        break;
    }

    return progressBar;
  }

  @Override
  public void invoke(final Object obj) {
    switch (selector) {
      case 2:
        ((Player.Listener) obj).onTracksChanged((Tracks) target);
        break;

      default:
        ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) target);
        break;
    }
  }

  @Override
  public Object apply(Object arg1, Object arg2) {
    return com.huawei.ads.embed.KpiSdkHelper.mergeResponses((com.huawei.ads.embed.KpiSdkHelper) target, (StandardResponse) arg1, (StandardResponse) arg2);
  }

  @Override
  public com.huawei.hms.network.embedded.g7 create(final com.huawei.hms.network.embedded.t6 chain) {
    return com.huawei.hms.network.embedded.g7.a((com.huawei.hms.network.embedded.g7) target, chain);
  }

  @Override
  public void invoke(Object obj, FlagSet flagSet) {
    ((Player.Listener) obj).onEvents((SimpleBasePlayer) target, new Player.Events(flagSet));
  }

  /**
   * Stores both values without checks; nothing validates the pairing, and a null target only fails
   * when a handler null-checks or dereferences it.
   */
  public DispatchCallbacks(Object obj, int selector) {
    this.selector = selector;
    this.target = obj;
  }

  @Override
  public void accept(Object obj) throws Throwable {
    switch (selector) {
      case 16:
        com.huawei.ads.embed.GpsManager.dispatchLocationTopic((com.huawei.ads.embed.GpsManager) target, (DeviceLocationTopic) obj);
        break;

      case 20:
        VehicleLocationService.invokeVehicleLocChanged((VehicleLocationService) target, (VehicleLocationTopic) obj);
        break;

      case 21:
        AvpMapOverlay.handleParkingAreaTopic((AvpMapOverlay) target, (ParkingAreaDataTopic) obj);
        break;

      default:
        RTSACommonChannel.applyRtsaToken((RTSACommonChannel) target, (StandardResponse) obj);
        break;
    }
  }

  @Override
  public void onExplainReason(ExplainScope scope, List<String> permissions) {
    BleConnector connector = (BleConnector) this.target;
    // Fails fast when the connector target is null, before any result is reported.
    Intrinsics.checkNotNullParameter(connector, "this$0");
    Intrinsics.checkNotNullParameter(scope, "scope");
    connector.notifyConnectResult(false, BluetoothAuthStatus.BLE_PERMISSION_ERROR);
    scope.showRequestReasonDialog(permissions, "需要开启蓝牙相关权限才能使用蓝牙功能", "确定");
  }

  @Override
  public void bindView(AdsDialogViewHolder holder, AdsDialog dialog) {
    CharSequence reason = (CharSequence) target;
    DialogHelper.bindMessage(reason, holder, dialog);
  }

  @Override
  public void onResult2(ArrayList allowedList, ArrayList denyList, boolean isAllAllow) {
    ScannerActivity target = (ScannerActivity) this.target;
    int defaultValue = ScannerActivity.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(target, "this$0");
    if (isAllAllow) {
      target.albumLauncher.launch("image/*");
    } else {
      Toast.makeText(target, "These permissions are denied: " + denyList, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public Object callback(Object callback) {
    Drawable target = (Drawable) this.target;
    com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) callback;
    return com.elvatra.ads.qiankun.userservice.DrawableWrapper.applyTransform(target, builder);
  }

  @Override
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) target;
    return (ExoTrackSelection) callDeclared(RandomTrackSelection.Factory.class, factory, "lambda$createTrackSelections$0", new Class<?>[] {ExoTrackSelection.Definition.class}, definition);
  }

  @Override
  public void dispatch(ResultEvent event) {
    switch (selector) {
      case 11:
        UserTokenManager target = (UserTokenManager) this.target;
        io.reactivex.rxjava3.core.Single.create(target::refreshTspToken2).subscribe(event::onSuccess, event::onError);
        break;

      default:
        AccessTokenManager target2 = (AccessTokenManager) this.target;
        target2.refreshTspToken3(event);
        break;
    }
  }

  @Override
  public boolean isNeedRefreshReferenceLayout(View reference) {
    return HwItemTouchHelperEx.d((HwItemTouchHelperEx) target, reference);
  }

  @Override
  public boolean isSelectedTarget(int deviceType, long deviceId, UAvpPoint position, float viewX, float viewY) {
    return ((LayerProxy) target).isSelectedTarget(deviceType, deviceId, position, viewX, viewY);
  }

  @Override
  public void onResult(int index, org.jsoup.nodes.Node node) {
    StringBuilder builder = (StringBuilder) this.target;
    List emptyList = java.util.Collections.EMPTY_LIST;
    if (node instanceof org.jsoup.nodes.DataNode) {
      org.jsoup.nodes.DataNode textNode = (org.jsoup.nodes.DataNode) node;
      builder.append(textNode.getWholeData());
    } else {
      if (node instanceof org.jsoup.nodes.Comment) {
        org.jsoup.nodes.Comment ref = (org.jsoup.nodes.Comment) node;
        builder.append(ref.getData());
      } else {
        // CDataNode is checked last; it is not a DataNode, so the first branch never takes it.
        if (node instanceof org.jsoup.nodes.CDataNode) {
          org.jsoup.nodes.CDataNode text = (org.jsoup.nodes.CDataNode) node;
          builder.append(text.getWholeText());
        }
      }
    }
  }

  @Override
  public void log(final String msg) {
    DigitalKeySDK.LogCallback callback = (DigitalKeySDK.LogCallback) this.target;
    if (callback != null) {
      callback.log(msg);
    }
  }

  @Override
  public void onActivityResult(Object result) {
    switch (selector) {
      case 0: {
          JsBridge target = (JsBridge) this.target;
          ActivityResult result2 = (ActivityResult) result;
          Intrinsics.checkNotNullParameter(target, "this$0");
          // -1 is Activity.RESULT_OK; a cancelled or failed scan never calls into the page.
          if (result2.getResultCode() != -1) {
            return;
          }
          Intent data = result2.getData();
          // The scanned text travels in the "result" extra; with no intent or no extra, null is
          // passed on to the page callback.
          String scanResult = data != null ? data.getStringExtra("result") : null;
          String str1 = "scanResult:" + scanResult;
          Intrinsics.checkNotNullParameter(str1, "msg");
          if (ChargeSdkConfig.logEnabled) {
            SafeCodeHelper safeCodeHelper = ChargeSdkConfig.logDelegate;
            safeCodeHelper.getClass();
            ChargeSdkLogger.debug("[ChargeSDK] " + str1);
          }
          // Delivers the value to the page's "scanCallback" function through the JsBridge target.
          target.callJs(scanResult, "scanCallback");
          return;
        }

      case 1: {
          BleConnector connector = (BleConnector) this.target;
          ActivityResult result3 = (ActivityResult) result;
          Intrinsics.checkNotNullParameter(connector, "this$0");
          // Bluetooth enable request came back; the adapter's current state, not the result code,
          // decides what happens next.
          BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
          if (bluetoothAdapter.isEnabled()) {
            connector.startConnect();
          } else {
            // Not yet enabled: the poller runs in the host activity's lifecycle scope, where
            // launchWhenStarted suspends it while the activity is below STARTED and cancels it
            // with the lifecycle.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(connector.hostActivity);
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> enablePoller =
                (scope, continuation) -> BluetoothEnablePollerKt.bluetoothEnablePoller(bluetoothAdapter, connector, continuation);
            lifecycleScope.launchWhenStarted(enablePoller);
          }
          return;
        }

      case 2: {
          ChargeActivity chargeActivity = (ChargeActivity) this.target;
          ActivityResult result4 = (ActivityResult) result;
          int ZERO = ChargeActivity.DEFAULT_VALUE;
          Intrinsics.checkNotNullParameter(chargeActivity, "this$0");
          // Takes the pending WebView file callback and clears the field first, so it is answered
          // at most once, even through the early returns below.
          ValueCallback<Uri[]> callback = chargeActivity.fileUploadCallback;
          chargeActivity.fileUploadCallback = null;
          if (callback == null) {
            return;
          }
          if (result4.getResultCode() != -1) {
            // A non-OK result answers null, which the WebView treats as a cancelled chooser.
            callback.onReceiveValue(null);
            return;
          }
          Intent intent = result4.getData();
          Uri[] result5 = null;
          ClipData clipData = intent != null ? intent.getClipData() : null;
          // Multiple selection arrives as ClipData with one uri per item, e.g. three picked photos
          // give a three-element array.
          if (clipData != null) {
            Intrinsics.checkNotNull(intent.getClipData());
            result5 = new Uri[intent.getClipData().getItemCount()];
            for (int i = 0; i < result5.length; i = i + 1) {
              Intrinsics.checkNotNull(intent.getClipData());
              Uri uri = intent.getClipData().getItemAt(i).getUri();
              Intrinsics.checkNotNullExpressionValue(uri, "data.clipData!!.getItemAt(i).uri");
              result5[i] = uri;
            }
          } else {
            // Single selection arrives as the intent's data uri.
            Uri data2 = intent != null ? intent.getData() : null;
            if (data2 != null) {
              result5 = new Uri[1];
              result5[0] = intent.getData();
              Intrinsics.checkNotNull(result5[0]);
            } else {
              // No uri came back at all: falls back to the activity's photoUri; if that is also
              // null, null is delivered.
              Uri value = chargeActivity.photoUri;
              if (value != null) {
                result5 = new Uri[]{value};
              }
            }
          }
          callback.onReceiveValue(result5);
          return;
        }

      case 3: {
          ScannerActivity target = (ScannerActivity) this.target;
          Uri uri2 = (Uri) result;
          int defaultValue = ScannerActivity.DEFAULT_VALUE;
          Intrinsics.checkNotNullParameter(target, "this$0");
          // A null uri means the picker was dismissed without a choice.
          if (uri2 == null) {
            return;
          }
          uri2.toString();
          String authority = uri2.getAuthority();
          String scheme = uri2.getScheme();
          String filePath = uri2.getPath();
          File file;
          // Maps the picked uri to a local file: provider path prefixes first, then file, document and content uris
          resolve: {
            // Paths that begin with a known root prefix map to a local directory, e.g.
            // /external/DCIM/a.jpg becomes the external storage root plus /DCIM/a.jpg; that
            // candidate is kept only if it exists.
            if (filePath != null) {
              String[] strArr2 = new String[]{"/external/", "/external_path/"};
              for (int i3 = 0; i3 < 2; i3++) {
                String path = strArr2[i3];
                if (filePath.startsWith(path)) {
                  File file6 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + filePath.replace(path, "/"));
                  file = file6;
                  if (file6.exists()) {
                    uri2.toString();
                    break resolve;
                  }
                }
              }
              // The remaining prefixes map to the app's files, cache, external files and external
              // cache directories; these candidates are also kept only if they exist, otherwise
              // resolution continues by scheme.
              if (filePath.startsWith("/files_path/")) {
                File filesDir = AppContext2.getContext().getFilesDir();
                StringBuilder sb = new StringBuilder();
                sb.append(filesDir.getAbsolutePath());
                sb.append(filePath.replace("/files_path/", "/"));
                File file2 = new File(sb.toString());
                file = file2;
              } else {
                if (filePath.startsWith("/cache_path/")) {
                  File cacheDir = AppContext2.getContext().getCacheDir();
                  StringBuilder sb2 = new StringBuilder();
                  sb2.append(cacheDir.getAbsolutePath());
                  sb2.append(filePath.replace("/cache_path/", "/"));
                  File file3 = new File(sb2.toString());
                  file = file3;
                } else {
                  if (filePath.startsWith("/external_files_path/")) {
                    File externalFilesDir = AppContext2.getContext().getExternalFilesDir(null);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(externalFilesDir.getAbsolutePath());
                    sb3.append(filePath.replace("/external_files_path/", "/"));
                    File file4 = new File(sb3.toString());
                    file = file4;
                  } else {
                    if (filePath.startsWith("/external_cache_path/")) {
                      File externalCacheDir = AppContext2.getContext().getExternalCacheDir();
                      StringBuilder sb4 = new StringBuilder();
                      sb4.append(externalCacheDir.getAbsolutePath());
                      sb4.append(filePath.replace("/external_cache_path/", "/"));
                      File file5 = new File(sb4.toString());
                      file = file5;
                    } else {
                      file = null;
                    }
                  }
                }
              }
              if (file != null && file.exists()) {
                uri2.toString();
                break resolve;
              }
            }
            // file: uris use their path directly, without checking that the file exists.
            if ("file".equals(scheme)) {
              if (filePath != null) {
                File file21 = new File(filePath);
                file = file21;
              } else {
                uri2.toString();
                file = null;
              }
            } else {
              unresolved: {
                // System picker document uris are resolved by authority.
                if (DocumentsContract.isDocumentUri(AppContext2.getContext(), uri2)) {
                  if ("com.android.externalstorage.documents".equals(authority)) {
                    // External-storage document ids have the form volume:relative, e.g.
                    // primary:DCIM/a.jpg maps to the external storage root plus /DCIM/a.jpg.
                    String[] split = DocumentsContract.getDocumentId(uri2).split(":");
                    String documentId = split[0];
                    if ("primary".equalsIgnoreCase(documentId)) {
                      file = new File(Environment.getExternalStorageDirectory() + "/" + split[1]);
                    } else {
                      // Other volumes: the StorageManager volume list is read by reflection,
                      // looking for a mounted or read-only volume, not both primary and emulated,
                      // whose uuid equals the id prefix; a match yields its path plus the relative
                      // part.
                      StorageManager storageManager = (StorageManager) AppContext2.getContext().getSystemService("storage");
                      try {
                        Class<?> cls3 = Class.forName("android.os.storage.StorageVolume");
                        Method method = storageManager.getClass().getMethod("getVolumeList");
                        Method method2 = cls3.getMethod("getUuid");
                        Method method3 = cls3.getMethod("getState");
                        Method method4 = cls3.getMethod("getPath");
                        Method method5 = cls3.getMethod("isPrimary");
                        Method method6 = cls3.getMethod("isEmulated");
                        Object obj = method.invoke(storageManager);
                        int length = Array.getLength(obj);
                        for (int i2 = 0; i2 < length; i2 = i2 + 1) {
                          Object obj2 = Array.get(obj, i2);
                          if ("mounted".equals(method3.invoke(obj2)) || "mounted_ro".equals(method3.invoke(obj2))) {
                            if ((!(Boolean) method5.invoke(obj2)) || (!(Boolean) method6.invoke(obj2))) {
                              String uuid = (String) method2.invoke(obj2);
                              if (uuid != null && uuid.equals(documentId)) {
                                File file10 = new File(method4.invoke(obj2) + "/" + split[1]);
                                file = file10;
                                break resolve;
                              }
                            }
                          }
                        }
                      } catch (Exception exc) {
                        uri2.toString();
                        exc.toString();
                      }
                      // No volume matched: the uri stays unresolved and the cache-copy fallback
                      // below runs.
                      uri2.toString();
                      break unresolved;
                    }
                  } else {
                    if ("com.android.providers.downloads.documents".equals(authority)) {
                      // Downloads ids: an empty id is unresolved, and a raw: id carries a full
                      // path after the prefix, e.g. raw:/storage/x.pdf gives /storage/x.pdf.
                      String docId = DocumentsContract.getDocumentId(uri2);
                      if (TextUtils.isEmpty(docId)) {
                        uri2.toString();
                        break unresolved;
                      }
                      if (docId.startsWith("raw:")) {
                        File file7 = new File(docId.substring(4));
                        file = file7;
                        break resolve;
                      }
                      String str4 = docId;
                      // msf: ids keep only the number after the colon, and that number is then
                      // looked up like a plain numeric id.
                      if (docId.startsWith("msf:")) {
                        String[] textArray = docId.split(":");
                        str4 = textArray[1];
                      }
                      long parseLong;
                      try {
                        // A non-numeric id leaves the uri unresolved instead of throwing.
                        parseLong = Long.parseLong(str4);
                      } catch (Exception e) {
                        break unresolved;
                      }
                      String[] splitArray = new String[]{"content://downloads/public_downloads", "content://downloads/all_downloads", "content://downloads/my_downloads"};
                      // The id is appended to each of the three download uris in turn until the
                      // query helper returns a file; a base uri that throws just moves on to the
                      // next.
                      for (int i4 = 0; i4 < 3; i4 = i4 + 1) {
                        Uri content = ContentUris.withAppendedId(Uri.parse(splitArray[i4]), parseLong);
                        try {
                          file = CommonUtils3.uriToFile(content, null, null);
                          if (file != null) {
                            break resolve;
                          }
                        } catch (Exception exc2) {
                        }
                      }
                      uri2.toString();
                      break unresolved;
                    }
                    if ("com.android.providers.media.documents".equals(authority)) {
                      // Media ids such as image:42 pick the images, video or audio table and look
                      // the row up by _id; any other type stays unresolved.
                      String[] split2 = DocumentsContract.getDocumentId(uri2).split(":");
                      String docType = split2[0];
                      Uri uri3;
                      if ("image".equals(docType)) {
                        uri3 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                      } else {
                        if ("video".equals(docType)) {
                          uri3 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else {
                          if (!"audio".equals(docType)) {
                            uri2.toString();
                            break unresolved;
                          }
                          uri3 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                      }
                      File file11 = CommonUtils3.uriToFile(uri3, "_id=?", new String[]{split2[1]});
                      file = file11;
                    } else {
                      // A document uri from any other authority is queried as a plain content uri
                      // when its scheme is content.
                      if ("content".equals(scheme)) {
                        File file12 = CommonUtils3.uriToFile(uri2, null, null);
                        file = file12;
                      } else {
                        file = null;
                        uri2.toString();
                      }
                    }
                  }
                  // Whatever the document branches set, even null, ends resolution here; a null
                  // file still reaches the cache-copy fallback.
                  break resolve;
                }
                // A non-document content uri goes through the same query helper.
                if ("content".equals(scheme)) {
                  File file13 = CommonUtils3.uriToFile(uri2, null, null);
                  file = file13;
                  break resolve;
                }
                uri2.toString();
              }
              // Every unresolved path arrives here with file set to null.
              file = null;
            }
          }
          if (file == null) {
            // Falls back to copying the content into a cache file
            InputStream stream = null;
            try {
              // Copies the content into a cache file named by the current millisecond time; if the
              // stream cannot be opened the file is cleared, and the stream is closed in finally
              // either way.
              InputStream inputStream = AppContext2.getContext().getContentResolver().openInputStream(uri2);
              stream = inputStream;
              File file14 = new File(AppContext2.getContext().getCacheDir(), "" + System.currentTimeMillis());
              file = file14;
              FileUtils2.writeStreamToFile(stream, file14.getAbsolutePath());
            } catch (FileNotFoundException e2) {
              e2.printStackTrace();
              if (stream != null) {
                try {
                  stream.close();
                } catch (IOException e3) {
                  e3.printStackTrace();
                }
              }
              file = null;
            } finally {
              if (stream != null) {
                try {
                  stream.close();
                } catch (IOException e4) {
                  e4.printStackTrace();
                }
              }
            }
          }
          // file can still be null here after a failed copy; nothing is scanned then.
          if (file == null) {
            // No local file could be made, so the same not-recognized toast as an empty scan below
            // is shown.
            Toast.makeText(target, "未识别到二维码", Toast.LENGTH_SHORT).show();
            return;
          }
          String sourcePath = file.getPath();
          // The first decode reads bounds only, so no pixels are allocated; outWidth and outHeight
          // then hold the image size.
          BitmapFactory.Options options = new BitmapFactory.Options();
          options.inJustDecodeBounds = true;
          BitmapFactory.decodeFile(sourcePath, options);
          int imgWidth = options.outWidth;
          int imgHeight = options.outHeight;
          int reqWidth = 720;
          int reqHeight = 720;
          int inSampleSize = 1;
          // Chooses a power-of-two sample size that keeps both halved sides at least 720, e.g.
          // 4000x3000 halves to 2000x1500, passes at 1 and 2, stops at 4 and decodes about
          // 1000x750; an image within 720x720 keeps 1.
          if (imgHeight > reqHeight || imgWidth > reqWidth) {
            int halfHeight = imgHeight / 2;
            int halfWidth = imgWidth / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
              inSampleSize = inSampleSize * 2;
            }
          }
          options.inSampleSize = inSampleSize;
          options.inJustDecodeBounds = false;
          Bitmap decoded = BitmapFactory.decodeFile(sourcePath, options);
          if (decoded == null) {
            decoded = null;
          }
          Bitmap bitmap = decoded;
          // The scan looks only for QR codes, in photo mode, and the first result's original value
          // is used.
          HmsScanAnalyzerOptions analyzerOptions = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setPhotoMode(true).create();
          HmsScan[] scanResults = ScanUtil.decodeWithBitmap(AppContext2.getContext(), bitmap, analyzerOptions);
          String scanValue = null;
          if (scanResults != null) {
            HmsScanBase hmsScanBase = scanResults.length == 0 ? null : scanResults[0];
            if (hmsScanBase != null) {
              scanValue = hmsScanBase.originalValue;
            }
          }
          // A missing or empty value counts as not recognized.
          String text = (scanValue != null ? scanValue : "");
          if (text.length() > 0) {
            target.returnScanResult(text);
          } else {
            Toast.makeText(target, "未识别到二维码", Toast.LENGTH_SHORT).show();
          }
          return;
        }

      case 4:
        // Cases 4 to 13 hand the ActivityResult to the target's own handler, so the target type
        // must match the case.
        HHImagePreviewImpl.handlePreviewResult((IHHImagePreviewCallBack) this.target, (ActivityResult) result);
        return;

      case 5:
        HHResultLauncher.ResultLauncherFragment.deliverResult((HHResultLauncher.ResultLauncherFragment) this.target, (ActivityResult) result);
        return;

      case 6:
        ForgetPwdInputPhoneActivity.onStartResult((ForgetPwdInputPhoneActivity) this.target, (ActivityResult) result);
        return;

      case 7:
        ForgetPwdValidateCodeActivity.onStartResult((ForgetPwdValidateCodeActivity) this.target, (ActivityResult) result);
        return;

      case 8:
        ForgetPwdValidateRealInfoActivity.onLauncherResult((ForgetPwdValidateRealInfoActivity) this.target, (ActivityResult) result);
        return;

      case 9:
        // The forgot-password flow came back: a set password shows the success toast.
        if (((ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK) {
          ((PwdLoginActivity) this.target).toast("密码设置成功", true);
        }
        return;

      case 10:
        ValidateDeviceActivity.onStartResult((ValidateDeviceActivity) this.target, (ActivityResult) result);
        return;

      case 11:
        AccountDetailActivity.onPasswordResult((AccountDetailActivity) this.target, (ActivityResult) result);
        return;

      case 12:
        MyAccountActivity.onPasswordResult((MyAccountActivity) this.target, (ActivityResult) result);
        return;

      case 13:
        ValidateCodeActivity.onStartResult((ValidateCodeActivity) this.target, (ActivityResult) result);
        return;

      case 14: {
          // The feedback result goes to the satisfaction listener held as target.
          SatisfactionClickListener target = (SatisfactionClickListener) this.target;
          target.onFeedbackResult((ActivityResult) result);
          return;
        }

      case 15:
        ScanCodeLauncher.handleScanResult((CommunityFragment) this.target, (ActivityResult) result);
        return;

      case 16: {
          // Result for a Callback: non-OK reports failure with code "-1" and "cancel"; OK reports
          // a map of postMetaDataId and postContentId, or null when no intent came back, and each
          // value may be null when its extra is missing.
          Callback target = (Callback) this.target;
          ActivityResult result6 = (ActivityResult) result;
          Intrinsics.checkNotNullParameter(result6, "result");
          if (result6.getResultCode() != -1) {
            target.onFailure("-1", "cancel");
            return;
          }
          Intent data2 = result6.getData();
          Object h = null;
          if (data2 != null) {
            kotlin.Pair[] qs = new kotlin.Pair[2];
            qs[0] = new kotlin.Pair("postMetaDataId", data2.getStringExtra("postMetaDataId"));
            qs[1] = new kotlin.Pair("postContentId", data2.getStringExtra("postContentId"));
            h = kotlin.collections.MapsKt.mapOf(qs);
          }
          target.onSuccess(h);
          return;
        }

      case 17: {
          // Logs the returned action with the vehicle's VIN desensitized, or an empty string
          // without a vehicle, then asks for notification permission only when displayState is
          // non-zero and an action came back.
          DKHomeActivity target2 = (DKHomeActivity) this.target;
          ActivityResult result7 = (ActivityResult) result;
          int defaultValue2 = DKHomeActivity.ZERO;
          Intrinsics.checkNotNullParameter(target2, "this$0");
          Intrinsics.checkNotNullParameter(result7, "result");
          Intent data3 = result7.getData();
          String callbackAction = data3 != null ? data3.getStringExtra("action") : null;
          Logger2 logger2 = Logger2.INSTANCE;
          String[] messages = new String[1];
          DesensitizeUtil$DesensitizeMode desensitizeMode = Desensitizer.mode;
          Vehicle vehicle = target2.vehicle;
          String vin = vehicle != null ? vehicle.getVin() : null;
          messages[0] = CommonUtils2.concatThree(Desensitizer.desensitizeText(vin != null ? vin : ""), "PHONE clickCheckSettingAction callback:", callbackAction);
          logger2.info("DKHomeActivity", messages);
          if (target2.displayState != 0 && callbackAction != null) {
            target2.requestNotificationPermission();
          }
          return;
        }

      case 18:
        CodeScanLauncher.onScanResult((ExploreFragment) this.target, (ActivityResult) result);
        return;

      case 19: {
          // Image selector result for a WebView chooser: the "data" extra holds a JSON list of
          // Image parsed with Gson, and malformed JSON is logged and treated as no selection.
          ValueCallback<Uri[]> callback3 = (ValueCallback) this.target;
          ActivityResult result2 = (ActivityResult) result;
          int i = WebActivityChromeClient.DEFAULT_MODE;
          List anno2 = null;
          Intent data4 = result2.getData();
          if (data4 != null) {
            String stringExtra = data4.getStringExtra("data");
            if (stringExtra != null) {
              try {
                TypeToken2 typeToken = new TypeToken2();
                Gson gson;
                gson = new Gson();
                anno2 = (List) gson.fromJson(stringExtra, typeToken);
              } catch (JsonSyntaxException e5) {
                Logger2 logger = Logger2.INSTANCE;
                Logger2.error("MediaSelector", "getImageData()", e5, false);
              }
            }
          }
          Uri[] currentUris;
          // Each image's content uri fills the array; with nothing parsed an empty array, not
          // null, is delivered.
          if (anno2 != null) {
            ArrayList<Uri> uriList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(anno2, 10));
            Iterator it2 = anno2.iterator();
            while (it2.hasNext()) {
              Uri uri5 = ((Image) it2.next()).getContentUri();
              uriList.add(uri5);
            }
            currentUris = uriList.toArray(new Uri[0]);
            if (currentUris == null) {
              currentUris = new Uri[0];
            }
          } else {
            currentUris = new Uri[0];
          }
          // A null callback target skips delivery entirely.
          if (callback3 != null) {
            callback3.onReceiveValue(currentUris);
          }
          return;
        }

      case 20: {
          // Adapts contracts: a Parcelable that is an Image is passed on to the wrapped callback,
          // and anything else, including null, is passed as null.
          ActivityResultCallback activityResultCallback = (ActivityResultCallback) this.target;
          Parcelable parcelable = (Parcelable) result;
          Intrinsics.checkNotNullParameter(activityResultCallback, "$callback");
          Image image;
          if (parcelable instanceof Image) {
            image = (Image) parcelable;
          } else {
            image = null;
          }
          activityResultCallback.onActivityResult(image);
          return;
        }

      case 21:
        FeedbackFragment.onMediaResult((FeedbackFragment) this.target, (ActivityResult) result);
        return;

      case 22:
        // MyVehicleInfoFragment's start-for-result: an OK result closes its activity.
        if (((ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK && ((MyVehicleInfoFragment) this.target).getActivity() != null) {
          ((MyVehicleInfoFragment) this.target).requireActivity().finish();
        }
        return;

      default: {
          // Every selector not listed above reaches this CodeScanActivity path, which decodes a QR
          // code from the first picked image, parsing the "data" extra the same way as case 19.
          CodeScanActivity target2 = (CodeScanActivity) this.target;
          ActivityResult result3 = (ActivityResult) result;
          int defaultFlag = CodeScanActivity.DEFAULT_FLAG;
          Intrinsics.checkNotNullParameter(target2, "this$0");
          Intrinsics.checkNotNullParameter(result3, "result");
          Intent data5 = result3.getData();
          List anno = null;
          if (data5 != null) {
            String stringExtra2 = data5.getStringExtra("data");
            if (stringExtra2 != null) {
              try {
                TypeToken2 typeToken3 = new TypeToken2();
                Gson gson3;
                gson3 = new Gson();
                anno = (List) gson3.fromJson(stringExtra2, typeToken3);
              } catch (JsonSyntaxException e6) {
                Logger2 logger = Logger2.INSTANCE;
                Logger2.error("MediaSelector", "getImageData()", e6, false);
              }
            }
          }
          if (anno != null) {
            // CollectionsKt.first needs a non-empty list and throws NoSuchElementException on an
            // empty one.
            Uri selectImgUri = ((Image) CollectionsKt.first(anno)).getContentUri();
            Logger2 logger3 = Logger2.INSTANCE;
            logger3.info("CodeScanActivity", "decodeQrByImg");
            Bitmap selectImgBitmap;
            try {
              ContentResolver resolver = target2.getContentResolver();
              selectImgBitmap = MediaStore.Images.Media.getBitmap(resolver, selectImgUri);
            } catch (IOException e) {
              String[] strArr = new String[1];
              Logger2 logger4 = Logger2.INSTANCE;
              String iOException = e.getMessage();
              strArr[0] = StringFormatter.joinText("decodeQrByImg exception: ", iOException);
              logger4.info("CodeScanActivity", strArr);
              selectImgBitmap = null;
            }
            // An unreadable image shows the not-recognized dialog and leaves scanning as it was.
            if (selectImgBitmap == null) {
              CodeScanActivity.showNotRecognizeDialog(target2);
            } else {
              HmsScan result4 = target2.decodeQrBitmap(selectImgBitmap);
              if (result4 == null) {
                logger3.info("CodeScanActivity", "resizeBitmap");
                // First decode failed: re-encodes the bitmap as JPEG at quality 100 and decodes it
                // again with inSampleSize 2 for one more try, e.g. 3000x2000 becomes 1500x1000.
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                selectImgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = 2;
                Bitmap resizeBitmap = BitmapFactory.decodeStream(input, null, options2);
                HmsScan resizeResult = target2.decodeQrBitmap(resizeBitmap);
                // A second failure returns before stopScan and the isDecodingPhoto flag, so
                // neither is applied.
                if (resizeResult == null) {
                  CodeScanActivity.showNotRecognizeDialog(target2);
                  return;
                } else {
                  target2.processScanResult(resizeResult);
                }
              } else {
                target2.processScanResult(result4);
              }
              // Runs only after a successful decode, whether first or second, and after the result
              // was processed.
              target2.stopScan();
              target2.isDecodingPhoto = true;
            }
          }
          return;
        }

    }
  }

  @Override
  public void onCall() {
    LogTool.init((Config) target);
  }

  @Override
  public void onChange(String input) {
    InputLicenseNumberView.applyInputText((InputLicenseNumberView) target, input);
  }

  @Override
  public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
    android.view.View objApply = (android.view.View) target;
    InputConnectionCompat.OnCommitContentListener listener = (InputConnectionCompat.OnCommitContentListener) callDeclared(InputConnectionCompat.class, null, "createOnCommitContentListenerUsingPerformReceiveContent", new Class<?>[] {android.view.View.class}, objApply);
    return listener.onCommitContent(inputContentInfo, flags, opts);
  }

  /**
   * On a display change, runs the release helper's private refresh-rate update for that display
   * through reflection.
   */
  public void onDefaultDisplayChanged(Display display) {
    VideoFrameReleaseHelper target = (VideoFrameReleaseHelper) this.target;
    callDeclared(VideoFrameReleaseHelper.class, target, "updateDefaultDisplayRefreshRateParams", new Class<?>[] {Display.class}, display);
  }

  @Override
  public void onFragmentResult(String requestKey, Bundle result) {
    ((TwoArgFunction) target).invoke(requestKey, result);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    HHImageGridActivity.onFolderItemClick((HHImageGridActivity) target, parent, view, position, id);
  }

  @Override
  public void onItemSelected(int position) {
    WheelTime.handleItemSelected((WheelTime) target, position);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    switch (selector) {
      case 16:
        // The mall's search menu opens the goods-only aggregate search.
        com.elvatra.qiankun.model.base.Router.INSTANCE.navigation(((MallFragment) target).getContext(),
            new com.elvatra.qiankun.model.base.RouterUri(com.elvatra.qiankun.model.base.Router.TYPE_NATIVE,
                "qiankun-search/aggregate-search?search_only_goods=1", null, null, null), null);
        return true;

      default:
        return ((MineFragment) target).onToolbarItemClick(menuItem);
    }
  }

  @Override
  public void onResponse(int proxyid, byte[] report, byte[] rpGattCallback) {
    AdsRpaActivityBase target = (RpaMainActivity) this.target;
    int defaultValue = RpaMainActivity.DEFAULT_MODE;
    Intrinsics.checkNotNullParameter(target, "this$0");
    Logger2 logger2 = Logger2.INSTANCE;
    String[] msg = new String[1];
    msg[0] = StringFormatter.joinNumber("controlRPA code=", proxyid);
    logger2.info("RpaMainActivity", msg);
    if (proxyid == 1 && rpGattCallback != null && rpGattCallback.length != 0) {
      target.setVehicleStatus(rpGattCallback);
      return;
    }
  }

  @Override
  public void onResult(HmsScan[] results) {
    CodeScanActivity target = (CodeScanActivity) this.target;
    int defaultValue = CodeScanActivity.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(target, "this$0");
    if (results == null) {
      Logger2.INSTANCE.info("CodeScanActivity", " getOnResultCallback hmsScans == null");
      return;
    } else {
      Logger2.INSTANCE.info("CodeScanActivity", "Scan Result Call back");
      target.stopScan();
      target.processScanResult(results[0]);
    }
  }

  @Override
  public boolean onScrollBy(float scrollX, float scrollY, MotionEvent motionEvent) {
    return HwAdvancedNumberPicker.z((HwAdvancedNumberPicker) target, scrollX, scrollY, motionEvent);
  }

  @Override
  public void onSelect(String selectItem) {
    SingleSelectDialog.onSelectionChanged((SingleSelectDialog) target, selectItem);
  }

  @Override
  public void onStatusChanged(StatusInfo statusInfo) {
    PocketModeManager.forwardPhoneMode((PocketModeManager) target, statusInfo);
  }

  @Override
  public void onSuccess(Object obj) {
    String bearerAuth = (String) obj;
    MainActivityViewModel target = (MainActivityViewModel) this.target;
    MainActivityViewModel.dispatchGetAccessToken(target, bearerAuth);
  }

  @Override
  public void onViewClick(AdsDialogViewHolder holder, View view, AdsDialog dialog) {
    switch (selector) {
      case 14:
        com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback target = (com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback) this.target;
        DialogHelper.onConfirmCallback(target, holder, view, dialog);
        return ;

      default:
        PTCallback target2 = (PTCallback)this.target;
        DialogHelper.onDatePickerConfirm(target2, holder, view, dialog);
        return ;
    }
  }

  @Override
  public void oneBtn() {
    RdaPageAction target = (RdaPageAction) this.target;
    RdaActivityOrigin.runPageAction(target);
  }

  @Override
  public boolean perform(android.view.View objArg, AccessibilityViewCommand.CommandArguments commandArguments) {
    BottomSheetDragHandleView target = (BottomSheetDragHandleView) this.target;
    return (Boolean) callDeclared(BottomSheetDragHandleView.class, target, "expandOrCollapseBottomSheetIfPossible", new Class<?>[0]);
  }

  @Override
  public void publish(final DKeyEvent dKeyEvent) {
    // The manager's key-event callback: ping-pong area entry notifies, seamless lock and unlock
    // are reported.
    String eventId = dKeyEvent.getEventId();
    // Event ids are compared exactly and case-sensitively; any other id is ignored.
    if ("Enter Anti PingPong Area".equals(eventId)) {
      ((BaseManager) target).notifyPingPangNotification();
    } else if ("BLE_UNLOCK".equals(eventId)) {
      com.elvatra.qiankun.model.base.EventManager.INSTANCE.onEvent("blue_key", "seamless_unlocking", null, null);
    } else if ("BLE_LOCK".equals(eventId)) {
      com.elvatra.qiankun.model.base.EventManager.INSTANCE.onEvent("blue_key", "seamless_locking", null, null);
    }
  }

  @Override
  public void run(final Canvas canvas) {
    switch (selector) {
      case 13:
        MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) target;
        callDeclared(android.view.ViewGroup.class, maskableFrameLayout, "dispatchDraw", new Class<?>[] {Canvas.class}, canvas);
        break;

      default:
        NavigationView navigationView = (NavigationView) target;
        callDeclared(android.view.ViewGroup.class, navigationView, "dispatchDraw", new Class<?>[] {Canvas.class}, canvas);
        break;
    }
  }

  public long timeUsToTargetTime(long j) {
    // Seek mapping: converts a time in microseconds to a sample number with the FLAC stream
    // metadata target, e.g. 2,000,000 µs at 48000 Hz gives sample 96000.
    FlacStreamMetadata target = (FlacStreamMetadata) this.target;
    return target.getSampleNumber(j);
  }

  /**
   * Runs a library member that its class keeps private: the body of the library's own lambda that
   * a case above stands for.
   */
  private static Object callDeclared(Class<?> owner, Object receiver, String name, Class<?>[] types, Object... args) {
    try {
      // getDeclaredMethod finds only members declared on owner itself, so owner must be the
      // declaring class, e.g. ViewGroup for dispatchDraw.
      Method method = owner.getDeclaredMethod(name, types);
      // Lifts the private and protected access check so invoke can run the member; a null receiver
      // works only for static members.
      method.setAccessible(true);
      return method.invoke(receiver, args);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // Exceptions thrown inside the invoked member are unwrapped: runtime ones are rethrown as
      // they are, checked ones and errors are wrapped in IllegalStateException.
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // Lookup and access failures become IllegalStateException too, so callers never handle
      // checked reflection exceptions.
      throw new IllegalStateException(e);
    }
  }
}
