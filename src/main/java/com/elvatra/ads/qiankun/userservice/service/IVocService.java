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

import app.core.HeaderValue;
import app.core.Observable2;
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
    @LogTag("mobile/content-mgmt/app/v2/ddi/hwGetVocList")
    @ValueList("Content-Type: application/json")
    Observable2<BaseDataPack<VocListRespBo>> getVocList(@HeaderValue("userAccessToken") String userAccessToken, @RuntimeMarker VocListReqBo reqBo);

    /**
     * 清除反馈信息
     */
    @VToken
    @LogTag("mobile/content-mgmt/app/v2/ddi/hwClearVoc")
    Observable2<BaseDataPack<Boolean>> hwClearVoc();

    /**
     * 获取反馈数量
     */
    @VToken
    @LogTag("mobile/content-mgmt/app/v2/ddi/hwGetVocCount")
    @ValueList("Content-Type: application/json")
    Observable2<BaseDataPack<VocCountRespBo>> getVocCount(@HeaderValue("userAccessToken") String userAccessToken, @RuntimeMarker VocCountReqBo reqBo);

    /**
     * 补充反馈内容
     */
    @VToken
    @LogTag("mobile/content-mgmt/app/v2/ddi/hwSupplement")
    Observable2<BaseDataPack<VocReplyBo>> addSupplement(@HeaderValue("userAccessToken") String userAccessToken, @RuntimeMarker VocSupplementReqBo reqBo);

    /**
     * 车主给工单评价
     */
    @VToken
    @LogTag("mobile/content-mgmt/app/v2/ddi/hwUpdateComment")
    Observable2<BaseDataPack<VocReplyBo>> updateComment(@HeaderValue("userAccessToken") String userAccessToken, @RuntimeMarker VocCommentReqBo reqBo);

    /**
     * 车主更新消息已读状态
     */
    @VToken
    @LogTag("mobile/content-mgmt/app/v2/ddi/hwUpdateReadStatus")
    Observable2<BaseDataPack<VocReadStatusRespBo>> updateReadStatus(@HeaderValue("userAccessToken") String userAccessToken, @RuntimeMarker VocReadStatusReqBo reqBo);

}
