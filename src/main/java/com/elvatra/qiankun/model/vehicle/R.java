package com.elvatra.qiankun.model.vehicle;

public final class R {
    private R() {
    }
}
