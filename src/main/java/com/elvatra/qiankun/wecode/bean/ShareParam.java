/*
 * Declares the bridge option type whose payload is ShareInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class ShareParam extends WMBase.Option<ShareInfo> {}
