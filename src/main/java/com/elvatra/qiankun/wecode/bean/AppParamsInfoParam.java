/*
 * Declares the bridge option type whose payload is AppParamsInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class AppParamsInfoParam extends WMBase.Option<AppParamsInfo> {}
