/*
 * Builds a network event record from the most recently tracked page. Page identity, URL, extras
 * and previous-page fields are copied from that page, while the event time and event id are new.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

import java.util.Calendar;

/**
 * pageHttp 对象的生成
 */

public class PageHttpCreator {

    /**
     * 根据最近的页面生成网络事件的模型
     * @return  ...
     */
    public static PageData getPageData(){
        // Needs a page to have been tracked already; every copied field below is read from
        // cacheData.
        PageData cacheData =PageTracker.getLeastPage();
        PageData newhttp=new PageData();
        newhttp.setAid(SprefUtils.getAppCfg().getAppkey());
        //新数据，设置页面名称
        newhttp.setPageCode(cacheData.getPageCode());

        //事件时间
        newhttp.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        //获取uuid值
        String uuidStr= EventTracker.getUuid();
        //设置页面唯一标记
        newhttp.setPageViewId(cacheData.getPageViewId());

        //设置事件id
        newhttp.setEid(uuidStr);
        newhttp.setPageUrl(cacheData.getPageUrl());


        // Apart from this type, only the event id and time differ from the values taken from the
        // cached page.
        newhttp.setEType("net");
        //set上一个页面的信息

        newhttp.getCommExtra().setExtraData(cacheData.getCommExtra().getExtraData());
        newhttp.getCommExtra().setSubPage(cacheData.getCommExtra().getSubPage());
        newhttp.getCommExtra().setUserRole(cacheData.getCommExtra().getUserRole());
        newhttp.setPrePath(cacheData.getPrePath());
        newhttp.setPreCode(cacheData.getPreCode());

        return newhttp;
    }
}
