/*
 * Holds one configuration category fetched for a vehicle: a type string that the readers compare
 * with QueryConfigType strings, and the raw JSON elements they parse. Either field may be null,
 * and the readers answer both cases by returning null.
 */
package com.elvatra.qiankun.model.vehicleconfig.data;

import com.google.gson.JsonElement;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class VehicleConfigData {
    private final String type;
    private final List<JsonElement> typeConfigs;
    /**
     * Equals the tag string the readers log with on parse errors.
     */
    public static final String TAG = "VehicleConfigData";
    public static final Companion Companion;

    public VehicleConfigData(String type, List<? extends JsonElement> typeConfigs) {
        super();
        this.type = type;
        // The list reference is stored as given and not copied, so later changes by the caller
        // show through getTypeConfigs.
        this.typeConfigs = (List<JsonElement>) typeConfigs;
    }

    public final String getType() {
        return this.type;
    }

    public final List<JsonElement> getTypeConfigs() {
        return this.typeConfigs;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
