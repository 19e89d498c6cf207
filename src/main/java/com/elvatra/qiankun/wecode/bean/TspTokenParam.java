/*
 * Declares the bridge option type whose payload is TspTokenRequest.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class TspTokenParam extends WMBase.Option<TspTokenRequest> {}
