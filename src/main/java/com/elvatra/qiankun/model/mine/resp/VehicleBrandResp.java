/*
 * Immutable brand record: a long id and three strings for code, name and icon. The constructor
 * rejects a null for any of the strings through Kotlin's checkNotNullParameter. With final fields
 * and no setters, each getter returns a non-null value for the object's whole life.
 */
package com.elvatra.qiankun.model.mine.resp;

import kotlin.jvm.internal.Intrinsics;

/* 车辆品牌列表返回信息 */
public final class VehicleBrandResp {
    private final long id;
    private final String brandCode;
    private final String brandName;
    private final String brandIcon;

    public VehicleBrandResp(long id, String brandCode, String brandName, String brandIcon) {
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(brandIcon, "brandIcon");
        this.id = id;
        this.brandCode = brandCode;
        this.brandName = brandName;
        this.brandIcon = brandIcon;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final String getBrandIcon() {
        return this.brandIcon;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final long getId() {
        return this.id;
    }
}
