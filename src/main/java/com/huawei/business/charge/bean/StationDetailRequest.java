package com.huawei.business.charge.bean;

/**
 * Body of queryStationDetail (/vesm/v1/charging/stations/details); no caller sets members of its
 * own.
 */
public class StationDetailRequest {
}
