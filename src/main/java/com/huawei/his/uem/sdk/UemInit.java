/*
 * Initialises the collector and decides, from a remote control config, whether uploading is
 * switched on. init runs its body through TrackerCore.commApiEntry: it stores the context and SSO
 * cookie, sets the visitor id, saves the app config and hands off to initInfo. initInfo, via
 * TrackerCore.syncExec, sets up the HTTP client and optional crash handler, then pulls the server
 * config if collection is enabled. A successful pull goes through parseConfig and initCtrlCfg,
 * which extract and persist a CtrlCfg; an enabled result leads to enableUpLoad, while anything
 * else closes the SDK. The static receiver and main-looper handler are shared by every call to
 * enableUpLoad.
 */
package com.huawei.his.uem.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.ApiCallBack;
import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.InstancesConfig;
import com.huawei.his.uem.sdk.crash.UemCrashCallback;
import com.huawei.his.uem.sdk.model.CtrlCfg;
import com.huawei.his.uem.sdk.utils.JsonUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;
import com.huawei.his.uem.sdk.utils.PageUrlUtil;

import app.core.IndexedRunnable;

public class UemInit {

    /**
     * Held statically so every registration in registeSysReceivers passes the same receiver
     * object.
     */
    private static final UemReceiver sUemReceiver = new UemReceiver();

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread the config
     * callback arrives on.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 初始化上报参数
     */
    public static void initUploadTasks() {
        // 初始化手机信号
        NetUtils.initMobileSignalLevel(AppConfigure.getContext());

        // 初始化上报文件和任务
        CtrlUploadTask.initFileAndTask(AppConfigure.getContext());
    }

    /**
     * Starts an asynchronous config pull. Success routes the response into parseConfig; failure
     * enables uploading only when the offline switch is set, so with the switch off a failed pull
     * leaves uploading off.
     */
    private static void configEvn(final Config config) {
        D.i("https 拉取应用的配置环境数据");
        OkHttpUtils.pullCongig(config, new UCallBack() {
            @Override
            public void onSuccess(Object o) {
                // 解析服务器配置信息并存储
                parseConfig(o);
            }


            @Override
            public void onError() {
                D.e("UemInit configEvn error");
                // 配置失败，根据配置开关断网开启上报
                if (config.isEnableNoNetWork()) {
                    enableUpLoad();
                }
            }
        });
    }

    /**
     * Reached from parseConfig on an enabled server config and from the error path of configEvn;
     * the receiver is registered on the calling thread while upload setup is posted to the main
     * handler.
     */
    private static void enableUpLoad() {
        // 设备电量、网络、自动上报开启
        registeSysReceivers(AppConfigure.getContext());
        // 在主线程执行 initUploadTasks()
        mHandler.post(new IndexedRunnable(23));
    }

    /**
     * The whole body runs inside the callback handed to TrackerCore.commApiEntry, so all of it
     * happens when that entry point invokes onCall.
     */
    public static void init(final Application application, final Config config, final InstancesConfig instances) {
        TrackerCore.commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                D.i("device 采集器初始化 开始");
                AppConfigure.initContext(application);
                AppConfigure.setSSOCookie(config.getCookie());
                // The cookie is copied to AppConfigure first and then blanked, so the config
                // stored by SprefUtils.putAppCfg below holds an empty cookie.
                config.setCookie("");
                // Must come before initVisitorId, which reads the previously stored app config.
                SprefUtils.init(application);
                // The custom page-URL delegate is installed only when the flag is set and a class
                // is given; either one alone is ignored.
                if (config.isUserDefinedURL() && config.getPageUrlClazz() != null) {
                    PageUrlUtil.initDelegate(config.getPageUrlClazz());
                }

                if (config != null) {
                    // The visitor id is decided against the old stored config and written onto
                    // this config before putAppCfg overwrites the stored one.
                    initVisitorId(config);
                    SprefUtils.putAppCfg(config);
                    initInfo(application, config, instances);
                }
                D.i("device 采集器初始化 结束");
            }
        });

    }

    /**
     * With null instances, neither a crash callback nor a caller client is installed; a supplied
     * client is still ignored by setOkHttpClient unless the config opts in.
     */
    private static void initClient(Config config, InstancesConfig instances) {
        if (instances == null) {
            return;
        }
        if (instances.getUemCrashCallback() != null) {
            UemCrashCallback.initUemCallBack(instances.getUemCrashCallback());
        }

        if (instances.getOkHttpClient() != null) {
            UemOkHttps.setOkHttpClient(instances.getOkHttpClient(), config);
        }
    }

    /**
     * Returns a fresh default CtrlCfg when the input is not a String, is empty, lacks
     * "collectorUrl", or fails to parse; only a successful parse is persisted through putCtrlCfg.
     */
    private static CtrlCfg initCtrlCfg(final Object o) {
        CtrlCfg config = new CtrlCfg();
        if (o instanceof String) {
            String result = (String) o;
            D.d("https 配置信息：" + result);
            if (!TextUtils.isEmpty(result) && result.contains("collectorUrl")) {

                try {
                    //截取json字符串
                    int i = result.indexOf("getCookies(") + "getCookies(".length();
                    int back = result.substring(0, result.length() - 2).lastIndexOf("}") + 1;
                    String data = result.substring(i, back);
                    D.d("https 解析配置信息：" + data);
                    config = JsonUtils.getInstance().fromJson(data, CtrlCfg.class);
                    SprefUtils.putCtrlCfg(config);
                    D.d("https 配置解析完成: " + config);

                } catch (Exception e) {
                    D.e("https 配置解析异常：" + e.getMessage());
                    D.d(e);
                }
            }
        }
        return config;
    }

    /**
     * initClient runs first so a caller-supplied client is in place; UemOkHttps.init then builds
     * its own client only when the config does not ask for the user client.
     */
    public static void initInfo(final Application application, final Config config, final InstancesConfig instances) {
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                AppConfigure.initOther(application, config);
                initClient(config, instances);
                UemOkHttps.getInstance().init(config);
                // When collection is disabled, no config pull happens and the SDK is closed
                // instead.
                if (config.isEnable()) {
                    if (config.getCrashInitParameter().isEnableCrashHandler()) {
                        ExceptionHandler.getInstance().init(application, config);
                    }
                    configEvn(config);
                } else {
                    D.i("https 用户配置开关,关闭采集");
                    SprefUtils.closeUemSDK();
                }

            }
        });

    }

    /**
     * 设置访客id
     *
     * @param config 缓存的访客id为空或长度为32时，若未设置访客id则生成一个
     */
    private static void initVisitorId(final Config config) {
        // The id is reassigned only when the stored id is empty or exactly 32 characters; a stored
        // id of, say, 20 characters skips the block and the config keeps whatever userId the
        // caller gave. Even inside the block, a new uuid is generated only if the config has no
        // userId.
        if ((TextUtils.isEmpty(SprefUtils.getAppCfg().getUserId()) || SprefUtils.getAppCfg().getUserId().length() == 32)) {
            D.d("device 访客id赋值");

            if (TextUtils.isEmpty(config.getUserId())) {
                String uuid = EventTracker.getUuid();
                config.setUserId(uuid);
            }
        }
    }

    /**
     * 解析服务器配置信息
     */
    private static void parseConfig(final Object o) {
        //获取服务器返回的配置信息
        CtrlCfg ctrlCfg = initCtrlCfg(o);
        D.i("https 解析到的配置：" + (ctrlCfg != null && ctrlCfg.isEnable()));

        //若开关开启，开启上传
        if (ctrlCfg != null && ctrlCfg.isEnable()) {
            D.d("device 电量广播，网络，自动上报开启");
            enableUpLoad();
        } else {
            SprefUtils.closeUemSDK();
        }
    }

    /**
     * Rebuilds a Config from five stored app-config fields and re-runs configEvn; all other
     * fields, including the offline switch used on failure, keep the defaults of a new Config.
     */
    public static void pullConfig(Context context) {
        Config config = new Config();
        config.setMAG(SprefUtils.getAppCfg().isMAG());
        config.setEnv(SprefUtils.getAppCfg().getEnv());
        config.setAppkey(SprefUtils.getAppCfg().getAppkey());
        config.setEdition(SprefUtils.getAppCfg().getEdition());
        config.setEnterpriseId(SprefUtils.getAppCfg().getEnterpriseId());

        configEvn(config);
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state
     * right after registering, not only on the next change.
     */
    public static void registeSysReceivers(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        //设定IntentFilter的action
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        //注册电量广播接收
        context.registerReceiver(sUemReceiver, intentFilter);
    }
}
