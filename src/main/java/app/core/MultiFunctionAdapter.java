/*
 * One class implements many single-method callback and builder interfaces, and the type field
 * picks the static helper that each method forwards to, so each instance serves in one role. The
 * roles cover logging and ignoring stream errors, retry logic and delays for the vehicle-type and
 * token requests, merging and retry checks for login and certificate-sync responses, per-endpoint
 * HTTP timeouts, and a few UI hooks. Some methods ignore the type and always do the same thing.
 */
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

public final class MultiFunctionAdapter implements Consumer2, Callback2, BinaryFunction, Converter3, Predicate3, FloorSwitcher, TabLayoutMediator.TabConfigurationStrategy, BuilderCallback, BuilderListener, StandardResponse.ResponseJudge {
    /**
     * Set at construction and never changed; each method switches on it, and a value with no case
     * falls to that method's default branch.
     */
    public final int type;

    @Override
    public final void accept(Object t) {
        // Type 0 hands the throwable to the request error logger. Every other type drops its
        // argument, which must still be a Throwable for any type other than 8, or the cast fails.
        switch (this.type) {
            case 0:
                RequestCallbackUtil.logRxJavaError((Throwable) t);
                return;
            case 8:
                // SvsInfoManagement's interval query ignores its ticks and errors (the query runs
                // in doOnNext).
                Long l = (Long) t;
                return;
            default:
                Throwable th = (Throwable) t;
                return;
        }
    }

    @Override
    public final Object callback(Object t) {
        // No type is checked: every instance returns the message listener of the given view model.
        switch (this.type) {
            default:
                return ((UAvpMsgViewModel) t).getMsgListener();
        }
    }

    @Override
    public final Object apply(Object t, Object t2) {
        // Types 2 and 4 take an error and an attempt count for the vehicle-type and token retries.
        // Type 12 and the default each merge two login responses, through different helpers.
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

    @Override
    public final boolean test(Object t) {
        // Type 14 decides retries for the new certificate sync, and every other type decides them
        // for the old one.
        switch (this.type) {
            case 14:
                Throwable th = (Throwable) t;
                return ResponseHelpers.shouldRetryNewSyncCert(th);
            default:
                Throwable th2 = (Throwable) t;
                return ResponseHelpers.shouldRetryOldSyncCert(th2);
        }
    }

    @Override
    public final Object apply(Object t) {
        // Types 1 and 7 map an error stream to vehicle-type or token retries, and 3 and 5 map an
        // attempt number to a retry delay. Type 6 checks a token response, 11 and 13 pass a single
        // through two different helpers, and any other type wraps a throwable in a response.
        switch (this.type) {
            case 1:
                ItemSource errors = (ItemSource) t;
                return RetryManagement.retryVehicleTypeCheck(errors);
            case 3:
                Integer num = (Integer) t;
                return RetryManagement.delayVehicleTypeRetry(num);
            case 5:
                Integer num2 = (Integer) t;
                return RetryManagement.delayVTokenRetry(num2);
            case 6:
                StandardResponse standardResponse = (StandardResponse) t;
                return RetryManagement.checkVTokenResponse(standardResponse);
            case 7:
                ItemSource errors2 = (ItemSource) t;
                return RetryManagement.retryVToken(errors2);
            case 11:
                SourceSingle stream = (SourceSingle) t;
                return ResponseHelpers.passThroughSingle(stream);
            case 13:
                SourceSingle stream2 = (SourceSingle) t;
                return ResponseHelpers.passThroughSingleRetry(stream2);
            default:
                Throwable th = (Throwable) t;
                return com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callCreateThrowableResponse(th);
        }
    }

    /**
     * Ignores the type; tab setup for each position is delegated to the orders fragment.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        OrdersParentFragment.configureTab(tab, i);
    }

    @Override
    public final String getErrorMessage(Object t) {
        // Every type converts a parking collection into the parking-area check result string.
        switch (this.type) {
            default:
                ParkingCollectionProto.ParkingCollection parkingCollection = (ParkingCollectionProto.ParkingCollection) t;
                String strCheckParkingAreasResult = com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callCheckParkingAreasResult(parkingCollection);
                return strCheckParkingAreasResult;
        }
    }

    @Override
    public final void builder(okhttp3.Request.Builder registrationBuilder) {
        // Every type applies the account login registration to the request builder.
        switch (this.type) {
            default:
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplyAccountLoginRegistration(registrationBuilder);
                return;
        }
    }

    @Override
    public final void builder(okhttp3.OkHttpClient.Builder httpClientBuilder) {
        // Each type sets the timeouts of one endpoint on the client builder: 20 latest AVP path
        // query, 21 AVP path calculation, 22 fusion conditions query, 23 account login, 25 cloud
        // VPD route clear, 26 SVS path calculation, any other the certificate sync.
        switch (this.type) {
            case 20:
                okhttp3.OkHttpClient.Builder httpClientBuilder2 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplyQueryLatestAvpPathTimeout(httpClientBuilder2);
                return;
            case 21:
                okhttp3.OkHttpClient.Builder httpClientBuilder3 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplyCalculateAvpPathTimeout(httpClientBuilder3);
                return;
            case 22:
                okhttp3.OkHttpClient.Builder httpClientBuilder4 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplyQueryFusionConditionsTimeout(httpClientBuilder4);
                return;
            case 23:
                okhttp3.OkHttpClient.Builder httpClientBuilder5 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplyAccountLoginTimeout(httpClientBuilder5);
                return;
            case 25:
                okhttp3.OkHttpClient.Builder httpClientBuilder6 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplyClearCloudVpdRouteTimeout(httpClientBuilder6);
                return;
            case 26:
                okhttp3.OkHttpClient.Builder httpClientBuilder7 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplyCalculateSvsPathTimeout(httpClientBuilder7);
                return;
            default:
                okhttp3.OkHttpClient.Builder httpClientBuilder8 = httpClientBuilder;
                com.huawei.ads.uavp.servicecommon.core.net.WebApiClient.callApplySyncCertTimeout(httpClientBuilder8);
                return;
        }
    }

    public MultiFunctionAdapter(int i) {
        this.type = i;
    }

    @Override
    public final void switchFloor(int i) {
        // Every type forwards the floor index to the view model's floor-switch handler.
        switch (this.type) {
            default:
                BaseUAvpViewModel.onFloorSwitched(i);
                return;
        }
    }
}
