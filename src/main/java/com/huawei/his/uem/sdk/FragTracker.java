/*
 * Tracks fragment-style pages in the host app: it records page views, stay time (pst) and load
 * performance for objects that FragSwitch recognises as fragments. Lifecycle callbacks
 * (trackFragEvent) write timestamps into the shared FRAG_TIMES map under keys built as path plus
 * ":cre", ":perf" or ":vis". trackPageView and notResumeCreatePv build a PageData, queue it as a
 * page view and register it in MULTI_FRAG_VISIBLE_MAP. Performance is later computed from those
 * entries by uploadvPagerFragPerf or uploadPerfByClickEvent, and stay time by entryFragInvisible
 * on pause. All state is static and shared with PageTracker, so calls from different fragments
 * interleave in the same maps.
 */
package com.huawei.his.uem.sdk;

import android.app.Activity;

import com.huawei.his.uem.sdk.config.PageStatus;
import com.huawei.his.uem.sdk.model.CommExtra;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.UemExtra;
import com.huawei.his.uem.sdk.utils.FragSwitch;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FragTracker extends PageTracker {
    //Fragment 非标准页面
    private static final ConcurrentHashMap<String, CommExtra> COMM_EXTRA_MAP = new ConcurrentHashMap<>();
    /**
     * Most recent fragment page queued by addToPageQueue; starts as an empty PageData so reads of
     * its URL before any page view do not hit null.
     */
    private static PageData LEAST_FRAG = new PageData();
    /**
     * Suffix for the preload duration entry in FRAG_TIMES, i.e. milliseconds from creation to
     * first start or resume.
     */
    private static final String PERF = ":perf";

    /**
     * Builds a performance record from the page and duration, attaches common models with the
     * given type label, and queues it on FRAG_PERF_QUEUE.
     */
    private static void addPerfDataToQueue(PageData pageData, long countTime, String mType) {
        D.d("page 添加性能数据 为页面路径：" + pageData.getPageUrl());
        PageData data = PagePerfCreator.creatorPerf(pageData, countTime);
        setCommModels(countTime, data, mType);
        FRAG_PERF_QUEUE.add(data);
    }

    /**
     * The "fragment" pv type set here is what uploadPerfByClickEvent checks on the least page to
     * decide whether click-triggered performance upload applies.
     */
    private static void addToPageQueue(PageData pagData) {
        pagData.setPvType("fragment");
        UEM_DATA_QUEUE.add(pagData);
        resetLeastPage(pagData);
        LEAST_FRAG = pagData;
        D.d("page 开始上报 PV数据，非标准页面路径 = " + pagData.getPageUrl() + ", 页面编码 = " + pagData.getPageCode() +
                ", 前一个页面路径 = " + pagData.getPrePath() + ", type = " + pagData.getEType());
        writeQueueAndFile();
    }

    /**
     * Called on pause; reports stay time and pending performance for the fragment only when a
     * visible-page record with a positive visible time exists.
     */
    public static void entryFragInvisible(Object fragment) {
        String fragmentPath = getFragPath(fragment);
        D.d("page 进入非标准页面不可见 =" + fragmentPath + " pst和性能入口 ，当前页面="
                + fragmentPath + ", 最近页面=" + LEAST_FRAG.getPageUrl() + ", 可见页面数量：" + MULTI_FRAG_VISIBLE_MAP.size());
        // Requires a ":vis" entry in FRAG_TIMES plus a non-null record for this path in
        // MULTI_FRAG_VISIBLE_MAP.
        if (FRAG_TIMES.containsKey(fragmentPath + ":vis") && MULTI_FRAG_VISIBLE_MAP.containsKey(fragmentPath)
                && MULTI_FRAG_VISIBLE_MAP.get(fragmentPath) != null) {
            PageData pageData = MULTI_FRAG_VISIBLE_MAP.get(fragmentPath);
            if (pageData.getVisibleTime() > 0L) {
                D.d("page 进入非标准页面不可见 =" + fragmentPath + ", 开始上报 pst和性能数据");
                long getVisibleTime = pageData.getVisibleTime();
                long getCurTime = Calendar.getInstance().getTimeInMillis();
                // Performance is flushed for every visible page first, then the stay time is
                // computed as now minus the visible time, e.g. visible 2000 and now 9000 gives pst
                // 7000.
                uploadvPagerFragPerf(fragmentPath, getVisibleTime);
                uploadPstData(pageData, fragment, getVisibleTime, getCurTime);
            } else {
                D.d("page 进入非标准页面不可见=" + fragmentPath + ",不上报pst和性能, 没有对应的VIS时间数据");
            }
        }
    }

    /**
     * Copies only sub page, user role and data; the page code stays in CommExtra and is passed
     * separately.
     */
    private static final UemExtra getExtra(CommExtra commE) {
        UemExtra uemExtra = new UemExtra();
        uemExtra.setSubPage(commE.getSubPage());
        uemExtra.setUserRole(commE.getUserRole());
        uemExtra.setData(commE.getData());
        return uemExtra;
    }

    /**
     * Class name serves as the page URL and as the key prefix in every map; a null fragment yields
     * "" so keys become bare suffixes such as ":cre".
     */
    public static String getFragPath(Object fragment) {
        return fragment != null ? fragment.getClass().getName() : "";
    }

    /**
     * Reflection lets this work on any fragment class that has getParentFragment; if the method is
     * missing or throws, null is returned and callers treat the fragment as a root.
     */
    private static Object getParentFragment(Object f) {
        Object o = null;
        try {
            o = f.getClass().getMethod("getParentFragment").invoke(f);
        } catch (Exception e) {
            D.d(e);
        }
        return o;
    }

    /**
     * Creates a page view from extras stored by an earlier trackPageView; nothing happens if this
     * fragment class was never tracked.
     */
    public static void notResumeCreatePv(Object f, String hint) {
        String key = getFragPath(f);
        D.d("page 进入非标准页面 notResumeCreatePv 入口 , " + hint);
        if (COMM_EXTRA_MAP.containsKey(key)) {
            D.d("page 进入非标准页面 notResumeCreatePv " + key);
            CommExtra commExtra = COMM_EXTRA_MAP.get(key);
            setupPageView(f, EventTracker.getUuid(), commExtra.getPageCode(), getExtra(commExtra));
        }
    }

    /**
     * Clears all timing and visible-page state, so pending performance and stay-time data for
     * every fragment is dropped.
     */
    public static void resetFragTimeCtrl() {
        FRAG_TIMES.clear();
        MULTI_FRAG_VISIBLE_MAP.clear();
    }

    /**
     * 设置页面create时间
     *
     * @param position 位置
     */
    private static void setFragCreateTime(PageData data, String fragPath, String position) {
        D.d("page 进入非标准页面性能数据  设置create时间, 页面路径="
                + fragPath + ",位置=" + position);
        // Overwrites any earlier creation time for the path; a null data only records the time
        // without registering a visible page.
        long create = Calendar.getInstance().getTimeInMillis();
        FRAG_TIMES.put(fragPath + ":cre", create);
        if (data != null) {
            MULTI_FRAG_VISIBLE_MAP.put(fragPath, data);
        }
    }

    /**
     * Stores the preload duration once per path; a later resume does not replace the first
     * measured value until it is consumed by a performance upload.
     */
    private static void setFragPreTime(String fragmentPath) {
        D.d("page 进入非标准页面 setFragPreTime 页面=" + fragmentPath + ", 设置预加载性能");
        if (FRAG_TIMES.containsKey(fragmentPath + PERF)) return;
        if (FRAG_TIMES.containsKey(fragmentPath + ":cre")) {
            long create = FRAG_TIMES.get(fragmentPath + ":cre");
            long cur = Calendar.getInstance().getTimeInMillis();
            // Example: created at 1000, resumed at 1300 gives a stored preload of 300; a zero or
            // negative difference is not stored.
            long perf = cur - create;
            if (perf > 0L)
                FRAG_TIMES.put(fragmentPath + PERF, perf);
        }
    }

    /**
     * Always replaces the stored entry, so the latest trackPageView call for a class wins.
     */
    private static void setPageExtra(String pageCode, UemExtra extra, String fragmentPath) {
        if (extra != null) {
            COMM_EXTRA_MAP.put(fragmentPath,
                    new CommExtra().setData(extra.getData()).setSubPage(extra.getSubPage()).
                            setUserRole(extra.getUserRole()).setPageCode(pageCode));
        } else {
            COMM_EXTRA_MAP.put(fragmentPath, new CommExtra().setPageCode(pageCode));
        }
    }

    /**
     * The visible argument appears only in the trace text; the restarted creation time is read
     * from the clock inside setFragCreateTime.
     */
    private static void setVisibleToStartTime(PageData data, Object f, long visible) {
        String fragPath = getFragPath(f);
        D.d("page 进入非标准页面性能数据 页面路径=" + fragPath + ", 设置新的时间点入口"
                + FRAG_TIMES.keySet().toString());
        if (FRAG_TIMES.containsKey(fragPath + ":cre")) {
            D.d("page 进入非标准页面=" + fragPath + ", 页面已经有开始时间="
                    + FRAG_TIMES.get(fragPath + ":cre"));
            // With a preload already measured, the start is reset to now so later performance
            // equals visible time minus this restart plus the preload; without it, the original
            // creation time is kept and only the page is registered.
            if (FRAG_TIMES.containsKey(fragPath + ":perf")) {
                setFragCreateTime(data, fragPath, "setVisibleToStartTime PERF不为空");
            } else {
                MULTI_FRAG_VISIBLE_MAP.put(fragPath, data);
            }
        } else {
            D.d("page 进入非标准页面性能数据 页面路径=" + fragPath + ", 设置新的开始时间点=" + visible);
            setFragCreateTime(data, fragPath, "setVisibleToStartTime");
        }
    }

    /**
     * The page view is queued before the timing start is set, so the recorded start follows the
     * queue and file write.
     */
    private static void setupPageView(Object fragment, String eventName, String pageCode, UemExtra extra) {
        long time = Calendar.getInstance().getTimeInMillis();
        D.d("page 进入非标准页面 setupPageView 页面路径=" + getFragPath(fragment));
        PageData pageD = new PageData();
        setCommonParams(pageD, eventName, pageCode, getFragPath(fragment), extra);
        addToPageQueue(pageD);
        setVisibleToStartTime(pageD, fragment, time);
    }


    /**
     * Registers a global layout listener on the fragment's activity; fragments not attached to an
     * activity are skipped.
     */
    private static void startListener(Object fragment) {
        String fragmentPath = getFragPath(fragment);
        long time = Calendar.getInstance().getTimeInMillis();
        D.d("page 非标准页面的路径=" + getFragPath(fragment) + ", resume可视时间=" + time);
        if (fragment != null) {
            if (FragSwitch.getActivity(fragment) != null) {
                Activity activity = FragSwitch.getActivity(fragment);
                D.d("page 全局监听--自动添加 " + fragmentPath);
                ActivityTracker.addGlobalLayoutListener(activity);
            }
        }
    }

    /**
     * 监听用户可见的
     */
    public static void traceUserVisibleHint(Object f, boolean isVisibleToUser) {
        // Non-fragment objects are ignored; the listener is added only when becoming visible,
        // while both visible and invisible changes are forwarded by whether a parent exists.
        if (!FragSwitch.isFragment(f)) return;
        D.d("page 进入非标准页面 traceUserVisibleHint");
        Object parent = getParentFragment(f);
        if (isVisibleToUser) {
            startListener(f);
        }
        if (parent == null) {
            FragmentVisible.hintOpenFragParentNull(f, isVisibleToUser);
        } else {
            FragmentVisible.hintOpenFragParent(f, isVisibleToUser, parent);
        }
    }

    public static void trackFragEvent(Object fragment, int type) {
        // Type is compared with PageStatus ordinals, so callers must pass ordinal values; other
        // statuses are ignored.
        if (type == PageStatus.ON_CREATE.ordinal()) {
            setFragCreateTime(null, getFragPath(fragment), "trackFragEvent");
        } else if (type == PageStatus.ON_RESUME.ordinal() || type == PageStatus.ON_START.ordinal()) {
            String fragmentPath = getFragPath(fragment);
            setFragPreTime(fragmentPath);
            D.d("page 进入非标准页面 trackPageView 页面=" + fragmentPath + ", 时机：" + type);
        } else if (type == PageStatus.ON_PAUSE.ordinal()) {
            D.d("page 进入非标准页面 " + getFragPath(fragment) + ", 状态=退出或新页面遮挡场景");
            entryFragInvisible(fragment);
        }
    }

    /**
     * 监听隐藏状态变化
     */
    public static void trackHiddenChanged(Object fragment, boolean hidden) {
        // Mirrors traceUserVisibleHint, with hidden false meaning the fragment became visible.
        if (!FragSwitch.isFragment(fragment)) return;
        D.d("page 进入非标准页面 trackHiddenChanged");
        Object parentFragment = getParentFragment(fragment);
        if (!hidden) {
            startListener(fragment);
        }
        if (parentFragment == null) {
            FragmentHidden.hiddenOpenFragParentNull(fragment, hidden);
        } else {
            FragmentHidden.hiddenOpenFragParent(fragment, hidden, parentFragment);
        }
    }

    /**
     * Extras are stored even when the fragment is not shown, so notResumeCreatePv can emit the
     * page view later.
     */
    public static void trackPageView(Object fragment, String pageId, String pageCode, UemExtra uemExtra) {
        String pageUrl = getFragPath(fragment);
        D.d("page 进入非标准页面 trackPageView 页面=" + pageUrl + ", 页面id=" + pageId);
        try {
            startListener(fragment);
            setPageExtra(pageCode, uemExtra, pageUrl);
            Object parentFragment = getParentFragment(fragment);
            if (parentFragment == null) {//最外层根
                // A root fragment counts as shown when it is not hidden and its user visible hint
                // is true.
                if (!FragSwitch.isHidden(fragment) && FragSwitch.getUserVisibleHint(fragment)) {
                    D.d("page 进入非标准页面 trackPageView 页面=" + pageUrl + " parent 空");
                    setupPageView(fragment, pageId, pageCode, uemExtra);
                }
            } else {
                // A nested fragment is shown only if both it and its parent are not hidden and
                // have a true visible hint.
                if (!FragSwitch.isHidden(fragment) && FragSwitch.getUserVisibleHint(fragment)
                        && !FragSwitch.isHidden(parentFragment) && FragSwitch.getUserVisibleHint(parentFragment)) {
                    D.d("page 进入非标准页面 trackPageView 页面=" + pageUrl + " parent 不为空");
                    setupPageView(fragment, pageId, pageCode, uemExtra);
                }
            }
        } catch (Exception e) {
            D.d(e);
        }
    }


    /**
     * Triggered by clicks; does nothing unless the most recent page was queued by this class as a
     * fragment.
     */
    public static void uploadPerfByClickEvent() {
        if ("fragment".equals(getLeastPage().getPvType())) {
            try {
                D.d("page 进入非标准页面性能数据 点击事件上报性能入口，可见页面数量："
                        + MULTI_FRAG_VISIBLE_MAP.size());
                for (Map.Entry<String, PageData> point : MULTI_FRAG_VISIBLE_MAP.entrySet()) {
                    String path = point.getKey();
                    D.d("page 进入非标准页面性能数据 点击事件上报性能入口，页面路径="
                            + path);
                    if (point.getValue().getVisibleTime() > 0L) {
                        if (FRAG_TIMES.containsKey(path + ":cre")) {
                            // Removing the start time consumes it, so each page's performance is
                            // computed once per start; example visible 1900, start 1500, preload
                            // 300 gives 700.
                            long perf = point.getValue().getVisibleTime() - FRAG_TIMES.remove(path + ":cre");
                            if (FRAG_TIMES.containsKey(path + PERF)) {
                                perf += FRAG_TIMES.remove(path + PERF);
                            }
                            D.d("page 进入非标准页面性能数据=" + perf + ",页面路径=" + path);
                            uploadPerformanceFrag(point.getValue(), perf);
                        } else {
                            D.d("page 进入非标准页面性能数据=不上报，没有初始化时间点 页面路径=" + path);
                        }
                    } else {
                        D.d("page 进入非标准页面性能数据=不上报，没有结束时间点， 页面路径=" + path);
                    }
                }
            } catch (Exception e) {
                D.d(e);
            }
        } else {
            D.d("page 点击事件上报性能，当前页面类型不是fragment，页面路径=" + getLeastPage().getPageUrl());
        }
    }

    /**
     * Only durations from 1 to 5000 ms are reported; when reported, the page leaves
     * MULTI_FRAG_VISIBLE_MAP, otherwise it stays while its consumed timestamps do not.
     */
    private static void uploadPerformanceFrag(PageData point, long currentPerf) {
        D.d("page 开始上报 性能数据 非标准页面路径 = " + point.getPageUrl() + ", 页面类型="
                + point.getPvType() + ", 页面编码=" + point.getPageCode());
        if (currentPerf > 0L && currentPerf <= 5000L) {
            MULTI_FRAG_VISIBLE_MAP.remove(point.getPageUrl());
            addPerfDataToQueue(point, currentPerf, "非标准");
            uploadCommPerformance(point);
        }
    }

    public static void uploadPstData(PageData pageData, Object f, long visible, long curTime) {
        D.d("page Pst数据上报的方法 入口");
        // curTime must not precede visible, or a negative stay time is passed on to
        // getPstPageData.
        long pst = curTime - visible;
        D.d("page 准备上报Pst数据 停留时长=" + pst + "，页面路径=" + pageData.getPageUrl()
                + ",前一个页面路径=" + pageData.getPrePath());
        PageData data = getPstPageData(visible, curTime, pageData);
        UEM_DATA_QUEUE.add(data);
        D.d("page 开始上报 Pst数据，非标准页面路径 = " + pageData.getPageUrl() + ", 页面编码 = " + pageData.getPageCode() +
                ", 前一个页面路径 = " + pageData.getPrePath() + ", type = " + pageData.getEType());
        writeQueueAndFile();
    }

    /**
     * Iterates over all registered visible pages, not just fragmentPath, which only appears in
     * trace text along with visible.
     */
    public static void uploadvPagerFragPerf(String fragmentPath, long visible) {
        D.d("page 进入非标准页面 性能上报 入口 最新的Fragment路径=" + fragmentPath);
        D.d("page 进入非标准页面 计算性能的方法 frag可视的数量=" + MULTI_FRAG_VISIBLE_MAP.size());
        for (Map.Entry<String, PageData> point : MULTI_FRAG_VISIBLE_MAP.entrySet()) {
            String path = point.getKey();
            // Pages lacking a positive visible time or a start time fall through to the
            // not-reported trace; reported ones skip it via continue.
            if (point.getValue().getVisibleTime() > 0L) {
                if (FRAG_TIMES.containsKey(path + ":cre")) {
                    long start = FRAG_TIMES.remove(path + ":cre");
                    long perf = point.getValue().getVisibleTime() - start;
                    D.d("page 进入非标准页面性能数据 = " + perf + "毫秒,页面路径=" + path
                            + " 可视时间：" + visible + ", 起点时间：" + start);
                    if (FRAG_TIMES.containsKey(path + PERF)) {
                        perf += FRAG_TIMES.remove(path + PERF);
                    }
                    uploadPerformanceFrag(point.getValue(), perf);
                    continue;
                }
            }
            D.d("page 进入非标准页面性能数据=不上报，没有可视时间点，页面路径=" + path);
        }
    }
}
