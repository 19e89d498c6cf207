/*
 * Names three window layouts; getModel gives each an int code: 0, 1 or 2.
 */
package com.elvatra.qiankun.common.util;

public enum WindowModel {
    PHONE_PORTRAIT(0),//phone PORTRAIT
    FOLD_PORTRAIT(1),//fold PORTRAIT
    PAD_LANDSCAPE(2);//pad LANDSCAPE

    private final int model;
    WindowModel(int model) {
        this.model = model;
    }
    public final int getModel() {
        return model;
    }
}
