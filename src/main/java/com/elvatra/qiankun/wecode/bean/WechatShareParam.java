/*
 * Declares the bridge option type whose payload is WechatShareInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class WechatShareParam extends WMBase.Option<WechatShareInfo> {}
