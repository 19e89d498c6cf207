/*
 * Declares the bridge option type whose payload is SaveImageInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class SaveImageParam extends WMBase.Option<SaveImageInfo> {}
