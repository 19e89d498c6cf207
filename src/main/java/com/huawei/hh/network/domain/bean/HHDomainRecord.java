package com.huawei.hh.network.domain.bean;

/**
 * One domain request record; costTime is how long the request took, in milliseconds.
 */
public class HHDomainRecord {
    public long costTime;

    public long getCostTime() {
        return costTime;
    }
}
