/*
 * Source-only integer constants naming a load's state: unknown, loading, success, failure or
 * cancel.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoadStatus {
    int UNKNOWN = -1;

    int LOADING = 0;

    int SUCCESS = 1;

    int FAILURE = 2;

    int CANCEL = 3;
}
