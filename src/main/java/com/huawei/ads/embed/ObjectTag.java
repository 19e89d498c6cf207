/*
 * Declares an empty marker interface that has no members.
 */
package com.huawei.ads.embed;

public interface ObjectTag {
}
