package com.huawei.works.auth;

public final class R {
    private R() {
    }
}
