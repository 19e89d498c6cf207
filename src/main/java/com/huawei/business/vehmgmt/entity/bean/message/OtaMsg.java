package com.huawei.business.vehmgmt.entity.bean.message;

/**
 * OTA状态消息: parsed by Gson from an "otaStatus" push and handed to each IOtaEventListener; no
 * caller reads members of its own.
 */
public class OtaMsg {
}
