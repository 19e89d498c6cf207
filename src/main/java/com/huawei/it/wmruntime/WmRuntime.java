package com.huawei.it.wmruntime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmSecurityFoundationOption;
import com.huawei.it.wmcore.beans.WmUserInfo;
import com.huawei.it.wmcore.beans.loginmode.WmLoginMode;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmErrorCallback;
import com.huawei.it.wmcore.log.IWmLog;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmErrorManager;
import com.huawei.it.wmcore.manager.WmLoginModeManager;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmcore.manager.WmWhiteListManager;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.wecode.IWmPackage;
import com.huawei.it.wmcore.utils.WmUemTrackUtil;
import com.huawei.it.wmruntime.activity.WmActivity;
import com.huawei.it.wmruntime.prepare.IWmSandboxPool;
import com.huawei.it.wmruntime.prepare.WmSandboxPool;

/**
 * WmRuntime<br/>
 * WM-Runtime 对外入口
 */
@Keep
public class WmRuntime {
    private static final String TAG = "wema:runtime:WmRuntime";

    /**
     * 获取登录模式<br/>
     *
     * @return 返回当前登录模式 {@link WmLoginMode}
     * @see WmLoginMode
     */
    public static WmLoginMode.LoginMode getLoginMode() {
        return WmLoginModeManager.getInstance().getLoginMode();
    }

    /**
     * 初始化<br/>
     */
    public static void init() {
        // 注册沙箱预加载模块
        WmModuleLoader.getInstance().registerModule(IWmSandboxPool.class, WmSandboxPool.class);
        // 删除临时目录
        WmPathManager.deleteTempDir();
    }

    /**
     * 初始化安全底座<br/>
     *
     * @param option {@link WmSecurityFoundationOption} 安全底座选项
     * @param callBack {@link IWmCallBack} 回调
     */
    public static void initSecurityFoundation(WmSecurityFoundationOption option,
        IWmCallBack<Boolean> callBack) {
        // The option and callback go straight to the wmcore security foundation, and the result
        // arrives through callBack.
        WmCore.securityFoundation().init(option, callBack);
    }

    /**
     * 移除错误回调<br/>
     *
     * @param id 回调标识<br/>
     * @return 处理结果<br/>
     */
    public static int offError(int id) {
        return WmErrorManager.getInstance().offError(id);
    }

    /**
     * 注册错误回调<br/>
     *
     * @param callback 错误回调<br/>
     * @return 处理结果<br/>
     */
    public static int onError(IWmErrorCallback callback) {
        return WmErrorManager.getInstance().onError(callback);
    }

    /**
     * resetUser<br/>
     *
     * @param userId 指定要重置的用户Id<br/>
     * @return 返回是否重置成功<br/>
     */
    public static boolean resetUser(String userId) {
        return WmCore.securityFoundation().resetUser(userId);
    }

    /**
     * 获取沙箱池<br/>
     *
     * @return 沙箱池 {@link IWmSandboxPool}
     */
    public static IWmSandboxPool sandboxPool() {
        // This returns whatever the module loader holds for IWmSandboxPool, which init registers
        // as WmSandboxPool.
        return WmModuleLoader.getInstance().getModule(IWmSandboxPool.class);
    }

    /**
     * 设置debug<br/>
     *
     * @param debug 是否为debug 模式 <br/>
     */
    public static void setDebug(boolean debug) {
        WmCore.setDebug(debug);
    }

    /**
     * 设置运行环境<br/>
     *
     * @param appEnv WemApp运行环境<br/>
     */
    public static void setEnv(String appEnv) {
        WmCore.setEnv(appEnv);
    }

    /**
     * 设置日志级别<br/>
     *
     * @param logLevel 日志级别<br/>
     */
    public static void setLogLevel(int logLevel) {
        WmLog.setDefaultLoggerLevel(logLevel);
    }

    /**
     * 设置 logger<br/>
     *
     * @param logger 日志实现 {@link IWmLog}
     */
    public static void setLogger(IWmLog logger) {
        WmLog.setLogger(logger);
    }

    /**
     * 基于WmLoginMode设置指定登录模式<br/>
     *
     * @param loginMode 指定登录模式 {@link WmLoginMode}
     */
    public static void setLoginMode(WmLoginMode loginMode) {
        // The mode is stored before the checks below. If loginMode is null, the mode is stored and
        // then getMode() throws.
        WmLoginModeManager.getInstance().setLoginModeInfo(loginMode);
        // UEM tracking is initialised only for LOGGED_IN. The common JS version check runs for
        // every mode.
        if (WmLoginMode.LoginMode.LOGGED_IN.equals(loginMode.getMode())) {
            WmUemTrackUtil.initUemTracker();
        }
        WmCore.pkg().checkCommonJsVersion();
    }

    /**
     * 设置 IWmPackage 实例类<br/>
     *
     * @param cls {@link IWmPackage} class
     * @see IWmPackage
     */
    public static void setPackageManager(Class<? extends IWmPackage> cls) {
        // The old registration is removed first, so calling this again replaces the IWmPackage
        // implementation.
        WmModuleLoader.getInstance().unregisterModule(IWmPackage.class);
        WmModuleLoader.getInstance().registerModule(IWmPackage.class, cls);
    }

    /**
     * 设置 UserInfo<br/>
     *
     * @param userInfo 用户信息 {@link WmUserInfo}
     */
    public static void setUserInfo(WmUserInfo userInfo) {
        WmUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    /**
     * 设置 WhiteList 列表<br/>
     *
     * @param whiteLists 白名单数组 <br/>
     */
    public static void setWhiteList(final String[] whiteLists) {
        WmWhiteListManager.getInstance().setWhiteList(whiteLists);
    }

    /**
     * 启动微应用<br/>
     *
     * @param context 上下文
     * @param wmOptions 启动微应用选项 {@link WmOptions}
     */
    public static void startWm(Context context, WmOptions wmOptions) {
        // If the context is not an Activity, Android needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity, so this intent sets it in that case.
        final Intent intent = new Intent(context, WmActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // WmActivity reads its options under this key, so the key must stay the same on both
        // sides. wmOptions must be a type Intent extras accept.
        intent.putExtra("KEY_WM_OPTIONS", wmOptions);
        context.startActivity(intent);
    }
}
