/*
 * Builds the payload for an exception record as a list of exactly two NetMode entries in a fixed
 * order. The first is a minimal page-performance entry that carries only the page-view id and user
 * id. The second wraps the PageData's exception model under the exception-info schema. getCoParams
 * forwards the PageData held from the constructor to the static getCommonDataList, which appends
 * both entries to one list.
 */
package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.model.AppDataSub;
import com.huawei.his.uem.sdk.model.CoSubModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.List;

public class ParamsException implements ICoParams {
    private PageData mPageData;
    /**
     * The no-argument constructor is private, so every instance gets its PageData through the
     * public constructor.
     */
    private ParamsException() {

    }

    public ParamsException(PageData pageData) {
        this.mPageData = pageData;
    }

    /**
     * @param pageData PageData返回co数据
     * @return List
     */
    public static List<NetMode> getCommonDataList(PageData pageData) {
        List<NetMode> netModeList = new ArrayList<>();
        setCoSubModel(pageData, netModeList);
        setExcpData(pageData, netModeList);
        return netModeList;
    }

    /**
     * co >>> data >>> exceptionModel
     *
     * @param pageData PageData
     * @param netModes List
     */
    private static void setExcpData(PageData pageData, List<NetMode> netModes) {
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:org.w3/ExceptionInfo/jsonschema/1-0-0");
        // No null check is made here, so the second entry is added whatever getExceptionNewModel
        // returns.
        netMode.setData(pageData.getExceptionNewModel());
        netModes.add(netMode);
    }

    /**
     * setCoSubModel
     *
     * @param pageData PageData
     * @param netModes List
     */
    private static void setCoSubModel(PageData pageData, List<NetMode> netModes) {
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");

        CoSubModel coSubModel = new CoSubModel();
        // Only the page-view id is set on this model, unlike the normal and app builders, which
        // also copy page code, URLs and time.
        coSubModel.setPageViewId(pageData.getPageViewId());

        AppDataSub appDataSub = new AppDataSub();
        appDataSub.setUid(pageData.getUserId());
        coSubModel.setAppData(appDataSub);

        netMode.setData(coSubModel);
        netModes.add(netMode);
    }

    @Override
    public List<NetMode> getCoParams() {
        return getCommonDataList(mPageData);
    }
}
