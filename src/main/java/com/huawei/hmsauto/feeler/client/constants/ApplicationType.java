/*
 * Int constants 0 to 3 for the kind of application involved, with a source-only Type annotation
 * that lets lint restrict an int to these four values.
 */
package com.huawei.hmsauto.feeler.client.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApplicationType {
    public static final int DEFAULT = 0;
    public static final int VIDEO = 1;
    public static final int AUDIO = 2;
    public static final int GAME = 3;

    private ApplicationType() {

    }

    @IntDef({DEFAULT, VIDEO, AUDIO, GAME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
