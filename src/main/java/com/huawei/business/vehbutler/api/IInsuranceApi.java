/*
 * Declares the insurance operations: claim hotlines, orders, products, purchase, coverage,
 * policies, dealers and privileges. Every method returns void and reports through its ICallback
 * either a typed result or a BasicError, so callers act on the outcome inside the callback rather
 * than on a return value. Vehicle-scoped calls take the VIN as a separate String beside their
 * request object.
 */
package com.huawei.business.vehbutler.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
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

import java.util.ArrayList;
import java.util.List;

public interface IInsuranceApi {

    void queryClaimHotlines(QueryClaimHotlinesReq req, ICallback<List<ClaimHotline>, BasicError> callback);

    void queryOrders(QueryOrderReq req, ICallback<List<Order>, BasicError> callback);

    void queryProducts(String modelCode, ICallback<List<Product>, BasicError> callback);

    /**
     * No device id is taken here, yet the matching InsuranceService.purchase also sends an
     * X-Device-Id header, so an implementation has to obtain that value elsewhere.
     */
    void purchase(PurchaseReq req, ICallback<PurchaseResp, BasicError> callback);

    void queryEnsureInfo(String vin, QueryEnsureInfoReq req, ICallback<QueryEnsureInfoResp, BasicError> callback);

    void queryOrderDetail(String vin, QueryOrderInfoReq req, ICallback<OrderDetailResp, BasicError> callback);

    void queryPolicies(String vin, QueryPolicyReq req, ICallback<List<Policy>, BasicError> callback);

    /**
     * Typed as ArrayList rather than List, matching the return type of
     * InsuranceService.queryDealers.
     */
    void queryDealers(String districtCode, String dealerName, ICallback<ArrayList<DealersResp>, BasicError> callback);

    void queryProductDetail(String productId, ICallback<ProductDetailResp, BasicError> callback);

    void queryMyPrivilege(String vin, ICallback<PrivilegeResp, BasicError> callback);
}
