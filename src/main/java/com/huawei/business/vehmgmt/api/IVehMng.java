package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.business.vehmgmt.entity.bean.AuthorizedDetailInfo;
import com.huawei.business.vehmgmt.entity.bean.CarPermissionsInfo;
import com.huawei.business.vehmgmt.entity.bean.ScanError;
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest;
import com.huawei.business.vehmgmt.entity.request.BindCarRequest;
import com.huawei.business.vehmgmt.entity.request.EmailCodeReq;
import com.huawei.business.vehmgmt.entity.request.EmailCodeVerifyReq;
import com.huawei.business.vehmgmt.entity.request.QuerySaleVehiclesReq;
import com.huawei.business.vehmgmt.entity.request.QuerySalesReq;
import com.huawei.business.vehmgmt.entity.request.VehSendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.VehSmsCodeVerifyReq;
import com.huawei.business.vehmgmt.entity.request.VehicleAppConfigReq;
import com.huawei.business.vehmgmt.entity.request.VehicleBindingBatchReq;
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

import retrofit2.Response;

import java.io.IOException;
import java.util.List;

/**
 * 车辆信息管理统一入口
 */
public interface IVehMng {
    /**
     * 获取用户全部车辆信息。原始Vehicle信息，未经过内部转换
     *
     * @param callback 异步回调
     */
    void getVehicles(ICallback<List<Vehicle>, BasicError> callback);

    /**
     * 获取用户全部车辆信息。原始Vehicle信息，未经过内部转换
     *
     * @param callback 异步回调
     */
    void getVehicles(final EnvConfig envConfig, ICallback<List<Vehicle>, BasicError> callback);

    /**
     * Synchronous variant of getVehicles that blocks the calling thread until the request
     * completes. Transport failures arrive as IOException, not as a BasicError through a callback,
     * so callers must catch it themselves. The Response wrapper is returned whether or not the
     * body parsed, so check its status before reading the vehicle list. Call it only from a worker
     * thread that is allowed to wait on network I/O. The envConfig argument selects the target
     * environment in the same way as the callback overloads that take an EnvConfig.
     */
    Response<List<Vehicle>> getVehiclesSync(EnvConfig envConfig) throws IOException;

    /**
     * 获取用户全部车辆静态信息
     *
     * @param callback 异步回调
     */
    void getVehicleStaticInfo(long userId, ICallback<VehicleStaticInfo, BasicError> callback);

    /**
     * 获取用户全部车辆静态信息
     *
     * @param callback 异步回调
     */
    void getVehicleStaticInfo(final EnvConfig envConfig, long userId,
                              ICallback<VehicleStaticInfo, BasicError> callback);

    /**
     * 修改车牌号
     *
     * @param carId 车辆ID
     * @param plateNo 车辆车牌号
     * @param callback 异步回调
     */
    void modifyPlateNo(long carId, String plateNo, ICallback<Void, BasicError> callback);

    /**
     * 修改车牌号
     *
     * @param carId 车辆ID
     * @param plateNo 车辆车牌号
     * @param callback 异步回调
     */
    void modifyPlateNo(final EnvConfig envConfig, long carId, String plateNo,
                       ICallback<Void, BasicError> callback);

    /**
     * 设置默认车辆
     *
     * @param carId 车ID
     * @param callback 回调函数
     */
    void setDefaultVehicle(long carId, ICallback<Void, BasicError> callback);

    /**
     * 获取车辆静态信息
     *
     * @param carId 车辆ID
     * @param callback 异步回调
     */
    void getVehicleInfo(long carId, ICallback<VehicleInfoResponse, BasicError> callback);

    /**
     * 获取车型配置类型用以判断车型
     *
     * @param carId 车辆ID
     * @param callback 异步回调
     */
    void getVehicleConfig(long carId, ICallback<VehicleConfigRsp, BasicError> callback);

    /**
     * 获取车型配置类型用以判断车型
     *
     * @param envConfig 环境配置
     * @param carId 车辆ID
     * @param callback 异步回调
     */
    void getVehicleConfig(final EnvConfig envConfig, long carId,
                          ICallback<VehicleConfigRsp, BasicError> callback);

    /**
     * 获取应用配置
     *
     * @param req 应用配置请求
     * @param callback 事件回调
     */
    void getAppConfig(final VehicleAppConfigReq req,
                      final ICallback<VehicleAppConfigRsp, BasicError> callback);

    /**
     * 获取车辆配置功能列表
     *
     * @param envConfig 环境配置
     * @param carId 车辆ID
     * @param callback 异步回调
     */
    void getPermissions(final EnvConfig envConfig, long carId,
                        ICallback<CarPermissionsInfo, BasicError> callback);

    /**
     * 获取车辆配置功能列表
     *
     * @param carId 车辆ID
     * @param callback 异步回调
     */
    void getPermissions(long carId, ICallback<CarPermissionsInfo, BasicError> callback);

    /**
     * 还车
     *
     * @param carId 车辆ID
     * @param callback 异步回调
     */
    void returnVehicle(long carId, ICallback<Void, BasicError> callback);

    /**
     * 扫码获取车辆静态信息
     *
     * @param envConfig 环境配置
     * @param qrCode 二维码url
     * @param callback 异常回调
     */
    void scanCarCodeQr(final EnvConfig envConfig, String qrCode,
                       IContentCallback<QrCodeVehicleInfoResponse, ScanError> callback);

    /**
     * 扫码获取车辆静态信息
     *
     * @param qrCode 二维码url
     * @param callback 异常回调
     */
    void scanCarCodeQr(String qrCode,
                       IContentCallback<QrCodeVehicleInfoResponse, ScanError> callback);

    /**
     * 获取车辆授权信息列表
     *
     * @param envConfig 环境配置
     * @param carId 车辆ID
     * @param callback 回调函数
     */
    void getAuthorizedAccounts(final EnvConfig envConfig, long carId,
                               ICallback<AuthorizedAccountsInfo, BasicError> callback);

    /**
     * 获取车辆授权信息列表
     *
     * @param carId 车辆ID
     * @param callback 回调函数
     */
    void getAuthorizedAccounts(long carId, ICallback<AuthorizedAccountsInfo, BasicError> callback);

    /**
     * 申请授权使用车辆
     *
     * @param carId 车辆ID
     * @param callback 回调函数
     */
    void requestAuthorization(long carId, ICallback<Void, BasicError> callback);

    /**
     * 申请授权使用车辆
     *
     * @param carId 车辆ID
     * @param callback 回调函数
     */
    void requestAuthorization(long carId, IEmptyCallback<BasicError> callback);

    /**
     * 取消授权记录
     *
     * @param envConfig 环境配置
     * @param authorizationId 授权记录ID
     * @param callback 回调函数
     */
    void cancelAuthorization(final EnvConfig envConfig, long authorizationId,
                             ICallback<Void, BasicError> callback);

    /**
     * 取消授权记录
     *
     * @param envConfig 环境配置
     * @param authorizationId 授权记录ID
     * @param flag 附加标志
     * @param callback 回调函数
     */
    void cancelAuthorization(final EnvConfig envConfig, long authorizationId, boolean flag,
                             ICallback<Void, BasicError> callback);

    /**
     * 取消授权记录
     *
     * @param authorizationId 授权记录ID
     * @param callback 回调函数
     */
    void cancelAuthorization(long authorizationId, ICallback<Void, BasicError> callback);

    /**
     * 取消授权记录
     *
     * @param authorizationId 授权记录ID
     * @param flag 附加标志
     * @param callback 回调函数
     */
    void cancelAuthorization(long authorizationId, boolean flag, ICallback<Void, BasicError> callback);

    /**
     * 取消授权
     *
     * @param authorizationId 授权记录ID
     * @param callback 回调函数
     */
    void cancelAuthorization(final long authorizationId, final IEmptyCallback<BasicError> callback);

    /**
     * 根据Id获取授权信息详情
     *
     * @param authorizationId 授权记录ID
     * @param callback 回调函数
     */
    void getAuthorizedDetailInfo(long authorizationId,
                                 IContentCallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 获取授权用户列表
     *
     * @param callback 回调函数
     */
    void getAuthUserInfoList(long carId,
                             IContentCallback<AuthorizedAccountsInfo, BasicError> callback);

    /**
     * 根据Id获取授权信息详情
     *
     * @param envConfig 环境配置
     * @param authorizationId 授权记录ID
     * @param callback 回调函数
     */
    void getAuthorizedDetail(final EnvConfig envConfig, long authorizationId,
                             ICallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 根据Id获取授权信息详情
     *
     * @param authorizationId 授权记录ID
     * @param callback 回调函数
     */
    void getAuthorizedDetail(long authorizationId, ICallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 根据预授权Id获取授权信息详情
     *
     * @param envConfig 环境配置
     * @param preAuthorizationId 预授权记录ID
     * @param callback 回调函数
     */
    void getPreAuthorizedDetail(final EnvConfig envConfig, long preAuthorizationId,
                                ICallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 根据预授权Id获取授权信息详情
     *
     * @param preAuthorizationId 预授权记录ID
     * @param callback 回调函数
     */
    void getPreAuthorizedDetail(long preAuthorizationId,
                                ICallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 根据预授权Id获取授权信息详情
     *
     * @param preAuthorizationId 预授权记录ID
     * @param callback 回调函数
     */
    void getPreAuthorizedDetailInfo(long preAuthorizationId,
                                    IContentCallback<AuthorizedDetailInfo, BasicError> callback);

    /**
     * 过户车主登录取消接口
     *
     * @param authToken 授权认证token
     * @param callback 回调函数
     */
    void cancelCarOwnerLogin(final String authToken, final IEmptyCallback<BasicError> callback);

    /**
     * 过户车主登录取消接口
     *
     * @param envConfig 环境配置信息
     * @param authToken 授权认证token
     * @param callback 回调函数
     */
    void cancelCarOwnerLogin(final EnvConfig envConfig, final String authToken,
                             final IEmptyCallback<BasicError> callback);

    /**
     * 车主登录确认接口
     * @param authToken 授权认证token
     * @param callback 回调函数
     */
    void confirmCarOwnerLogin(final String authToken, final IEmptyCallback<BasicError> callback);

    /**
     * 车主登录确认接口
     * @param envConfig 环境配置信息
     * @param authToken 授权认证token
     * @param callback 回调函数
     */
    void confirmCarOwnerLogin(final EnvConfig envConfig, final String authToken,
                              final IEmptyCallback<BasicError> callback);

    /**
     * 授权记录删除
     *
     * @param envConfig 环境配置信息
     * @param authorizationId 授权记录Id
     * @param callback 回调函数
     */
    void deleteAuthorizationRecord(final EnvConfig envConfig, long authorizationId,
                                   ICallback<Void, BasicError> callback);

    /**
     * 授权记录删除
     *
     * @param authorizationId 授权记录Id
     * @param callback 回调函数
     */
    void deleteAuthorizationRecord(long authorizationId, ICallback<Void, BasicError> callback);

    /**
     * 授权记录删除
     *
     * @param authorizationId 授权记录Id
     * @param callback 回调函数
     */
    void deleteAuthorizationRecord(long authorizationId, IEmptyCallback<BasicError> callback);

    /**
     * 预授权记录删除
     *
     * @param envConfig 环境配置信息
     * @param preAuthorizationId 预授权记录Id
     * @param callback 回调函数
     */
    void deletePreAuthorizationRecord(final EnvConfig envConfig, long preAuthorizationId,
                                      ICallback<Void, BasicError> callback);

    /**
     * 预授权记录删除
     *
     * @param preAuthorizationId 预授权记录Id
     * @param callback 回调函数
     */
    void deletePreAuthorizationRecord(long preAuthorizationId,ICallback<Void, BasicError> callback);

    /**
     * 预授权记录删除
     *
     * @param preAuthorizationId 预授权记录Id
     * @param callback 回调函数
     */
    void deletePreAuthorizationRecord(long preAuthorizationId,IEmptyCallback<BasicError> callback);

    /**
     * 获取绑定车辆历史数据
     * @param envConfig 环境配置信息
     * @param queryParam 查询参数
     * @param callback 回调函数
     */
    void getSaleVehicles(final EnvConfig envConfig, final QuerySaleVehiclesReq queryParam,
                         ICallback<QuerySaleVehiclesResp, BasicError> callback);

    /**
     * 获取绑定车辆历史数据
     * @param queryParam 查询参数
     * @param callback 回调函数
     */
    void getSaleVehicles(final QuerySaleVehiclesReq queryParam,
                         ICallback<QuerySaleVehiclesResp, BasicError> callback);

    /**
     * 查询销售车辆数据
     * @param queryParam 查询参数
     * @param callback 回调函数
     */
    void querySaleVehicles(final QuerySalesReq queryParam,
                           ICallback<QuerySaleVehiclesResp, BasicError> callback);

    /**
     * 批量绑车接口
     * @param envConfig 环境配置信息
     * @param batchBindReq 批量绑车请求
     * @param callback 回调函数
     */
    void batchBindSaleVehicles(final EnvConfig envConfig, final VehicleBindingBatchReq batchBindReq,
                               ICallback<List<BindCarResponse>, BasicError> callback);

    /**
     * 批量绑车接口
     * @param batchBindReq 批量绑车请求
     * @param callback 回调函数
     */
    void batchBindSaleVehicles(final VehicleBindingBatchReq batchBindReq,
                               ICallback<List<BindCarResponse>, BasicError> callback);

    /**
     * 查询车辆设备信息
     * @param req 请求参数
     * @param callback 回调函数
     */
    void queryVehicleDeviceInfo(final VehicleDeviceInfoReq req,
                                ICallback<VehicleDeviceInfoRsp, BasicError> callback);

    /**
     * 单台车辆注册绑定
     * @param request 车辆注册绑定请求数据
     * @param callback 车辆注册绑定回调
     */
    void bindCar(final BindCarRequest request, IContentCallback<BindCarResponse, BasicError> callback);

    /**
     * 单台车辆注册绑定
     * @param request 车辆注册绑定请求数据
     * @param callback 车辆注册绑定回调
     */
    void bindCarV2(final BindCarRequest request, IContentCallback<BindCarResponse, BasicError> callback);

    /**
     * 车辆解绑
     * @param carId 车辆id
     * @param request 车辆解绑请求信息
     * @param callback 车辆解绑回调
     */
    void unbindVehicle(final long carId, final VehicleUnbindReq request,
                       ICallback<Void, BasicError> callback);

    /**
     * 车辆解绑
     * @param carId 车辆id
     * @param request 车辆解绑请求信息
     * @param callback 车辆解绑回调
     */
    void unbindVehicle(final EnvConfig config, final long carId, final VehicleUnbindReq request,
                       ICallback<Void, BasicError> callback);

    /**
     * 根据vin码查询车辆信息
     * @param vin 车辆vin码
     * @param callback 查询车辆信息回调
     */
    void checkBindVinInfo(final String vin, IContentCallback<VehicleVinInfoResponse, BasicError> callback);

    /**
     * 车主车辆注册绑定
     * @param callback 车主车辆注册绑定回调
     */
    void bindOwnerVehicle(ICallback<Void, BasicError> callback);

    /**
     * 获取图片上传链接
     * @param type url类型
     * @param callback 图片上传链接回调
     */
    void uploadImage(final String type, IContentCallback<GetUploadImgUrlResponse, BasicError> callback);

    /**
     * 获取sessionCode状态
     * @param pageSize param pageSize
     * @param sessionCode page session code
     * @param callback callback info
     */
    void checkImage(final int pageSize, final String sessionCode,
                    IContentCallback<CheckImageResponse, BasicError> callback);

    /**
     * 发送手机短信验证码接口
     * @param envConfig 环境信息
     * @param sendSmsCodeReq 短信验证码发送请求
     * @param callback 回调函数
     */
    void sendSmsCode(EnvConfig envConfig, VehSendSmsCodeReq sendSmsCodeReq, ICallback<Void, BasicError> callback);

    /**
     * 发送手机短信验证码接口
     * @param sendSmsCodeReq 短信验证码发送请求
     * @param callback 回调函数
     */
    void sendSmsCode(VehSendSmsCodeReq sendSmsCodeReq, ICallback<Void, BasicError> callback);

    /**
     * 验证手机短信验证码,并根据验证信息获取授权操作码
     * @param envConfig 环境信息
     * @param verifySmsCode 验证码校验及授权码请求
     * @param callback 回调函数
     */
    void verifySmsCode(EnvConfig envConfig, VehSmsCodeVerifyReq verifySmsCode,
                       ICallback<VehSmsCodeVerifyResp, BasicError>  callback);

    /**
     * 验证手机短信验证码,并根据验证信息获取授权操作码
     * @param verifySmsCode 验证码校验及授权码请求
     * @param callback 回调函数
     */
    void verifySmsCode(VehSmsCodeVerifyReq verifySmsCode,
                       ICallback<VehSmsCodeVerifyResp, BasicError> callback);

    /**
     * 提交授权数据
     * @param envConfig envConfig
     * @param authorizationCreateReq 页面变更授权数据
     * @param callback 回调函数
     */
    void submitAuthorization(EnvConfig envConfig, AuthorizationCreateRequest authorizationCreateReq,
                             ICallback<AuthorizationResp, BasicError> callback);

    /**
     * 提交授权数据
     * @param authorizationCreateReq 页面变更授权数据
     * @param callback 回调函数
     */
    void submitAuthorization(AuthorizationCreateRequest authorizationCreateReq,
                             ICallback<AuthorizationResp, BasicError> callback);

    /**
     * 修改授权数据
     *
     * @param preId 预授权ID
     * @param authorizationCreateReq 授权请求参数
     * @param callback 回调函数
     */
    void updateAuthorization(long preId, AuthorizationCreateRequest authorizationCreateReq,
                             ICallback<Void, BasicError> callback);

    /**
     * 解绑车辆2.0
     * @param envConfig envConfig
     * @param carId 车辆ID
     * @param operateCode 操作码code
     * @param callback 回调函数
     */
    @Deprecated
    void unbindCarV2(final EnvConfig envConfig, final long carId, final String operateCode,
                     ICallback<Void, BasicError> callback);

    /**
     * 解绑车辆2.0
     *
     * @param carId 车辆ID
     * @param operateCode 操作码code
     * @param callback 回调函数
     */
    @Deprecated
    void unbindCarV2(final long carId, final String operateCode, ICallback<Void, BasicError> callback);

    /**
     * 请求用户权限接口
     * @param carId 车辆ID
     * @param callback 回调函数
     */
    void getAuthPermissions(long carId, ICallback<AuthPermissionsResp, BasicError> callback);

    /**
     * 获取授权的全部功能操作列表
     * @param carId 车辆ID
     * @param callback 回调函数
     */
    void getAllAuthFunctionList(long carId, IContentCallback<CarPermissionsInfo, BasicError> callback);

    /**
     * 发送邮箱验证码
     *
     * @param emailCodeReq 发送邮箱验证码请求
     * @param callback 回调函数
     */
    void sendEmailCode(EmailCodeReq emailCodeReq, ICallback<Void, BasicError> callback);

    /**
     * 验证邮箱验证码
     *
     * @param codeVerifyReq 邮箱验证码校验请求
     * @param callback 回调函数
     */
    void verifyEmailCode(EmailCodeVerifyReq codeVerifyReq, ICallback<OperCodeRsp, BasicError> callback);

    /**
     * 取消所有授权记录
     *
     * @param carId 车辆id
     * @param callback 回调函数
     */
    void cancelAllAuthorizations(Long carId, ICallback<Void, BasicError> callback);

    /**
     * 删除授权用户
     *
     * @param carId 车辆ID
     * @param callback 回调函数
     */
    void cancelAllAuthUsers(Long carId, IEmptyCallback<BasicError> callback);

    /**
     * 发送邀请短信
     *
     * @param vin 车辆vin码
     * @param phoneNumber 手机号
     * @param callback 回调函数
     */
    void sendInvitationSms(String vin, String phoneNumber, ICallback<Void, BasicError> callback);

    /**
     * 发送邀请短信
     *
     * @param vin 车辆vin码
     * @param phoneNumber 手机号
     * @param callback 回调函数
     */
    void sendInvitationSms(String vin, String phoneNumber, IEmptyCallback<BasicError> callback);

    /**
     * 发送绑车或解绑短信
     *
     * @param vin 车辆vin码
     * @param phoneNumber 手机号
     * @param callback 回调函数
     */
    void sendBindOrUnbindCarMsg(String vin, String phoneNumber, IEmptyCallback<BasicError> callback);

    /**
     * 授权其他用户
     *
     * @param accountId 用户id
     * @param callback 回调函数
     */
    void authOtherUser(String accountId, IContentCallback<SimpleAccountInfo, BasicError> callback);

    /**
     * 设置别名
     *
     * @param originalAlias 原始别名
     * @param aliasName 新别名
     * @param callback 回调函数
     */
    void modifyAliasName(final Long originalAlias, String aliasName, ICallback<Void, BasicError> callback);

    /**
     * 设置别名
     *
     * @param originalAlias 原始别名
     * @param aliasName 新别名
     * @param callback 回调函数
     */
    void modifyAliasName(final Long originalAlias, String aliasName, IEmptyCallback<BasicError> callback);

    /**
     * 设置别名
     *
     * @param config 环境信息
     * @param originalAlias 原始别名
     * @param aliasName 新别名
     * @param callback 回调函数
     */
    void modifyAliasName(final EnvConfig config, final Long originalAlias, String aliasName,
                         IEmptyCallback<BasicError> callback);

    /**
     * 获取所属车辆列表
     *
     * @param callback 回调函数
     */
    void getOwnedList(IEmptyCallback<BasicError> callback);
}
