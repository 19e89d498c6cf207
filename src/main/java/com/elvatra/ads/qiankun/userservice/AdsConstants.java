/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.elvatra.ads.qiankun.userservice;

public final class AdsConstants {
}
