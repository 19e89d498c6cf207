/*
 * Describes the client device by model, id and integer type. Omitted values are filled from
 * DeviceUtils, DeviceIdHelper and a type of 1.
 */
package com.elvatra.qiankun.model.account.cmp;

import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.core.base.utils.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceEntity {
    private final String id;
    private final String model;
    private final int type;

    public DeviceEntity() {
        // Mask 7 is 1 | 2 | 4, so model, id and type all take their defaults.
        this(null, null, 0, 7, null);
    }

    public DeviceEntity(String model, String id, int type) {
        // Model and id must be non-null, so a null from either helper would throw here.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(id, "id");
        this.model = model;
        this.id = id;
        this.type = type;
    }

    public DeviceEntity(String model, String id, int type, int mask, DefaultConstructorMarker marker) {
        // Bit 1 reads the device model, bit 2 reads the device id, and bit 4 sets type 1.
        this((mask & 1) != 0 ? DeviceUtils.getModel() : model, (mask & 2) != 0 ? DeviceIdHelper.getDeviceId() : id, (mask & 4) != 0 ? 1 : type);
    }

    public final String getId() {
        return this.id;
    }

    public final String getModel() {
        return this.model;
    }

    public final int getType() {
        return this.type;
    }
}
