package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.common.net.tag.VToken;
import com.elvatra.ads.qiankun.userservice.model.VocCommentReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocCountReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocCountRespBo;
import com.elvatra.ads.qiankun.userservice.model.VocListReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocListRespBo;
import com.elvatra.ads.qiankun.userservice.model.VocReadStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.VocReadStatusRespBo;
import com.elvatra.ads.qiankun.userservice.model.VocReplyBo;
import com.elvatra.ads.qiankun.userservice.model.VocSupplementReqBo;

import retrofit2.http.Header;
import io.reactivex.rxjava3.core.Observable;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;

/**
 * 车主反馈
 */
public interface IVocService {

    /**
     * 获取反馈列表
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/ddi/hwGetVocList")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<VocListRespBo>> getVocList(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body VocListReqBo reqBo);

    /**
     * 清除反馈信息
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/ddi/hwClearVoc")
    Observable<BaseDataPack<Boolean>> hwClearVoc();

    /**
     * 获取反馈数量
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/ddi/hwGetVocCount")
    @retrofit2.http.Headers("Content-Type: application/json")
    Observable<BaseDataPack<VocCountRespBo>> getVocCount(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body VocCountReqBo reqBo);

    /**
     * 补充反馈内容
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/ddi/hwSupplement")
    Observable<BaseDataPack<VocReplyBo>> addSupplement(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body VocSupplementReqBo reqBo);

    /**
     * 车主给工单评价
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/ddi/hwUpdateComment")
    Observable<BaseDataPack<VocReplyBo>> updateComment(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body VocCommentReqBo reqBo);

    /**
     * 车主更新消息已读状态
     */
    @VToken
    @retrofit2.http.POST("mobile/content-mgmt/app/v2/ddi/hwUpdateReadStatus")
    Observable<BaseDataPack<VocReadStatusRespBo>> updateReadStatus(@retrofit2.http.Header("userAccessToken") String userAccessToken, @retrofit2.http.Body VocReadStatusReqBo reqBo);

}
