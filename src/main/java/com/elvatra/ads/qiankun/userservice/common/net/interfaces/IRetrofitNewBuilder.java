/*
 * Takes a Retrofit instance and returns the Retrofit instance to use instead.
 */
package com.elvatra.ads.qiankun.userservice.common.net.interfaces;

import retrofit2.Retrofit;

public interface IRetrofitNewBuilder {
    Retrofit  newBuilder(Retrofit builder);
}
