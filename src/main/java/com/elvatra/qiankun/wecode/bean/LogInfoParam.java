/*
 * Declares the bridge option type whose payload is LogInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class LogInfoParam extends WMBase.Option<LogInfo> {}
