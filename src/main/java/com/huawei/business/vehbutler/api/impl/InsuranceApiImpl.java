/*
 * Sends insurance requests to the matching InsuranceService method and passes each resulting call,
 * together with the caller's callback, to LogUtils2.callbackWrap. Each method creates the
 * InsuranceService proxy afresh through RetrofitUtils. The class holds no fields, so no state
 * carries from one call to the next. Every method returns void, so a result or a BasicError can
 * reach the caller only through the ICallback it supplied.
 */
package com.huawei.business.vehbutler.api.impl;

import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehbutler.insurance.InsuranceService;
import com.huawei.business.vehbutler.api.IInsuranceApi;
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

import app.core.LogUtils2;

import java.util.ArrayList;
import java.util.List;

public class InsuranceApiImpl implements IInsuranceApi {
    @Override
    public void purchase(PurchaseReq req, ICallback<PurchaseResp, BasicError> callback) {
        // The track id for a purchase comes from DeviceIdHelper.getDeviceId() and not from the
        // caller. queryEnsureInfo, queryMyPrivilege, queryOrderDetail, queryPolicies and the
        // product queries take trackId as a parameter instead, so two purchases from the same
        // device send the same value.
        String trackId = DeviceIdHelper.getDeviceId();
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).purchase(trackId, req));
    }

    @Override
    public void queryClaimHotlines(QueryClaimHotlinesReq req, ICallback<List<ClaimHotline>, BasicError> callback) {
        // Claim hotlines, dealers and the order list are requested without any track id. Only the
        // request object, or the vin and city code, reaches the service.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryClaimHotlines(req));
    }

    @Override
    public void queryDealers(String vin, String cityCode, ICallback<ArrayList<DealersResp>, BasicError> callback) {
        // vin and cityCode are forwarded in that order without any check here, so null or empty
        // values go out as given.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryDealers(vin, cityCode));
    }

    @Override
    public void queryEnsureInfo(String trackId, QueryEnsureInfoReq req, ICallback<QueryEnsureInfoResp, BasicError> callback) {
        // The caller's trackId goes first and the request body second, matching
        // InsuranceService.queryEnsureInfo. A null trackId is forwarded unchanged.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryEnsureInfo(trackId, req));
    }

    @Override
    public void queryMyPrivilege(String trackId, ICallback<PrivilegeResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryMyPrivilege(trackId));
    }

    @Override
    public void queryOrderDetail(String trackId, QueryOrderInfoReq req, ICallback<OrderDetailResp, BasicError> callback) {
        // queryOrderDetail needs both a trackId and a QueryOrderInfoReq, while queryOrders below
        // takes only its request body.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryOrderDetail(trackId, req));
    }

    @Override
    public void queryOrders(QueryOrderReq req, ICallback<List<Order>, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryOrders(req));
    }

    @Override
    public void queryPolicies(String trackId, QueryPolicyReq req, ICallback<List<Policy>, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryPolicies(trackId, req));
    }

    @Override
    public void queryProductDetail(String trackId, ICallback<ProductDetailResp, BasicError> callback) {
        // Product detail and the product list are requested with the trackId alone. No request
        // body is built for either.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryProductDetail(trackId));
    }

    @Override
    public void queryProducts(String trackId, ICallback<List<Product>, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(InsuranceService.class).queryProducts(trackId));
    }
}
