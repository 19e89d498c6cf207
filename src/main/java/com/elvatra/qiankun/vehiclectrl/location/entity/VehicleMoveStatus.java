/*
 * Fixed set of vehicle movement states, each pairing an integer code with a Chinese display label
 * and able to export both as a small map.
 */
package com.elvatra.qiankun.vehiclectrl.location.entity;

import app.core.VehicleMoveStatusCompanion;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public enum VehicleMoveStatus {
    STOPPED(0, "停泊中"),
    MOVING(1, "行驶中"),
    PREPARING(2, "准备中");
    
    public static final VehicleMoveStatusCompanion Companion = new VehicleMoveStatusCompanion();
    private final String displayName;
    private final int value;

    VehicleMoveStatus(int i, String str) {
        this.value = i;
        this.displayName = str;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Builds a new two-entry map on each call; for example, MOVING yields value = 1 and
     * displayName = its label.
     */
    public final Map<String, Object> toJson() {
        return MapsKt.mapOf(new Pair("value", Integer.valueOf(this.value)), new Pair("displayName", this.displayName));
    }
}
