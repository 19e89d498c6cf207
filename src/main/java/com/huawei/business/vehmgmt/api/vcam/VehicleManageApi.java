/*
 * Declares the Retrofit endpoints for an account's vehicles: listing, binding (single, batch and
 * automatic), unbinding, renaming, plate number and default-vehicle updates, and vehicle info,
 * configuration and device lookups. A second group manages authorizations: requesting, submitting,
 * updating, cancelling, deleting and returning them. Three of these methods also send a preAuth
 * query flag. Further calls send and verify email or SMS codes, query dealer sales data and send
 * SMS invitations. The interface holds no state, and each method only builds a Call that the
 * caller must execute or enqueue. Each send and verify pair is two separate calls, so the caller
 * carries any result from one to the other.
 */
package com.huawei.business.vehmgmt.api.vcam;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.huawei.business.vehmgmt.entity.bean.CarPermissionsInfo;
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest;
import com.huawei.business.vehmgmt.entity.request.BindCarRequest;
import com.huawei.business.vehmgmt.entity.request.CheckBindVinInfoRequest;
import com.huawei.business.vehmgmt.entity.request.CheckImageRequest;
import com.huawei.business.vehmgmt.entity.request.CustomProfileReq;
import com.huawei.business.vehmgmt.entity.request.EmailCodeReq;
import com.huawei.business.vehmgmt.entity.request.EmailCodeVerifyReq;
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
import com.huawei.business.vehmgmt.entity.response.CustomProfileResp;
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

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import app.core.Labeled;
import app.core.LogTag;
import app.core.NamedValue;
import retrofit2.http.Path;
import app.core.RuntimeMarker;
import retrofit2.http.Url;

import java.util.List;

public interface VehicleManageApi {

    /**
     * 查询绑定车辆列表,
     *
     * @return 绑定车辆列表
     */
    @GET(value = "/vcam/v1/accounts/vehicles")
    Call<List<Vehicle>> listVehicles();

    /**
     * 发送授权请求，授权到个人
     *
     * @param vehicleId 车辆Id
     * @return 无返回
     */
    @retrofit2.http.POST("/vcam/v1/accounts/authorizations/request")
    Call<Void> requestAuthorization(@retrofit2.http.Query("vehicleId") long vehicleId);

    /**
     * 车辆解绑
     *
     * @param vehicleId 车辆Id
     * @param unbindReq 解绑请求
     * @return 无返回
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicles/{vehicleId}")
    Call<Void> unbindVehicle(@Path("vehicleId") long vehicleId, @retrofit2.http.Body VehicleUnbindReq unbindReq);

    /**
     * 查询授权列表
     *
     * @param vehicleId 车辆ID
     * @param offset    分页偏移量
     * @param limit     分页数量
     * @return 授权列表信息
     */
    @GET(value = "/vcam/v1/accounts/authorizations")
    Call<AuthorizedAccountsInfo> listAuthorizations(@retrofit2.http.Query("vehicleId") long vehicleId,
                                                    @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("limit") int limit);

    /**
     * 更新授权
     *
     * @param authorizationId 授权id
     * @param authorizationCreateRequest 授权信息
     * @return 无返回
     */
    @retrofit2.http.PUT("/vcam/v1/accounts/authorizations/{authorizationId}")
    Call<Void> updateAuthorization(@Path("authorizationId") long authorizationId, @retrofit2.http.Body AuthorizationCreateRequest authorizationCreateRequest);

    /**
     * 删除授权 授权Id
     *
     * @param authorizationId 授权id
     * @param isPreAuth       true为关闭OTA升级授权，false为关闭偏好数据分享授权
     * @return 无返回
     */
    @DELETE("/vcam/v1/accounts/authorizations/{authorizationId}")
    Call<Void> deleteAuthorization(@Path("authorizationId") long authorizationId,
                                   @retrofit2.http.Query("preAuth") boolean isPreAuth);

    /**
     * 车辆绑定
     *
     * @param bindCarRequest from bind
     * @return bind response
     */
    @retrofit2.http.POST("/vcam/v2/accounts/vehicles")
    @Deprecated
    Call<BindCarResponse> bindCarV2(@retrofit2.http.Body BindCarRequest bindCarRequest);

    /**
     * 取消预授权
     *
     * @param authorizationId 授权id
     * @param preAuth            预授权标识
     * @return 无返回
     */
    @retrofit2.http.POST("/vcam/v1/accounts/authorizations/{authorizationId}/cancel")
    Call<Void> cancelPreAuthorization(@Path("authorizationId") long authorizationId,
        @retrofit2.http.Query("preAuth") Boolean preAuth);

    /**
     * 修改车辆别名
     */
    @retrofit2.http.PUT("vcam/v1/accounts/vehicles/{vehicleId}")
    Call<Void> updateVehicleAlias(@Path("vehicleId") long vehicleId, @retrofit2.http.Query("aliasName") String alias);

    /**
     * 获取远程诊断授权详情
     *
     * @param authorizationId 授权id
     * @param isPreAuth 预授权标识
     * @return 授权信息
     */
    @GET(value = "/vcam/v1/accounts/authorizations/{authorizationId}")
    Call<AuthorizedDetailInfo> getAuthorizationDetail(@Path(value = "authorizationId") long authorizationId,
            @retrofit2.http.Query("preAuth") boolean isPreAuth);

    /**
     * 提交从我授权出去的远程诊断授权
     *
     * @param authorizationRequest 授权信息
     * @return 授权响应
     */
    @retrofit2.http.POST("/vcam/v1/accounts/authorizations/submit")
    Call<AuthorizationResp> submitAuthorizationRequest(@retrofit2.http.Body AuthorizationCreateRequest authorizationRequest);

    /**
     * 车辆绑定
     *
     * @param bindCarRequest from bind
     * @return bind response
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicles")
    @Deprecated
    Call<BindCarResponse> bindCar(@retrofit2.http.Body BindCarRequest bindCarRequest);

    /**
     * 获取车辆信息 车辆详情页面
     *
     * @param vehicleId 车辆Id
     * @return VehicleInfoResponse
     */
    @GET(value = "/vcam/v1/accounts/vehicles/{vehicleId}")
    Call<VehicleInfoResponse> getVehicleInfo(@Path("vehicleId") long vehicleId);

    /**
     * 批量查询远程车辆配置权限
     *
     * @param vehicleId access vehicle id
     * @param offset index
     * @param limit size
     * @return CarPermissionsInfo
     */
    @GET(value = "/vcam/v1/accounts/vehicles/{vehicleId}/permissions")
    Call<CarPermissionsInfo> getVehiclePermissions(@Path("vehicleId") long vehicleId,
                                                   @retrofit2.http.Query("offset") int offset,
                                                   @retrofit2.http.Query("limit") int limit);

    /**
     * 验证车辆
     *
     * @param checkBindVinInfoRequest request
     * @return 响应
     */
    @Deprecated
    @retrofit2.http.POST("vcam/v1/accounts/vehicles/verify")
    Call<VehicleVinInfoResponse> verifyBindVin(@retrofit2.http.Body CheckBindVinInfoRequest checkBindVinInfoRequest);

    /**
     * 车辆图片审核
     *
     * @param checkImageRequest 带图片OSS信息的实体类
     * @return 审核结果
     */
    @Deprecated
    @retrofit2.http.POST("/vcam/v1/accounts/vehicle-binding/verify-images")
    Call<CheckImageResponse> checkBindImages(@retrofit2.http.Body CheckImageRequest checkImageRequest);

    /**
     * 获取车辆OSS账号Token信息
     *
     * @return OSS账号认证信息
     */
    @Deprecated
    @GET(value = "/vcam/v1/accounts/vehicle-binding/upload-urls")
    Call<GetUploadImgUrlResponse> getUploadImgUrls();

    /**
     * 取消车辆授权
     *
     * @param vehicleId 车辆id
     * @return 无返回
     */
    @retrofit2.http.POST("/vcam/v1/accounts/authorizations/cancel")
    Call<Void> cancelAuthorizations(@retrofit2.http.Query("vehicleId") long vehicleId);

    /**
     * 更新车牌号
     *
     * @param vehicleId 车辆id
     * @param plateNo 车牌号
     * @return 无返回
     */
    @retrofit2.http.PUT("vcam/v1/accounts/vehicles/{vehicleId}")
    Call<Void> updateVehiclePlateNo(@Path(value = "vehicleId") long vehicleId,
            @retrofit2.http.Query("plateNo") String plateNo);

    /**
     * Writes a custom profile by POSTing the request object, serialized by the converter
     * configured on the Retrofit instance. The path has no leading slash, so it is appended to the
     * base URL's path. The return type is Call<Void>, so success is read only from the HTTP status
     * and any response body is discarded. queryCustomProfile below reads from the same path with
     * GET. The two address one resource, so they stay in step only if their paths are edited
     * together.
     */
    @retrofit2.http.POST("vcam/v1/accounts/custom/profile")
    Call<Void> updateCustomProfile(@retrofit2.http.Body CustomProfileReq customProfileModel);

    /**
     * Reads custom profiles of one type with GET on the same path that updateCustomProfile posts
     * to. The type string becomes the type query parameter, which Retrofit URL-encodes. For
     * example, type "A" yields GET vcam/v1/accounts/custom/profile?type=A relative to the base
     * URL. If type is null, Retrofit leaves the parameter out instead of sending an empty value.
     * The reply is converted into a List of CustomProfileResp, so callers get every matching
     * profile at once.
     */
    @GET("vcam/v1/accounts/custom/profile")
    Call<List<CustomProfileResp>> queryCustomProfile(@retrofit2.http.Query("type") String type);

    /**
     * 发送邮箱验证码
     */
    @retrofit2.http.POST("/vcam/v1/auth/vehicles/emailcode")
    Call<Void> sendEmailCode(@retrofit2.http.Body EmailCodeReq emailCodeReq);

    /**
     * 验证邮箱验证码，获取operationCode
     */
    @retrofit2.http.POST("/vcam/v1/auth/vehicles/emailcode/verify")
    Call<OperCodeRsp> verifyEmailCode(@retrofit2.http.Body EmailCodeVerifyReq emailCodeVerifyReq);

    /**
     * 根据特定条件，获取当前经销商下的车辆信息
     * @param req 查询条件
     * @return 经销商下的车辆信息列表
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicle-sales/query")
    Call<QuerySaleVehiclesResp> querySaleVehicles(@retrofit2.http.Body QuerySaleVehiclesReq req);

    /**
     * 查询车主对应的销售信息
     * @param req 查询条件
     * @return 销售信息列表
     */
    @retrofit2.http.POST("/vcam/v1/accounts/sales/query")
    Call<QuerySaleVehiclesResp> querySales(@retrofit2.http.Body QuerySalesReq req);

    /**
     * 批量发送短信邀请
     * @param request 入参
     * @return 空返回值
     */
    @retrofit2.http.POST("/vcam/v1/promotions/message")
    Call<Void> sendSmsInvitation(@retrofit2.http.Body SmsInvitationRequest request);


    /**
     * 下发sms验证码。用于用户账号信息变更时，进行敏感信息的密码校验
     */
    @retrofit2.http.POST("vcam/v1/auth/vehicles/smscode")
    Call<Void> sendVehicleSmsCode(@retrofit2.http.Body VehSendSmsCodeReq req);

    /**
     * 校验sms验证码及密码，得到operationCode
     */
    @retrofit2.http.POST("vcam/v1/auth/vehicles/smscode/verify")
    Call<VehSmsCodeVerifyResp> verifyVehicleSmsCode(@retrofit2.http.Body VehSmsCodeVerifyReq verifyReq);

    /**
     * 车信配置查询车辆ID查询接口
     * @param reqs 请求参数
     * @return VehicleAppConfigRsp
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicle-infos/model-config/app-config")
    Call<VehicleAppConfigRsp> queryAppConfig(@retrofit2.http.Body VehicleAppConfigReq reqs);

    /**
     * 批量绑定车辆信息
     * @param vehicleBindingBatchReq 绑定车辆请求
     * @return 执行结果
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicle-binding/batch")
    Call<List<BindCarResponse>> bindVehiclesBatch(@retrofit2.http.Body VehicleBindingBatchReq vehicleBindingBatchReq);

    /**
     * 车辆智能绑定
     * @return 执行结果
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicles/intelligent-binding")
    Call<Void> bindVehicleIntelligent();

    /**
     * 车信配置查询车辆ID查询接口
     * @param reqs 请求参数
     * @return VehicleConfigRsp
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicle-infos/model-config/vehicle-config")
    Call<VehicleConfigRsp> queryVehicleConfig(@retrofit2.http.Body VehicleConfigReq reqs);

    /**
     * 车联网->车机信息查询接口
     * @param reqs 请求参数
     * @return VehicleDeviceInfoRsp
     */
    @retrofit2.http.POST("/vcam/v1/accounts/vehicle-infos/device/query")
    Call<VehicleDeviceInfoRsp> queryDeviceInfo(@retrofit2.http.Body VehicleDeviceInfoReq reqs);

    /**
     * 账户信息查询：身份，账号，地址，以及status
     * @param url 请求url
     * @return 用户信息
     */
    @GET
    Call<SimpleAccountInfo> querySimpleAccountInfo(@Url String url);

    /**
     * 查询二维码相关车辆信息（车牌和车型名）
     * @param qrCode 二维码
     * @return 返回查询结果
     */
    @retrofit2.http.POST()
    Call<QrCodeVehicleInfoResponse> queryQrCodeVehicleInfo(@Url String qrCode);

    /**
     * 获取绑车权限信息
     * @param vehicleId 车辆ID
     * @return 绑车权限信息
     */
    @GET(value = "/vcam/v1/accounts/authorizations/permissions")
    Call<AuthPermissionsResp> queryAuthPermissions(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 绑定车辆归还接口
     */
    @retrofit2.http.POST("/vcam/v1/accounts/authorizations/{authorizationId}/return")
    Call<Void> returnAuthorization(@Path("authorizationId") long authorizationId);

    @retrofit2.http.POST("/vcam/v1/accounts/vehicles/{vehicleId}/default")
    Call<Void> setDefaultVehicle(@Path("vehicleId") long vehicleId);

    /**
     * 获取静态车辆信息
     * @param vehicleId 车辆id
     * @return 静态车辆信息
     */
    @GET(value = "vcam/v1/accounts/vehicle-infos/{vehicleId}")
    Call<VehicleStaticInfo> getVehicleStaticInfo(@Path("vehicleId") long vehicleId);
}
