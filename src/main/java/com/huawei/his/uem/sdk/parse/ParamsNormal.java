/*
 * Builds the payload for ordinary page records as a list of NetMode entries. getCommonDataList has
 * getCoSubModel fill one CoSubModel under the page-performance schema with page fields, merged
 * trace and HTTP resources, HTTP errors, and click and stay-time sets. It then conditionally adds
 * performance timing, the single app exception and an extra-controls block, and wraps the model as
 * the first entry. A second entry under the custom schema follows only when the common extra
 * reports that it has extra data. The request builder uses this class both for "perf" and for the
 * kinds in TYPES.
 */
package com.huawei.his.uem.sdk.parse;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.model.AppDataSub;
import com.huawei.his.uem.sdk.model.CoExtraModel;
import com.huawei.his.uem.sdk.model.CoSubModel;
import com.huawei.his.uem.sdk.model.EventItem;
import com.huawei.his.uem.sdk.model.ExceptionModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.utils.ViewSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ParamsNormal implements ICoParams {
    /**
     * e 包含类型的列表
     */
    protected static final List<String> TYPES = Arrays.asList("pv", "pst", "pp", "se");
    private PageData mPageData;

    private ParamsNormal() {
    }

    public ParamsNormal(PageData pageData) {
        this.mPageData = pageData;
    }

    /**
     * co >>> data
     *
     * @param pageData PageData
     * @param netMode  NetMode
     * @return data
     */
    private static CoSubModel getCoSubModel(PageData pageData, NetMode netMode) {
        // The schema is written onto the caller's NetMode as a side effect; the caller must still
        // attach the returned model with setData.
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        CoSubModel pmData = new CoSubModel();
        pmData.setPageCode(pageData.getPageCode());
        pmData.setPageId(pageData.getPageCode());
        pmData.setPageViewId(pageData.getPageViewId());
        pmData.setTime(pageData.getDtmTime());
        pmData.setUrl(pageData.getPageUrl());
        pmData.setPreUrl(pageData.getPrePath());
        pmData.setPrePageCode(pageData.getPreCode());
        pmData.setPageTitle(pageData.getPageTitle());
        //fetch
        List<Object> resources = new ArrayList<>();
        // getTraceModels() is dereferenced without a null check, unlike getHttpModels() below.
        // Trace entries come first, then HTTP entries, in one list: for example, 2 trace and 3
        // HTTP models give a resource list of 5.
        if (pageData.getTraceModels().size() > 0) {
            resources.addAll(pageData.getTraceModels());
        }
        if (pageData.getHttpModels() != null && pageData.getHttpModels().size() > 0) {
            resources.addAll(pageData.getHttpModels());
        }
        // The resource list is set only when at least one entry exists, so a page with neither
        // kind leaves it unset.
        if (resources.size() > 0) {
            // The raw Collection cast lets the mixed List<Object> be handed to the setter.
            pmData.setResourceList((Collection) resources);
        }
        if (pageData.getHttpErrorModels() != null && pageData.getHttpErrorModels().size() > 0) {
            pmData.setErrorList(pageData.getHttpErrorModels());
        }
        AppDataSub appDataSub = new AppDataSub();
        appDataSub.setUid(pageData.getUserId());
        appDataSub.setPageViewId(pageData.getPageViewId());
        appDataSub.setPageId(pageData.getPageCode());
        appDataSub.setClickDataSet(pageData.getClickDatas());
        appDataSub.setStayTimeDataSet(pageData.getStayTimeSets());
        pmData.setAppData(appDataSub);
        return pmData;
    }

    /**
     * @param pageData PageData
     * @return List
     */
    public static List<NetMode> getCommonDataList(PageData pageData) {
        List<NetMode> netModeList = new ArrayList<>();
        NetMode netMode = new NetMode();
        CoSubModel coSubModel = getCoSubModel(pageData, netMode);
        // Performance data is skipped only when its duration equals the string "-1"; any other
        // value, null included, attaches it. getPerformanceModel() is dereferenced without a null
        // check.
        if (!"-1".equals(pageData.getPerformanceModel().getDuration())) {
            coSubModel.setPerformance(pageData.getPerformanceModel());
        }

        //setExcpData ExceptionModel
        setExcpData(pageData, coSubModel);

        //set extra
        setExtraData(pageData, coSubModel);

        netMode.setData(coSubModel);
        netModeList.add(netMode);
        //扩展数据
        if (pageData.getCommExtra().isHasExtra()) {
            NetMode netModeExtra = new NetMode();
            netModeExtra.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0");
            HashMap<String, String> map = new HashMap<>();
            map.put("sub_page", pageData.getCommExtra().getSubPage());
            map.put("user_role", pageData.getCommExtra().getUserRole());
            map.put("data", pageData.getCommExtra().getData());
            netModeExtra.setData(map);
            netModeList.add(netModeExtra);
        }
        return netModeList;
    }

    /**
     * co >>> data >>> exceptionModel
     *
     * @param pageData PageData
     * @param co       CoSubModel
     */
    private static void setExcpData(PageData pageData, CoSubModel co) {
        // At most one exception is sent: when present it is wrapped in a new one-element list, and
        // when absent the exception list stays unset.
        if (pageData.getAppExcpM() != null) {
            List<ExceptionModel> excpList = new ArrayList<>();
            excpList.add(pageData.getAppExcpM());
            co.setExceptionModels(excpList);
        }
    }

    /**
     * co >>> data >>> extra
     *
     * @param pageData PageData
     * @param co       CoSubModel
     */
    private static void setExtraData(PageData pageData, CoSubModel co) {
        //set extra json
        if (!TextUtils.isEmpty(pageData.getCommExtra().getExtraData())) {
            CoExtraModel coExtra = new CoExtraModel();
            List<EventItem> eis = pageData.getClickDatas();
            // The id and label come from the first click event only. With no click events, only
            // the data string is attached and the PageData is written to the debug log.
            if (eis.size() > 0) {
                EventItem ei = eis.get(0);
                String id;
                // The asset id is preferred, then the event id, then an MD5 of page URL and click
                // type joined by "|". For example, with both ids empty, URL "home" and click type
                // "tap", the id is the hash of "home|tap".
                if (TextUtils.isEmpty(ei.getAssetId())) {
                    id = ei.getId();
                } else {
                    id = ei.getAssetId();
                }
                if (TextUtils.isEmpty(id)) {
                    id = ViewSwitch.md5Hash(ei.getPageUrl() + "|" + ei.getClickType());
                }
                coExtra.setUem_id(id);
                coExtra.setUem_label(ei.getText());
            } else {
                D.d("https 扩展数据的页面数据" + pageData.toString());
            }
            coExtra.setData(pageData.getCommExtra().getExtraData());
            co.setControls(coExtra);
        } else {
            D.d("https 没有扩展数据");
        }
    }

    @Override
    public List<NetMode> getCoParams() {
        return getCommonDataList(mPageData);
    }
}
