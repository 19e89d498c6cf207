package com.huawei.business.vehbutler.entity.response;

/**
 * 保养详情条目 (an item of a maintenance detail). Gson fills it from the response; no caller reads its fields yet.
 */
public class MaintainDetailInfo {
}
