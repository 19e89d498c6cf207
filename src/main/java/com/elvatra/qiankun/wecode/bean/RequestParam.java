/*
 * Declares the bridge option type whose payload is Request.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class RequestParam extends WMBase.Option<Request> {}
