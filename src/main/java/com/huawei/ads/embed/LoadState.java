/*
 * Source-retained int constants for a load that is idle, loading or failed.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoadState {
    int NONE = 0;
    int LOADING = 1;
    int FAIL = 2;
}
