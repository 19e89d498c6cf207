/*
 * Request body for the model resource query: brand code and VIN are fixed and non-null, while the
 * vehicle config word is optional, may be null and can be replaced later.
 */
package com.elvatra.qiankun.model.vehiclecontrol.req;

import app.core.ContentBase;
import kotlin.jvm.internal.Intrinsics;

public final class QueryVehicleModelReq {

    private final String brandCode;

    private final String vin;

    private String vehicleConfigWord;

    // Default-argument constructor: bit 4 of the mask leaves vehicleConfigWord unset
    public QueryVehicleModelReq(String brandCode, String vin, String vehicleConfigWord, int mask, ContentBase marker) {
        // Example: a mask of 4 or 5 drops the passed word and stores null, while a mask of 0 or 3
        // keeps it; the marker argument is ignored.
        this(brandCode, vin, (mask & 4) != 0 ? null : vehicleConfigWord);
    }

    /** Without a config word: the model query adds the vehicle's own where its brand needs one. */
    public QueryVehicleModelReq(String brandCode, String vin) {
        this(brandCode, vin, null);
    }

    public QueryVehicleModelReq(String brandCode, String vin, String vehicleConfigWord) {
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        Intrinsics.checkNotNullParameter(vin, "vin");
        this.brandCode = brandCode;
        this.vin = vin;
        this.vehicleConfigWord = vehicleConfigWord;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    public final String getVehicleConfigWord() {
        return this.vehicleConfigWord;
    }

    public final String getVin() {
        return this.vin;
    }

    /**
     * Unlike the two final fields, this setter has no null check, so passing null clears the word.
     */
    public final void setVehicleConfigWord(String vehicleConfigWord) {
        this.vehicleConfigWord = vehicleConfigWord;
    }
}
