/*
 * Builds payloads for two search record kinds, chosen by the record's event type. "ss" yields one
 * site-search entry that wraps the first search-data object as is. "sse" yields two entries: a
 * site-search entry with page fields plus the first search item's key, content, position and page
 * number, then a custom-schema map of that item's action details. Any other type returns an empty
 * list.
 */
package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.model.CoSubSearch;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ParamsSearch implements ICoParams {
    /**
     * e 包含类型的列表
     */
    protected static final List<String> TYPES = Arrays.asList("ss", "sse");
    private PageData                    mPageData;

    private ParamsSearch() {
    }

    public ParamsSearch(PageData pageData) {
        this.mPageData = pageData;
    }

    /**
     * @param pageData PageData返回co数据
     * @return List
     */
    public static List<NetMode> getSearchData(PageData pageData) {
        List<NetMode> netModeList = new ArrayList<>();
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0");
        // getSearchData() must hold at least one element, or get(0) throws
        // IndexOutOfBoundsException; any elements after the first are ignored.
        netMode.setData(pageData.getSearchData()
                                .get(0));
        netModeList.add(netMode);
        return netModeList;
    }

    /**
     * @param pageData PageData返回co数据
     * @return List
     */
    public static List<NetMode> getSearchEvent(PageData pageData) {
        List<NetMode> netModeList = new ArrayList<>();
        NetMode netMode = new NetMode();
        //data
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0");
        CoSubSearch pmData = new CoSubSearch();
        pmData.setPageCode(pageData.getPageCode());
        pmData.setTime(pageData.getDtmTime());
        pmData.setUrl(pageData.getPageUrl());
        pmData.setPreUrl(pageData.getPrePath());
        pmData.setPageTitle(pageData.getPageTitle());
        // The same precondition applies to getSearchItems(): it must be non-empty, and only the
        // first item is read.
        SearchItem searchItem = pageData.getSearchItems()
                                        .get(0);
        pmData.setUniqueKey(searchItem.getUniqueKey());
        pmData.setContent(searchItem.getContent());
        pmData.setActionPosition(searchItem.getActionPosition());
        pmData.setPageNum(searchItem.getPageNum());
        netMode.setData(pmData);
        netModeList.add(netMode);

        //setCoCustom
        NetMode coCustom = new NetMode();
        coCustom.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0");
        HashMap<String, String> customMap = new HashMap<>();
        // unique_key is sent both in the site-search entry and in this custom map.
        customMap.put("unique_key", searchItem.getUniqueKey());
        customMap.put("action_type", searchItem.getAction_type());
        customMap.put("action_name", searchItem.getAction_name());
        customMap.put("action_position_absolute", searchItem.getAction_position_absolute());
        customMap.put("content_url", searchItem.getContent_url());
        coCustom.setData(customMap);
        netModeList.add(coCustom);

        return netModeList;
    }

    @Override
    public List<NetMode> getCoParams() {
        if ("ss".equals(mPageData.getEType())) {
            return getSearchData(mPageData);
        } else if ("sse".equals(mPageData.getEType())) {
            return getSearchEvent(mPageData);
        } else {
            // Types other than "ss" and "sse" produce an empty list rather than an error; the
            // request builder only reaches this class for the kinds in TYPES.
            return new ArrayList<>();
        }
    }
}
