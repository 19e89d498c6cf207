/*
 * Retrofit service for the insurance endpoints under /vesm/v1/insurance, returning Call objects
 * that the caller executes or enqueues. Its method names match IInsuranceApi one for one.
 * Vehicle-scoped calls send the VIN as a String in the X-Vehicle-Id header rather than in the
 * body. The GET calls take only query, path or header parameters, while each POST call sends a
 * request body.
 */
package com.huawei.business.vehbutler.insurance;

import com.huawei.business.vehbutler.entity.request.PurchaseReq;
import com.huawei.business.vehbutler.entity.request.QueryClaimHotlinesReq;
import com.huawei.business.vehbutler.entity.request.QueryEnsureInfoReq;
import com.huawei.business.vehbutler.entity.request.QueryOrderInfoReq;
import com.huawei.business.vehbutler.entity.request.QueryOrderReq;
import com.huawei.business.vehbutler.entity.request.QueryPolicyReq;
import com.huawei.business.vehbutler.entity.response.ClaimHotline;
import com.huawei.business.vehbutler.entity.response.DealersResp;
import com.huawei.business.vehbutler.entity.response.Order;
import com.huawei.business.vehbutler.entity.response.OrderDetailResp;
import com.huawei.business.vehbutler.entity.response.Policy;
import com.huawei.business.vehbutler.entity.response.PrivilegeResp;
import com.huawei.business.vehbutler.entity.response.Product;
import com.huawei.business.vehbutler.entity.response.ProductDetailResp;
import com.huawei.business.vehbutler.entity.response.PurchaseResp;
import com.huawei.business.vehbutler.entity.response.QueryEnsureInfoResp;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.Call;
import retrofit2.http.Path;

import java.util.ArrayList;
import java.util.List;

public interface InsuranceService {

    @POST("/vesm/v1/insurance/claim-hotlines")
    Call<List<ClaimHotline>> queryClaimHotlines(@Body QueryClaimHotlinesReq req);

    @POST("/vesm/v1/insurance/orders")
    Call<List<Order>> queryOrders(@Body QueryOrderReq req);

    @GET("/vesm/v1/insurance/products")
    Call<List<Product>> queryProducts(@Query("modelCode") String modelCode);

    /**
     * Only purchase sends an X-Device-Id header, and IInsuranceApi.purchase has no matching
     * parameter.
     */
    @POST("/vesm/v1/insurance/purchase")
    Call<PurchaseResp> purchase(@Header("X-Device-Id") String deviceId, @Body PurchaseReq req);

    @POST("/vesm/v1/insurance/ensure-info")
    Call<QueryEnsureInfoResp> queryEnsureInfo(@Header("X-Vehicle-Id") String vin, @Body QueryEnsureInfoReq req);

    @POST("/vesm/v1/insurance/orders/order-info")
    Call<OrderDetailResp> queryOrderDetail(@Header("X-Vehicle-Id") String vin, @Body QueryOrderInfoReq req);

    @POST("/vesm/v1/insurance/orders/policies")
    Call<List<Policy>> queryPolicies(@Header("X-Vehicle-Id") String vin, @Body QueryPolicyReq req);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null districtCode or
     * dealerName drops that parameter from the URL.
     */
    @GET("/vesm/v1/insurance/dealers")
    Call<ArrayList<DealersResp>> queryDealers(@Query("districtCode") String districtCode,
                                            @Query("dealerName") String dealerName);

    /**
     * Retrofit URL-encodes productId into the path segment and rejects a null value.
     */
    @GET("/vesm/v1/insurance/products/{productId}")
    Call<ProductDetailResp> queryProductDetail(@Path("productId") String productId);

    /**
     * The vehicle is identified only by the X-Vehicle-Id header, with no query parameter or body.
     */
    @GET("/vesm/v1/insurance/privileges")
    Call<PrivilegeResp> queryMyPrivilege(@Header("X-Vehicle-Id") String vin);
}
