/*
 * Buffers app telemetry (operation events, memory samples, slow-function records) in three static
 * queues and turns it into PageData records that join BaseTracker's shared APP_DATA_QUEUE before
 * being saved to the cache file. Each track method appends to its queue, and once that queue grows
 * past the configured apm max length, its contents are wrapped into one PageData with a fresh id
 * and timestamp and written asynchronously. A crash or a single operation event can instead be
 * sent straight to the server through OkHttpUtils. The crash overload without a callback falls
 * back to a synchronous file write when upload is not allowed or fails.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.model.AppLaunchModel;
import com.huawei.his.uem.sdk.model.AppMemoryModel;
import com.huawei.his.uem.sdk.model.AppSlowFuncModel;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;
import com.huawei.his.uem.sdk.model.OptEventModel;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.parse.PageDataBuildUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 应用采集埋点
 */
public class AppTracker extends BaseTracker {

    /**
     * Static and shared by every caller thread; ConcurrentLinkedQueue lets track methods append
     * without locking, though each size() check walks the whole queue.
     */
    protected static final ConcurrentLinkedQueue<OptEventModel> OPT_EVENT_QUEUE = new ConcurrentLinkedQueue<>();

    protected static final ConcurrentLinkedQueue<AppMemoryModel> APP_MEMORY_QUEUE = new ConcurrentLinkedQueue<>();

    protected static final ConcurrentLinkedQueue<AppSlowFuncModel> APP_SLOW_FUNC_QUEUE = new ConcurrentLinkedQueue<>();

    /**
     * 获取公用的pageData填充页面的公共属性
     */
    private static PageData getPageData(Context context, ExceptionNewModel crashModel) {
        // The crash's own time and eid serve as timestamp, page view id and event id, so the
        // record keeps the moment of the crash rather than the moment of sending.
        final PageData pageData = new PageData();
        pageData.setAid(SprefUtils.getAppCfg().getAppkey());
        pageData.setDtmTime(crashModel.getCrashTime());
        final String uuid = crashModel.getEid();
        pageData.setPageViewId(uuid);
        pageData.setEid(uuid);
        pageData.setEType("exception");
        pageData.setUserId(SprefUtils.getAppCfg().getUserId());
        pageData.getCommExtra().setData(crashModel.getData());
        PageDataBuildUtils.setPageEnvData(context, pageData);
        pageData.setExceptionNewModel(crashModel);
        pageData.setUserEnterpriseId(SprefUtils.getAppCfg().getUserEnterpriseId());
        return pageData;
    }

    /**
     * 获取公用的pageData填充页面的公共属性
     *
     * @param eventType 事件类型
     */
    private static PageData getPageData(Context context, String eventType) {
        final PageData pageData = new PageData();
        pageData.setAid(SprefUtils.getAppCfg().getAppkey());
        // Timestamp is the current epoch milliseconds as a decimal string, and one generated uuid
        // below fills both the page view id and the event id.
        pageData.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        final String uuid = EventTracker.getUuid();
        pageData.setPageViewId(uuid);
        pageData.setEid(uuid);
        pageData.setUserId(SprefUtils.getAppCfg().getUserId());
        pageData.setEType(eventType);
        pageData.setUserEnterpriseId(SprefUtils.getAppCfg().getUserEnterpriseId());
        PageDataBuildUtils.setPageEnvData(context, pageData);
        return pageData;
    }

    /**
     * 清空队列
     */
    public static void clearQueue() {
        // Clears only the three local queues; being static, this hides BaseTracker.clearQueue
        // rather than overriding it, so APP_DATA_QUEUE is left as it is.
        OPT_EVENT_QUEUE.clear();
        APP_MEMORY_QUEUE.clear();
        APP_SLOW_FUNC_QUEUE.clear();
    }

    /**
     * 上报crash数据
     */
    public static void trackCrash(Context context, ExceptionNewModel crashModel, final UCallBack uCallBack) {
        final PageData pageData = getPageData(context, crashModel);
        // No cache fallback here: the supplied callback alone learns whether the send failed.
        OkHttpUtils.send2Server(context, Collections.singletonList(pageData), uCallBack);
    }

    /**
     * 写入crash 先尝试上报，失败则写入文件
     */
    public static void trackCrash(final Context context, ExceptionNewModel crashModel) {
        final PageData pageData = getPageData(context, crashModel);
        // Chooses between sending now and writing the record straight into the cache file.
        final boolean isUploadMsg = OkHttpUtils.canUploadMsg(context);
        if (isUploadMsg) {
            OkHttpUtils.send2Server(context, Collections.singletonList(pageData), new UCallBack() {
                @Override
                public void onError() {
                    D.e("崩溃数据上报失败，准备写入缓存文件");
                    // On failure the record joins the shared queue and is written synchronously on
                    // whichever thread runs this callback.
                    APP_DATA_QUEUE.add(pageData);
                    writeQueueAndFileSync();
                    D.e("崩溃数据上报失败，写入缓存文件完成");
                }

                @Override
                public void onSuccess(Object o) {
                    D.d("崩溃数据上报成功");
                }
            });
        } else {
            D.w("上报条件不满足，准备写入缓存文件");
            APP_DATA_QUEUE.add(pageData);
            writeQueueAndFileSync();
        }
    }

    /**
     * 记录操作事件
     */
    public static void trackOperationEvent(Context context, OptEventModel optEventModel) {
        OPT_EVENT_QUEUE.add(optEventModel);
        // The check is strictly greater: with an apm max length of 50, the 51st queued event
        // triggers the flush.
        if (OPT_EVENT_QUEUE.size() > SprefUtils.getAppCfg().getApmMaxLength()) {
            writeOptEventQueueAndFileAsync(context);
        }
    }

    /**
     * 交互事件上报
     */
    public static void trackOperationEvent(Context context, OptEventModel optEventModel, UCallBack uCallBack) {
        PageData pageData = getPageData(context, "opt");
        // The single event goes in a fresh queue, so it is sent alone and OPT_EVENT_QUEUE is not
        // touched.
        ConcurrentLinkedQueue<OptEventModel> optEventQueue = new ConcurrentLinkedQueue<>();
        optEventQueue.add(optEventModel);
        pageData.addOptEventModels(optEventQueue);
        OkHttpUtils.send2Server(context, Collections.singletonList(pageData), uCallBack);
    }

    /**
     * 记录内存信息
     */
    public static void trackMemory(AppMemoryModel appMemoryModel) {
        APP_MEMORY_QUEUE.add(appMemoryModel);
        if (APP_MEMORY_QUEUE.size() > SprefUtils.getAppCfg().getApmMaxLength()) {
            // This method takes no context, so it uses the one held by AppConfigure.
            writeQueueAndFileAsync(AppConfigure.getContext(), "apm");
        }
    }

    /**
     * 记录慢函数信息
     */
    public static void trackSlowFunc(Context context, AppSlowFuncModel appSlowFuncModel) {
        APP_SLOW_FUNC_QUEUE.add(appSlowFuncModel);
        if (APP_SLOW_FUNC_QUEUE.size() > SprefUtils.getAppCfg().getApmMaxLength()) {
            writeQueueAndFileAsync(context, "apm");
        }
    }

    /**
     * 记录启动信息
     */
    public static void trackStartUp(Context context, AppLaunchModel appLaunchModel) {
        PageData pageData = getPageData(context, "apm");
        // The launch model takes the record's page view id, so the two stay linked in the upload.
        appLaunchModel.setPageViewId(pageData.getPageViewId());

        pageData.setAppLaunchModel(appLaunchModel);
        APP_DATA_QUEUE.add(pageData);
        // Launch records are not buffered; each one is queued and written at once.
        BaseTracker.writeQueueAndFileAsync();
    }

    /**
     * 将OptEventQueue数据写入队列和文件中
     */
    public static void writeOptEventQueueAndFileAsync(Context context) {
        // Skips the flush when there is nothing to send, so no opt record without events is
        // queued.
        if (OPT_EVENT_QUEUE.size() > 0) {
            writeQueueAndFileAsync(context, "opt");
        }
    }

    /**
     * Builds one PageData per flush: "opt" attaches the operation queue, "apm" attaches both the
     * memory and slow-function queues, and any other type yields a record with no models.
     */
    private static void writeQueueAndFileAsync(Context context, String eventType) {
        PageData pageData = getPageData(context, eventType);
        if ("opt".equals(eventType)) {
            pageData.addOptEventModels(OPT_EVENT_QUEUE);
        } else if ("apm".equals(eventType)) {
            pageData.addMemoryModels(APP_MEMORY_QUEUE);
            pageData.addSlowFuncModels(APP_SLOW_FUNC_QUEUE);
        }
        APP_DATA_QUEUE.add(pageData);
        BaseTracker.writeQueueAndFileAsync();
    }

    public static void writeSlowFuncFileAsync(Context context) {
        // Either queue being non-empty triggers an "apm" flush that packs both queues into the
        // same record.
        if (APP_MEMORY_QUEUE.size() > 0 || APP_SLOW_FUNC_QUEUE.size() > 0) {
            writeQueueAndFileAsync(context, "apm");
        }
    }
}
