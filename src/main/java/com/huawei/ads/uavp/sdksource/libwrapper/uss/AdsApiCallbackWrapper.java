package com.huawei.ads.uavp.sdksource.libwrapper.uss;

import com.elvatra.ads.qiankun.userservice.interfaces.AdsApiCallback;

/***
 * this interface extends AdsApiCallback<T>
 *
 * @param <T> the type of the result delivered on success
 */
public interface AdsApiCallbackWrapper<T> extends AdsApiCallback<T> {
}
