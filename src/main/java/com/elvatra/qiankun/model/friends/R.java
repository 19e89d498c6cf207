package com.elvatra.qiankun.model.friends;

public final class R {
    private R() {
    }
}
