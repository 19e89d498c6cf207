/*
 * Builds a light-show vehicle-control request that adds an action code to the shared control
 * request body.
 */
package com.huawei.business.cloudlight.work.model;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

/**
 * 灯光秀车控请求体
 */
public class CloudLightProjectCtrlReqBean extends ProjectCtrlReqBean<BaseDataBean> {
    public int action;

    /**
     * Copies protectData, protectDataStr and signInfo from an existing request. action is not
     * copied and stays 0 until assigned.
     */
    public CloudLightProjectCtrlReqBean(ProjectCtrlReqBean<BaseDataBean> projectCtrlReqBean) {
        this.protectData = projectCtrlReqBean.protectData;
        this.protectDataStr = projectCtrlReqBean.protectDataStr;
        this.signInfo = projectCtrlReqBean.signInfo;
    }
}
