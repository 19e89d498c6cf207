/*
 * Measures activity pages. It records a start time per page path when a page is created or
 * resumed, and a visible time when the content view first reports a focus change or layout. From
 * these times it builds page-view, performance and stay-time records and adds them to
 * PageTracker's shared queues. Host code calls trackPageView each time a page is shown and
 * trackPageEvent with a PageStatus ordinal for create, pause and user events. Timestamps live in
 * actyTimes under "<path>:cre" and "<path>:vis" keys, and leastActy names the page that the
 * listeners and uploads refer to.
 */
package com.huawei.his.uem.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.huawei.his.uem.sdk.config.PageStatus;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.UemExtra;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * UEM activity自动采集
 */
public class ActivityTracker extends PageTracker {
    /**
     * Each value is a millisecond timestamp; a key is a page path plus ":cre" for the start time
     * or ":vis" for the first visible time.
     */
    private static final ConcurrentHashMap<String, Long> actyTimes = new ConcurrentHashMap<>();

    // 当前最后被打开的页面
    private static PageData leastActy = new PageData();

    // 焦点改变监听
    private static final ViewTreeObserver.OnWindowFocusChangeListener focusListener =
        new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // Both listeners go through the same method, and only the first event per page
                // path stores a visible time.
                setPerformanceEndTime("焦点=");
            }
        };

    // 布局改变监听
    private static final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setPerformanceEndTime("布局=");
            }
        };

    /**
     * 初始化全局监听事件
     *
     * @param context 上下文
     */
    public static void addGlobalLayoutListener(Context context) {
        if (context instanceof Activity) {
            ViewTreeObserver decorView =
                ((FrameLayout) ((Activity) context).findViewById(android.R.id.content)).getViewTreeObserver();
            if (decorView.isAlive()) {
                // Removing before adding keeps the shared static listeners from being registered
                // twice on the same observer when a page is shown again.
                decorView.removeOnWindowFocusChangeListener(focusListener);
                decorView.removeOnGlobalLayoutListener(layoutListener);
                decorView.addOnWindowFocusChangeListener(focusListener);
                decorView.addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    /**
     * 加入到上报队列
     *
     * @param duration 加载时长
     */
    private static void addPerfDataToQueue(long duration) {
        D.d("page 添加性能数据 为页面路径：" + leastActy.getPageUrl());
        // The record is built from leastActy, so it describes the page last passed to
        // setActivityParams.
        PageData entry = PagePerfCreator.creatorPerf(leastActy, duration);
        // 放入通用的里面
        PageTracker.setCommModels(duration, entry, " 标准(含子页面)");

        // 加入队列
        ACTY_PERF_QUEUE.add(entry);
    }

    /**
     * 上报性能
     *
     * @param type 上报类型
     */
    private static void entryUploadPerformance(Context context, String type) {
        String pageUrl = leastActy.getPageUrl();
        if (!TextUtils.isEmpty(pageUrl)) {
            D.d("page 上报入口 " + type + " , 页面ID = " + leastActy.getPageViewId() + " , " + "页面路径 = " + pageUrl);
            // Both times are needed. The start time is removed, so a second call before a new
            // start is recorded skips the upload, while the visible time stays for uploadPstData.
            // Example: cre 1000 and vis 1800 give 800 ms, which is uploaded; vis 7000 gives 6000
            // ms, which is dropped.
            if (actyTimes.containsKey(pageUrl + ":" + "cre") && actyTimes.containsKey(pageUrl + ":" + "vis")) {
                long duration = (actyTimes.get(pageUrl + ":" + "vis") == null ? 0
                    : actyTimes.get(pageUrl + ":" + "vis")) - actyTimes.remove(pageUrl + ":" + "cre");
                D.d(
                    "page 标准页面性能数据=" + duration + "毫秒, 页面路径=" + pageUrl + ", 页面编码=" + leastActy.getPageCode());
                if (duration > 0 && duration <= 5000) {
                    // 只统计可视时间在5s以内的
                    uploadPerformance(duration);
                }
            } else {
                D.d("page 标准页面性能数据=不上报, 没有起始时间! 页面路径=" + pageUrl + ", 页面编码=" + leastActy.getPageCode());
            }
        }
    }

    private static void initPageStatus(String pagePath) {
        long cre = Calendar.getInstance().getTimeInMillis();
        // Only sets the start if absent, so a start time stored at onCreate by pageInit is kept
        // and not replaced by this later resume time.
        if (!actyTimes.containsKey(pagePath + ":" + "cre")) {
            actyTimes.put(pagePath + ":" + "cre", cre);
        }
        D.d("page 标准页面=" + pagePath + " 的onresume的可视起点时间=" + cre);
    }

    private static void pageInit(Context context) {
        long cre = Calendar.getInstance().getTimeInMillis();
        // Unlike initPageStatus, this overwrites any earlier start for the path.
        actyTimes.put(D.getPagePath(context) + ":" + "cre", cre);
        if (UEM_DATA_QUEUE.hasData()) {
            D.d("pageCreate 前一个页面路径 = " + UEM_DATA_QUEUE.getLast().getPageUrl() + ", "
                + "前一个页面编码 = " + UEM_DATA_QUEUE.getLast().getPageCode() + " ,当前时间戳 = " + cre);
        } else {
            D.d("pageCreate 页面" + D.getPagePath(context) + "开始加载，时间戳 = " + cre + " , 首次加载的页面");
        }
    }

    /**
     * 移除全局监听事件
     */
    private static void removeGlobalListener(Context context) {
        if (null != context) {
            if (context instanceof Activity) {
                ViewTreeObserver decorView =
                    ((FrameLayout) ((Activity) context).findViewById(android.R.id.content)).getViewTreeObserver();
                if (decorView.isAlive()) {
                    decorView.removeOnWindowFocusChangeListener(focusListener);
                    decorView.removeOnGlobalLayoutListener(layoutListener);
                }
            }
        }
    }

    /**
     * 设置当前的activity参数
     */
    private static void setActivityParams(PageData entry) {
        entry.setPvType("activity");
        D.d("page 进入重置最新页面方法");
        // Must run before leastActy is replaced, so the reset sees the page that is being left.
        resetLeastPage(entry);
        leastActy = entry;
        UEM_DATA_QUEUE.add(entry);
        D.d("page 当前打开的页面信息：页面路径 = " + entry.getPageUrl() + ", 页面编码 = " + entry.getPageCode() + ", 前一个页面路径 = "
            + entry.getPrePath() + ", type = " + entry.getEType());
    }

    /**
     * 设置当面页面的性能结束的时间戳
     *
     * @param eventSource 事件来源方
     */
    private static void setPerformanceEndTime(String eventSource) {
        // The visible time is keyed to leastActy, while the fragment branch below uses
        // PageTracker.getLeastPage, which may be a different page.
        if (!actyTimes.containsKey(leastActy.getPageUrl() + ":" + "vis")) {
            actyTimes.put(leastActy.getPageUrl() + ":" + "vis", Calendar.getInstance().getTimeInMillis());
        }

        D.d("page 全局监听变化-" + eventSource + " 当前页面路径=" + PageTracker.getLeastPage().getPageUrl() + ","
            + "页面类型=" + PageTracker.getLeastPage().getPvType() + ", 时间集合=" + FRAG_TIMES.keySet());

        if ("fragment".equals(PageTracker.getLeastPage().getPvType()) && !FRAG_TIMES
            .containsKey(PageTracker.getLeastPage().getPageUrl() + ":" + "vis")) {
            final long visibleTime = Calendar.getInstance().getTimeInMillis();
            D.d("page 当前页面路径=" + PageTracker.getLeastPage().getPageUrl() + ", 设置可视时间=" + visibleTime);
            FRAG_TIMES.put(PageTracker.getLeastPage().getPageUrl() + ":" + "vis", visibleTime);
            setVisibleTimeForMap(MULTI_FRAG_VISIBLE_MAP, visibleTime);
        }
    }

    /**
     * 设置可视时间
     *
     * @param multiFields 多种map指代条件
     */
    private static void setVisibleTimeForMap(ConcurrentHashMap<String, PageData> multiFields, long visibleTime) {
        for (Map.Entry<String, PageData> node : multiFields.entrySet()) {
            node.getValue().setVisibleTime(visibleTime);
        }
    }

    /**
     * PV入口
     *
     * @param context Context
     * @param hookType 埋点类型
     */
    public static void trackPageEvent(Context context, final int hookType) {
        // hookType is compared with PageStatus ordinals, and any other value is ignored.
        if (PageStatus.ON_CREATE.ordinal() == hookType) {
            pageInit(context);
        } else if (PageStatus.ON_PAUSE.ordinal() == hookType) {
            // Must come before uploadPstData, which removes the ":vis" time that this duration
            // needs.
            entryUploadPerformance(context, " 来自下个事件");
            uploadPstData(context);
        } else if (PageStatus.ON_EVENT.ordinal() == hookType) {
            // On a user event, fragment performance is uploaded first, then the activity duration.
            FragTracker.uploadPerfByClickEvent();
            entryUploadPerformance(context, " 来自用户交互");
        }
    }

    /**
     * 页面统计-基于独立的activity
     *
     * @param context 上下文信息
     */
    public static void trackPageView(Context context, String pageViewId, String pageCode, UemExtra uemExtra) {
        String pageActy = PageTracker.getPageActy(context);
        D.d("page 正常进入trackPageView方法，当前页面路径 = " + pageActy + ", 页面ID = " + pageViewId);
        // 重置trackFragment采集时间控制
        FragTracker.resetFragTimeCtrl();
        initPageStatus(pageActy);

        PageData entry = new PageData();
        //1设置公共参数
        PageTracker.setCommonParams(entry, pageViewId, pageCode, pageActy, uemExtra);
        //2设置当前页面信息
        setActivityParams(entry);
        //3上报pv数据
        uploadPvData(context, entry);
        // 添加全局布局监听
        addGlobalLayoutListener(context);
    }

    private static void updatePageData(Context context, long startTime, long endTime) {
        // 移除全局监听
        removeGlobalListener(context);
        // Without a page code no stay record is queued; only the listeners are removed.
        if (!TextUtils.isEmpty(leastActy.getPageCode())) {
            D.d("page 准备上报Pst数据，当前标准页面停留时长" + (endTime - startTime) + ",页面路径="
                + PageTracker.getPageActy(context) + ", " + "页面编码 = "
                + leastActy.getPageCode());
            PageData pstPageData = PageTracker.getPstPageData(startTime, endTime, leastActy);
            UEM_DATA_QUEUE.add(pstPageData);
            D.d(
                "page 开始上报 Pst数据，标准页面路径 = " + pstPageData.getPageUrl() + ", 页面编码 = " + pstPageData.getPageCode()
                + ", 前一个页面路径 = " + pstPageData.getPrePath() + ", 上报类型 = " + pstPageData.getEType());
            PageTracker.writeQueueAndFile();
        } else {
            D.d("page 开始上报 Pst数据，时间戳： " + endTime + "页面编码=" + leastActy.getPageCode());
        }
    }

    /**
     * 上报性能
     *
     * @param duration 页面加载或者页面可视的时间
     */
    private static void uploadPerformance(long duration) {
        // 加入队列
        addPerfDataToQueue(duration);

        // 上报加载 or 可视
        uploadCommPerformance(leastActy);
    }

    /**
     * 上报pst数据
     */
    private static void uploadPstData(Context context) {
        long vis = Calendar.getInstance().getTimeInMillis();
        String pagePath = D.getPagePath(context);
        // Removing the visible time ends the stay, so a repeated pause without a new visible time
        // uploads nothing. Example: vis 5000 and a pause at 65000 give a 60000 ms stay.
        Long startTime = actyTimes.remove(pagePath + ":vis");
        if (startTime != null && startTime > 0) {
            D.d("page 标准页面Pst数据=" + (vis - startTime) + ", 页面路径=" + pagePath + ", 页面编码=" + leastActy
                .getPageCode());
            updatePageData(context, startTime, vis);
        } else {
            D.d("page 标准页面Pst数据=不上报，没有可视时间点, 页面路径=" + pagePath + ", 页面编码=" + leastActy.getPageCode());
        }
    }

    /**
     * 组装pv数据，并上报
     *
     * @param pageData 页面构造函数
     */
    public static void uploadPvData(Context context, PageData pageData) {
        // From trackPageView the entry was just added to UEM_DATA_QUEUE by setActivityParams, and
        // this is where it is written out.
        if (UEM_DATA_QUEUE.hasData()) {
            D.d(
                "page 开始上报 PV数据，标准页面路径 = " + pageData.getPageUrl() + ", 页面编码 = " + pageData.getPageCode()
                    + ", 前一个页面路径 = " + pageData.getPrePath() + ", type = " + pageData.getEType());
            PageTracker.writeQueueAndFile();
        } else {
            D.d("pageStart " + "页面" + D.getPagePath(context) + "可视");
        }
    }
}
