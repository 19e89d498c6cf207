/*
 * Immutable holder of a list of QuerySaleVehiclesResp.SaleVehicle entries plus brand and brandCode
 * strings, any of which may be null. The no-argument constructor uses mask 7 to null all three.
 */
package com.elvatra.qiankun.model.mine.resp;

import com.huawei.business.vehmgmt.entity.response.QuerySaleVehiclesResp;

import app.core.ContentBase;

import java.util.List;

// 查询未绑定车辆列表
public final class QueryUnboundVehiclesResp {
    // 车辆列表
    private final List<QuerySaleVehiclesResp.SaleVehicle> vehicles;
    // 品牌
    private final String brand;
    private final String brandCode;

    public QueryUnboundVehiclesResp() {
        this(null, null, null, 7, null);
    }

    // Fills the fields whose bit is set in mask with null
    public QueryUnboundVehiclesResp(List vehicles, String brand, String brandCode, int mask, ContentBase marker) {
        // Takes a raw List, so element types are not checked at this point. Bits 1, 2 and 4 null
        // vehicles, brand and brandCode.
        this((mask & 1) != 0 ? null : vehicles, (mask & 2) != 0 ? null : brand, (mask & 4) != 0 ? null : brandCode);
    }

    public QueryUnboundVehiclesResp(List<? extends QuerySaleVehiclesResp.SaleVehicle> vehicles, String brand, String brandCode) {
        // The cast only changes the static type. The same list object is stored, not copied.
        this.vehicles = (List<QuerySaleVehiclesResp.SaleVehicle>) vehicles;
        this.brand = brand;
        this.brandCode = brandCode;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final List<QuerySaleVehiclesResp.SaleVehicle> getVehicles() {
        return this.vehicles;
    }
}
