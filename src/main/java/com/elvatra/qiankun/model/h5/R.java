package com.elvatra.qiankun.model.h5;

public final class R {
    private R() {
    }
}
