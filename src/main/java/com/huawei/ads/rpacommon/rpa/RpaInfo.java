package com.huawei.ads.rpacommon.rpa;

/**
 * 描述：RPA数据刷新通知；每帧泊车数据处理后发出一个新实例，观察者据此重新检查当前状态。
 */
public class RpaInfo {
}
