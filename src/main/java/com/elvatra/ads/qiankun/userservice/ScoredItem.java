/*
 * Immutable pair that ties a float score to one NameValuePair.
 */
package com.elvatra.ads.qiankun.userservice;

public final class ScoredItem {
    public final float score;
    public final NameValuePair item;

    public ScoredItem(float score, NameValuePair item) {
        this.score = score;
        this.item = item;
    }
}
