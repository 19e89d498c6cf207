package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.common.net.tag.VToken;
import com.elvatra.ads.qiankun.userservice.model.CheckParkingRightFreeEnableReqBo;
import com.elvatra.ads.qiankun.userservice.model.CheckParkingRightFreeEnableRespBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightClaimReqBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightClaimRespBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeInfoReqBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeInfoRespBo;

import retrofit2.http.Header;
import io.reactivex.rxjava3.core.Observable;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;

/**
 * 停车权益接口
 */
public interface IParkingRightService {

    /**
     * 校验停车权益权益资格
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/parking-free/hwCheckEligibility")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<CheckParkingRightFreeEnableRespBo>> checkParkingFreeEnable(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body CheckParkingRightFreeEnableReqBo requestBody);

    /**
     * 领取停车权益
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/parking-free/hwClaimBenefit")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<ParkingRightClaimRespBo>> claimBenefit(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body ParkingRightClaimReqBo requestBody);

    /**
     * 查询停车权益详情
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v3/hwQueryParkingFreeInfo")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<ParkingRightFreeInfoRespBo>> queryParkingFreeInfo(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body ParkingRightFreeInfoReqBo requestBody);


}
