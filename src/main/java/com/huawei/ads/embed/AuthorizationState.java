/*
 * Int codes for the stages of the authorization flow; the annotation itself is kept only in
 * source.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 鉴权流程状态
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AuthorizationState {
    int UNKNOWN = 0;
    int AUTHORIZING = 1;
    int AUTHORIZED_DONE = 2;
}
