/*
 * Holds up to three untyped arguments and a kind code, and run() switches on the kind to carry out
 * one of many deferred actions with those arguments. Most kinds cast the slots and pass them to a
 * single method. A few do the work inline: downloading a page into the cache and handing it to the
 * UI thread, posting a JSON message into a WebView, and sending a pending cool/heat box command
 * from a timer. Kinds 15 and 16 chain together: 15 starts a service shutdown and registers a
 * kind-16 instance that merges two completion results into a target. Kind 17 and the default
 * deliver a Retrofit response or failure to its callback.
 */
package app.core;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.ui.WMUI;
import com.huawei.it.wmbridge.jsobject.ui.WMUIJSBridge;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmpackage.manager.WmPkgAssetsInstaller;
import com.huawei.it.wmruntime.model.WmInnerProxy;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayIPSActivity;
import com.elvatra.ivcs.sentryvideo.adapter.VideoPosAdapter;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.file.FileImpl$uploadFile$1;
import com.elvatra.qiankun.model.mine.req.FeedbackReq;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.bean.OtaManager;
import com.elvatra.qiankun.vehiclectrl.coolheatbox.CoolHeatBoxActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 17 have their own cases, and any other value falls
     * to the default, which reads the slots as a task, a Retrofit callback and a Throwable.
     */
    public final int kind;
    /**
     * The slots are untyped, and each case casts them to its own types. A kind paired with the
     * wrong argument set therefore throws ClassCastException only when run() executes.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Parameter order differs from field order: the first parameter becomes arg1, the second is
     * the kind, then arg2 and arg3. Case 15 builds its kind-16 follow-up through this constructor.
     */
    public ActionRunnable2(Object p1, int p2, Object p3, Object p4) {
        this.kind=p2;this.arg1=p1;
        this.arg2=p3; this.arg3=p4;
    }
    /**
     * Fixes the kind at 2 and stores the option in arg3 and the callback in arg2, which are the
     * slots case 2 reads them from.
     */
    public ActionRunnable2(Activity p1, WMUI.ShowModalOption p2, IWmBridgeCallback p3) {
        this.kind=2;this.arg1=p1;
        this.arg3=p2; this.arg2=p3;
    }
    @Override
    public final void run() {
        switch(this.kind) {
            // Cases 0 through 6 only map slots to parameters of the named method. For example,
            // case 2 passes arg3 before arg2, matching the second constructor.
            case 0 :
                WMUIJSBridge.dispatchShowLoading((WMUIJSBridge)this.arg1,(IWmBridgeCallback)this.arg2,(WMUI.ShowLoadingOption)this.arg3);
                break;
            case 1 :
                WMUIJSBridge.applyNavigationBarArrow((IWmInnerProxy)this.arg1,(Boolean)this.arg2,(WMUI.SetNavigationBarArrowOption)this.arg3);
                break;
            case 2 :
                WMUIJSBridge.showModalInternal((Activity)this.arg1,(WMUI.ShowModalOption)this.arg3,(IWmBridgeCallback)this.arg2);
                break;
            case 3 :
                WmPkgAssetsInstaller.runRawZipInstall((WmPkgAssetsInstaller)this.arg1,(String)this.arg2,(IWmCallBack)this.arg3);
                break;
            case 4 :
                WmInnerProxy.invokeEvaluateJavascript((WmInnerProxy)this.arg1,(String)this.arg2,(ValueCallback)this.arg3);
                break;
            case 5 :
                ((ADSPayIPSActivity)this.arg1).startAlipayPay((String)this.arg2,(FragmentActivity)this.arg3);
                break;
            case 6 :
                VideoPosAdapter.loadThumbnail((VideoPosAdapter)this.arg1,(VideoPosInfo)this.arg2,(VideoPosAdapter.VideoPosViewHolder)this.arg3);
                break;
            case 7 : {
                String url = (String)this.arg1;
                WebActivity activity = (WebActivity)this.arg2;
                H5WebActivityBinding binding = (H5WebActivityBinding)this.arg3;
                // Makes a blocking call with a fresh OkHttpClient, so this kind is meant to run
                // off the UI thread and hand over to it at the end. A null URL is replaced with an
                // empty string before the request is built.
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(url == null ? "" : url);
                Request request = builder.build();
                File cacheDir = activity.getBindContext().getCacheDir();
                // Every run writes to the same cache file, download.html, and replaces what an
                // earlier run left there.
                File file = new File(cacheDir, "download.html");
                // Download the page into the cache file; on a failure nothing is loaded
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        ResponseBody body = client.newCall(request).execute().body();
                        // When the response has no body, nothing is copied, and the empty file
                        // created above is still passed to the UI step.
                        InputStream input = body != null ? body.byteStream() : null;
                        // Copies in 4096-byte chunks until read() returns -1 at end of stream.
                        byte[] buffer = new byte[4096];
                        if (input != null) {
                            while (true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                            }
                            input.close();
                        }
                    } catch (Throwable e) {
                        // Closes the stream with the pending error attached, then rethrows so an
                        // IOException still reaches the outer handler, which logs it and loads
                        // nothing.
                        kotlin.io.CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                } catch (IOException e) {
                    LogUtil.INSTANCE.error("WebActivity", new String[]{e.toString()});
                    break;
                }
                // Reached only when no IOException was thrown. DispatchRunnable kind 23 receives
                // the binding and the file on the UI thread.
                activity.runOnUiThread(new DispatchRunnable(23, binding, file));
                break;
            }
            case 8 : {
                String action = (String)this.arg1;
                WebJsBridge bridge = (WebJsBridge)this.arg3;
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                pairs[0] = new kotlin.Pair("action", action);
                // The message is arg2 as given, so Gson serialises whatever object was stored
                // there alongside the action name.
                pairs[1] = new kotlin.Pair("message", this.arg2);
                Map map = kotlin.collections.MapsKt.mapOf(pairs);
                // The JSON is spliced into a single-quoted JavaScript string, its backslashes
                // doubled, so the page reads back the JSON sent.
                String result = new Gson().toJson(map);
                // Only the desensitised form of the JSON is logged, not the raw result.
                LogUtil.INSTANCE.info("JsBridge", new String[]{"postCallback result=".concat(Desensitizer.desensitizeJson(result))});
                // The bridge's target is cast to WebActivity. When that activity has no WebView,
                // nothing is posted and the action's callback is never created.
                WebView view = ((WebActivity)bridge.target).getWebView();
                if (view != null) {
                    view.evaluateJavascript(StringFormatter.concat("androidNativeBridge.postMessage('", result.replace("\\", "\\\\"), "')"), new JsResultCallback(action));
                }
                break;
            }
            case 9 :
                ((FeedbackFragment)this.arg2).compressLogs((File)this.arg1,(FeedbackFragment)this.arg2,(FeedbackReq)this.arg3);
                break;
            case 10 :
                FeedbackFragment.uploadCompressedZip((FeedbackFragment)this.arg1,(String)this.arg2,(FeedbackReq)this.arg3);
                break;
            case 11 :
                FileImpl$uploadFile$1.reportResponseFailure((Callback)this.arg1,(String)this.arg2,(String)this.arg3);
                break;
            case 12 :
                OtaFactory.invokeStopManager((OtaManager)this.arg1,(OtaFactory)this.arg2,(Long)this.arg3);
                break;
            case 13 : {
                CoolHeatBoxActivity activity = (CoolHeatBoxActivity)this.arg1;
                AppCompatImageView button = (AppCompatImageView)this.arg2;
                WarmCoolingBox box = (WarmCoolingBox)this.arg3;
                // The control is sent only when this button is still the pending one; a later
                // press replaces timerView and turns this timer into a no-op.
                if (Intrinsics.areEqual(activity.timerView, button)) {
                    // When the click guard refuses, this returns early and leaves both
                    // timerView and timerRunnable set.
                    if (!PermissionChecker.isRemoteCtrlEnable()) {
                        return;
                    }
                    // Sends the temperature the screen shows, in the box's current mode.
                    Integer mode = box != null ? box.getMode() : null;
                    // A missing box or a null mode falls back to mode 0. closeTimeMillis and 16
                    // are passed through unchanged.
                    CoolHeatBoxHelper.warmCoolingBox2(activity, activity.closeTimeMillis, Boolean.TRUE, mode != null ? mode : 0, 16);
                    activity.timerView = null;
                }
                // Cleared whether or not this timer was still the pending one; only the early
                // return above skips it.
                activity.timerRunnable = null;
                break;
            }
            case 14 : {
                WebActivity activity = (WebActivity)this.arg1;
                String postContentId = (String)this.arg2;
                String extra = (String)this.arg3;
                activity.setupDetailToolbar(postContentId, extra);
                break;
            }
            case 15 : {
                ShutdownTask task = (ShutdownTask)this.arg1;
                CompletableResult first = (CompletableResult)this.arg2;
                CompletableResult target = (CompletableResult)this.arg3;
                // Marks the task inactive before starting the shutdown. The kind-16 listener later
                // combines first with the shutdown's own result into target.
                task.active = false;
                CompletableResult shutdown = task.service.shutdown();
                shutdown.addListener(new ActionRunnable2(first, 16, shutdown, target));
                break;
            }
            case 16 : {
                CompletableResult first = (CompletableResult)this.arg1;
                CompletableResult second = (CompletableResult)this.arg2;
                CompletableResult target = (CompletableResult)this.arg3;
                // Target succeeds only when both results succeeded. Otherwise it gets an error
                // with a null cause, so the failing side's reason is not carried over.
                if (first.isSuccess() && second.isSuccess()) {
                    target.setSuccess();
                } else {
                    target.setError(null);
                }
                break;
            }
            case 17 : {
                PlanCallbackTask task = (PlanCallbackTask)this.arg1;
                retrofit2.Callback callback = (retrofit2.Callback)this.arg2;
                Response response = (Response)this.arg3;
                // task.arg holds the ExecutorCall. If its delegate was canceled by the time this
                // runs, the callback gets an IOException("Canceled") even though a response
                // exists.
                ExecutorCall call = (ExecutorCall)task.arg;
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
            default: {
                PlanCallbackTask task = (PlanCallbackTask)this.arg1;
                retrofit2.Callback callback = (retrofit2.Callback)this.arg2;
                Throwable error = (Throwable)this.arg3;
                // Failure path: the stored Throwable is delivered with the same ExecutorCall taken
                // from the task.
                callback.onFailure((ExecutorCall)task.arg, error);
            }
        }
    }
}
