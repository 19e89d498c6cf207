/*
 * Two int codes, STRING 0 and BYTES 1, with a source-only Type annotation so lint can check ints
 * against them.
 */
package com.huawei.hmsauto.feeler.client.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EncryptType {
    public static final int STRING = 0;
    public static final int BYTES = 1;

    private EncryptType() {

    }

    @IntDef({STRING, BYTES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
