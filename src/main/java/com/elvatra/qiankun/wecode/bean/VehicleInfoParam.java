/*
 * Declares the bridge option type whose payload is VehicleInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class VehicleInfoParam extends WMBase.Option<VehicleInfo> {}
