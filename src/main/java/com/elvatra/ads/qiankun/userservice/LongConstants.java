/*
 * Holds one shared boxed Long constant equal to zero.
 */
package com.elvatra.ads.qiankun.userservice;

/**
 * LongConstants
 */
public abstract class LongConstants {

    public static final Long ZERO = 0L;
}
