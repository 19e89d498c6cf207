/*
 * Power types, each carrying an integer mark: PURE_ELECTRIC is 0 and HYBRID is 1.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity;

public enum PowerType {
    PURE_ELECTRIC(0),
    HYBRID(1);

    private final int mark;

    private PowerType(int mark) {
        this.mark = mark;
    }

    public final int getMark() {
        return this.mark;
    }
}
