package com.huawei.it.wmcore.modules.adapter;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAutoTrackUserConfigs;

import java.util.LinkedHashMap;

/**
 * Unlike the other adapters this does not extend IWmModule, so WmModuleLoader cannot register or
 * fetch it.
 */
@Keep
public interface ITrack {

    /**
     * Android 上报自定义事件接口
     *
     * @param eventId
     * @param params
     */
    @Deprecated
    void event(String eventId, LinkedHashMap<String, String> params);

    /**
     * DataAnalysis 上报事件
     *
     * @param eventId
     * @param params
     */
    void eventReport(String eventId, LinkedHashMap<String, Object> params);
    /**
     * DataAnalysis 上报事件(实时上报)
     *
     * @param eventId
     * @param params
     */
    void eventReportNow(String eventId, LinkedHashMap<String, Object> params);
    /**
     * 设置用户 ID
     *
     * @param userId
     */
    void setUserId(String userId);

    /**
     * 打开或者关闭crash捕获
     *
     * @param enable
     */
    void setCrashReportEnable(boolean enable);

    /**
     * 打开或者关闭自动埋点
     *
     * @param enable
     * @param configs
     */
    void setAutoTrackEnable(boolean enable, WmAutoTrackUserConfigs configs);

    /**
     * 设置埋点自定义公共属性
     *
     * @param data
     */
    void setCommonCustomReportData(LinkedHashMap<String, Object> data);

    /**
     * 页面统计开始时调用
     *
     * @param pageName
     */
    void pageStart(String pageName,String user);

    /**
     * 页面统计结束时调用
     *
     * @param pageName
     */
    void pageEnd(String pageName);
}
