package com.elvatra.qiankun.model.storage;

public final class R {
    private R() {
    }
}
