package com.elvatra.qiankun.model.map;

public final class R {
    private R() {
    }
}
