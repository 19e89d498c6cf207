/*
 * Collects page-level analytics records and hands them to file storage for upload. Each click or
 * search event becomes a new PageData built by getCopyPage from the page last passed to
 * resetLeastPage; it carries the HTTP and HTTP error models gathered so far and is put on
 * UEM_DATA_QUEUE before writeQueueAndFile asks FileUtils to save that queue. Page-view records get
 * their fields from setCommonParams, which reads its previous-page fields from the least page, so
 * it must run before that page is replaced. Performance records are saved from one of two per-type
 * queues, picked by the page's pvType, and writeQueueAndFile and uploadCommPerformance schedule
 * their saving through TrackerCore.syncExec.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.model.EventItem;
import com.huawei.his.uem.sdk.model.HttpErrorModels;
import com.huawei.his.uem.sdk.model.HttpModels;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.PvTimeItem;
import com.huawei.his.uem.sdk.model.TraceModel;
import com.huawei.his.uem.sdk.model.UemExtra;
import com.huawei.his.uem.sdk.utils.DeviceUtils;
import com.huawei.his.uem.sdk.utils.PageUrlUtil;
import com.huawei.his.uem.sdk.utils.PageUrlUtils;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PageTracker {
    protected static final String CRE = ":cre";
    protected static final String TYPE_ACTY = "activity";
    protected static final String TYPE_FRAG = "fragment";
    protected static final String VIS = ":vis";
    /**
     * Shared resolver behind getPageActy, which turns a Context into the activity page string.
     */
    protected static final PageUrlUtils pageUrlUtils = new PageUrlUtil();
    // universal queue
    protected static final UemDataQueue<PageData> UEM_DATA_QUEUE = new UemDataQueue<>();

    protected static final UemDataQueue<PageData> FRAG_PERF_QUEUE = new UemDataQueue<>();

    protected static final UemDataQueue<PageData> ACTY_PERF_QUEUE = new UemDataQueue<>();

    /**
     * Trace models waiting to be attached by setCommonParams or setCommModels; clearQueue does not
     * empty this queue.
     */
    protected static final ConcurrentLinkedQueue<TraceModel> X_TRACE_QUEUE = new ConcurrentLinkedQueue<>();

    /**
     * Kept bounded by addHttpData, which empties it once it holds more than 1000 entries.
     */
    protected static final ConcurrentLinkedQueue<HttpModels> HTTP_QUEUE = new ConcurrentLinkedQueue<>();

    /**
     * Kept bounded by addHttpErrorData, which empties it once it holds more than 10000 entries.
     */
    protected static final ConcurrentLinkedQueue<HttpErrorModels> HTTP_ERROR_QUEUE = new ConcurrentLinkedQueue<>();

    /**
     * The most recently started page; its properties are copied into new event data
     */
    private static PageData LEAST_PAGE = new PageData();

    protected static final ConcurrentHashMap<String, Long> FRAG_TIMES = new ConcurrentHashMap<>();

    protected static final ConcurrentHashMap<String, PageData> MULTI_FRAG_VISIBLE_MAP = new ConcurrentHashMap<>();


    /**
     * @param eventItem the object of click components, which is attached to the latest page data
     */
    public static void attachToPageData(EventItem eventItem, Context context) {
        // Delegates with an empty extra string, so no custom parameters are set on the record.
        attachToPageData(eventItem, context, "");
    }

    /**
     * @param eventItem the object of click components, which is attached to the latest page data
     */
    public static void attachToPageData(EventItem eventItem, Context context, String extraProps) {
        // The context is not used; clicks from this path are recorded with event type "pp".
        attachToPageData(eventItem, extraProps, "pp");
    }


    /**
     * Builds a fresh record from the least page, attaches the click to it, queues it and schedules
     * a save; eType becomes the record's event type.
     */
    public static void attachToPageData(EventItem eventItem, String extraProps, String eType) {
        PageData leastPage = getLeastPage();
        PageData pageData = getCopyPage(leastPage, eType);
        // Null or empty extra props are skipped, leaving the copy's extra data untouched.
        if (!TextUtils.isEmpty(extraProps)) {
            D.d("page 事件数据,自定义参数 = " + extraProps);
            pageData.getCommExtra().setExtraData(extraProps);
        }
        // The click takes its page identity from the live least page rather than from the copy;
        // both hold the same four values at this point.
        eventItem.setPageUrl(leastPage.getPageUrl());
        eventItem.setPageViewId(leastPage.getPageViewId());
        eventItem.setPageCode(leastPage.getPageCode());
        eventItem.setPageTitle(leastPage.getPageTitle());
        pageData.getClickDatas().add(eventItem);

        // Queued before the save is scheduled so that the saved queue includes this record.
        UEM_DATA_QUEUE.add(pageData);
        D.d("page 事件数据 = " + pageData.toString());

        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                // writeQueueAndFile schedules yet another syncExec task, so the save runs as a
                // nested task.
                writeQueueAndFile();
            }
        });
    }

    public static void addHttpData(HttpModels httpModels) {
        // Clearing drops every pending entry, not just the oldest: with 1001 stored, the queue is
        // emptied and then holds only the new model.
        if (HTTP_QUEUE.size() > 1000) {
            HTTP_QUEUE.clear();
        }
        HTTP_QUEUE.add(httpModels);
    }

    public static void addHttpErrorData(HttpErrorModels httpErrorModels) {
        if (HTTP_ERROR_QUEUE.size() > 10000) {
            HTTP_ERROR_QUEUE.clear();
        }
        HTTP_ERROR_QUEUE.add(httpErrorModels);
    }

    public static void addTraceModel(TraceModel traceModel) {
        X_TRACE_QUEUE.add(traceModel);
    }

    /**
     * X_TRACE_QUEUE and FRAG_TIMES are left as they are.
     */
    public static void clearQueue() {
        UEM_DATA_QUEUE.clear();
        FRAG_PERF_QUEUE.clear();
        ACTY_PERF_QUEUE.clear();
        HTTP_QUEUE.clear();
        HTTP_ERROR_QUEUE.clear();
        MULTI_FRAG_VISIBLE_MAP.clear();
    }

    /**
     * Describes a clicked view by its on-screen bounds, size class and ids. Example: a view at
     * (100, 200) that is 50 wide and 30 high gives x "100" to "150" and y "200" to "230".
     */
    public static EventItem getAttachEvent(View view) {
        EventItem eventItem = new EventItem();
        if (view != null) {
            Context context = view.getContext();
            int[] location = new int[2];
            view.getLocationOnScreen(location);

            eventItem.setMinXOffset(String.valueOf(location[0]));
            eventItem.setMaxXOffset(String.valueOf(location[0] + view.getWidth()));
            eventItem.setMinYOffset(String.valueOf(location[1]));
            eventItem.setMaxYOffset(String.valueOf(location[1] + view.getHeight()));
            eventItem.setClickTime(Calendar.getInstance().getTimeInMillis());
            // Id and click HTML both come from getViewId, so a view without an id gets "null" in
            // both.
            eventItem.setId(getViewId(view));
            eventItem.setClickHtml(getViewId(view));
            eventItem.setClickType(view.getClass().getSimpleName());
            // Screen size is only recorded when the view has a context.
            if (context != null) {
                eventItem.setScreenHeight(String.valueOf(DeviceUtils.getDisplayMetri(context).heightPixels));
                eventItem.setScreenWidth(String.valueOf(DeviceUtils.getDisplayMetri(context).widthPixels));
            }
            // The tag's toString becomes the item name; untagged views keep no name.
            if (view.getTag() != null) {
                eventItem.setName(view.getTag().toString());
            }
        }
        // A null view still yields an item, with only this fresh event id set.
        eventItem.setEid(EventTracker.getUuid());
        return eventItem;
    }


    /**
     * Builds a new record of the given event type. A null leastPage leaves page, previous-page and
     * user fields unset, while app key, a fresh event id, the current time and the HTTP models are
     * always filled in.
     */
    public static PageData getCopyPage(final PageData leastPage, final String pageEventType) {
        PageData pageData = new PageData();
        pageData.setAid(SprefUtils.getAppCfg().getAppkey());
        pageData.setEType(pageEventType);
        if (leastPage != null) {
            pageData.setPageCode(leastPage.getPageCode());
            pageData.setPageUrl(leastPage.getPageUrl());
            pageData.setPageViewId(leastPage.getPageViewId());
            pageData.setPageTitle(leastPage.getPageTitle());
            pageData.setPreCode(leastPage.getPreCode());
            pageData.setPrePath(leastPage.getPrePath());
            pageData.setUserId(leastPage.getUserId());
            pageData.setUserEnterpriseId(leastPage.getUserEnterpriseId());
        }
        pageData.setEid(EventTracker.getUuid());
        pageData.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        pageData.addHttpModels(HTTP_QUEUE);
        pageData.addHttpErrorModels(HTTP_ERROR_QUEUE);

        return pageData;
    }

    public static PageData getLeastPage() {
        return LEAST_PAGE;
    }

    public static String getPageActy(Context context) {
        return pageUrlUtils.getPageActy(context);
    }

    /**
     * Builds a "pst" stay-time record for one page visit. Example: start 5000 and end 8000 give a
     * duration of "3000", and the end time is also used as the last stay time.
     */
    public static PageData getPstPageData(long pageStart, long pageEnd, PageData pageData) {
        PageData pageStayTime = getCopyPage(pageData, "pst");
        PvTimeItem pvTimeItem = getPvStayItem(pageStayTime, pageStart);
        pvTimeItem.setEnd_time(String.valueOf(pageEnd));
        pvTimeItem.setLast_stay_time(String.valueOf(pageEnd));
        long duration = pageEnd - pageStart;
        // A negative span is clamped: start 5000 and end 4000 give "0".
        pvTimeItem.setDuration(String.valueOf(Long.max(duration, 0)));
        pageStayTime.getStayTimeSets().add(pvTimeItem);
        return pageStayTime;
    }

    /**
     * Seeds the stay item from the record's page identity and counts a single switch.
     */
    private static PvTimeItem getPvStayItem(PageData pageData, long pageStart) {
        PvTimeItem pvTimeItem = new PvTimeItem();
        pvTimeItem.setStart_time(String.valueOf(pageStart));
        pvTimeItem.setEid(EventTracker.getUuid());
        pvTimeItem.setPage_code(pageData.getPageCode());
        pvTimeItem.setPage_title(pageData.getPageTitle());
        pvTimeItem.setPage_url(pageData.getPageUrl());
        pvTimeItem.setPage_view_id(pageData.getPageViewId());
        pvTimeItem.setSwitch_count("1");
        return pvTimeItem;
    }

    /**
     * Creates a search event of type "ss". Time and unique key are set at once; the rest is filled
     * in later.
     */
    public static SearchExtra getSearchEvent(View view, Context context) {
        PageData leastPage = getLeastPage();

        SearchExtra eventItem = new SearchExtra();
        PageData ppPage = getCopyPage(leastPage, "ss");
        eventItem.setTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        eventItem.setUniqueKey(EventTracker.getUuid());
        // Page fields and the search id are set inside this runnable, so the returned item has
        // them only after TrackerCore has run it. leastPage is captured at call time, so a later
        // resetLeastPage does not change which page is used.
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                eventItem.setPageTitle(leastPage.getPageUrl());
                eventItem.setPageCode(leastPage.getPageCode());
                eventItem.setPreUrl(leastPage.getPrePath());
                eventItem.setSearchId(getViewId(view));
                ppPage.getSearchData().add(eventItem);
                UEM_DATA_QUEUE.add(ppPage);
                writeQueueAndFile();
            }
        });
        return eventItem;
    }

    /**
     * Same flow as getSearchEvent, but with event type "sse" and the item added to the record's
     * search items.
     */
    public static SearchItem getSearchItemEvent(View view, Context context) {
        PageData leastPage = getLeastPage();

        SearchItem eventItem = new SearchItem();
        PageData ppPage = getCopyPage(leastPage, "sse");
        eventItem.setTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        eventItem.setUniqueKey(EventTracker.getUuid());
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                eventItem.setPageTitle(leastPage.getPageUrl());
                eventItem.setPageCode(leastPage.getPageCode());
                eventItem.setPreUrl(leastPage.getPrePath());
                eventItem.setSearchId(getViewId(view));
                ppPage.getSearchItems().add(eventItem);
                UEM_DATA_QUEUE.add(ppPage);
                writeQueueAndFile();
            }
        });

        return eventItem;
    }

    /**
     * Returns a fresh UUID for a null view, the resource entry name when the id resolves, and the
     * string "null" when the view has NO_ID or the lookup throws.
     */
    public static String getViewId(View view) {
        if (null == view) {
            return EventTracker.getUuid();
        }
        String id = "null";
        try {
            if (view.getId() != View.NO_ID) {
                id = view.getContext().getResources().getResourceEntryName(view.getId());
            }
        } catch (Exception e) {
            D.d(e);
        }
        return id;
    }

    /**
     * leastPage should be non-null: attachToPageData, the search methods and setPagePrePath all
     * dereference the stored value.
     */
    public static void resetLeastPage(PageData leastPage) {
        if (!TextUtils.isEmpty(LEAST_PAGE.getPageUrl())) {
            D.d("page 重置最新页面，leastPage = " + LEAST_PAGE.getPageUrl() + ", 即将最新页面= " + leastPage.getPageUrl());
        } else {
            D.d("page 重置最新页面");
        }
        LEAST_PAGE = leastPage;
    }

    /**
     * Stamps the measured time in milliseconds as the performance duration, then attaches the
     * pending trace, HTTP and HTTP error models.
     */
    public static void setCommModels(long time, PageData pageData, String tag) {
        D.d("page 开始上报 性能数据 " + tag + " 页面的性能值 " + time + " 毫秒 ,页面路径 = " + pageData.getPageUrl() + ", 页面类型 = " + pageData.getPvType()
                + ", 可视的时间=" + pageData.getVisibleTime() + "页面ID = " + pageData.getPageViewId());

        pageData.getPerformanceModel().setDuration(String.valueOf(time));
        pageData.addTraceModels(X_TRACE_QUEUE);
        pageData.addHttpModels(HTTP_QUEUE);
        pageData.addHttpErrorModels(HTTP_ERROR_QUEUE);
    }

    /**
     * Fills a page-view record: event type "pv", app key, current time and ids. Optional UemExtra
     * fields are copied, and the extra is flagged, only when an extra is supplied.
     */
    public static void setCommonParams(PageData pageData, String pageId, final String pageCode, String pageUrl, UemExtra uemExtra) {
        D.d("pageStart " + "设置页面数据的不同参数 ，" + "路径：" + pageUrl + ", 页面编码：" + pageCode + ",页面Id=" + pageId);
        pageData.setPageCode(pageCode);
        pageData.setAid(SprefUtils.getAppCfg().getAppkey());
        pageData.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        pageData.setPageViewId(pageId);
        // The event id of a pv record equals its page view id.
        pageData.setEid(pageId);
        pageData.setPageUrl(pageUrl);
        pageData.setEType("pv");

        pageData.addTraceModels(X_TRACE_QUEUE);
        pageData.addHttpModels(HTTP_QUEUE);
        pageData.addHttpErrorModels(HTTP_ERROR_QUEUE);

        if (null != uemExtra) {
            pageData.getCommExtra().setHasExtra(true);
            pageData.getCommExtra().setUserRole(uemExtra.getUserRole());
            pageData.getCommExtra().setSubPage(uemExtra.getSubPage());
            pageData.getCommExtra().setData(uemExtra.getData());
        }
        // Reads the current least page, so calling resetLeastPage with this record first would
        // make the record its own previous page.
        setPagePrePath(pageData);
    }

    private static void setPagePrePath(PageData pageData) {
        PageData leastPage = getLeastPage();
        pageData.setPrePath(leastPage.getPageUrl());
        pageData.setPreCode(leastPage.getPageCode());
    }

    /**
     * Only the pvType of pageData is read; it selects which performance queue gets saved.
     */
    public static void uploadCommPerformance(final PageData pageData) {
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any pvType other than "activity" or "fragment", including null, saves
                    // nothing.
                    if (TYPE_ACTY.equals(pageData.getPvType())) {
                        writePerformanceQueue(TYPE_ACTY, ACTY_PERF_QUEUE);

                    } else if (TYPE_FRAG.equals(pageData.getPvType())) {
                        writePerformanceQueue(TYPE_FRAG, FRAG_PERF_QUEUE);
                    }

                } catch (Exception e) {
                    D.d(e);
                }

            }
        });
    }

    /**
     * Saves the given queue only when it has data. Failures are logged and not rethrown, so the
     * caller keeps running.
     */
    public static void writePerformanceQueue(String activity, UemDataQueue performanceQueue) {
        D.d("page 上报性能数据的标记, 从" + activity + "页面上报");
        if (performanceQueue.hasData()) {
            try {
                FileUtils.saveUploadData(UemOkHttps.getInstance().getContext(), performanceQueue);
            } catch (Exception e) {
                D.d(e);
                D.e("uem PageTracker writePerformanceQueue then start upload error:" + e.getMessage());
            }
        }
    }

    /**
     * Schedules a save of UEM_DATA_QUEUE. An empty queue is skipped, and save errors are logged
     * instead of propagated.
     */
    public static void writeQueueAndFile() {
        TrackerCore.syncExec(new Runnable() {
            @Override
            public void run() {
                try {
                    final UemDataQueue<PageData> uemDataQueue = UEM_DATA_QUEUE;
                    if (uemDataQueue.hasData()) {
                        FileUtils.saveUploadData(UemOkHttps.getInstance().getContext(), uemDataQueue);
                    }
                } catch (Exception e) {
                    D.d(e);
                    D.e("uem PageTracker writeQueueAndFile then start upload error:" + e.getMessage());
                }
            }
        });
    }
}
