/*
 * Source-retained int constants that tell no user, another user and the current user apart.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserType {
    int NONE = 0;
    
    int OTHER_USER = 1;
    
    int CURRENT_USER = 2;
}
