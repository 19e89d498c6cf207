package com.elvatra.qiankun.model.mall;

public final class R {
    private R() {
    }
}
