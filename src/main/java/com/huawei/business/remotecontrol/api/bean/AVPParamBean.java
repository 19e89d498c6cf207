/*
 * Serializable parameter bean whose only own field is a nullable integer command code for an AVP
 * operation.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * avp operate param
 */
public class AVPParamBean extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 153662484813772789L;
    public Integer cmd;
}
