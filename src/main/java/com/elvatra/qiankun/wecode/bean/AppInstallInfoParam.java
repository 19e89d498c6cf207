/*
 * Declares the bridge option type whose payload is AppInstallInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class AppInstallInfoParam extends WMBase.Option<AppInstallInfo> {}
