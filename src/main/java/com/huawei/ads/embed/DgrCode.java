/*
 * Long constants with the DGR_ prefix, held in an annotation that the compiler discards because
 * its retention is SOURCE.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DgrCode {
    long DGR_201L = 201L;

    long DGR_202L = 202L;

    long DGR_203L = 203L;

    long DGR_204L = 204L;

    long DGR_205L = 205L;

    long DGR_206L = 206L;

    long DGR_220L = 220L;

    long DGR_225L = 225L;

    long DGR_47L = 47L;
}
