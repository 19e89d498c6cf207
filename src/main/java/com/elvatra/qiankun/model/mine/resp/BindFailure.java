/*
 * Immutable pair of a vin and a failure reason, both nullable. The no-argument constructor uses
 * mask 3 to leave both null.
 */
package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

public final class BindFailure {
    /// vin
    private final String vin;
    /// msg
    private final String reason;

    public BindFailure() {
        this(null, null, 3, null);
    }

    // Fills the fields whose bit is set in mask with null
    public BindFailure(String vin, String reason, int mask, ContentBase marker) {
        // Bit 1 nulls vin and bit 2 nulls reason. marker is not read.
        this((mask & 1) != 0 ? null : vin, (mask & 2) != 0 ? null : reason);
    }

    public BindFailure(String vin, String reason) {
        this.vin = vin;
        this.reason = reason;
    }

    public final String getReason() {
        return reason;
    }

    public final String getVin() {
        return vin;
    }
}
