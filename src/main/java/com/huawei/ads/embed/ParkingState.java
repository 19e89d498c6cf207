package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is only a compile-time hint. Values pass at runtime as
 * plain ints, and nothing checks their range.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ParkingState {
    /**
     * 未启动 已退出
     */
    int AVP_STATE_NONE = -1;
    /**
     * 未开启待机
     */
    int AVP_STATE_OFF = 0;
    /**
     * 待机,未进行任务规划
     */
    int AVP_STATE_STANDBY = 1;
    /**
     *  规划中
     */
    int AVP_STATE_ROUTING = 2;
    /**
     * 规划失败
     */
    int AVP_STATE_ROUTE_FAIL = 3;
    /**
     * 浅色导航巡航状态
     */
    int AVP_STATE_CRUISE = 4;
    /**
     * 浅色导航结束状态
     */
    int AVP_STATE_CRUISE_FINISH = 5;






    /**
     * 泊车激活 悬停
     */
    int AVP_STATE_APA_SUSPEND = 6;
    /**
     * 进入车库，找车位
     */
    int AVP_STATE_APA_SEARCH = 7;
    /**
     * 泊车激活，找到车位,待泊出或者待泊入，离开车库执行宏闪退到待机态，执行规划任务
     */
    int AVP_STATE_APA_STANDBY = 8;
    /**
     *  泊车 跟随模式下 泊出
     */
    int AVP_STATE_APA_PARK_OUT = 9;
    /**
     *  泊车 跟随模式下 泊入
     */
    int AVP_STATE_APA_PARK_IN = 10;
    /**
     * 完全泊出泊入
     */
    int AVP_STATE_APA_FINISH = 11;
    /**
     * 执行宏了 部分泊出，驾驶员接管
     */
    int AVP_STATE_APA_PARK_OUT_FINISH = 12;
    /**
     * 执行宏了 部分泊入，驾驶员接管
     */
    int AVP_STATE_APA_PARK_IN_FINISH = 13;
    /**
     * 代客泊出完成，到达上车点
     */
    int AVP_STATE_RPA_PARK_OUT_FINISH = 14;
    /**
     * 代客泊入完成，到达停车位
     */
    int AVP_STATE_RPA_PARK_IN_FINISH = 15;
    /**
     * 泊车 结束定位
     */
    int AVP_STATE_APA_ABORT = 16;
    /**
     * 代客泊车结束，泊出定位，泊入定位
     */
    int AVP_STATE_RPA_ABORT = 17;


    /**
     *  busy 到取车点
     */
    int AVP_STATE_RPA_PARK_OUT = 18;
    /**
     *  busy 回停车位
     */
    int AVP_STATE_RPA_PARK_IN = 19;
    /**
     *  支持APA代客泊入,脱手在泊入
     */
    int APA_PRE_ACTIVE = 20;
    /**
     *  支持离库服务,脱手时泊出
     */
    int AVP_PRE_ACTIVE = 21;
    /**
     * RDA待机
     */
    int RDA_STATE_STANDBY = 22;
    /**
     * RDA正向退出
     */
    int RDA_STATE_FORWARD = 23;
    /**
     * RDA反向退出
     */
    int RDA_STATE_BACKWARD = 24;
    /**
     * RDA泊出退出
     */
    int RDA_STATE_ABORT = 25;
    /**
     * RDA泊出完成
     */
    int RDA_STATE_FINISH = 26;
    /**
     * 绕障停车等待
     */
    int AVP_STATE_EXTRICATION = 27;
    /**
     * 静止中，路线上可视和取消清障点
     */
    int AVP_STATE_PAUSE_STILL = 28;
    /**
     * 静止中，等待路线上的车开动
     */
    int AVP_STATE_PAUSE_STILL_WAIT = 29;
    /**
     * 车库外遇到清障点 无路状态
     */
    int AVP_STATE_AVP_ABORT = 30;

}
