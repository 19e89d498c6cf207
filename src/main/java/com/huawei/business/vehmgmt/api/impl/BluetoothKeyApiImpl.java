/*
 * Exposes the bluetooth car key requests: finding bluetooth info, fetching a passkey in two forms,
 * reading a calibration value and requesting an SMS code. Each method builds a BluetoothKeyService
 * and hands its call, together with the caller's callback, to LogUtils2.callbackWrap. Overloads
 * without an EnvConfig pass null, which picks the default RetrofitUtils service. The V2 passkey
 * call reuses the plain passkey request and reshapes its result.
 */
package com.huawei.business.vehmgmt.api.impl;

import app.core.LogUtils2;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IBluetoothKeyApi;
import com.huawei.business.vehmgmt.entity.request.QryCaliValReq;
import com.huawei.business.vehmgmt.entity.response.FindBluetoothResp;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyRespV2;
import com.huawei.business.vehmgmt.entity.response.SmsCodeResp;
import com.huawei.business.vehmgmt.service.bluetooth.BluetoothKeyService;
import com.huawei.business.vehmgmt.util.HexIdConverter;

/**
 * 功能描述 : 蓝牙车钥匙相关接口实现
 */
public class BluetoothKeyApiImpl implements IBluetoothKeyApi {
    @Override
    public void findBluetoothInfo(long ahtId, ICallback<FindBluetoothResp, BasicError> callback) {
        // Passing null selects the default RetrofitUtils service in the EnvConfig overload below.
        findBluetoothInfo(null, ahtId, callback);
    }

    @Override
    public void getPasskey(long ahtId, ICallback<GetPasskeyResp, BasicError> callback) {
        getPasskey(null, ahtId, callback);
    }

    @Override
    public void getPasskeyV2(long ahtId, ICallback<GetPasskeyRespV2, BasicError> callback) {
        getPasskeyV2(null, ahtId, callback);
    }

    @Override
    public void findBluetoothInfo(EnvConfig envConfig, long ahtId, ICallback<FindBluetoothResp, BasicError> callback) {
        BluetoothKeyService service;
        // A null config falls back to the shared RetrofitUtils instance. Any other config builds
        // the service through RetrofitHelper.createWithRefresh with that config, so the same
        // request can go to another environment.
        if (envConfig == null) {
            service = RetrofitUtils.getInstance().create(BluetoothKeyService.class);
        } else {
            service = RetrofitHelper.getInstance().createWithRefresh(envConfig, BluetoothKeyService.class);
        }
        LogUtils2.callbackWrap(callback, service.findBluetooth(ahtId));
    }

    @Override
    public void getPasskey(EnvConfig envConfig, long ahtId, ICallback<GetPasskeyResp, BasicError> callback) {
        BluetoothKeyService service;
        if (envConfig == null) {
            service = RetrofitUtils.getInstance().create(BluetoothKeyService.class);
        } else {
            service = RetrofitHelper.getInstance().createWithRefresh(envConfig, BluetoothKeyService.class);
        }
        LogUtils2.callbackWrap(callback, service.getPasskey(ahtId));
    }

    @Override
    public void getPasskeyV2(EnvConfig envConfig, long ahtId, ICallback<GetPasskeyRespV2, BasicError> callback) {
        // Issues the same request as getPasskey and adapts its callbacks, so V2 has no endpoint of
        // its own. Both error paths are forwarded unchanged.
        getPasskey(envConfig, ahtId, new ICallback<GetPasskeyResp, BasicError>() {
            @Override
            public void onSuccess(GetPasskeyResp response) {
                GetPasskeyRespV2 responseV2 = new GetPasskeyRespV2();
                // A null response still leads to onSuccess, but with an empty GetPasskeyRespV2
                // whose fields stay unset.
                if (response != null) {
                    responseV2.setPasskey(response.getPasskey());
                    // The decimal form is whatever HexIdConverter.toDecimalString returns for the
                    // raw passkey, and the raw value is kept alongside it.
                    responseV2.setPassKeyDec(HexIdConverter.toDecimalString(response.getPasskey()));
                }
                // With a null callback the request still runs and its result is dropped. The same
                // check guards each forwarded error.
                if (callback != null) {
                    callback.onSuccess(responseV2);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                if (callback != null) {
                    callback.onNetworkError(error);
                }
            }
        });
    }

    @Override
    public void queryBluetoothCaliValue(QryCaliValReq req, ICallback<String, BasicError> callback) {
        // Unlike the methods above, this one and querySmsCode take no EnvConfig and always use the
        // default RetrofitUtils service.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(BluetoothKeyService.class).queryCaliValue(req));
    }

    @Override
    public void querySmsCode(long ahtId, String vehicleType, ICallback<SmsCodeResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(BluetoothKeyService.class).acquireSmsCode(ahtId, vehicleType));
    }
}
