/*
 * Groups a typed protect-data payload with a string field and signature information.
 */
package com.huawei.business.remotecontrol.protect.bean;

/**
 * 发送给TBOX端的对象
 * @param <T> 数据实体
 */
public class ProjectCtrlReqBean<T extends BaseDataBean> {

    public String protectDataStr;

    public ProtectDataBean<T> protectData;

    public String signInfo;

}
