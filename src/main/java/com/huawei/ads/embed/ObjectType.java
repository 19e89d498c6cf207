/*
 * Source-retained IntDef with car 0 and human 1; MAX is 2, equal to the number of kinds before it.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ObjectType.CAR,
        ObjectType.HUMAN,
        ObjectType.MAX
})
@Retention(RetentionPolicy.SOURCE)
public @interface ObjectType {
    int CAR = 0;
    int HUMAN = 1;
    int MAX = 2;
}
