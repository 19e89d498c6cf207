package com.huawei.business.charge.bean;

/**
 * Body of pushPoiToCar (/vesm/v1/maps/poi/push2car); no caller sets members of its own.
 */
public class PushToCarRequest {
}
