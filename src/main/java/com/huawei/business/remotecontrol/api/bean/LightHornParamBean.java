package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 *车灯鸣笛控制请求srp数据
 * 
 */
public class LightHornParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 168162597503366947L;

    /**
     * 模式<br/>
     * 车灯模式
     * 0：打电话找车
     * 1：关闭大灯或打开大灯
     * 2：关闭双闪灯或打开双闪灯
     * 3：关闭小灯或打开小灯
     * 车辆鸣笛控制
     * 0：保留
     * 65532：打开鸣笛
     * 65533：关闭鸣笛
     * 车辆闭窗
     * 1：窗户关闭
     * 2：窗户开启
     */
    public Integer mode;
}
