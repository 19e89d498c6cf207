/*
 * Builds a performance event record for a given page. Page identity, URL, extras and previous-page
 * fields come from cartPage, while the event time, event id and duration are new.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

import java.util.Calendar;

/**
 * 构建性能对象
 */

public class PagePerfCreator {
    /**
     * 生成一个性能模型
     * 页面：页面的标识
     * 时间：毫秒数
     *
     * @param cartPage ...
     * @param withTimeMillis ...
     * @return ...
     */
    public static PageData creatorPerf(PageData cartPage,long withTimeMillis){

        // Values are copied onto a new PageData rather than written into cartPage.
        PageData perfPage=new PageData();
        perfPage.setAid(SprefUtils.getAppCfg().getAppkey());
        //新数据，设置页面名称

        perfPage.setPageCode(cartPage.getPageCode());

        //事件时间
        perfPage.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        //获取uuid值
        String uuidStr= EventTracker.getUuid();
        //设置页面唯一标记
        perfPage.setPageViewId(cartPage.getPageViewId());

        perfPage.setEid(uuidStr);
        perfPage.setPageUrl(cartPage.getPageUrl());


        perfPage.setEType("perf");
        //set上一个页面的信息
        perfPage.getCommExtra().setExtraData(cartPage.getCommExtra().getExtraData());
        perfPage.getCommExtra().setSubPage(cartPage.getCommExtra().getSubPage());
        perfPage.getCommExtra().setUserRole(cartPage.getCommExtra().getUserRole());
        perfPage.setPrePath(cartPage.getPrePath());
        perfPage.setPreCode(cartPage.getPreCode());

        // The duration is stored as text, e.g. withTimeMillis 350 becomes "350"; the event time
        // set above is the current clock, not derived from this value.
        perfPage.getPerformanceModel().setDuration(String.valueOf(withTimeMillis));
        return perfPage;
    }
}
