/*
 * Declares one Retrofit POST for safety-score data that sends no parameters or body and returns
 * the result in BaseDataPack, wrapped in an RxJava Observable.
 */
package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.common.net.tag.VToken;
import com.elvatra.ads.qiankun.userservice.model.SafetyScoreRespBo;

import io.reactivex.rxjava3.core.Observable;
import app.core.LogTag;
import app.core.ValueList;

public interface ISafeScoreService {

    @VToken
    @retrofit2.http.POST("ads/mobile/account-provider/v1/app/safetyscore")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<SafetyScoreRespBo>> querySafetyScoreInfo();

}
