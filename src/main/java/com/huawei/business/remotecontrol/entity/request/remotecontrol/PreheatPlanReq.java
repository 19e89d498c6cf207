/*
 * Preheat plan request that adds no fields and reuses everything from Charge.BasePlan.
 */
package com.huawei.business.remotecontrol.entity.request.remotecontrol;

import com.huawei.business.basebiz.bean.Charge;

/**
 * 描述：预热计划请求
 *
 */
public class PreheatPlanReq extends Charge.BasePlan {
    private static final long serialVersionUID = 4943813423287297510L;
}
