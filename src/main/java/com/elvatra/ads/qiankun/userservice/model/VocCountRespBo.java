/*
 * Read-only count and auth flag. No constructor or setter here assigns them, so without an outside
 * writer they stay 0 and false; toString prints both.
 */
package com.elvatra.ads.qiankun.userservice.model;

public class VocCountRespBo {
    private int count;
    private boolean auth;

    public int getCount() {
        return count;
    }

    public boolean hasAuth() {
        return auth;
    }

    @Override
    public String toString() {
        return "VocCountRespBo{" +
                "count=" + count +
                ", auth=" + auth +
                '}';
    }
}
