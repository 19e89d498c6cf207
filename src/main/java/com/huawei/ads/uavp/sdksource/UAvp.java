/*
 * Static entry point that stores the host's context, activity class, init parameters and callback,
 * then sets up logging, module parameters and the environment before starting the given activity.
 * The stored values let the no-argument init repeat the last full initialization.
 * initWithoutStartActivity does the module and environment setup only, with no context, file
 * logging or activity start. A call that ViewClickUtils judges too quick after the previous one
 * returns at once and changes nothing.
 */
package com.huawei.ads.uavp.sdksource;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.FileLogger;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.PathUtil;
import com.huawei.ads.embed.ViewClickUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.mobile.util.IntentUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.sdksource.utils.AdsUtils;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;

import java.util.Map;

/**
 * VPD SDK入口类，接入VPD功能
 */
public final class UAvp {
    private static Context mContext;
    private static Class<? extends FragmentActivity> mActivity;
    private static UAvpInitParam mParam;
    private static SdkCallBack mCallBack;

    /**
     * 初始化接口，拉起VPD page
     *
     * @param context  上下文
     * @param activity 要启动的页面
     * @param param    平台传入的初始化参数
     * @param callBack 平台实现的SdkCallBack回调
     */
    public static void init(@NonNull Context context, Class<? extends FragmentActivity> activity,
                            UAvpInitParam param, SdkCallBack callBack) {
        // Throttles repeated calls; a throttled call returns before any field is stored.
        if (ViewClickUtils.isClickBubbleTooQuick()) {
            return;
        }

        // The application context is stored, not the caller's, so this static field holds no
        // activity.
        mContext = context.getApplicationContext();
        mActivity = activity;
        mParam = new UAvpInitParam(param);
        mCallBack = callBack;

        // SDK初始化参数不能为空
        if (param == null) {
            LogUtil2.error("UAvp", "init param ERROR!");
            return;
        }

        AppContextHolder.init((Application) context.getApplicationContext());

        // 初始化本地日志
        initVpdLog(param.getLogPath());

        LogUtil2.info("UAvp", "join init");

        // VPD APP初始化函数调用
        UAvpModule.initParam(param, callBack);

        // 初始化环境
        VpdUtils.initEnv(param.getEnv());

        // 启动VPD Page activity
        IntentUtils.startActivity(context, new Intent(context, activity));
    }

    /**
     * Replays the last stored initialization; it does nothing until a full init has stored
     * context, activity and params, and the callback may be null.
     */
    public static void init() {
        if (mContext != null && mActivity != null && mParam != null) {
            init(mContext, mActivity, mParam, mCallBack);
        }
    }

    /**
     * 初始化接口，拉起VPD page
     *
     * @param context  上下文
     * @param activity 要启动的页面
     * @param param    平台传入的初始化参数
     * @param callBack 平台实现的SdkCallBack回调
     * @param extInfo  扩展参数
     */
    public static void init(@NonNull Context context, Class<? extends FragmentActivity> activity, UAvpInitParam param,
                            SdkCallBack callBack, Map<String, String> extInfo) {
        init(context, activity, param, callBack);
    }

    public static UAvpInitParam getUavpInitParam() {
        return mParam;
    }

    /**
     * SDK内部本地日志初始化
     */
    public static void initVpdLog(String logPath) {
        // The path is normalized first, and file logging starts only if the result passes
        // validation, while the ADS local log below is set up in every case.
        String realPath = PathUtil.formatLogPath(logPath);
        if (ValidationUtils.isFilePathValid(realPath)) {
            FileLogger.init(realPath);
        }
        // 初始化ADS本地日志
        AdsUtils.initAdsLocLog();
    }

    /**
     * 初始化，不启动页面
     *
     * @param param    平台传入的初始化参数
     * @param callBack 平台实现的SdkCallBack回调
     */
    public static void initWithoutStartActivity(UAvpInitParam param, SdkCallBack callBack) {
        // Uses the same throttle as init, so a call right after init may be ignored.
        if (ViewClickUtils.isClickBubbleTooQuick()) {
            return;
        }
        // No context or activity is stored here, so the no-argument init still needs an earlier
        // full init to have set mContext and mActivity.
        mParam = new UAvpInitParam(param);
        mCallBack = callBack;

        // SDK初始化参数不能为空
        if (param == null) {
            LogUtil2.error("UAvp", "init param ERROR!");
            return;
        }

        LogUtil2.info("UAvp", "join init");

        // VPD APP初始化函数调用
        UAvpModule.initParam(param, callBack);

        // 初始化环境
        VpdUtils.initEnv(param.getEnv());
    }
}
