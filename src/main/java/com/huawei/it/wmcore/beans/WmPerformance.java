/*
 * Public string fields, one per step, all null until assigned directly. WmUemReportInfo holds an
 * instance in its wmPerformance field.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

/**
 * 性能分析
 */
@Keep
public class WmPerformance {
    public String appIsCreated;
    public String webviewIsCreated;
    public String initialDataIsReady;
    public String moduleCreated;
    public String resourceLoaded;
    public String createInstance;
    public String setInitialData;
    public String createApp;
    public String createWebview;
    public String loadResource;
    public String makePageInitialData;
}
