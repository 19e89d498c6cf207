/*
 * Request body carrying a phone number, its country code, an optional op code and a list of
 * QueryTspResp vehicle entries to bind. Phone, country code and the vehicle list are checked
 * non-null in the constructor and in their setters, while opCode alone may stay null.
 */
package com.elvatra.qiankun.model.mine.req;

import com.elvatra.qiankun.model.mine.resp.QueryTspResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * Desc: 绑定TSP车辆请求类
 */
public final class BindTspVehiclesReq {
    private String opCode;
    private String phone;
    private String countryCode;
    private List<QueryTspResp> vehicles;

    /**
     * Only bit 1 of i is read: when it is set, the passed opCode is ignored and null is used, so i
     * = 1 with opCode "X" yields opCode null. The other arguments are passed through unchanged,
     * and the marker is not read.
     */
    public BindTspVehiclesReq(String opCode, String phone, String countryCode, List<QueryTspResp> vehicles, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : opCode, phone, countryCode, vehicles);
    }

    public BindTspVehiclesReq(String opCode, String phone, String countryCode, List<QueryTspResp> vehicles) {
        // These checks throw at once when any required argument is null, so a half-built request
        // is never created.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        this.opCode = opCode;
        this.phone = phone;
        this.countryCode = countryCode;
        this.vehicles = vehicles;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getOpCode() {
        return this.opCode;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final List<QueryTspResp> getVehicles() {
        return this.vehicles;
    }

    public final void setCountryCode(String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setVehicles(List<QueryTspResp> vehicles) {
        // The "<set-?>" string is only the parameter name reported in the failure message.
        Intrinsics.checkNotNullParameter(vehicles, "<set-?>");
        this.vehicles = vehicles;
    }
}
