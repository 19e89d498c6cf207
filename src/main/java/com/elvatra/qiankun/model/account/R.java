package com.elvatra.qiankun.model.account;

public final class R {
    private R() {
    }
}
