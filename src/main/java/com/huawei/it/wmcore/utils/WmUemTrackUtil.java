/*
 * Builds usage reports and sends them through the tracker that WmCore.uemTracker returns.
 * initUemTracker starts that tracker with the Application and user ID. Each report method fills a
 * WmUemReportInfo with the host package name and app version plus event-specific fields. It then
 * passes that info with a WmUemOptEvent holding a description and event ID to trackOperationEvent.
 * The engine-init report is sent three seconds later on the main thread; the update and start-up
 * reports are sent on the caller's thread.
 */
package com.huawei.it.wmcore.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmPerformance;
import com.huawei.it.wmcore.beans.WmUemOptEvent;
import com.huawei.it.wmcore.beans.WmUemReportInfo;
import com.huawei.it.wmcore.beans.WmUpdateEventParams;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.adapter.IWmUemTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * 上报相关工具类
 */
@Keep
public class WmUemTrackUtil {
    private static final String TAG = "wema:core:WmUemTrackUtil";

    /**
     * Copies second's nameZh into first and returns first, so the stream below fills in one shared
     * object.
     */
    private static WmAppDescInfo applyNameZh(WmAppDescInfo first, WmAppDescInfo second) {
        first.nameZh = second.nameZh;
        return first;
    }

    private static IWmUemTracker getModule() {
        return WmCore.uemTracker();
    }

    public static void initUemTracker() {
        // The cast requires the application context to be the Application instance.
        getModule().init((Application) WmCore.getApplicationContext(), WmCore.getUserId());
    }

    /**
     * 上报引擎初始化信息
     */
    public static void reportEngInitInfoToUEM() {
        WmLog.w(TAG, "Initializing the we code engine");
        final WmUemReportInfo wmUemReportInfo = new WmUemReportInfo();
        wmUemReportInfo.setAppName(WmCore.getApplicationContext().getPackageName());
        wmUemReportInfo.setAppVersionName(WmDeviceUtil.getVersionName());
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        // The timestamp is taken when the report is built, not when it is sent.
        String date = dateFormater.format(new Date());
        wmUemReportInfo.setDate(date);
        wmUemReportInfo.setWeSdkVer(WmCore.sdkVersion());

        // All fields are set before posting; only the send waits 3000 ms, and it then runs on the
        // main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getModule().trackOperationEvent(WmCore.getApplicationContext(), wmUemReportInfo,
                        new WmUemOptEvent("安卓APP初始化We码引擎的时候上报引擎相关信息", "report-init-engine-info-android"));
            }
        }, 3000);
    }

    /**
     * 上报 commpnjs 和 We码 的更新信息
     */
    public static void reportPkgManagerInfoToUEM(WmUpdateEventParams wmUpdateEventParams) {
        WmUemReportInfo wmUemReportInfo = new WmUemReportInfo();
        // Success flag, cost time, package name and app version are set for both update kinds.
        wmUemReportInfo.setSuccess(wmUpdateEventParams.isSuccess());
        wmUemReportInfo.setUpdateCostTime(wmUpdateEventParams.getCostTime());
        wmUemReportInfo.setAppName(WmCore.getApplicationContext().getPackageName());
        wmUemReportInfo.setAppVersionName(WmDeviceUtil.getVersionName());
        WmUemOptEvent wmUemOptEvent;
        // A WeCode update reports the WeCode version and ID; otherwise it is a CommonJS update and
        // only the CommonJS version is added. Each kind has its own event ID.
        if (wmUpdateEventParams.isWeCode()) {
            WmLog.w(TAG, "Report relevant information during the update of the we code.");
            wmUemReportInfo.setWmVersionName(wmUpdateEventParams.getWmVersionName());
            wmUemReportInfo.setWmId(wmUpdateEventParams.getWmId());
            wmUemOptEvent = new WmUemOptEvent("安卓We码更新的时候上报相关信息", "report-update-wecode-info-android");
        } else {
            //需要处理的结果是 commonjs 的数据
            WmLog.w(TAG, "Report relevant information during CommonJS updates.");
            wmUemReportInfo.setCommonJSVersionName(wmUpdateEventParams.getCommonJSVersionName());
            wmUemOptEvent = new WmUemOptEvent("安卓commonjs更新的时候上报相关信息", "report-update-commonjs-info-android");
        }
        // Sent immediately on the calling thread.
        getModule().trackOperationEvent(WmCore.getApplicationContext(), wmUemReportInfo, wmUemOptEvent);
    }

    /**
     * 启动 we 码需要传输的信息
     */
    public static void trackStartUpWeCodeInfo(final WmPerformance performance,
        final WmAppInfo wmAppInfo) {
        WmLog.w(TAG, "WE code reports relevant information upon startup.");
        WmUemReportInfo info = new WmUemReportInfo();
        info.setWmId(wmAppInfo.getAppId());

        WmAppDescInfo nameWmAppDescInfo = new WmAppDescInfo(wmAppInfo.getAppId());
        // Only the started app's entry in the used-app list gives its name; without one, nameZh
        // stays at the constructor value.
        WmCore.pkg().getUsedWmAppList().stream().filter(e -> wmAppInfo.getAppId().equals(e.appId))
            .map(e -> applyNameZh(nameWmAppDescInfo, e)).collect(Collectors.toList());

        // The collected list is discarded; collect is the terminal step that makes applyNameZh
        // run, and with several matching entries the last one's nameZh wins.
        info.setNameZh(nameWmAppDescInfo.nameZh);

        info.setWmVersionName(wmAppInfo.getVersionName());
        // The numeric version code is sent as a string.
        info.setLocalVerCode(String.valueOf(wmAppInfo.getVersionCode()));

        //日期
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        String date = dateFormater.format(new Date());
        info.setDate(date);
        info.setWmPerformance(performance);
        info.setWeCodeType(wmAppInfo.getWecodeType());

        info.setAppName(WmCore.getApplicationContext().getPackageName());
        info.setAppVersionName(WmDeviceUtil.getVersionName());
        info.setWeSdkVer(WmCore.sdkVersion());

        WmUemOptEvent event = new WmUemOptEvent("安卓WE码启动时候上报相关信息","report-start-up-wecode-info-android");

        // Sent immediately on the calling thread, with the performance data attached as given.
        getModule().trackOperationEvent(WmCore.getApplicationContext(),info,event);
    }
}
