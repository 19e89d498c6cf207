package com.elvatra.qiankun.model.vehiclecontrol;

public final class R {
    private R(){}//不能调用
}
