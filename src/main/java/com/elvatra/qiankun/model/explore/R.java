package com.elvatra.qiankun.model.explore;

public final class R {
    private R() {
    }
}
