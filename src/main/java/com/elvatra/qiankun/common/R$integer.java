/*
 * Holds the integer resource id for window_model as a static field.
 */
package com.elvatra.qiankun.common;

public final class R$integer {
    public static int window_model = 2131493014;

    private R$integer() {
        super();
    }
}
