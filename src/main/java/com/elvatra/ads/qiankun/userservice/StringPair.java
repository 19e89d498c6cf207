/*
 * Immutable pair of two strings fixed at construction. Null values are accepted.
 */
package com.elvatra.ads.qiankun.userservice;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
