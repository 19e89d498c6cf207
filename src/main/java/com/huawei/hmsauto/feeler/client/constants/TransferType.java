/*
 * Codes 0 to 3 for how transferred data is handled: NONE plus the three modes commented below, all
 * listed in the source-only Type annotation.
 */
package com.huawei.hmsauto.feeler.client.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransferType {
    public static final int NONE = 0;
    //自动拉起
    public static final int AUTO = 1;
    //手动拉起，不会自动拉起应用
    public static final int MANUAL = 2;
    //同步态的应用数据
    public static final int SYNC_UP = 3;

    private TransferType() {
    }

    @IntDef({NONE, AUTO, MANUAL, SYNC_UP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
