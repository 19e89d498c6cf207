/*
 * Serializable aggregate: flat page strings, single nested performance, control, app-data and
 * startup objects, and collections of resources, HTTP errors, exceptions, memory and slow-function
 * samples and operation events; Lombok supplies accessors and toString.
 */
package com.huawei.his.uem.sdk.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Page context sent with each event: page, previous page, performance, resources, errors, app data and APM lists.
 */
@Getter
@Setter
@ToString
public class CoSubModel implements Serializable {
    private static final long serialVersionUID = -8642130927185094121L;

    private String pageCode;
    private String pageId;
    private String prePageCode;
    private String pageTitle;
    private String pageViewId;
    private String time;
    private String url;
    private String preUrl;
    private PerformanceModel performance;
    /**
     * Typed as a Collection, not a List, so any collection, such as a set, can be set.
     */
    private Collection<ResourceItem> resourceList;
    private List<HttpErrorModels> errorList;
    private List<ExceptionModel> exceptionModels;
    private CoExtraModel controls;
    private AppDataSub appData;
    private AppLaunchModel appStartupPerformance;
    private List<AppMemoryModel> mem;
    private List<AppSlowFuncModel> slow;
    private List<OptEventModel> optEventList;
}
