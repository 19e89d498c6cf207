package com.elvatra.qiankun.model.mine.resp;

import app.core.ContentBase;

public final class BindSuccess {
    /// vin
    private final String vin;

    public BindSuccess() {
        // Mask 1 clears the only field, so vin starts null.
        this(null, 1, null);
    }

    // Fills the field with null when its bit is set in mask
    public BindSuccess(String vin, int mask, ContentBase marker) {
        // Only bit 1 matters; higher bits and the marker are ignored.
        this((mask & 1) != 0 ? null : vin);
    }

    public BindSuccess(String vin) {
        this.vin = vin;
    }

    public final String getVin() {
        return vin;
    }
}
