/*
 * Declares the bridge option type whose payload is RouterRequest.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class RouterRequestParam extends WMBase.Option<RouterRequest> {}
