/*
 * Holds three notification switches (service, system, interactive) as boxed Integers, with
 * STATUS_OPEN (1) and STATUS_CLOSE (0) as the named values to compare them against.
 */
package com.huawei.business.message.entity.bean;

/**
 * 消息通知开关信息
 *
 */
public class NotificationSwitch {
    /**
     * The switches are boxed, so an unset switch reads as null rather than STATUS_CLOSE; compare
     * with equals, or unbox only after a null check.
     */
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 0;

    /**
     * 服务通知
     */
    private Integer service;

    /**
     * 系统通知
     */
    private Integer system;

    /**
     * 互动通知
     */
    private Integer interactive;

    /**
     * 服务通知开关
     */
    public Integer getService() {
        return service;
    }

    /**
     * 系统通知开关
     */
    public Integer getSystem() {
        return system;
    }

    /**
     * 互动通知开关
     */
    public Integer getInteractive() {
        return interactive;
    }

    /**
     * 服务通知开关
     */
    public void setService(Integer service) {
        this.service = service;
    }

    /**
     * 系统通知开关
     */
    public void setSystem(Integer system) {
        this.system = system;
    }

    /**
     * 互动通知开关
     */
    public void setInteractive(Integer interactive) {
        this.interactive = interactive;
    }
}
