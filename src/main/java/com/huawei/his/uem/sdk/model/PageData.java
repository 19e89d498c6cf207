/*
 * Aggregates everything collected for one page view: identifiers, visibility and stay times,
 * clicks, searches, performance, exceptions, environment and lists of HTTP, trace, memory,
 * slow-function and operation-event records. Each add method drains a ConcurrentLinkedQueue into
 * the matching list, reading the queue size once and polling that many times, so items offered
 * after the read wait for the next drain. The slow-function, memory and operation-event drains
 * also stamp every non-null record's pageViewId with this page's eid, so eid should be set before
 * calling them. Lombok generates getters, setters and toString for all fields.
 */
package com.huawei.his.uem.sdk.model;

import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Getter
@Setter
@ToString
public class PageData implements Serializable {
    private static final long serialVersionUID = -4719025418174219992L;

    /**
     * Defaults to true; only the boolean constructor or the setter changes it.
     */
    private boolean valid = true;
    private String eType;
    private String eid;
    private String pageTitle;
    private String pageCode;
    private String pageUrl;
    private String pageViewId;
    private String prePath;
    private String preCode;
    private String dtmTime;

    /**
     * 页面访问方式
     */
    private String pvType = "";

    private String userId;
    private String userEnterpriseId;
    private String aid;
    /**
     * page 页面可见时长
     */
    private long visibleTime = 0;
    /**
     * 自定义点击数据
     */
    private List<EventItem> clickDatas = new ArrayList<>();
    /**
     * 搜索项
     */
    private List<SearchExtra> searchData = new ArrayList<>();

    /**
     * 搜索项
     */
    private List<SearchItem> searchItems = new ArrayList<>();

    /**
     * 页面停留时间数据集合
     */
    private List<PvTimeItem> stayTimeSets = new ArrayList<>();
    /**
     * 页面加载耗时时长
     */
    private PerformanceModel performanceModel = new PerformanceModel();

    /**
     * 异常数据
     */
    private ExceptionNewModel exceptionNewModel = new ExceptionNewModel();

    /**
     * Starts empty and grows through addTraceModels.
     */
    private List<TraceModel> traceModels = new ArrayList<>();
    private EnvModel envModel = new EnvModel();
    /**
     * 扩展字段
     */
    private CommExtra commExtra = new CommExtra();

    /**
     * app异常数据结构
     */
    private ExceptionModel appExcpM;

    /**
     * http业务数据结构
     */
    private List<HttpModels> httpModels = new ArrayList<>();
    /**
     * http错误请求数据结构
     */
    private List<HttpErrorModels> httpErrorModels = new ArrayList<>();
    /**
     * Unlike the list fields, this has no initial value and stays null until set.
     */
    private AppLaunchModel appLaunchModel;
    private List<AppMemoryModel> appMemoryModels = new ArrayList<>();
    private List<AppSlowFuncModel> appSlowFuncModels = new ArrayList<>();
    private List<OptEventModel> optEventModels = new ArrayList<>();

    public PageData() {
    }

    /**
     * Sets validity only; every other field keeps its initializer, so the lists start empty.
     */
    public PageData(boolean valid) {
        this.valid = valid;
    }

    /**
     * 保存追踪请求日志
     */
    public void addTraceModels(ConcurrentLinkedQueue<TraceModel> retQueue) {
        // An empty queue returns at once, leaving the list untouched.
        if (retQueue.size() > 0) {
            ArrayList<TraceModel> list = new ArrayList<>();
            // Snapshotting the size bounds the loop: with 3 queued items, exactly three polls run
            // even if producers add more meanwhile.
            int size = retQueue.size();
            for (int i = 0; i < size; i++) {
                list.add(retQueue.poll());
            }
            // Polled items go to a local list first, then are appended in queue order with one
            // addAll.
            traceModels.addAll(list);
        }

    }

    /**
     * 保存Http http请求队列
     */
    public void addHttpModels(ConcurrentLinkedQueue<HttpModels> retQueue) {
        if (retQueue.size() > 0) {
            ArrayList<HttpModels> list = new ArrayList<>();
            int size = retQueue.size();
            for (int i = 0; i < size; i++) {
                list.add(retQueue.poll());
            }
            // Guards against a setter having replaced the list with null.
            if (httpModels == null) {
                httpModels = new ArrayList<>();
            }
            httpModels.addAll(list);
        }

    }

    /**
     * 保存http错误请求队列
     */
    public void addHttpErrorModels(ConcurrentLinkedQueue<HttpErrorModels> retQueue) {
        if (retQueue.size() > 0) {
            ArrayList<HttpErrorModels> list = new ArrayList<>();
            int size = retQueue.size();
            for (int i = 0; i < size; i++) {
                list.add(retQueue.poll());
            }
            if (httpErrorModels == null) {
                httpErrorModels = new ArrayList<>();
            }
            httpErrorModels.addAll(list);
        }

    }

    /**
     * 慢函数数据入队
     */
    public void addSlowFuncModels(ConcurrentLinkedQueue<AppSlowFuncModel> retQueue) {
        if (retQueue.size() > 0) {
            ArrayList<AppSlowFuncModel> list = new ArrayList<>();
            int size = retQueue.size();
            AppSlowFuncModel model;
            for (int i = 0; i < size; i++) {
                model = retQueue.poll();
                // ConcurrentLinkedQueue.poll returns null when the queue is already empty, for
                // example if another consumer drained it after the size read; such nulls are
                // skipped.
                if (model != null) {
                    // Reads eid through the Lombok getter, the same value the memory and
                    // operation-event drains read directly from the field.
                    model.setPageViewId(getEid());
                    list.add(model);
                }

            }
            if (appSlowFuncModels == null) {
                appSlowFuncModels = new ArrayList<>();
            }
            appSlowFuncModels.addAll(list);
        }
    }

    /**
     * 数据入队
     * @param retQueue 内存队列
     */
    public void addMemoryModels(ConcurrentLinkedQueue<AppMemoryModel> retQueue) {
        if (retQueue.size() > 0) {
            ArrayList<AppMemoryModel> list = new ArrayList<>();
            int size = retQueue.size();
            AppMemoryModel model;
            for (int i = 0; i < size; i++) {
                model = retQueue.poll();
                if (model != null) {
                    // Ties each memory sample to the current page view by its eid.
                    model.setPageViewId(eid);
                    list.add(model);
                }
            }
            if (appMemoryModels == null) {
                appMemoryModels = new ArrayList<>();
            }
            appMemoryModels.addAll(list);
        }
    }

    /**
     * 数据入队
     */
    public void addOptEventModels(ConcurrentLinkedQueue<OptEventModel> retQueue) {
        if (retQueue.size() > 0) {
            ArrayList<OptEventModel> list = new ArrayList<>();
            int size = retQueue.size();
            OptEventModel model;
            for (int i = 0; i < size; i++) {
                model = retQueue.poll();
                if (model != null) {
                    // Operation events get the same eid stamping as memory samples.
                    model.setPageViewId(eid);
                    list.add(model);
                }
            }
            if (optEventModels == null) {
                optEventModels = new ArrayList<>();
            }
            optEventModels.addAll(list);
        }
    }
}
