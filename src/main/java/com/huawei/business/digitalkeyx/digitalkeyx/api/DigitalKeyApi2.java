/*
 * Declares the Retrofit endpoints for key and Cali data calls; Retrofit builds the implementation,
 * and each method only returns a Call that sends nothing until it is executed or enqueued. Every
 * method is a POST and sends the long vehicle id as the X-Vehicle-Id header. Paths under /dkey/v1
 * also carry a fixed token_type header with value dk_app_token, while the /vctrl/v1 paths carry
 * none. Request objects go out as the body, except in findCaliGears, queryCaliGears and
 * findBluetooth, which send no body.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindBluetoothResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.WearIcceReq;

import retrofit2.http.Header;
import app.core.LogTag;
import app.core.ValueList;
import app.core.NamedValue;
import retrofit2.Call;

/**
 * A Retrofit Call runs at most once, so code that repeats a request needs clone() or a fresh call
 * from this interface.
 */
public interface DigitalKeyApi2 {
    /**
     * Sends only the header: a vehicle id of 1024 goes out as "X-Vehicle-Id: 1024", and since the
     * parameter is a primitive long it can never be missing.
     */
    @retrofit2.http.POST("/vctrl/v1/digital-key/cali-data/gears/find")
    Call<QueryCaliGearsResp> findCaliGears(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * The token_type header is fixed at compile time, so it cannot vary per call; the ApplyHWSEReq
     * fields are written into the body by whatever converter the Retrofit instance is built with.
     */
    @retrofit2.http.POST("/dkey/v1/key/se/add")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<DigitalKeyResp> addHwseKey(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body ApplyHWSEReq applyHWSEReq);

    @retrofit2.http.POST("/dkey/v1/key/add")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<DigitalKeyResp> addKey(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body ApplyReq applyReq);

    @retrofit2.http.POST("/dkey/v1/key/compare")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<CompareResp> compareKey(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body CompareReq compareReq);

    /**
     * Call<Void> gives no body back, so success can only be judged from the HTTP status of the
     * Response; updateCaliData below works the same way.
     */
    @retrofit2.http.POST("/dkey/v1/key/del")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<Void> deleteKey(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body DeleteReq deleteReq);

    @retrofit2.http.POST("/dkey/v1/key/status")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<DigitalKeyStatusResp> queryKeyStatus(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body DigitalKeyStatusReq statusReq);

    /**
     * The reply is typed as a plain String, leaving any structure inside it for the caller to
     * parse; queryCaliValue below is typed the same way.
     */
    @retrofit2.http.POST("/vctrl/v1/digital-key/cali-data/value/find")
    Call<String> findCaliValue(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body FindCaliDataReq caliDataReq);

    /**
     * checkIcceSupport and checkWearIcce take different request types but share ICCESupportResp as
     * their reply.
     */
    @retrofit2.http.POST("/dkey/v1/phone/icce")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<ICCESupportResp> checkIcceSupport(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body ICCESupportReq iccReq);

    @retrofit2.http.POST("/vctrl/v1/digital-key/cali-data/value/query")
    Call<String> queryCaliValue(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body QueryCaliDataReq caliDataReq);

    @retrofit2.http.POST("/dkey/v1/operation/sms-code")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<SmsCodeResp> requestSmsCode(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body SmsCodeReq smsCodeReq);

    @retrofit2.http.POST("/dkey/v1/key/upd/cali-data")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<Void> updateCaliData(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body UpdateCaliDataReq updateCaliDataReq);

    @retrofit2.http.POST("/dkey/v1/wear/icce")
    @retrofit2.http.Headers("token_type:dk_app_token")
    Call<ICCESupportResp> checkWearIcce(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Body WearIcceReq wearIcceReq);

    /**
     * Though a POST, this sends no body: caliDataId travels as a URL query parameter, so "ab"
     * yields "?caliDataId=ab", and Retrofit leaves the parameter out when caliDataId is null.
     */
    @retrofit2.http.POST("/vctrl/v1/digital-key/cali-data/gears/query")
    Call<QueryCaliGearsResp> queryCaliGears(@Header("X-Vehicle-Id") long vehicleId, @retrofit2.http.Query("caliDataId") String caliDataId);

    /**
     * Like findCaliGears, it sends only X-Vehicle-Id and no token_type header.
     */
    @retrofit2.http.POST("/vctrl/v1/digital-key/vehicle/bluetooth/find")
    Call<FindBluetoothResp> findBluetooth(@Header("X-Vehicle-Id") long vehicleId);
}
