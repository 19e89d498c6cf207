/*
 * Turns one PageData of an app-performance kind into a list holding exactly one NetMode under the
 * page-performance schema. getCoParams forwards the PageData given to the constructor to the
 * static getAppData. getAppData copies page identity fields, launch, memory, slow-function and
 * operation-event data, and user and page-view ids into one CoSubModel. TYPES lists the event
 * kinds that the request builder routes to this class.
 */
package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.model.AppDataSub;
import com.huawei.his.uem.sdk.model.CoSubModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParamsAppData implements ICoParams {
    /**
     * e 包含类型的列表
     */
    protected static final List<String> TYPES = Arrays.asList("apm", "opt");
    private PageData         mPageData;

    public ParamsAppData(PageData pageData) {
        mPageData = pageData;
    }

    /**
     * @param pageData PageData返回co数据
     * @return List
     */
    public static List<NetMode> getAppData(PageData pageData) {
        List<NetMode> netModeList = new ArrayList<>();
        NetMode netMode = new NetMode();
        //data
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        CoSubModel pmData = new CoSubModel();
        pmData.setPageCode(pageData.getPageCode());
        // The page id is filled from the page code, so both fields always hold the same value
        // here.
        pmData.setPageId(pageData.getPageCode());
        pmData.setPrePageCode(pageData.getPreCode());
        pmData.setPageTitle(pageData.getPageTitle());
        pmData.setPageViewId(pageData.getPageViewId());
        pmData.setTime(pageData.getDtmTime());
        pmData.setUrl(pageData.getPageUrl());
        pmData.setPreUrl(pageData.getPrePath());

        //setAppPerformance
        pmData.setAppStartupPerformance(pageData.getAppLaunchModel());
        pmData.setMem(pageData.getAppMemoryModels());
        pmData.setSlow(pageData.getAppSlowFuncModels());
        pmData.setOptEventList(pageData.getOptEventModels());
        // The nested AppDataSub carries only the user id and page-view id, so the page-view id
        // appears both here and on the outer model.
        AppDataSub appDataSub = new AppDataSub();
        appDataSub.setUid(pageData.getUserId());
        appDataSub.setPageViewId(pageData.getPageViewId());
        pmData.setAppData(appDataSub);
        netMode.setData(pmData);
        netModeList.add(netMode);
        return netModeList;
    }

    @Override
    public List<NetMode> getCoParams() {
        return getAppData(mPageData);
    }
}
