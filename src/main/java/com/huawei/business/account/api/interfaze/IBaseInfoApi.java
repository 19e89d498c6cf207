package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.Address;
import com.huawei.business.account.api.entity.EditableAccountInfo;
import com.huawei.business.account.entity.response.GetQrCodeResp;
import com.huawei.business.account.entity.response.address.GetAddressListResp;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * 基本信息的API
 */
public interface IBaseInfoApi {

    /**
     * 修改当前用户的信息，包括用户名，地区，头像，性别，生日，语言
     *
     * @param info 待修改的用户信息，null的字段不会被修改
     * @param callback 回调函数
     */
    void modifyAccountInfo(EditableAccountInfo info, ICallback<Void, BasicError> callback);

    /**
     * 查询用户信息
     *
     * @param callback 回调函数
     */
    void queryAccountInfo(ICallback<AccountInfo, BasicError> callback);

    /**
     * 查询用户信息，每次可查一个用户
     *
     * @param accountId 待查询用户的accountId
     * @param callback 回调函数
     */
    void queryAccountInfo(String accountId, ICallback<SimpleAccountInfo, BasicError> callback);

    /**
     * 通过ivcs查询用户信息
     *
     * @param accountId 待查询用户的accountId
     * @param accessToken token
     * @param callback 回调函数
     */
    void queryAccountInfo(String accountId, String accessToken, ICallback<SimpleAccountInfo, BasicError> callback);

    /**
     * 获取当前用户的二维码
     *
     * @param callback 回调函数
     */
    void getQRCode(ICallback<GetQrCodeResp, BasicError> callback);

    /**
     * 查询用户的地址列表
     *
     * @param pageNo 第几页，分页查询时使用，如没有显示所有查询可以为0
     * @param pageSize 每页大小，分页查询时使用，如没有显示所有查询可以为0
     * @param callback 回调函数
     */
    void getAddressList(int pageNo, int pageSize, ICallback<GetAddressListResp, BasicError> callback);

    /**
     * 删除用户地址
     *
     * @param addrId 用户地址id
     * @param callback 回调函数
     */
    void deleteAddress(String addrId, ICallback<Void, BasicError> callback);

    /**
     * 新增用户地址
     *
     * @param address 地址信息
     * @param callback 回调函数
     */
    void addAddress(Address address, ICallback<Address, BasicError> callback);

    /**
     * 编辑用户地址
     *
     * @param address 地址信息
     * @param callback 回调函数
     */
    void editAddress(Address address, ICallback<Void, BasicError> callback);

    /**
     * 更新用户ivcsId
     *
     * @param ivcsId ivcsId
     * @param callback 回调函数
     */
    void modifyIvcsId(String ivcsId, ICallback<Void, BasicError> callback);

    /**
     * 获取用户自己的信息
     *
     * @param callback 回调函数
     */
    void queryAccountInfo(EnvConfig config, ICallback<AccountInfo, BasicError> callback);

    /**
     * 查询用户信息
     *
     * @param config 目标服务器地址
     * @param accountId 待查询用户的accountId
     * @param callback 回调函数
     */
    void queryAccountInfo(EnvConfig config, String accountId, ICallback<SimpleAccountInfo, BasicError> callback);

}
