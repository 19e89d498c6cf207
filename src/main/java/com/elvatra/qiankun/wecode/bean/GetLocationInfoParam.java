/*
 * Declares the bridge option type whose payload is GetLocationInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class GetLocationInfoParam extends WMBase.Option<GetLocationInfo> {}
