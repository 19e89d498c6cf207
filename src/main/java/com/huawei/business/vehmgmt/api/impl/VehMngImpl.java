/*
 * Wraps a remote vehicle-management service and a QR-login service behind IVehMng. Each method
 * turns a call into a Retrofit request and reports the result through a callback; getVehiclesSync
 * alone returns the response directly. Most methods follow the same steps: get a service proxy,
 * build a request object when one is needed, create the Call, then hand it to a callback adapter.
 * Overloads that take an EnvConfig use the default RetrofitUtils client when the config is null
 * and RetrofitHelper.createWithRefresh otherwise. The only shared state is UserInfoCache, which
 * some vehicle-list and static-info paths write after a successful response.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.UploadImageUtil;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IVehMng;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.huawei.business.vehmgmt.entity.bean.CarPermissionsInfo;
import com.huawei.business.vehmgmt.entity.bean.ScanError;
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest;
import com.huawei.business.vehmgmt.entity.request.BindCarRequest;
import com.huawei.business.vehmgmt.entity.request.CheckBindVinInfoRequest;
import com.huawei.business.vehmgmt.entity.request.CheckImageRequest;
import com.huawei.business.vehmgmt.entity.request.EmailCodeReq;
import com.huawei.business.vehmgmt.entity.request.EmailCodeVerifyReq;
import com.huawei.business.vehmgmt.entity.request.QrLoginRequest;
import com.huawei.business.vehmgmt.entity.request.QuerySaleVehiclesReq;
import com.huawei.business.vehmgmt.entity.request.QuerySalesReq;
import com.huawei.business.vehmgmt.entity.request.SmsInvitationRequest;
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.VehSmsCodeVerifyReq;
import com.huawei.business.vehmgmt.entity.request.VehicleAppConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleBindingBatchReq;
import com.huawei.business.vehmgmt.entity.request.VehicleConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleDeviceInfoReq;
import com.huawei.business.vehmgmt.entity.request.VehicleUnbindReq;
import com.huawei.business.vehmgmt.entity.response.AuthPermissionsResp;
import com.huawei.business.vehmgmt.entity.response.AuthorizationResp;
import com.huawei.business.vehmgmt.entity.response.BindCarResponse;
import com.huawei.business.vehmgmt.entity.response.CheckImageResponse;
import com.huawei.business.vehmgmt.entity.response.GetUploadImgUrlResponse;
import com.huawei.business.vehmgmt.entity.response.OperCodeRsp;
import com.huawei.business.vehmgmt.entity.response.QrCodeVehicleInfoResponse;
import com.huawei.business.vehmgmt.entity.response.QuerySaleVehiclesResp;
import com.huawei.business.vehmgmt.entity.response.VehSmsCodeVerifyResp;
import com.huawei.business.vehmgmt.entity.response.VehicleAppConfigRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleConfigRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleDeviceInfoRsp;
import com.huawei.business.vehmgmt.entity.response.VehicleInfoResponse;
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo;
import com.huawei.business.vehmgmt.entity.response.VehicleVinInfoResponse;
import com.huawei.business.vehmgmt.service.qrlogin.QrLoginService;
import com.huawei.business.vehmgmt.api.vcam.VehicleManageApi;
import com.huawei.core.base.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;
import app.core.LogUtils2;

import java.io.IOException;
import java.util.List;

/**
 * Keeps no fields of its own. Every method asks RetrofitUtils or RetrofitHelper for a service
 * proxy on each call instead of holding one, so the instance carries no per-request state.
 */
public class VehMngImpl implements IVehMng {
    /**
     * Private, so callers can reach the single instance only through getInstance.
     */
    private VehMngImpl() {
    }

    /**
     * Initialization-on-demand holder. The JVM builds INSTANCE when this nested class is first
     * initialized, which happens on the first getInstance call. Class initialization is
     * thread-safe, so no explicit locking is needed. This holder's own getInstance returns the
     * same object as the outer one.
     */
    public static class SingletonHolder {
        private static final VehMngImpl INSTANCE = new VehMngImpl();

        public static VehMngImpl getInstance() {
            return INSTANCE;
        }

    }

    /**
     * The first call here triggers initialization of the holder and so creates the one instance.
     */
    public static VehMngImpl getInstance() {
        return VehMngImpl.SingletonHolder.getInstance();
    }

    @Override
    public void getVehicles(ICallback<List<Vehicle>, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<List<Vehicle>> call = vehicleManageImpl.listVehicles();
        // The DefaultCallback subclass overrides only onSuccess. Business errors and failures keep
        // DefaultCallback's own handling and reach the caller through the wrapped callback.
        call.enqueue(new DefaultCallback<List<Vehicle>>(callback) {
            @Override
            public void onSuccess(List<Vehicle> result) {
                // 做一些缓存操作
                UserInfoCache.getInstance().updateVehicleList(result);
                // Runs after the cache update, so code reached from the caller's onSuccess already
                // sees the refreshed list in UserInfoCache. setDefaultVehicle and getOwnedList
                // rely on this same refresh path.
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void bindCar(BindCarRequest request, IContentCallback<BindCarResponse, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<BindCarResponse> call = vehicleManageImpl.bindCar(request);
        // DefaultContentCallback adapts the Retrofit outcome to the IContentCallback. bindCar,
        // bindCarV2, checkImage, checkBindVinInfo and several authorization lookups use this
        // adapter.
        call.enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void modifyAliasName(Long id, String aliasName, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // id.longValue() unboxes the Long, so a null id throws NullPointerException here before
        // any request is sent.
        Call<Void> call = vehicleManageImpl.updateVehicleAlias(id.longValue(), aliasName);
        // LogUtils2.callbackWrap connects the Call to an ICallback. Every ICallback-style method
        // in this class that needs no custom handling ends this way.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void returnVehicle(long id, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.returnAuthorization(id);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getVehicleInfo(long id, ICallback<VehicleInfoResponse, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<VehicleInfoResponse> call = vehicleManageImpl.getVehicleInfo(id);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void sendEmailCode(EmailCodeReq req, ICallback<Void, BasicError> callback) {
        VehicleManageApi api = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = api.sendEmailCode(req);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void verifyEmailCode(EmailCodeVerifyReq req, ICallback<OperCodeRsp, BasicError> callback) {
        VehicleManageApi api = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<OperCodeRsp> call = api.verifyEmailCode(req);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getVehicleStaticInfo(long vehicleId, ICallback<VehicleStaticInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<VehicleStaticInfo> call = vehicleManageImpl.getVehicleStaticInfo(vehicleId);
        call.enqueue(new DefaultCallback<VehicleStaticInfo>(callback) {
            @Override
            public void onSuccess(VehicleStaticInfo result) {
                // Unlike getVehicles, this notifies the caller first and patches the cached
                // Vehicle afterwards. Work done synchronously inside the caller's onSuccess
                // therefore still sees the old plate number and VIN.
                super.onSuccess(result);
                Vehicle vehicle = UserInfoCache.getInstance().getVehicleById(vehicleId);
                // Skips the patch when the body is null or getVehicleById finds no vehicle for
                // this id, for example a vehicle that was never listed. The caller has already
                // been notified in both cases.
                if (result == null || vehicle == null) {
                    return;
                }
                // Only the plate number and VIN are written onto the Vehicle that getVehicleById
                // returned; no other field of VehicleStaticInfo is used.
                vehicle.setPlateNo(result.getPlateNo());
                vehicle.setVin(result.getVin());
            }
        });
    }

    @Override
    public void sendSmsCode(VehSendSmsCodeReq req, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.sendVehicleSmsCode(req);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void verifySmsCode(VehSmsCodeVerifyReq req, ICallback<VehSmsCodeVerifyResp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<VehSmsCodeVerifyResp> call = vehicleManageImpl.verifyVehicleSmsCode(req);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void checkImage(int code, String fileIds, IContentCallback<CheckImageResponse, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        CheckImageRequest checkImageRequest = new CheckImageRequest();
        // The image code and the whole fileIds string go into the request unchanged. fileIds is
        // stored in the single fileId field as given, with no splitting here.
        checkImageRequest.setImageCode(code);
        checkImageRequest.setFileId(fileIds);
        Call<CheckImageResponse> call = vehicleManageImpl.checkBindImages(checkImageRequest);
        call.enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void getVehicles(EnvConfig envConfig, ICallback<List<Vehicle>, BasicError> callback) {
        // A null envConfig selects the default RetrofitUtils client. A non-null one builds the
        // proxy through RetrofitHelper.createWithRefresh with that config. Every EnvConfig
        // overload below repeats this choice, and the config-less overloads usually delegate with
        // null.
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<List<Vehicle>> call = vehicleManageImpl.listVehicles();
        // Unlike the single-argument getVehicles, this overload never writes UserInfoCache, even
        // when envConfig is null. The list reaches only the caller.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public Response<List<Vehicle>> getVehiclesSync(EnvConfig envConfig) throws IOException {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<List<Vehicle>> call = vehicleManageImpl.listVehicles();
        // execute blocks the calling thread until the response arrives and throws IOException on
        // transport failure. HTTP error statuses come back inside the Response, so the caller must
        // check it. UserInfoCache is not touched.
        return call.execute();
    }

    @Override
    public void bindCarV2(BindCarRequest request, IContentCallback<BindCarResponse, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<BindCarResponse> call = vehicleManageImpl.bindCarV2(request);
        // Same request body and adapter as bindCar; only the endpoint differs.
        call.enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void batchBindSaleVehicles(EnvConfig envConfig, VehicleBindingBatchReq vehicleBindingBatchReq, ICallback<List<BindCarResponse>, BasicError> callback) {
        // Sends the whole batch request in one call. The response is a list of BindCarResponse
        // objects, and how they line up with the request entries is decided by the service.
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<List<BindCarResponse>> call = vehicleManageImpl.bindVehiclesBatch(vehicleBindingBatchReq);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void checkBindVinInfo(String vin, IContentCallback<VehicleVinInfoResponse, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        CheckBindVinInfoRequest checkBindVinInfoRequest = new CheckBindVinInfoRequest();
        checkBindVinInfoRequest.setVin(vin);
        // The VIN is wrapped in a CheckBindVinInfoRequest before being sent, so callers pass only
        // the bare string.
        Call<VehicleVinInfoResponse> call = vehicleManageImpl.verifyBindVin(checkBindVinInfoRequest);
        call.enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void getAllAuthFunctionList(long vehicleId, IContentCallback<CarPermissionsInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Passes the fixed arguments 0 and 50. getPermissions sends the same values, so the two
        // paths issue identical requests apart from the client choice and the callback style.
        Call<CarPermissionsInfo> functionListCall = vehicleManageImpl.getVehiclePermissions(vehicleId, 0, 50);
        functionListCall.enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void getAppConfig(VehicleAppConfigReq vehicleAppConfigReq, ICallback<VehicleAppConfigRsp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<VehicleAppConfigRsp> call = vehicleManageImpl.queryAppConfig(vehicleAppConfigReq);
        // The request object is forwarded untouched; this method adds nothing to it.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getAuthPermissions(long vehicleId, ICallback<AuthPermissionsResp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<AuthPermissionsResp> call = vehicleManageImpl.queryAuthPermissions(vehicleId);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getAuthUserInfoList(long vehicleId, IContentCallback<AuthorizedAccountsInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Uses the same fixed 0 and 50 as getAuthorizedAccounts, which differs only in honouring
        // an EnvConfig and in taking an ICallback.
        Call<AuthorizedAccountsInfo> authorizedAccountsCall = vehicleManageImpl.listAuthorizations(vehicleId, 0, 50);
        authorizedAccountsCall.enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void getAuthorizedDetailInfo(long recordId, IContentCallback<AuthorizedDetailInfo, BasicError> callback) {
        // Passes false to select a regular authorization record. getPreAuthorizedDetailInfo passes
        // true to the same helper, and both use the default client.
        getAuthorizedDetail(recordId, false, callback);
    }

    @Override
    public void getOwnedList(IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<List<Vehicle>> call = vehicleManageImpl.listVehicles();
        // Passes null as the wrapped ICallback and overrides the success, business-error and
        // failure hooks, so each outcome goes to the IEmptyCallback instead. callback is used
        // without a null check, so it must be non-null here.
        call.enqueue(new DefaultCallback<List<Vehicle>>(null) {
            @Override
            public void onSuccess(List<Vehicle> result) {
                // 做一些缓存操作
                UserInfoCache.getInstance().updateVehicleList(result);
                // The list itself is dropped because IEmptyCallback carries no payload. Callers
                // that need the vehicles must read them from UserInfoCache, which the line above
                // has just updated.
                callback.onSuccess();
            }

            @Override
            public void onBusinessError(Response<List<Vehicle>> response) {
                // The error body is parsed into a BasicError through ErrorUtils before it reaches
                // the caller.
                callback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
            }

            @Override
            public void onFailure(Call<List<Vehicle>> call, Throwable t) {
                // A transport failure is first sent out through NetworkStatusBroadcastUtil and
                // then reported to the caller as a network error, in that order.
                NetworkStatusBroadcastUtil.sendExceptionBroadcast(t);
                callback.onNetworkError(t);
            }
        });
    }

    @Override
    public void getPreAuthorizedDetailInfo(long recordId, IContentCallback<AuthorizedDetailInfo, BasicError> callback) {
        getAuthorizedDetail(recordId, true, callback);
    }

    @Override
    public void queryVehicleDeviceInfo(VehicleDeviceInfoReq vehicleDeviceInfoReq, ICallback<VehicleDeviceInfoRsp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<VehicleDeviceInfoRsp> call = vehicleManageImpl.queryDeviceInfo(vehicleDeviceInfoReq);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void cancelAllAuthorizations(Long recordId, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Calls the same endpoint as cancelAllAuthUsers; only the callback style differs. A null
        // recordId throws NullPointerException during unboxing.
        Call<Void> call = vehicleManageImpl.cancelAuthorizations(recordId.longValue());
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void authOtherUser(String userInfo, IContentCallback<SimpleAccountInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // The userInfo string is passed straight to querySimpleAccountInfo. The matching account
        // comes back as a SimpleAccountInfo through the content callback.
        Call<SimpleAccountInfo> call = vehicleManageImpl.querySimpleAccountInfo(userInfo);
        call.enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void getPermissions(EnvConfig envConfig, long vehicleId, ICallback<CarPermissionsInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        // The same fixed 0 and 50 as getAllAuthFunctionList. Only this overload can route through
        // an EnvConfig client.
        Call<CarPermissionsInfo> call = vehicleManageImpl.getVehiclePermissions(vehicleId, 0, 50);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getSaleVehicles(EnvConfig envConfig, QuerySaleVehiclesReq querySaleVehiclesReq, ICallback<QuerySaleVehiclesResp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<QuerySaleVehiclesResp> call = vehicleManageImpl.querySaleVehicles(querySaleVehiclesReq);
        // Sends a QuerySaleVehiclesReq to querySaleVehicles. querySaleVehicles(QuerySalesReq)
        // below sends a different request type to a different endpoint, although both return
        // QuerySaleVehiclesResp.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void scanCarCodeQr(EnvConfig envConfig, String carCode, IContentCallback<QrCodeVehicleInfoResponse, ScanError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<QrCodeVehicleInfoResponse> call = vehicleManageImpl.queryQrCodeVehicleInfo(carCode);
        // Only onBusinessError is overridden. Success and transport failure keep
        // DefaultContentCallback's handling.
        call.enqueue(new DefaultContentCallback<QrCodeVehicleInfoResponse>(callback) {
            @Override
            public void onBusinessError(Response<QrCodeVehicleInfoResponse> response) {
                // The error body is parsed as ScanError rather than BasicError, which is why this
                // callback's error type is ScanError.
                ScanError scanError = ErrorUtils.getError(response, ScanError.class);
                callback.onBusinessError(scanError);
            }
        });
    }

    @Override
    public void modifyAliasName(EnvConfig envConfig, Long id, String aliasName, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        // Performs the same alias update as the other two modifyAliasName overloads; this is the
        // only one that honours an EnvConfig. A null id throws during unboxing.
        Call<Void> call = vehicleManageImpl.updateVehicleAlias(id.longValue(), aliasName);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void getVehicleConfig(EnvConfig envConfig, long id, ICallback<VehicleConfigRsp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        VehicleConfigReq vehicleConfigReq = new VehicleConfigReq();
        // The numeric id is sent as its decimal string, for example 42 becomes "42", because
        // VehicleConfigReq takes a string vehicle id.
        vehicleConfigReq.setVehicleId(String.valueOf(id));
        Call<VehicleConfigRsp> call = vehicleManageImpl.queryVehicleConfig(vehicleConfigReq);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void scanCarCodeQr(String carCode, IContentCallback<QrCodeVehicleInfoResponse, ScanError> callback) {
        // A null config means the default client, while the ScanError parsing above still applies.
        scanCarCodeQr(null, carCode, callback);
    }

    @Override
    public void querySaleVehicles(QuerySalesReq querySalesReq, ICallback<QuerySaleVehiclesResp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<QuerySaleVehiclesResp> call = vehicleManageImpl.querySales(querySalesReq);
        // Always uses the default client; there is no EnvConfig variant of this query in this
        // class.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void batchBindSaleVehicles(VehicleBindingBatchReq vehicleBindingBatchReq, ICallback<List<BindCarResponse>, BasicError> callback) {
        batchBindSaleVehicles(null, vehicleBindingBatchReq, callback);
    }

    @Override
    public void cancelCarOwnerLogin(String qrCode, IEmptyCallback<BasicError> callback) {
        // Only QR-login calls use QrLoginService instead of VehicleManageApi. This overload always
        // uses the default client.
        QrLoginService qrLoginService = RetrofitUtils.getInstance().create(QrLoginService.class);
        QrLoginRequest request = new QrLoginRequest();
        request.setQrCode(qrCode);
        Call<Void> call = qrLoginService.cancelQrLogin(request);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void cancelCarOwnerLogin(EnvConfig config, String qrCode, IEmptyCallback<BasicError> callback) {
        // The condition is written as config != null, the reverse of the vehicle methods, but it
        // selects the clients the same way: createWithRefresh for a config and RetrofitUtils for
        // null.
        QrLoginService qrLoginService = config != null ? RetrofitHelper.getInstance().createWithRefresh(config, QrLoginService.class) : RetrofitUtils.getInstance().create(QrLoginService.class);
        QrLoginRequest request = new QrLoginRequest();
        request.setQrCode(qrCode);
        Call<Void> call = qrLoginService.cancelQrLogin(request);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void modifyPlateNo(EnvConfig config, long id, String plateNo, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = config == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(config, VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.updateVehiclePlateNo(id, plateNo);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void confirmCarOwnerLogin(EnvConfig config, String qrCode, IEmptyCallback<BasicError> callback) {
        QrLoginService qrLoginService = config != null ? RetrofitHelper.getInstance().createWithRefresh(config, QrLoginService.class) : RetrofitUtils.getInstance().create(QrLoginService.class);
        QrLoginRequest qrLoginRequest = new QrLoginRequest();
        qrLoginRequest.setQrCode(qrCode);
        // Builds the same QrLoginRequest as cancelCarOwnerLogin; only the service method, confirm
        // instead of cancel, differs.
        Call<Void> call = qrLoginService.confirmQrLogin(qrLoginRequest);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void confirmCarOwnerLogin(String qrCode, IEmptyCallback<BasicError> callback) {
        confirmCarOwnerLogin(null, qrCode, callback);
    }

    @Override
    public void unbindCarV2(EnvConfig envConfig, long id, String authorizationId, ICallback<Void, BasicError> callback) {
        // Wraps authorizationId in a VehicleUnbindReq so that both unbind styles share
        // unbindVehicle and its client selection.
        unbindVehicle(envConfig, id, new VehicleUnbindReq(authorizationId), callback);
    }

    @Override
    public void cancelAllAuthUsers(Long id, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.cancelAuthorizations(id.longValue());
        // The same endpoint as cancelAllAuthorizations, but reported through an IEmptyCallback via
        // DefaultEmptyCallback.
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void cancelAuthorization(EnvConfig envConfig, long id, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        // Passes null as the second argument. The deleteRecord overloads below always pass an
        // explicit Boolean instead.
        Call<Void> call = vehicleManageImpl.cancelPreAuthorization(id, null);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void cancelAuthorization(long id, ICallback<Void, BasicError> callback) {
        cancelAuthorization(null, id, callback);
    }

    @Override
    public void submitAuthorization(EnvConfig envConfig, AuthorizationCreateRequest request, ICallback<AuthorizationResp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<AuthorizationResp> call = vehicleManageImpl.submitAuthorizationRequest(request);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void submitAuthorization(AuthorizationCreateRequest request, ICallback<AuthorizationResp, BasicError> callback) {
        // Delegates with a null config, so the request goes through the default client.
        submitAuthorization(null, request, callback);
    }

    @Override
    public void updateAuthorization(long id, AuthorizationCreateRequest request, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Always uses the default client; the same AuthorizationCreateRequest type as
        // submitAuthorization is reused for the update.
        Call<Void> call = vehicleManageImpl.updateAuthorization(id, request);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void requestAuthorization(long id, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // The two requestAuthorization overloads build the same Call and differ only in the
        // adapter. Java picks one by the static type of the callback argument.
        Call<Void> call = vehicleManageImpl.requestAuthorization(id);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void requestAuthorization(long id, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.requestAuthorization(id);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void uploadImage(String filePath, IContentCallback<GetUploadImgUrlResponse, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<GetUploadImgUrlResponse> call = vehicleManageImpl.getUploadImgUrls();
        call.enqueue(new DefaultContentCallback<GetUploadImgUrlResponse>(callback) {
            @Override
            public void onResponse(Call<GetUploadImgUrlResponse> call, Response<GetUploadImgUrlResponse> response) {
                // Any status other than exactly 200 counts as failure, for example 201 or 204,
                // even though Retrofit treats every 2xx as successful. A 200 with a null body also
                // fails. Both cases are reported as a BasicError parsed by ErrorUtils. Transport
                // failures are not overridden and keep DefaultContentCallback's handling.
                if (response.raw().code() != 200 || response.body() == null) {
                    callback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
                    return;
                }
                Logger.i("VehMngImpl", "uploadImage success");
                GetUploadImgUrlResponse result = response.body();
                // This is step two of the upload. With a valid URL response in hand, the file is
                // sent to that URL, and the caller hears nothing until the upload finishes.
                VehMngImpl.this.uploadImageFile(result, filePath, callback);
            }
        });
    }

    /**
     * Expects a non-null result; the 200 and non-null body check in uploadImage guarantees this. A
     * new UploadImageUtil is created for each upload.
     */
    private void uploadImageFile(GetUploadImgUrlResponse result, String filePath,
                                 IContentCallback<GetUploadImgUrlResponse, BasicError> callback) {
        new UploadImageUtil().uploadImg(result.getUrl(), filePath, new UploadImageUtil.IUploadImageListener() {
            @Override
            public void onSuccess() {
                // On success the caller receives the URL response from step one, because the
                // upload itself produces no payload.
                callback.onSuccess(result);
            }

            @Override
            public void onFail() {
                // Every upload failure becomes the same IOException with a fixed message, whatever
                // caused it, and is reported as a network error rather than a business error.
                callback.onNetworkError(new IOException("network error"));
            }
        });
    }

    @Override
    public void sendInvitationSms(String userId, String plate, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        SmsInvitationRequest request = new SmsInvitationRequest();
        // The userId argument is stored as the phone field of the invitation, and plate as
        // plateNo.
        request.setPhone(userId);
        request.setPlateNo(plate);
        Call<Void> call = vehicleManageApi.sendSmsInvitation(request);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void sendInvitationSms(String userId, String plate, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageApi = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        SmsInvitationRequest request = new SmsInvitationRequest();
        request.setPhone(userId);
        request.setPlateNo(plate);
        Call<Void> call = vehicleManageApi.sendSmsInvitation(request);
        // Builds the same request as the IEmptyCallback overload above; only the adapter differs.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void modifyAliasName(Long id, String aliasName, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.updateVehicleAlias(id.longValue(), aliasName);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void deleteAuthorizationRecord(long id, IEmptyCallback<BasicError> callback) {
        // false targets a regular authorization record; the pre-authorization variant below passes
        // true.
        deleteAuthRecord(id, false, callback);
    }

    @Override
    public void deletePreAuthorizationRecord(long id, IEmptyCallback<BasicError> callback) {
        deleteAuthRecord(id, true, callback);
    }

    @Override
    public void deleteAuthorizationRecord(long id, ICallback<Void, BasicError> callback) {
        // Delegates with a null config, so the call ends in deleteAuthRecordWithConfig on the
        // default client.
        deleteAuthorizationRecord(null, id, callback);
    }

    @Override
    public void modifyPlateNo(long id, String plateNo, ICallback<Void, BasicError> callback) {
        modifyPlateNo(null, id, plateNo, callback);
    }

    @Override
    public void deletePreAuthorizationRecord(long id, ICallback<Void, BasicError> callback) {
        // Delegates with a null config, so the call ends in deleteAuthRecordWithConfig with
        // preAuthRecord true.
        deletePreAuthorizationRecord(null, id, callback);
    }

    @Override
    public void cancelAuthorization(EnvConfig envConfig, long id, boolean deleteRecord, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        // Boolean.valueOf boxes the flag, so the service always receives an explicit true or false
        // here, unlike the overloads that pass null.
        Call<Void> call = vehicleManageImpl.cancelPreAuthorization(id, Boolean.valueOf(deleteRecord));
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void cancelAuthorization(long id, boolean deleteRecord, ICallback<Void, BasicError> callback) {
        cancelAuthorization(null, id, deleteRecord, callback);
    }

    @Override
    public void cancelAuthorization(long id, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        // Passes the same null second argument as the two-argument ICallback overload, but reports
        // through DefaultEmptyCallback.
        Call<Void> call = vehicleManageImpl.cancelPreAuthorization(id, null);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void deleteAuthorizationRecord(EnvConfig envConfig, long id, ICallback<Void, BasicError> callback) {
        deleteAuthRecordWithConfig(envConfig, id, false, callback);
    }

    @Override
    public void deletePreAuthorizationRecord(EnvConfig envConfig, long id, ICallback<Void, BasicError> callback) {
        deleteAuthRecordWithConfig(envConfig, id, true, callback);
    }

    @Override
    public void getAuthorizedAccounts(EnvConfig envConfig, long id, ICallback<AuthorizedAccountsInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        // The same fixed 0 and 50 as getAuthUserInfoList; this overload adds EnvConfig selection
        // and ICallback reporting.
        Call<AuthorizedAccountsInfo> call = vehicleManageImpl.listAuthorizations(id, 0, 50);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getAuthorizedAccounts(long id, ICallback<AuthorizedAccountsInfo, BasicError> callback) {
        getAuthorizedAccounts(null, id, callback);
    }

    @Override
    public void getAuthorizedDetail(long id, ICallback<AuthorizedDetailInfo, BasicError> callback) {
        getAuthorizedDetail(null, id, callback);
    }

    @Override
    public void getPreAuthorizedDetail(long id, ICallback<AuthorizedDetailInfo, BasicError> callback) {
        getPreAuthorizedDetail(null, id, callback);
    }

    @Override
    public void getPermissions(long id, ICallback<CarPermissionsInfo, BasicError> callback) {
        getPermissions(null, id, callback);
    }

    @Override
    public void verifySmsCode(EnvConfig envConfig, VehSmsCodeVerifyReq req, ICallback<VehSmsCodeVerifyResp, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<VehSmsCodeVerifyResp> call = vehicleManageImpl.verifyVehicleSmsCode(req);
        // The EnvConfig counterpart of verifySmsCode(req, callback); with a null config it sends
        // the same request to the same endpoint.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void sendSmsCode(EnvConfig envConfig, VehSendSmsCodeReq req, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.sendVehicleSmsCode(req);
        // The EnvConfig counterpart of sendSmsCode(req, callback); sendBindOrUnbindCarMsg also
        // reaches this endpoint.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getVehicleStaticInfo(EnvConfig envConfig, long id, ICallback<VehicleStaticInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<VehicleStaticInfo> call = vehicleManageImpl.getVehicleStaticInfo(id);
        // Unlike getVehicleStaticInfo(long, callback), this overload never patches the cached
        // Vehicle, even when envConfig is null.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void unbindCarV2(long id, String authorizationId, ICallback<Void, BasicError> callback) {
        // Goes through the same default client as unbindVehicle(long, req, callback), which builds
        // its Call directly instead of delegating.
        unbindVehicle(null, id, new VehicleUnbindReq(authorizationId), callback);
    }

    @Override
    public void sendBindOrUnbindCarMsg(String tag, String phoneNum, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        VehSendSmsCodeReq req = new VehSendSmsCodeReq();
        // Reuses the vehicle SMS-code endpoint. phoneNum becomes the phone and tag the type, so
        // the tag decides which message the service sends.
        req.setPhone(phoneNum);
        req.setType(tag);
        Call<Void> call = vehicleManageImpl.sendVehicleSmsCode(req);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void getAuthorizedDetail(EnvConfig envConfig, long id, ICallback<AuthorizedDetailInfo, BasicError> callback) {
        // false selects a regular record. getPreAuthorizedDetail passes true to the same helper.
        fetchAuthorizedDetailWithConfig(envConfig, id, false, callback);
    }

    @Override
    public void getPreAuthorizedDetail(EnvConfig envConfig, long id, ICallback<AuthorizedDetailInfo, BasicError> callback) {
        fetchAuthorizedDetailWithConfig(envConfig, id, true, callback);
    }

    @Override
    public void unbindVehicle(EnvConfig envConfig, long id, VehicleUnbindReq req, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class) : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        // The path id and the unbind request body are sent together; unbindCarV2 reaches here with
        // only authorizationId filled in.
        Call<Void> call = vehicleManageImpl.unbindVehicle(id, req);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void unbindVehicle(long id, VehicleUnbindReq req, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.unbindVehicle(id, req);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void bindOwnerVehicle(ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.bindVehicleIntelligent();
        // Sends no arguments. The service decides what to bind, and the outcome is reported
        // through callbackWrap.
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void setDefaultVehicle(long id, ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.setDefaultVehicle(id);
        // The inner ICallback is wrapped by DefaultCallback. Every branch null-checks callback, so
        // a null callback is accepted here, unlike getOwnedList.
        call.enqueue(new DefaultCallback<>(new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void content) {
                // Refresh the cached vehicle list before reporting success
                getVehicles(new ICallback<List<Vehicle>, BasicError>() {
                    @Override
                    public void onSuccess(List<Vehicle> vehicles) {
                        // The success of the set call is reported only after the list refresh
                        // succeeds. content is a Void and so is always null.
                        if (callback != null) {
                            callback.onSuccess(content);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        // When the refresh fails, the caller gets the refresh's error even though
                        // the default vehicle was already set. The callback alone does not show
                        // which of the two requests failed.
                        if (callback != null) {
                            callback.onBusinessError(error);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        if (callback != null) {
                            callback.onNetworkError(t);
                        }
                    }
                });
            }

            @Override
            public void onBusinessError(BasicError error) {
                // These are errors of the set call itself; in this case no refresh is attempted.
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable t) {
                if (callback != null) {
                    callback.onNetworkError(t);
                }
            }
        }));
    }

    /**
     * Shared by getAuthorizedDetailInfo and getPreAuthorizedDetailInfo. It overloads the public
     * getAuthorizedDetail, and Java tells them apart by parameter list: here (long, boolean,
     * IContentCallback). preAuth is forwarded to getAuthorizationDetail as is.
     */
    private void getAuthorizedDetail(long id, boolean preAuth,
                                     IContentCallback<AuthorizedDetailInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<AuthorizedDetailInfo> call = vehicleManageImpl.getAuthorizationDetail(id, preAuth);
        call.enqueue(new DefaultContentCallback<>(callback));
    }

    /**
     * The EnvConfig-aware counterpart used by getAuthorizedDetail and getPreAuthorizedDetail. A
     * null config falls back to the default client.
     */
    private void fetchAuthorizedDetailWithConfig(EnvConfig envConfig, long id, boolean preAuth,
                                                 ICallback<AuthorizedDetailInfo, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class)
                : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<AuthorizedDetailInfo> call = vehicleManageImpl.getAuthorizationDetail(id, preAuth);
        LogUtils2.callbackWrap(callback, call);
    }

    /**
     * Backs the IEmptyCallback delete methods and always uses the default client. preAuthRecord
     * picks between regular and pre-authorization records.
     */
    private void deleteAuthRecord(long id, boolean preAuthRecord, IEmptyCallback<BasicError> callback) {
        VehicleManageApi vehicleManageImpl = RetrofitUtils.getInstance().create(VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.deleteAuthorization(id, preAuthRecord);
        call.enqueue(new DefaultEmptyCallback(callback));
    }

    /**
     * Backs the ICallback delete methods. The config-less overloads also end here, through the
     * EnvConfig overloads with a null config.
     */
    private void deleteAuthRecordWithConfig(EnvConfig envConfig, long id, boolean preAuthRecord,
                                            ICallback<Void, BasicError> callback) {
        VehicleManageApi vehicleManageImpl = envConfig == null ? RetrofitUtils.getInstance().create(VehicleManageApi.class)
                : RetrofitHelper.getInstance().createWithRefresh(envConfig, VehicleManageApi.class);
        Call<Void> call = vehicleManageImpl.deleteAuthorization(id, preAuthRecord);
        LogUtils2.callbackWrap(callback, call);
    }

    @Override
    public void getSaleVehicles(QuerySaleVehiclesReq querySaleVehiclesReq, ICallback<QuerySaleVehiclesResp, BasicError> callback) {
        // A null config means the default client for the sale-vehicle query.
        getSaleVehicles(null, querySaleVehiclesReq, callback);
    }

    @Override
    public void getVehicleConfig(long id, ICallback<VehicleConfigRsp, BasicError> callback) {
        // Delegates with a null config, so the id is still sent as its decimal string.
        getVehicleConfig(null, id, callback);
    }

}
