/*
 * Carries a pending request through a token refresh and hands the result back to the callback
 * class that owns that request. The constructor captures the callback, its request, the vehicle
 * id, a second ICallback and a numeric selector, all final. When onSuccess fires, the selector
 * picks one of seven branches, which casts the stored callback and request to the matching pair
 * and calls that class's static onTokenRefreshed with the refresh response.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;

import java.io.Serializable;

public final class RefreshTokenDispatcher implements DigitalKeyApiImpl2.TokenRefreshListener {
    /**
     * Typed only as DefaultCallback and Serializable so one class can hold every pair; onSuccess
     * recovers the concrete types by casting.
     */
    public final DefaultCallback mCallback;
    public final Serializable mRequest;
    public final ICallback dependence;
    public final long mVehicleId;
    /**
     * Selects the branch in onSuccess: 0 CompareCallback, 1 ApplyDigitalKeyCallback, 2
     * ApplyHWSEDigitalKeyCallback, 3 DeleteDigitalKeyCallback, 4 DigitalKeyStatusCallback, 5
     * SmsCodeCallback, any other value UpdateCaliDataCallback.
     */
    public final int callbackId;

    /**
     * pCallbackId must agree with the concrete types of pCallback and pRequest, because the casts
     * in onSuccess are unchecked; a mismatch shows up as a ClassCastException only when the
     * refresh succeeds, not here.
     */
    public RefreshTokenDispatcher(DefaultCallback pCallback, Serializable pRequest, long pVehicleId, ICallback pDependence, int pCallbackId) {
        this.callbackId = pCallbackId;
        mCallback = pCallback;
        mRequest = pRequest;
        mVehicleId = pVehicleId;
        dependence = pDependence;
    }

    @Override
    public final void onSuccess(RefreshTokenResponse pResponse) {
        // For example, callbackId 3 with a DeleteDigitalKeyCallback and a DeleteReq reaches
        // DeleteDigitalKeyCallback.onTokenRefreshed with the same vehicle id, dependence and
        // response.
        switch (callbackId) {
            case 0:
                CompareCallback.onTokenRefreshed((CompareCallback) mCallback, (CompareReq) mRequest, mVehicleId, dependence, pResponse);
                break;
            case 1:
                ApplyDigitalKeyCallback.onTokenRefreshed((ApplyDigitalKeyCallback) mCallback, (ApplyReq) mRequest, mVehicleId, dependence, pResponse);
                break;
            case 2:
                ApplyHWSEDigitalKeyCallback.onTokenRefreshed((ApplyHWSEDigitalKeyCallback) mCallback, (ApplyHWSEReq) mRequest, mVehicleId, dependence, pResponse);
                break;
            case 3:
                DeleteDigitalKeyCallback.onTokenRefreshed((DeleteDigitalKeyCallback) mCallback, (DeleteReq) mRequest, mVehicleId, dependence, pResponse);
                break;
            case 4:
                DigitalKeyStatusCallback.onTokenRefreshed((DigitalKeyStatusCallback) mCallback, (DigitalKeyStatusReq) mRequest, mVehicleId, dependence, pResponse);
                break;
            case 5:
                SmsCodeCallback.onTokenRefreshed((SmsCodeCallback) mCallback, (SmsCodeReq) mRequest, mVehicleId, dependence, pResponse);
                break;
            // The default takes every value outside 0 to 5, such as 6 or -1, so an unexpected id
            // is routed to the UpdateCaliData pair rather than ignored.
            default:
                UpdateCaliDataCallback.onTokenRefreshed((UpdateCaliDataCallback) mCallback, (UpdateCaliDataReq) mRequest, mVehicleId, dependence, pResponse);
                break;
        }
    }
}
