package com.elvatra.ads.qiankun.userservice.service;

import com.elvatra.ads.qiankun.userservice.common.net.tag.TToken;
import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.OrderPayStatusRespBo;
import com.elvatra.ads.qiankun.userservice.model.PayRequestReqBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeReqBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeRespBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusReqBo;
import com.elvatra.ads.qiankun.userservice.model.SubscribeResultStatusRespBo;
import com.elvatra.ads.qiankun.userservice.model.VBPSAppTokenReqBo;
import com.elvatra.ads.qiankun.userservice.model.dto.AppTokenRes;

import app.core.HeaderValue;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;
import retrofit2.Call;
import app.core.PathValue;

import java.util.Map;

/**
 * Only reqVPBSToken lacks TToken, since it is the call that obtains the app token the other calls
 * rely on.
 */
public interface IVPBSService {

    /**
     * 应用态认证获取token
     *
     * @return 获取的应用态token
     */
    @LogTag("/viam/v1/auth/apptoken")
    @ValueList("Content-Type: application/json")
    Call<AppTokenRes> reqVPBSToken(@RuntimeMarker VBPSAppTokenReqBo reqBo);

    /**
     * 下单接口
     *
     * @param reqBo      下单请求参数
     * @return 支付参数
     */
    @TToken
    @LogTag("/vbps/v1/{tenant_id}/payment/sdk/pay")
    @ValueList("Content-Type: application/json")
    Call<Map<String, String>> payOrder(@PathValue("tenant_id") String tenantId, @HeaderValue("X-Domain-Id") String domainId, @RuntimeMarker PayRequestReqBo reqBo);


    /**
     * 获取服务包支付订单状态
     *
     * @param reqBo      订单查询请求
     * @return 订单状态
     */
    @TToken
    @LogTag("/vbps/v1/{tenant_id}/payment/sdk/status/query")
    @ValueList("Content-Type: application/json")
    Call<OrderPayStatusRespBo> getOrderPayStatus(@PathValue("tenant_id") String tenantId, @HeaderValue("X-Domain-Id") String domainId, @RuntimeMarker OrderPayStatusReqBo reqBo);

    /**
     * 车辆订阅电子服务包
     *
     * @param reqBo      订阅接口参数
     * @return 订阅信息
     */
    @TToken
    @LogTag("/vbps/v1/{tenant_id}/crm/sdk/subscribe")
    @ValueList("Content-Type: application/json")
    Call<SubscribeRespBo> subscribe(@PathValue("tenant_id") String tenantId, @HeaderValue("X-Domain-Id") String domainId, @RuntimeMarker SubscribeReqBo reqBo);

    /**
     * 查询订阅记录状态
     *
     * @param reqBo    订单查询参数
     * @return 订单状态结果
     */
    @TToken
    @LogTag("/vbps/v1/{tenant_id}/crm/sdk/subscribe/record/query")
    @ValueList("Content-Type: application/json")
    Call<SubscribeResultStatusRespBo> getOrderSubscribeStatus(@PathValue("tenant_id") String tenantId, @HeaderValue("X-Domain-Id") String domainId, @RuntimeMarker SubscribeResultStatusReqBo reqBo);
}
