package com.elvatra.ads.qiankun.userservice;

/**
 * The event posted to a request's reload LiveData each time its state changes.
 */
public final class LoadState {
    public LoadState() {
    }
}
