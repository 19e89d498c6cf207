/*
 * Reads and edits the signed-in account's profile, searches for other accounts, and manages
 * addresses, the QR code and the ivcsId value. Account lookups choose between a Retrofit service
 * from RetrofitHelper bound to a given EnvConfig and the default RetrofitUtils one. The search
 * overloads all funnel into one private method that fills in null for any part not supplied. The
 * class keeps no state; every call builds a new service.
 */
package com.huawei.business.account.api.impl;

import android.text.TextUtils;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.entity.Address;
import com.huawei.business.account.api.entity.EditableAccountInfo;
import com.huawei.business.account.api.interfaze.IBaseInfoApi;
import com.huawei.business.account.auth.AccountSecurityApi;
import com.huawei.business.account.entity.request.AccountSearchReq;
import com.huawei.business.account.entity.request.EditAccountInfoReq;
import com.huawei.business.account.entity.response.GetQrCodeResp;
import com.huawei.business.account.entity.response.address.GetAddressListResp;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

import app.core.LogUtils2;

import java.util.ArrayList;
import java.util.List;

class BaseInfoApiImpl implements IBaseInfoApi {
    public BaseInfoApiImpl() {
    }

    @Override
    public void queryAccountInfo(ICallback<AccountInfo, BasicError> callback) {
        // The cast selects the EnvConfig overload. A bare null would be ambiguous, because
        // queryAccountInfo(String, callback) also accepts it.
        queryAccountInfo((EnvConfig) null, callback);
    }

    @Override
    public void queryAccountInfo(EnvConfig envConfig, ICallback<AccountInfo, BasicError> callback) {
        // A non-null config routes the call through createWithRefresh. Null uses the default
        // instance, the same path the one-argument form takes.
        AccountApi2 service = envConfig != null
                ? RetrofitHelper.getInstance().createWithRefresh(envConfig, AccountApi2.class)
                : RetrofitUtils.getInstance().create(AccountApi2.class);
        LogUtils2.callbackWrap(callback, service.getBaseInfo());
    }

    /**
     * Shared by the three public search overloads. envConfig and countryCode may each be null, for
     * example a search with only searchInfo passes (null, info, null).
     */
    private void searchAccountInfo(EnvConfig envConfig, String searchInfo, String countryCode, ICallback<SimpleAccountInfo, BasicError> callback) {
        AccountApi2 service = envConfig != null
                ? RetrofitHelper.getInstance().createWithRefresh(envConfig, AccountApi2.class)
                : RetrofitUtils.getInstance().create(AccountApi2.class);

        AccountSearchReq AccountSearchReq = new AccountSearchReq();
        AccountSearchReq.setSearchInfo(searchInfo);
        AccountSearchReq.setCountryCode(countryCode);
        LogUtils2.callbackWrap(callback, service.searchAccount(AccountSearchReq));
    }

    @Override
    public void queryAccountInfo(String searchInfo, ICallback<SimpleAccountInfo, BasicError> callback) {
        searchAccountInfo(null, searchInfo, null, callback);
    }

    @Override
    public void queryAccountInfo(EnvConfig envConfig, String searchInfo, ICallback<SimpleAccountInfo, BasicError> callback) {
        searchAccountInfo(envConfig, searchInfo, null, callback);
    }

    @Override
    public void queryAccountInfo(String searchInfo, String countryCode, ICallback<SimpleAccountInfo, BasicError> callback) {
        searchAccountInfo(null, searchInfo, countryCode, callback);
    }

    @Override
    public void addAddress(Address address, ICallback<Address, BasicError> callback) {
        // The caller's Address is sent as the request body as it is.
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).addAddress(address));
    }

    @Override
    public void deleteAddress(String id, ICallback<Void, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).deleteAddress(id));
    }

    @Override
    public void editAddress(Address address, ICallback<Void, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).updateAddress(address));
    }

    @Override
    public void getAddressList(int startPos, int maxCount, ICallback<GetAddressListResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).getAddressList());
    }

    @Override
    public void getQRCode(ICallback<GetQrCodeResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).getQrCode());
    }

    @Override
    public void modifyAccountInfo(EditableAccountInfo info, ICallback<Void, BasicError> callback) {
        // Builds a partial update: only non-null fields are set and listed in fields. For example,
        // a non-null nickname and avatar give fields "nickname,avatar", in the order of these
        // checks rather than the caller's order.
        EditAccountInfoReq editAccountInfoReq = new EditAccountInfoReq();
        List<String> fieldList = new ArrayList<>();
        if (info.getBirth() != null) {
            fieldList.add("birth");
            editAccountInfoReq.setBirth(info.getBirth());
        }
        if (info.getCity() != null) {
            fieldList.add("city");
            editAccountInfoReq.setCity(info.getCity());
        }
        if (info.getGender() != null) {
            fieldList.add("gender");
            editAccountInfoReq.setGender(info.getGender());
        }
        if (info.getNickname() != null) {
            fieldList.add("nickname");
            editAccountInfoReq.setNickname(info.getNickname());
        }
        if (info.getSignature() != null) {
            fieldList.add("signature");
            editAccountInfoReq.setSignature(info.getSignature());
        }
        if (info.getAvatar() != null) {
            fieldList.add("avatar");
            editAccountInfoReq.setAvatar(info.getAvatar());
        }
        if (info.getLanguage() != null) {
            fieldList.add("language");
            editAccountInfoReq.setLanguage(info.getLanguage());
        }
        // If every field is null the list is empty, TextUtils.join yields an empty string, and the
        // request is still sent.
        editAccountInfoReq.setFields(TextUtils.join(",", fieldList));
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).editAccountInfo(editAccountInfoReq));
    }

    @Override
    public void modifyIvcsId(String ivcsId, ICallback<Void, BasicError> callback) {
        // The ivcsId is passed directly to the service method, with no check for null or empty.
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountApi2.class).updateIvcsId(ivcsId));
    }

}
