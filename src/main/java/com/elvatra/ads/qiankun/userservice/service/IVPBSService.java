/*
 * Declares Retrofit calls for an app-token service and a payment and subscription service.
 * reqVPBSToken posts a VBPSAppTokenReqBo and returns an AppTokenRes. The other four calls are
 * marked @TToken and share one shape: a tenant id substituted into the path, a domain id in the
 * X-Domain-Id header, and a JSON body. Every method returns a plain Retrofit Call, so nothing is
 * sent until the caller runs execute or enqueue, and each Call can run only once.
 */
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

import retrofit2.http.Header;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;
import retrofit2.Call;
import retrofit2.http.Path;

import java.util.Map;

/**
 * payOrder returns its reply as a raw string-to-string map rather than a typed object, so callers
 * read payment parameters by key. Path values use Retrofit's default encoding, so a tenant id
 * containing slashes or spaces is percent-encoded rather than splitting the path.
 */
public interface IVPBSService {

    /**
     * 应用态认证获取token
     *
     * @return 获取的应用态token
     */
    @retrofit2.http.POST("/viam/v1/auth/apptoken")
    @retrofit2.http.Headers("Content-Type: application/json")
    Call<AppTokenRes> reqVPBSToken(@retrofit2.http.Body VBPSAppTokenReqBo reqBo);

    /**
     * 下单接口
     *
     * @param reqBo      下单请求参数
     * @return 支付参数
     */
    @TToken
    @retrofit2.http.POST("/vbps/v1/{tenant_id}/payment/sdk/pay")
    @retrofit2.http.Headers("Content-Type: application/json")
    Call<Map<String, String>> payOrder(@retrofit2.http.Path("tenant_id") String tenantId, @retrofit2.http.Header("X-Domain-Id") String domainId, @retrofit2.http.Body PayRequestReqBo reqBo);


    /**
     * 获取服务包支付订单状态
     *
     * @param reqBo      订单查询请求
     * @return 订单状态
     */
    @TToken
    @retrofit2.http.POST("/vbps/v1/{tenant_id}/payment/sdk/status/query")
    @retrofit2.http.Headers("Content-Type: application/json")
    Call<OrderPayStatusRespBo> getOrderPayStatus(@retrofit2.http.Path("tenant_id") String tenantId, @retrofit2.http.Header("X-Domain-Id") String domainId, @retrofit2.http.Body OrderPayStatusReqBo reqBo);

    /**
     * 车辆订阅电子服务包
     *
     * @param reqBo      订阅接口参数
     * @return 订阅信息
     */
    @TToken
    @retrofit2.http.POST("/vbps/v1/{tenant_id}/crm/sdk/subscribe")
    @retrofit2.http.Headers("Content-Type: application/json")
    Call<SubscribeRespBo> subscribe(@retrofit2.http.Path("tenant_id") String tenantId, @retrofit2.http.Header("X-Domain-Id") String domainId, @retrofit2.http.Body SubscribeReqBo reqBo);

    /**
     * 查询订阅记录状态
     *
     * @param reqBo    订单查询参数
     * @return 订单状态结果
     */
    @TToken
    @retrofit2.http.POST("/vbps/v1/{tenant_id}/crm/sdk/subscribe/record/query")
    @retrofit2.http.Headers("Content-Type: application/json")
    Call<SubscribeResultStatusRespBo> getOrderSubscribeStatus(@retrofit2.http.Path("tenant_id") String tenantId, @retrofit2.http.Header("X-Domain-Id") String domainId, @retrofit2.http.Body SubscribeResultStatusReqBo reqBo);
}
