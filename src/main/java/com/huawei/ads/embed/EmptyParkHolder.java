/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.huawei.ads.embed;

public class EmptyParkHolder {
}
