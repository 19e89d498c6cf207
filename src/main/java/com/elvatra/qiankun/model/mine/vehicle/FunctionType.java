/*
 * Lists the kinds of function this model knows; valet charging is currently its only constant.
 */
package com.elvatra.qiankun.model.mine.vehicle;

/**
 - 功能类型
 */
public enum FunctionType {

    /**
     * 代客充电
     */
    VALET_CHARGING,


    ;

}
