/*
 * Registration action codes where value 2 is skipped, so REGISTER_AND_MERGE is 3 and checks should
 * compare with the constants rather than a range.
 */
package com.huawei.hmsauto.feeler.client.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RegisterType {
    public static final int REGISTER = 0;
    public static final int UNREGISTER = 1;
    public static final int REGISTER_AND_MERGE = 3;

    private RegisterType() {

    }

    @IntDef({REGISTER, UNREGISTER, REGISTER_AND_MERGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
