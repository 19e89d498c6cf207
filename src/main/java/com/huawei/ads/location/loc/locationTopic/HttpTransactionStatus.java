/*
 * Defines the int status values for network transactions; the annotation is kept only in source,
 * so checks happen at compile time.
 */
package com.huawei.ads.location.loc.locationTopic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标注：网络请求状态定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HttpTransactionStatus {
    int UNKNOWN = -1;
    int LOADING = 0;
    int SUCCESS = 1;
    int FAILURE = 2;
    int CANCEL = 3;
}
