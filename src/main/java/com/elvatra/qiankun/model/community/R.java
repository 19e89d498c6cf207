package com.elvatra.qiankun.model.community;

public final class R {

    private R() {}
}
