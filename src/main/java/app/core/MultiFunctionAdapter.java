package app.core;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.ads.embed.BuilderCallback;
import com.huawei.ads.embed.BuilderListener;
import com.huawei.ads.embed.Converter3;
import com.huawei.ads.embed.FloorSwitcher;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.rpa.net.utils.request.RequestCallbackUtil;
import com.huawei.ads.uavp.controlcommon.ResponseHelpers;
import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.controlcommon.SvsInfoManagement;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.OrdersParentFragment;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

/**
 * One class standing in for many small callbacks; the constructor's type selects which helper each
 * interface method calls.
 */
public final class MultiFunctionAdapter implements Consumer2, Callback2, BinaryFunction, Converter3, Predicate3, FloorSwitcher, TabLayoutMediator.TabConfigurationStrategy, BuilderCallback, BuilderListener, StandardResponse.ResponseJudge {
    /**
     * Each method switches on this value, and any value it does not list goes to that method's
     * default branch, so an unlisted type runs the default helper instead of failing.
     */
    public final int type;

    /**
     * 0 logs an Rx error, 8 forwards an interval tick; every other type treats the argument as an
     * interval error.
     */
    @Override
    public final void accept(Object t) {
        switch (this.type) {
            case 0:
                RequestCallbackUtil.logRxJavaError((Throwable) t);
                return;
            case 8:
                Long l = (Long) t;
                SvsInfoManagement.onIntervalTick(l);
                return;
            default:
                Throwable th = (Throwable) t;
                SvsInfoManagement.onIntervalError(th);
                return;
        }
    }

    /**
     * Ignores type and always returns the message listener of a UAvpMsgViewModel.
     */
    @Override
    public final Object callback(Object t) {
        switch (this.type) {
            default:
                return ((UAvpMsgViewModel) t).getMsgListener();
        }
    }

    /**
     * Two-argument form: 2 and 4 log retries with an error and count, 12 picks a login response;
     * other types select one of two responses.
     */
    @Override
    public final Object apply(Object t, Object t2) {
        switch (this.type) {
            case 2:
                Throwable th = (Throwable) t;
                Integer num = (Integer) t2;
                return RetryManagement.logVehicleTypeRetry(th, num);
            case 4:
                Throwable th2 = (Throwable) t;
                Integer num2 = (Integer) t2;
                return RetryManagement.logVTokenRetry(th2, num2);
            case 12:
                StandardResponse standardResponse = (StandardResponse) t;
                StandardResponse standardResponse2 = (StandardResponse) t2;
                return ResponseHelpers.pickLoginResponse(standardResponse, standardResponse2);
            default:
                StandardResponse standardResponse3 = (StandardResponse) t;
                StandardResponse standardResponse4 = (StandardResponse) t2;
                return ResponseHelpers.selectLoginResponse(standardResponse3, standardResponse4);
        }
    }

    /**
     * 14 checks retry for the new sync certificate; every other type uses the old-certificate
     * rule.
     */
    @Override
    public final boolean test(Object t) {
        switch (this.type) {
            case 14:
                Throwable th = (Throwable) t;
                return ResponseHelpers.shouldRetryNewSyncCert(th);
            default:
                Throwable th2 = (Throwable) t;
                return ResponseHelpers.shouldRetryOldSyncCert(th2);
        }
    }

    /**
     * One-argument form covering retry pipelines (1, 7), retry delays (3, 5), token checks (6) and
     * pass-through streams (11, 13); the default builds a response from a throwable.
     */
    @Override
    public final Object apply(Object t) {
        switch (this.type) {
            case 1:
                ErrorStream errors = (ErrorStream) t;
                return RetryManagement.vehicleTypeRetryPipeline(errors);
            case 3:
                Integer num = (Integer) t;
                return RetryManagement.vehicleTypeRetryDelay(num);
            case 5:
                Integer num2 = (Integer) t;
                return RetryManagement.vTokenRetryDelay(num2);
            case 6:
                StandardResponse standardResponse = (StandardResponse) t;
                return RetryManagement.checkVTokenResponse(standardResponse);
            case 7:
                ErrorStream errors2 = (ErrorStream) t;
                return RetryManagement.vTokenRetryPipeline(errors2);
            case 11:
                ResponseStream stream = (ResponseStream) t;
                return ResponseHelpers.passThroughSingle(stream);
            case 13:
                ResponseStream stream2 = (ResponseStream) t;
                return ResponseHelpers.passThroughSingleRetry(stream2);
            default:
                Throwable th = (Throwable) t;
                return com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.invokeCreateThrowableResponse(th);
        }
    }

    /**
     * Delegates regardless of type.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        OrdersParentFragment.configureTab(tab, i);
    }

    /**
     * Always interprets the argument as a ParkingCollection.
     */
    @Override
    public final String getErrorMessage(Object t) {
        switch (this.type) {
            default:
                ParkingCollectionProto.ParkingCollection parkingCollection = (ParkingCollectionProto.ParkingCollection) t;
                String strCheckParkingAreasResult = com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.checkParkingAreasResult(parkingCollection);
                return strCheckParkingAreasResult;
        }
    }

    /**
     * The registration builder form always applies account login registration.
     */
    @Override
    public final void builder(RegistrationBuilder registrationBuilder) {
        switch (this.type) {
            default:
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applyAccountLoginRegistration(registrationBuilder);
                return;
        }
    }

    /**
     * Chooses a request timeout by type; any type not listed gets the sync certificate timeout.
     */
    @Override
    public final void builder(HttpClientBuilder httpClientBuilder) {
        switch (this.type) {
            case 20:
                HttpClientBuilder httpClientBuilder2 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applyQueryLatestAvpPathTimeout(httpClientBuilder2);
                return;
            case 21:
                HttpClientBuilder httpClientBuilder3 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applyCalculateAvpPathTimeout(httpClientBuilder3);
                return;
            case 22:
                HttpClientBuilder httpClientBuilder4 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applyQueryFusionConditionsTimeout(httpClientBuilder4);
                return;
            case 23:
                HttpClientBuilder httpClientBuilder5 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applyAccountLoginTimeout(httpClientBuilder5);
                return;
            case 25:
                HttpClientBuilder httpClientBuilder6 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applyClearCloudVpdRouteTimeout(httpClientBuilder6);
                return;
            case 26:
                HttpClientBuilder httpClientBuilder7 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applyCalculateSvsPathTimeout(httpClientBuilder7);
                return;
            default:
                HttpClientBuilder httpClientBuilder8 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.NetConfigHelpers.applySyncCertTimeout(httpClientBuilder8);
                return;
        }
    }

    public MultiFunctionAdapter(int i) {
        this.type = i;
    }

    /**
     * Forwards floor switches whatever the type.
     */
    @Override
    public final void switchFloor(int i) {
        switch (this.type) {
            default:
                BaseUAvpViewModel.onFloorSwitched(i);
                return;
        }
    }
}
