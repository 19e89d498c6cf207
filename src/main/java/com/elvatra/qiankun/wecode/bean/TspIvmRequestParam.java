/*
 * Declares the bridge option type whose payload is TspIvmRequest.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class TspIvmRequestParam extends WMBase.Option<TspIvmRequest> {}
