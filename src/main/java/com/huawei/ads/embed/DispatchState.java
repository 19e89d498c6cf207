package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * dispatch state
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DispatchState {
    /**
     * abandon
     */
    int ABANDON = 0;

    /**
     * dispatch
     */
    int DISPATCH = 1;

    /**
     * dispatch abort
     */
    int DISPATCH_ABORT = 2;

    /**
     * dispatch out
     */
    int DISPATCH_OUT = 3;

    /**
     * dispatch in
     */
    int DISPATCH_IN = 4;
}
