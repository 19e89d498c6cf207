/*
 * Runs one deferred call chosen by kind, so a caller can bundle two objects now and have the call
 * run later on whichever thread executes it. Most kinds cast first and second to the types the
 * chosen helper or callback needs and pass them straight on. A few kinds do the work inline:
 * updating live data, loading a file into a web view, opening a share dialog and switching the
 * toolbar icon. The casts happen only inside run, so a mismatched pair fails there with
 * ClassCastException rather than at construction.
 */
package app.core;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.huawei.hh.imagepreview.view.HHPhotoViewAttacher;
import com.huawei.hh.login.activity.HHLoginVerifyActivity;
import com.huawei.hh.tools.common.eventbus.HHEvent;
import com.huawei.hh.tools.common.eventbus.HHEventBus;
import com.huawei.hmsauto.castlibrary.media.manager.source.MediaSourceManager;
import com.huawei.hmsauto.feeler.client.SeamlessTransferManager;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.connectivity.page.PreConnectServiceActivity;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.HSSocketHolder;
import com.huawei.ias.business.forgetPwd.activity.ForgetPwdValidateCodeActivity;
import com.huawei.ias.business.login.activity.OperCodeLoginActivity;
import com.huawei.ias.business.mine.activity.ValidateCodeActivity;
import com.huawei.it.wmadapter.modules.utils.WmSecurityFoundationImpl;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.bluetooth.WMBluetoothJSBridge;
import com.huawei.it.wmbridge.jsobject.jump.WMJumpJSBridge;
import com.huawei.it.wmbridge.jsobject.ui.WMUIJSBridge;
import com.huawei.it.wmcore.beans.WmSecurityFoundationOption;
import com.huawei.it.wmcore.beans.WmWatermarkParam;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.RequestListener;
import com.elvatra.ivcs.sentryvideo.adapter.VideoPosAdapter;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.dialog.ShareDialog;
import com.elvatra.qiankun.base.widget.dialog.ShareType;
import com.elvatra.qiankun.common.livedata.NonMergeLiveData;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.file.FileImpl$uploadFile$1;
import com.elvatra.qiankun.model.community.file.TempUpload;
import com.elvatra.qiankun.model.digitalkey.BaseManager;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several posted actions on its two arguments, selected by kind.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 to 28 each have a case, and every other value uses the default.
     */
    public final int kind;
    /**
     * Receiver or first argument of the chosen call; its required type depends on kind, as does
     * that of second.
     */
    public final Object first;
    public final Object second;

  public DispatchRunnable(int kind, Object first, Object second) {
      this.kind = kind;
    this.first = first;
    this.second = second;
  }

   @Override
   public final void run() {
      switch (kind) {
          // Kinds 0 to 18 each hand both objects to one static helper, so their order must match
          // that helper; for example, kind 0 expects the attacher first and the image view second.
          case 0: HHPhotoViewAttacher.updateImageView((HHPhotoViewAttacher)this.first, (ImageView)this.second); break;
          case 1: HHLoginVerifyActivity.showPromptMessage((HHLoginVerifyActivity)this.first, (String)this.second); break;
          case 2: HHEventBus.dispatchEvent((MutableLiveData)this.first, (HHEvent)this.second); break;
          // A fixed tag is passed between the two strings, so first and second become the first
          // and third arguments.
          case 3: com.huawei.his.uem.sdk.LogTool.writeLogtoFile((String)this.first, "uem_sdk_android", (String)this.second); break;
          case 4: MediaSourceManager.addFloatViewToWindow((MediaSourceManager)this.first, (WindowManager)this.second); break;
          case 5: SeamlessTransferManager.connectDevice((PeerDevice)this.first, (IActionCallback)this.second); break;
          case 6: PreConnectServiceActivity.invokeReverseControl((PreConnectServiceActivity)this.first, (String)this.second); break;
          case 7: HSSocketHolder.runSendData((HSSocketHolder)this.first, (byte[])this.second); break;
          // Kinds 8 to 10 take the binding first and the activity second, the reverse of kinds 1
          // and 6, which take the activity first.
          case 8: ForgetPwdValidateCodeActivity.requestCodeInputFocus((ivcs.ValidateCodeBinding)this.first, (ForgetPwdValidateCodeActivity)this.second); break;
          case 9: OperCodeLoginActivity.requestCodeInputFocus((com.velleria.sdk.databinding.IasActivityOperCodeLoginBinding)this.first, (OperCodeLoginActivity)this.second); break;
          case 10: ValidateCodeActivity.requestCodeInputFocus((ivcs.ValidateCodeBinding)this.first, (ValidateCodeActivity)this.second); break;
          case 11: WmSecurityFoundationImpl.initSdkFromOption((WmSecurityFoundationOption)this.first, (IWmCallBack)this.second); break;
          case 12: WMBluetoothJSBridge.processFoundDeviceTrampoline((WMBluetoothJSBridge)this.first, (BluetoothDevice)this.second); break;
          case 13: WMJumpJSBridge.invokeNavigateBack((WMJumpJSBridge)this.first, (IWmBridgeCallback)this.second); break;
          case 14: WMUIJSBridge.dispatchHideLoading((WMUIJSBridge)this.first, (IWmBridgeCallback)this.second); break;
          case 15: WMUIJSBridge.applyWatermark((IWmInnerProxy)this.first, (WmWatermarkParam)this.second); break;
          case 16: HwSwipeRefreshLayout.a((HwSwipeRefreshLayout)this.first, (HwTextView)this.second); break;
          // Second is passed uncast, so any object type is accepted as the success payload.
          case 17: com.elvatra.ads.qiankun.userservice.CombinedRequestDispatcher.dispatchSuccess((RequestListener)this.first, this.second); break;
          case 18: VideoPosAdapter.setThumbnail((VideoPosAdapter.VideoPosViewHolder)this.first, (Bitmap)this.second); break;
          // Kinds 19 and 21 both call onBusinessError, but with different error types, so the cast
          // picks which overload runs.
          case 19: ((ICallback)this.first).onBusinessError((RemoteCtrlCommandError)this.second); break;
          case 20: Throwable error = (Throwable)this.first;
              ICallback callback = (ICallback)this.second;
              // The exception broadcast is sent before the callback's onNetworkError, in that
              // order.
              NetworkStatusBroadcastUtil.sendExceptionBroadcast(error);
              callback.onNetworkError(error); break;
          case 21: ((ICallback)this.first).onBusinessError((BasicError)this.second); break;
          case 22: NonMergeLiveData liveData = (NonMergeLiveData)this.first;
              int defaultWhat = NonMergeLiveData.defaultWhat;
              // A null live data fails this Kotlin check before setValue runs; second is then set
              // as-is, null included.
              Intrinsics.checkNotNullParameter(liveData, "this$0");
              liveData.setValue(this.second); break;
          case 23: H5WebActivityBinding binding = (H5WebActivityBinding)this.first;
              File file = (File)this.second;
              int defaultFlag = WebActivity.DEFAULT_FLAG;
              Intrinsics.checkNotNullParameter(binding, "$this_apply");
              binding.webView.loadUrl("file:///" + (file != null ? file.getAbsolutePath() : null));
              break;
          case 24: WebJsBridge shareBridge = (WebJsBridge)this.first;
              JSONObject data = (JSONObject)this.second;
              Intrinsics.checkNotNullParameter(shareBridge, "this$0");
              Intrinsics.checkNotNullParameter(data, "$data");
              // optString returns an empty string rather than null for a missing key, so these
              // not-null checks don't fail on absent fields.
              String shareTitle = data.optString("shareTitle");
              Intrinsics.checkNotNullExpressionValue(shareTitle, "data.optString(\"shareTitle\")");
              String shareDesc = data.optString("shareDesc");
              Intrinsics.checkNotNullExpressionValue(shareDesc, "data.optString(\"shareDesc\")");
              String url = data.optString("url");
              Intrinsics.checkNotNullExpressionValue(url, "data.optString(\"url\")");
              String cover = data.optString("cover");
              Intrinsics.checkNotNullExpressionValue(cover, "data.optString(\"cover\")");
              WebActivity shareActivity = (WebActivity)shareBridge.target;
              shareActivity.getClass();
              // The dialog offers these three targets in this order, and the same array goes to
              // the click listener along with the url, the activity, the cover, the title and the
              // description.
              ShareType[] types = new ShareType[]{ShareType.WECHAT, ShareType.CIRCLE, ShareType.COPY_LINK};
              ShareDialog dialog = new ShareDialog(shareActivity.getBindContext());
              dialog.setShareItems(types, new ShareItemClickListener(types, url, shareActivity, cover, shareTitle, shareDesc));
              // The fixed title is set before show, so it is already present when the dialog
              // appears.
              CommonDialog2.setCenteredTitle(dialog, "分享至");
              dialog.show();
              break;
          case 25: WebJsBridge closeBridge = (WebJsBridge)this.first;
              Boolean flag = (Boolean)this.second;
              Intrinsics.checkNotNullParameter(closeBridge, "this$0");
              // areEqual treats a null flag as false, so only an explicit TRUE turns on close
              // mode.
              boolean navBackClose = Intrinsics.areEqual(flag, Boolean.TRUE);
              WebActivity webActivity = (WebActivity)closeBridge.target;
              // The flag is stored on the activity first, and the branch below reads it back from
              // there.
              webActivity.closing = navBackClose;
              Logger.INSTANCE.info("WebActivity", StringConcat.concat("navBackClose navBackCloseFlag is ", navBackClose));
              // Either branch leaves the toolbar unchanged when the view binding or its toolbar is
              // null.
              if (webActivity.closing) {
                 H5WebActivityBinding closeBinding = webActivity.getViewBinding();
                 if (closeBinding != null) {
                    Toolbar closeToolbar = closeBinding.toolbar;
                    if (closeToolbar != null) {
                       // Close mode sets the close icon and the other branch sets the back icon,
                       // so a later call with false undoes an earlier true.
                       closeToolbar.setNavigationIcon(R.mipmap.ic_close);
                    }
                 }
              } else {
                 H5WebActivityBinding backBinding = webActivity.getViewBinding();
                 if (backBinding != null) {
                    Toolbar backToolbar = backBinding.toolbar;
                    if (backToolbar != null) {
                       backToolbar.setNavigationIcon(R.mipmap.ic_back);
                    }
                 }
              }
              break;
          case 26: MyVehiclesFragment.handleQueryFinish((MyVehiclesFragment)this.first, (ValueSupplier3)this.second); break;
          // Kinds 27 and 28 report an upload outcome through the same callback type: 27 with the
          // IOException as a failure, 28 with the TempUpload as a success.
          case 27: Callback failureCallback = (Callback)this.first;
              IOException ioException = (IOException)this.second;
              FileImpl$uploadFile$1.notifyFailure(failureCallback, ioException); break;
          case 28: Callback successCallback = (Callback)this.first;
              TempUpload tempUpload = (TempUpload)this.second;
              FileImpl$uploadFile$1.notifySuccess(successCallback, tempUpload); break;
          // Any kind above 28 and any negative kind ends here, so an unexpected kind is run as
          // this request, with these casts.
          default: BaseManager.requestVehicleStatusForeground((BaseManager)this.first, (String)this.second); break;
      }

   }
}
