/*
 * Base for bridge objects that expose methods to JavaScript. Methods are looked up by name and
 * must carry @JavascriptInterface: the async form takes (String, IWmBridgeCallback) and the sync
 * form takes (String). It reaches the page container through the WmBridgeManager given to the
 * constructor, using chained getters that each return null as soon as an earlier link is null. It
 * also records temp files that lie inside the app's runtime sandbox temp dir and deletes them in
 * destroy, which clears the manager so every derived getter returns null afterwards.
 */
package com.huawei.it.wmbridge.jsobject.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmbridge.manager.WmEventManager;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCustomMessageType;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.callback.IWmProxy;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.permission.WmRequestScopeParams;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmcore.utils.WmFileUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@Keep
public abstract class WmBridgeBase {
    private static final String TAG = "wema:bridgebase:WmBridgeBase";
    /**
     * Set to null by destroy, so every accessor copies it to a local before the null check.
     */
    private WmBridgeManager mBridgeManager;

    /**
     * Holds files registered through willDeleteTempFile. Because it is a set, registering the same
     * File twice still deletes it once.
     */
    private final Set<File> tempFileSet = new HashSet<>();

    public WmBridgeBase(WmBridgeManager bridgeManager) {
        mBridgeManager = bridgeManager;
    }

    /**
     * 获取接口
     *
     * @param apiName 接口名称
     * @return 接口function
     */
    public Method getApiMethod(String apiName) {
        // getMethod finds public methods only, including inherited ones, and requires exactly the
        // named parameter types.
        Class<?> clazz = this.getClass();
        try {
            // When no method matches, the NoSuchMethodException is caught below and turned into
            // null.
            Method apiMethod = clazz.getMethod(apiName, String.class, IWmBridgeCallback.class);
            if (apiMethod == null) {
                return null;
            }

            // A public method with the right signature is still not exposed unless it is
            // annotated.
            JavascriptInterface jsInterface = apiMethod.getAnnotation(JavascriptInterface.class);
            if (jsInterface == null) {
                return null;
            }

            return apiMethod;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取同步接口
     *
     * @param apiName 接口名称
     * @return 接口function
     */
    public Method getSyncApiMethod(String apiName) {
        Class<?> clazz = this.getClass();
        try {
            // Same lookup as getApiMethod, but for the sync signature, which takes a single
            // String.
            Method apiMethod = clazz.getMethod(apiName, String.class);
            if (apiMethod == null) {
                return null;
            }

            JavascriptInterface jsInterface = apiMethod.getAnnotation(JavascriptInterface.class);
            if (jsInterface == null) {
                return null;
            }

            return apiMethod;
        } catch (Exception e) {
            return null;
        }
    }

    public void destroy() {
        WmLog.d(TAG, "destroy " + this.getClass().getSimpleName());
        // A failed delete is logged and does not stop the loop. The set is cleared anyway, so
        // failed files are not retried.
        for (File file : tempFileSet) {
            WmLog.d(TAG, "delete " + file);
            if (!WmFileUtil.deleteFileRecursively(file)) {
                WmLog.e(TAG, "delete fail " + file);
            }
        }
        tempFileSet.clear();
        // After this, getEventManager, getWebProxy and all the getters built on them return null.
        mBridgeManager = null;
    }

    /**
     * 判断是否有异步方法
     *
     * @param apiName 接口名称
     * @return boolean
     */
    public boolean hasApi(String apiName) {
        return getApiMethod(apiName) != null;
    }

    /**
     * 判断是否有同步方法
     *
     * @param syncApiName 同步接口名称
     * @return boolean
     */
    public boolean hasSyncApi(String syncApiName) {
        return getSyncApiMethod(syncApiName) != null;
    }

    /**
     * 获取通桥管理器
     *
     * @return 通桥管理器
     */
    public WmBridgeManager getBridgeManager() {
        return mBridgeManager;
    }

    /**
     * 获取事件管理器
     *
     * @return 事件管理器
     */
    public WmEventManager getEventManager() {
        // Reads the field once, so the null check and the call see the same value even if destroy
        // runs in between.
        WmBridgeManager bridgeManager = mBridgeManager;
        return bridgeManager != null ? bridgeManager.getEventManager() : null;
    }

    /**
     * 获取WebProxy对象，用户获取WM页面容器
     *
     * @return WebProxy对象
     */
    public IWmInnerProxy getWebProxy() {
        WmBridgeManager bridgeManager = mBridgeManager;
        return bridgeManager != null ? bridgeManager.getWebProxy() : null;
    }

    /**
     * 获取WmInfo
     *
     * @return WmInfo
     */
    public WmAppInfo getWmInfo() {
        IWmProxy wmProxy = getWebProxy();
        return wmProxy != null ? wmProxy.getWmInfo() : null;
    }

    /**
     * 获取WmOptions
     *
     * @return WmOptions
     */
    public WmOptions getOptions() {
        IWmProxy wmProxy = getWebProxy();
        return wmProxy != null ? wmProxy.getOptions() : null;
    }

    /**
     * 获取Activity
     *
     * @return Activity
     */
    public Activity getActivity() {
        IWmInnerProxy wmProxy = getWebProxy();
        return wmProxy != null ? wmProxy.getActivity() : null;
    }

    /**
     * 获取Context
     *
     * @return Context
     */
    public Context getContext() {
        IWmInnerProxy wmProxy = getWebProxy();
        return wmProxy != null ? wmProxy.getContext() : null;
    }

    /**
     * 获取用户代理
     *
     * @return IWmUserProxy
     */
    public IWmUserProxy getUserProxy() {
        IWmInnerProxy wmProxy = getWebProxy();
        return wmProxy != null ? wmProxy.getUserProxy() : null;
    }

    /**
     * 获取微应用id
     *
     * @return String
     */
    public String getWmId() {
        WmAppInfo wmInfo = getWmInfo();
        return wmInfo != null ? wmInfo.getAppId() : null;
    }

    /**
     * 获取微应用名字（中英文名字其中一个）
     *
     * @return String
     */
    public String getWmName() {
        WmAppInfo wmInfo = getWmInfo();
        // Uses the Chinese name when WmDeviceUtil.isZh() is true and the English name otherwise.
        // Returns null when there is no app info.
        return wmInfo != null ? (
                WmDeviceUtil.isZh() ? wmInfo.getNameZh() : wmInfo.getNameEn()
        ) : null;
    }

    /**
     * 获取授权信息参数
     *
     * @return WmRequestScopeParams
     */
    public WmRequestScopeParams getWmRequestScopeParams(String scope) {
        // The id and name may be null when there is no proxy, while the custom message map falls
        // back to an empty map.
        return new WmRequestScopeParams(getWmId(), getWmName(), scope, getCustomAuthorizationMessage());
    }

    private Map<String, WmCustomMessageType> getCustomAuthorizationMessage() {
        WmAppInfo wmInfo = getWmInfo();
        // Returns an empty map rather than null, so WmRequestScopeParams always receives a map.
        return wmInfo != null ? wmInfo.getCustomAuthorizationMessage() : new HashMap<>();
    }

    /**
     * 获取运行实例Id
     *
     * @return String
     */
    public String getWmInstanceId() {
        WmOptions options = getOptions();
        return options != null ? options.getInstanceId() : null;
    }

    /**
     * 判断文件是否是WMTemp路径下的子文件，是则登记为destroy时删除并返回true，否则返回false
     *
     * */
    public boolean willDeleteTempFile(File tempFileOrDir) {
        // Registers a file only if every check passes. The file is deleted later, in destroy, not
        // here.
        if (tempFileOrDir == null) {
            WmLog.e(TAG, "tempFileOrDir is null");
            return false;
        }

        String wmId = getWmId();
        // Without an app id the sandbox temp dir cannot be resolved, so nothing is registered.
        if (TextUtils.isEmpty(wmId)) {
            WmLog.e(TAG, "wmId is empty");
            return false;
        }

        File runTimeWmTempDir = WmPathManager.getRuntimeSandboxTempDir(wmId);
        // Compares lowercased canonical paths, and the appended "/" rejects both the temp dir
        // itself and siblings that share its prefix. For example, with the dir /a/tmp, the file
        // /a/tmp/x.png passes, but /a/tmp and /a/tmp2/x.png fail. Canonical paths also resolve
        // ".." segments.
        if (!WmFileUtil.getCanonicalPath(tempFileOrDir)
                .toLowerCase(Locale.ROOT).startsWith(WmFileUtil.getCanonicalPath(runTimeWmTempDir).toLowerCase(Locale.ROOT) + "/")) {
            WmLog.e(TAG, "is not runtimeSandboxTempDir sub file");
            return false;
        }
        WmLog.d(TAG, "willDeleteTempFile " + tempFileOrDir);
        tempFileSet.add(tempFileOrDir);
        return true;
    }
}
