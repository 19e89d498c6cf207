/*
 * Serves as the object injected into the web page under one JavaScript name: "WM" for the baseline
 * set and "WMEXT" otherwise. The constructor fills a WmApiContainer from WmBridgeProvider's base
 * or extension list. callNativeMethod handles async calls by tagging each call with a counter from
 * the bridge manager. It then builds a WmBridgeCallback that later runs
 * window.<name>.callbackFromNative scripts in the page. callNativeMethodSync instead returns a
 * JSON SyncResult string whose type is "success" or "fail". destroy clears the container and nulls
 * both fields, after which both entry points return early.
 */
package com.huawei.it.wmbridge.manager;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmGlobalError;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmErrorManager;
import com.huawei.it.wmcore.utils.WmJsonUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class WmApiManager {
    /** TAG */
    private static final String TAG = "wema:bridgebase:WmApiManager";
    /** 管理器 */
    private WmBridgeManager mBridgeManager;
    /** 是否为基准版 */
    private boolean mIsBaseline;
    /** 桥方法容器 */
    private WmApiContainer mApiContainer;

    /**
     * 创建注入Java对象到JavaScript中进行调用
     *
     * @param bridgeManager 桥接管理
     */
    public WmApiManager(WmBridgeManager bridgeManager, boolean isBaseline) {
        // 创建容器
        this.mApiContainer = new WmApiContainer();
        this.mBridgeManager = bridgeManager;
        this.mIsBaseline = isBaseline;
        if (isBaseline) {
            // 基准版
            WmBridgeProvider.addBaseApis(bridgeManager, mApiContainer);
        } else {
            // 扩展增强版
            WmBridgeProvider.addExtApis(bridgeManager, mApiContainer);
        }
        // Logs how many async plus sync APIs this instance exposes, labelled with its JS name.
        WmLog.w(TAG, getCallObj() + " api size: " + mApiContainer.apiSize());
    }

    /**
     * 销毁
     */
    public void destroy() {
        WmLog.i(TAG, "destroy " + getClass().getSimpleName() + ", mIsBaseline: " + mIsBaseline);
        // This destroys every bridge object the container registered before the references are
        // dropped.
        mApiContainer.destroy();
        mApiContainer = null;
        mBridgeManager = null;
    }

    /**
     * 检查是否包含指定的Api
     *
     * @param apiName api名称
     * @return 存在时返回true
     */
    public boolean hasApi(String apiName){
        // Returns false after destroy, when the container is null.
        return null != mApiContainer ? mApiContainer.hasApi(apiName) : false;
    }

    /**
     * 获取当前调用对象
     *
     * @return JS中的对象名
     */
    private String getCallObj() {
        // Both the log labels and the JS object addressed by callback scripts come from this flag.
        return mIsBaseline ? "WM" : "WMEXT";
    }

    /**
     * 执行异步js方法，注意不要某些敏感方法开放
     *
     * @param object 对象
     * @param value 值
     * @param callbackId 回调id
     */
    @JavascriptInterface
    public void callNativeMethod(final String object, final String value, final String callbackId) {
        // Fields are read once into locals because methods marked @JavascriptInterface run on a
        // WebView background thread. This way a concurrent destroy cannot null them between the
        // check and their use.
        final WmBridgeManager bridgeManager = mBridgeManager;
        final WmApiContainer apiContainer = mApiContainer;
        if (bridgeManager == null || apiContainer == null) {
            // 虽然不应该出现不过保险起见
            WmLog.e(TAG, "WmApiManager has been release " + object);
            return;
        }
        // The counter value appears in every log line of this call, including the callback's
        // success, failure and progress logs, so they can be matched.
        final int index = bridgeManager.tickCallCounter();
        WmLog.i(TAG,
            String.format(Locale.ROOT, "【%s】-->call : %s.%s, %s, %s", index, getCallObj(), object,
                callbackId, WmCore.isDebug() ? value : ""));
        IWmBridgeCallback callback =
            new WmBridgeCallback(bridgeManager.getWebProxy(), index, getCallObj(), object, callbackId);
        // Nothing is returned to JS here; success, failure, progress and completion all come back
        // later through the callback.
        apiContainer.callApi(object, value, callback);
    }

    /**
     * 执行同步js方法，仅为少数没有回调的方法执行，注意不要某些敏感方法开放
     *
     * @param object 对象
     * @param value 值
     * @return 结果以新的格式返回
     */
    @JavascriptInterface
    public String callNativeMethodSync(final String object, final String value) {
        final WmBridgeManager bridgeManager = mBridgeManager;
        final WmApiContainer apiContainer = mApiContainer;
        if (bridgeManager == null || apiContainer == null) {
            // 虽然不应该出现不过保险起见
            WmLog.e(TAG, "WmApiManager has been release " + object);
            // Even when released, the method returns a fail SyncResult with code -1 instead of
            // null, so JS always receives the same JSON shape.
            return syncResultFail(-1, "WmApiManager has been release");
        }
        final int index = bridgeManager.tickCallCounter();
        final long beginTime = System.currentTimeMillis();
        // 打印调用情况，可在日志中跟踪
        WmLog.i(TAG, String.format(Locale.ROOT, "【%s】-->callSync : %s.%s, %s", index, getCallObj(), object,
            WmCore.isDebug() ? value : ""));
        String result = null;
        try {
            // 调用方法，同步只给定一个参数
            result = apiContainer.callSyncApi(object, value);
            // 打印结果
            WmLog.i(TAG,
                String.format(Locale.ROOT, "【%s】✔-->callSyncSuccess【%s】 : %s.%s, %s", index,
                    System.currentTimeMillis() - beginTime, getCallObj(), object, WmCore.isDebug() ? result : ""));
            // The bridge's returned string becomes the data field as is, and may be null.
            return syncResultSuccess(result);
        } catch (WmError e) {
            // 打印结果
            WmLog.e(TAG, String.format(Locale.ROOT, "【%s】✘-->callSyncFailed【%s】 : %s.%s, %s, %s", index,
                System.currentTimeMillis() - beginTime, getCallObj(), object, e.getCode(), e.getMessage()), e);
            // Keeps the WmError's own code and message; an unregistered name, for example, gives
            // -1 with "unknow sync api: <name>".
            return syncResultFail(e);
        } catch (Exception e) {
            // 其它异常，以-1错误码返回
            WmLog.e(TAG,
                String.format(Locale.ROOT, "【%s】✘-->callSyncFailed【%s】 : %s.%s, %s, %s", index,
                    System.currentTimeMillis() - beginTime, getCallObj(), object, -1, e.getMessage()),
                e);
            // All other failures, such as a bridge method that threw, a reflection access error or
            // a non-String return, collapse to code -1 with an "unknown error! " prefix.
            return syncResultFail(-1, "unknown error! " + e.getMessage());
        }
    }

    /*****************************WM.callNativeMethod 结果回调处理*************************/

    /**
     * 方法回调
     */
    public static class WmBridgeCallback implements IWmBridgeCallback {

        /** api名称 */
        private String mApiName;
        /** 回调id */
        private String mCallbackId;
        /** 调用者 */
        private String mCallObj;
        /** 调用计数 */
        private int mCallCounter;
        /** 开始时间 */
        private long mTimeBegin;
        /** 视图代理，弱引用 */
        private WeakReference<IWmInnerProxy> mWebProxyRef;

        /**
         * 创建callback回调并持有上下文对象
         *
         * @param bridgeContext 视图代理
         * @param callObj 调用对象
         * @param objectName 名称
         * @param funcArray 回调id
         */
        public WmBridgeCallback(IWmInnerProxy bridgeContext, int index, String callObj, String objectName,
                String funcArray) {
            // The start time is used only to log the elapsed milliseconds on success and failure.
            this.mTimeBegin = System.currentTimeMillis();
            // A weak reference keeps a pending bridge result from holding the web proxy alive.
            // Once the proxy is collected, results are logged and dropped.
            this.mWebProxyRef = new WeakReference<>(bridgeContext);
            this.mCallCounter = index;
            this.mCallObj = callObj;
            this.mApiName = objectName;
            this.mCallbackId = funcArray;
        }

        /**
         * 获取WebView
         *
         * @return 视图代理，已回收时为null
         */
        private IWmInnerProxy getWebProxy() {
            return this.mWebProxyRef.get();
        }

        /**
         * 转为js字符串字面量
         */
        private static String toJsString(String value) {
            // String.valueOf turns a null value into the text "null" before it is converted to a
            // literal.
            return WmJsonUtil.toJsonWithNulls(String.valueOf(value));
        }

        /**
         * 方法执行出错
         */
        private void onError(WmError error) {
            // 上报错误
            WmGlobalError globalError = new WmGlobalError();
            globalError.setCode(error.getCode());
            // The global error report needs a non-null message, so a missing one becomes an empty
            // string.
            globalError.setMessage(error.getMessage() == null ? "" : error.getMessage());
            globalError.setName("js api " + mApiName + " error");
            globalError.setModule("bridge");
            // Every async failure is also reported to the global error manager under module
            // "bridge", named after the API.
            WmErrorManager.getInstance().error(globalError);
        }

        /**
         * 回调执行js方法
         */
        private void resultJs(String type, String data) {
            IWmInnerProxy webProxy = getWebProxy();
            if (webProxy == null) {
                WmLog.e(TAG, "WmApiManager has been release");
                return;
            }
            // With mCallObj "WM", callback id "cb1", type "success" and data "{}", this runs
            // window.WM.callbackFromNative("cb1", "success", "{}"). data is already JSON text and
            // is passed to JS as a string literal.
            String command = String.format(Locale.ROOT, "window.%s.callbackFromNative(%s, %s, %s);", mCallObj,
                toJsString(mCallbackId), toJsString(type), WmJsonUtil.toJsonWithNulls(data));
            // No ValueCallback is given, so the script's result is ignored.
            webProxy.evaluateJavascript(command, null);
        }

        /**
         * 执行监听
         */
        private boolean resultJsOnListener(String value, ValueCallback<String> callback) {
            IWmInnerProxy webProxy = getWebProxy();
            if (webProxy == null) {
                WmLog.e(TAG, "WmApiManager has been release");
                return false;
            }
            // Listener messages carry the API name where callbackFromNative carries the type, and
            // the caller's ValueCallback receives the script result.
            String command = String.format(Locale.ROOT, "window.%s.handleListenerMessageFromNative(%s, %s, %s);",
                    mCallObj, toJsString(mCallbackId), toJsString(mApiName), WmJsonUtil.toJsonWithNulls(value));
            webProxy.evaluateJavascript(command, callback);
            // true only means the script was handed to the proxy; false means the proxy is gone.
            return true;
        }

        /**
         * 返回成功
         *
         * @param result json
         */
        @Override
        public void onSuccess(Object result) {
            onSuccess(result, true);
        }

        private void onSuccess(Object result, boolean isComplete) {
            // A null result is sent as "{}" so the page always receives an object.
            String json = (null == result) ? "{}" : WmJsonUtil.toJsonWithNulls(result);
            WmLog.i(TAG, String.format(Locale.ROOT, "【%s】✔-->callSuccess【%s】 : %s.%s, %s, %s", mCallCounter,
                System.currentTimeMillis() - mTimeBegin, mCallObj, mApiName, isComplete, WmCore.isDebug() ? json : ""));
            // 执行成功
            resultJs("success", json);
            // Passing false lets a bridge send several successes for one call and finish later
            // with onComplete.
            if (isComplete) {
                // 执行完成
                onComplete();
            }
        }

        /**
         * 返回成功
         *
         * @param data json数据
         * @param callback 接收回调
         * @return 返回是否成功
         */
        @Override
        public boolean callbackListener(Object data, ValueCallback<String> callback) {
            String json = (null == data) ? "{}" : WmJsonUtil.toJsonWithNulls(data);
            WmLog.i(TAG, String.format(Locale.ROOT, "【%s】-->callListener : %s.%s, %s", mCallCounter, mCallObj,
                mApiName, WmCore.isDebug() ? json : ""));
            return resultJsOnListener(json, callback);
        }

        /**
         * 返回完成，无成败
         */
        @Override
        public void onComplete() {
            // 直接给空完成，可忽略
            resultJs("complete", "{}");
        }

        /**
         * 返回失败
         *
         * @param error 错误
         */
        @Override
        public void onFailure(WmError error) {
            WmLog.e(TAG,
                String.format(Locale.ROOT, "【%s】✘-->callFailed【%s】 : %s.%s, %s, %s", mCallCounter,
                    System.currentTimeMillis() - mTimeBegin, mCallObj, mApiName, error.getCode(), error.getMessage()));
            // The bridge's error is copied into ErrorResult, so the page receives just a code and
            // a message.
            WMBase.ErrorResult error_temp = new WMBase.ErrorResult();
            error_temp.errorCode = error.getCode();
            error_temp.errorMessage = error.getMessage();
            resultJs("fail", WmJsonUtil.toJsonWithNulls(error_temp));
            // Order matters: the page gets "fail", then "complete", matching the success path; the
            // global report comes last.
            onComplete();
            onError(error);
        }

        /**
         * 返回进度
         *
         * @param progress 进度
         */
        @Override
        public void onProgress(int progress) {
            WmLog.i(TAG, String.format(Locale.ROOT, "【%s】-->callProgress : %s.%s, %s", mCallCounter, mCallObj,
                mApiName, progress));
            // Progress events do not send "complete"; the bridge still has to finish with success
            // or failure.
            WMBase.ProgressResult result = new WMBase.ProgressResult();
            result.progress = progress;
            resultJs("progress", WmJsonUtil.toJsonWithNulls(result));
        }

        /**
         * 返回成功-但不执行complete回调
         *
         * @param data 数据json
         */
        @Override
        public void onSuccessWithoutComplete(Object data) {
            onSuccess(data, false);
        }

    }

    /*****************************同步结果处理*************************/

    /**
     * 同步回调返回-state状态
     *
     * @param type 结果类型
     * @param data json
     */
    private static String syncResult(String type, String data) {
        // data is a string inside the outer JSON. On failure it holds the ErrorResult already
        // serialized, so the page has to parse it a second time.
        WMBase.SyncResult syncResult = new WMBase.SyncResult();
        syncResult.type = type;
        syncResult.data = data;
        return WmJsonUtil.toJsonWithNulls(syncResult);
    }

    /**
     * 同步回调返回-成功
     *
     * @param result json
     */
    private static String syncResultSuccess(String result) {
        return syncResult("success", result);
    }

    /**
     * 统一json模式，结果固定json，但js的同步方法只给定了个方法名和一个参数，无回调参数。
     *
     * @param error code和result
     */
    private static String syncResultFail(WmError error) {
        // Reuses the WmError's code and message, so thrown lookup errors and direct failures
        // produce the same fail JSON.
        return syncResultFail(error.getCode(), error.getMessage());
    }

    /**
     * 统一json模式，结果固定json，但js的同步方法只给定了个方法名和一个参数，无回调参数。
     *
     * @param errorCode 数字错误码
     * @param errorMessage 错误信息
     */
    private static String syncResultFail(int errorCode, String errorMessage) {
        WMBase.ErrorResult errorResult = new WMBase.ErrorResult();
        errorResult.errorCode = errorCode;
        errorResult.errorMessage = errorMessage;
        return syncResult("fail", WmJsonUtil.toJsonWithNulls(errorResult));
    }
}
