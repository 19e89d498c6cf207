/*
 * Declares the bridge option type whose payload is ImageInfo.
 */
package com.elvatra.qiankun.wecode.bean;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

public final class ImageInfoParam extends WMBase.Option<ImageInfo> {}
