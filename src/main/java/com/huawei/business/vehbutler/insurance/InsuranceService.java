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

import app.core.DD;
import app.core.HG;
import app.core.M40;
import app.core.Oa;
import app.core.s90;
import retrofit2.Call;
import app.core.x50;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoint declarations for the insurance service; the annotations from app.core carry the path
 * and how each argument is sent, so renaming a path string changes the request URL.
 */
public interface InsuranceService {

    @M40("/vesm/v1/insurance/claim-hotlines")
    Call<List<ClaimHotline>> queryClaimHotlines(@Oa QueryClaimHotlinesReq req);

    /**
     * The order list and most other queries here send their filter in the request body, while
     * products, dealers and privileges pass plain values, so switching one of them changes how the
     * arguments are sent.
     */
    @M40("/vesm/v1/insurance/orders")
    Call<List<Order>> queryOrders(@Oa QueryOrderReq req);

    @DD("/vesm/v1/insurance/products")
    Call<List<Product>> queryProducts(@s90("modelCode") String modelCode);

    /**
     * The device id goes in the X-Device-Id header, separate from the body; the caller-side
     * purchase takes no device id, so it has to be supplied below that layer.
     */
    @M40("/vesm/v1/insurance/purchase")
    Call<PurchaseResp> purchase(@HG("X-Device-Id") String deviceId, @Oa PurchaseReq req);

    /**
     * These calls send the vehicle identifier in the X-Vehicle-Id header as a string, while the
     * health-check service sends a long under the same header name.
     */
    @M40("/vesm/v1/insurance/ensure-info")
    Call<QueryEnsureInfoResp> queryEnsureInfo(@HG("X-Vehicle-Id") String vin, @Oa QueryEnsureInfoReq req);

    @M40("/vesm/v1/insurance/orders/order-info")
    Call<OrderDetailResp> queryOrderDetail(@HG("X-Vehicle-Id") String vin, @Oa QueryOrderInfoReq req);

    @M40("/vesm/v1/insurance/orders/policies")
    Call<List<Policy>> queryPolicies(@HG("X-Vehicle-Id") String vin, @Oa QueryPolicyReq req);

    @DD("/vesm/v1/insurance/dealers")
    Call<ArrayList<DealersResp>> queryDealers(@s90("districtCode") String districtCode,
                                            @s90("dealerName") String dealerName);

    /**
     * The productId argument fills the {productId} placeholder, so the name in the annotation must
     * match the placeholder exactly.
     */
    @DD("/vesm/v1/insurance/products/{productId}")
    Call<ProductDetailResp> queryProductDetail(@x50("productId") String productId);

    @DD("/vesm/v1/insurance/privileges")
    Call<PrivilegeResp> queryMyPrivilege(@HG("X-Vehicle-Id") String vin);
}
