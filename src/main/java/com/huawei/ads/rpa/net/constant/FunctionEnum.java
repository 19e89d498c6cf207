/*
 * Module types EPA, RPA and RDA; the constants carry no data.
 */
package com.huawei.ads.rpa.net.constant;

/**
 * 模块类型（EPA，RPA，RDA）
 */
public enum FunctionEnum {
    EPA,

    RPA,

    RDA
}
