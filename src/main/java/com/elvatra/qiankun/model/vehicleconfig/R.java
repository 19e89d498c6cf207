package com.elvatra.qiankun.model.vehicleconfig;

public final class R {

    private R() {}

}
