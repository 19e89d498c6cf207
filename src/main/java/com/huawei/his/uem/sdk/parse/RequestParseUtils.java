/*
 * Converts stored PageData records into flat string maps of request parameters, one map per
 * record, in input order. getParams loops over the records, and getParamItem fills event, SDK,
 * environment and device fields. getParamItem then calls putSession to reuse or renew a session
 * id, and finally calls getCoData. getCoData picks a payload builder by event type, may add search
 * fields to the same map through putSearch, and serialises the result to JSON under the "co" key.
 * Session state is shared through SprefUtils across calls, so the order in which records are
 * passed affects which session ids they receive.
 */
package com.huawei.his.uem.sdk.parse;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.UemTracker;
import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.entity.SessionModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.SystemData;
import com.huawei.his.uem.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 网络请求解析
 */
public class RequestParseUtils {

    /**
     * session 超时间隔
     */
    private static final long TIME = 30 * 60 * 1000;

    /**
     * 解析参数
     *
     * @param pageData PageData
     * @return String String
     */
    private static String getCoData(HashMap<String, String> params, PageData pageData) {
        // The outer entry always uses the contexts schema and wraps the chosen builder's list as
        // its data. When the event type matches no branch, the data stays unset and only the
        // schema is serialised.
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/contexts/jsonschema/1-0-0");
        // perf
        if ("perf".equals(pageData.getEType())) {
            List<NetMode> netModeList = new ParamsNormal(pageData).getCoParams();
            netMode.setData(netModeList);
        } else if (ParamsNormal.TYPES.contains(pageData.getEType())) { //正常页面数据 "pv", "pst", "pp", "se"
            List<NetMode> netModeList = new ParamsNormal(pageData).getCoParams();
            netMode.setData(netModeList);
        } else if (ParamsSearch.TYPES.contains(pageData.getEType())) {
            // putSearch writes into the params map that getParamItem is filling, so search fields
            // become top-level request parameters as well as part of co.
            putSearch(pageData, params);
            List<NetMode> netModeList = new ParamsSearch(pageData).getCoParams();
            netMode.setData(netModeList);
        } else if ("exception".equals(pageData.getEType())) {
            List<NetMode> netModeList = new ParamsException(pageData).getCoParams();
            netMode.setData(netModeList);
        } else if (ParamsAppData.TYPES.contains(pageData.getEType())) { //apm,opt
            List<NetMode> netModeList = new ParamsAppData(pageData).getCoParams();
            netMode.setData(netModeList);
        }
        return JsonUtils.getInstance()
                        .toJson(netMode);
    }

    /**
     * Item数据
     *
     * @param pageData PageData
     * @return HashMap
     */
    private static HashMap<String, String> getParamItem(Context context, PageData pageData) {
        HashMap<String, String> params = new HashMap<>();
        SystemData systemData = AppConfigure.getSystemData(context);
        params.put("e", pageData.getEType());
        //sdk版本号
        params.put("tv", UemTracker.getCollectorVersion());
        params.put("tna", "uem-sdk-android");
        //应用id
        params.put("aid", pageData.getAid());
        //dtm 时间
        params.put("dtm", pageData.getDtmTime());
        //平台
        params.put("p", "android");
        //事件ID
        params.put("eid", pageData.getEid());
        //时区
        params.put("tz", pageData.getEnvModel()
                                 .getTz());
        //语言
        params.put("lang", pageData.getEnvModel()
                                   .getLang());
        //分辨率
        params.put("res", systemData.getRatio());
        //手机时间戳
        params.put("stm", String.valueOf(Calendar.getInstance()
                                                 .getTimeInMillis()));
        //手机厂商
        params.put("man", pageData.getEnvModel()
                                  .getMan());
        //移动应用版本号
        params.put("mav", pageData.getEnvModel()
                                  .getMav());
        //产品编码
        params.put("map", pageData.getEnvModel()
                                  .getMap());
        //手机型号品牌
        params.put("mb", systemData.getPhoneBrand());
        //手机型号
        params.put("mm", systemData.getPhoneModel());
        //手机操作系统
        String osV = pageData.getEnvModel()
                             .getOs_version();
        params.put("os_version", osV);
        // os_name is "android " followed by the same version string, e.g. "13" gives "android 13";
        // a null version yields "android null" through string concatenation.
        params.put("os_name", "android " + osV);
        //移动设备ID
        params.put("md", systemData.getDeviceIdentifier());
        //移动网络类型
        params.put("mnt", pageData.getEnvModel()
                                  .getMnt());
        //基站信号强度
        params.put("msl", pageData.getEnvModel()
                                  .getMsl());
        //设备厂商
        params.put("min", systemData.getDevManufacturer());
        //userEnterpriseId
        params.put("userEnterpriseId", pageData.getUserEnterpriseId());
        //inch
        params.put("inch", systemData.getPhysicsScreenSize());
        //session
        putSession(pageData, params);
        // getCoData receives this same map and may add search keys to it. co is the only value
        // that holds nested JSON.
        params.put("co", getCoData(params, pageData));
        return params;
    }

    /**
     * 获取data的网络请求
     *
     * @param pageDatas List
     * @return List
     */
    public static List<HashMap<String, String>> getParams(Context context, List<PageData> pageDatas) {
        // One map per record, in the same order; an empty input list gives an empty result.
        List<HashMap<String, String>> paramList = new ArrayList<>();
        for (PageData pageData : pageDatas) {
            paramList.add(getParamItem(context, pageData));
        }
        return paramList;
    }

    private static void putSearch(PageData pageData, HashMap<String, String> params) {
        // The top-level search parameters are six search-data fields for "ss" and three item
        // fields for "sse". Both read only element 0, which must exist, and other types add
        // nothing.
        if ("ss".equals(pageData.getEType())) {
            SearchExtra searchData = pageData.getSearchData()
                                             .get(0);
            params.put("unique_key", searchData.getUniqueKey());
            params.put("keyword", searchData.getKeyword());
            params.put("result_total", searchData.getResultTotal());
            params.put("page_size", searchData.getPageSize());
            params.put("category", searchData.getCategory());
            params.put("data", searchData.getData());
        } else if ("sse".equals(pageData.getEType())) {
            SearchItem searchItem = pageData.getSearchItems()
                                            .get(0);
            params.put("content", searchItem.getContent());
            params.put("action_position", searchItem.getActionPosition());
            params.put("page_num", searchItem.getPageNum());
        }
    }

    /**
     * @param pageData PageData
     * @param params   HashMap
     */
    private static void putSession(PageData pageData, HashMap<String, String> params) {
        // No sid is added when dtm is empty. Otherwise dtm must parse as a long, or Long.parseLong
        // throws NumberFormatException. A time within 30 minutes (1,800,000 ms) after the stored
        // session time reuses the session and refreshes its time; anything later starts a new UUID
        // session. Example: with stored time 1,000,000, a dtm of 2,500,000 is below 2,800,000, so
        // the session is reused and its time becomes 2,500,000. A dtm of 3,000,000 would then
        // start a new session.
        if (!TextUtils.isEmpty(pageData.getDtmTime())) {
            long curTime = Long.parseLong(pageData.getDtmTime());
            // A dtm earlier than the stored time also lands in this branch and moves the stored
            // session time back.
            if (curTime < SprefUtils.getSession()
                                    .getTime() + TIME) {
                SessionModel sessionProxy = SprefUtils.getSession();
                sessionProxy.setTime(curTime);
                SprefUtils.resetSession(sessionProxy);
                // The id is read back through SprefUtils after resetSession rather than taken from
                // sessionProxy.
                params.put("sid", SprefUtils.getSession()
                                            .getSessionId());
            } else {
                String uuid = EventTracker.getUuid();
                SessionModel session = new SessionModel();
                session.setSessionId(uuid);
                session.setTime(curTime);
                SprefUtils.resetSession(session);
                params.put("sid", uuid);
            }
        }
    }
}
