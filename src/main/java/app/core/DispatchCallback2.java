/*
 * Packs up to four captured values and a kind code into one object that can act as several
 * unrelated callbacks. Each callback method forwards to a static handler, casting the values to
 * the types that handler takes. Which handler runs depends on the interface method called and, for
 * three of them, on kind. Each instance must be built with values of the right types for the
 * interface and kind it is used through, and a mismatch shows only as a ClassCastException when
 * the callback fires.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.request.bean.VehicleBean;
import com.huawei.ads.embed.AgreementContentInfo;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.data.vtoken.VTokenResponse;
import com.huawei.ads.rpa.net.service.web.BaseRequest;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.hh.tools.common.activity.HHResultLauncher;
import com.elvatra.ads.qiankun.userservice.AdsDialogViewHolder;
import com.elvatra.ads.qiankun.userservice.DialogHelper;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnBindViewListener;
import com.elvatra.qiankun.model.digitalkey.BaseManager;

import java.util.List;

public final class DispatchCallback2 implements Callback2, CustomDialog.OnRightBtnClick, HHResultLauncher.OnFragmentReadyListener,
        OnBindViewListener, DigitalKeyEngineCallback.VehicleStatusCallback {
    /**
     * kind is read by apply, onFragmentReady and onRightBtnClick; bindView and onResponse ignore
     * it.
     */
    public final int kind;
    /**
     * The four slots are untyped, and their meaning changes with the callback method in use.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchCallback2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        int i = this.kind;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                return DdiRequestUtils.handleVTokenResponse((DdiRequestUtils) obj5, (VehicleBean) obj4, (DdiRequestUtils.DdiTimeMsg) obj3, (List) obj2,
                        (String) obj);
            default:
                return BaseRequest.onVTokenResponse((BaseRequest) obj5, (RequestHeader) obj4, (Callback2) obj3, (SingleRequest) obj2, (VTokenResponse) obj);
        }
    }

    @Override
    public final void bindView(AdsDialogViewHolder adsDialogViewHolder, AdsDialog adsDialog) {
        // All four slots are taken as strings and passed in order to
        // DialogHelper.bindConfirmDialog, along with the holder and the dialog.
        DialogHelper.bindConfirmDialog((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, adsDialogViewHolder, adsDialog);
    }

    @Override
    public final void onFragmentReady() {
        int i = this.kind;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            // Kind 4 starts a fragment result, with the fourth slot cast to a FragmentActivity.
            // Every other kind starts an activity result, with the fourth slot cast to an Activity
            // and the first slot cast to a different launcher fragment type.
            case 4:
                HHResultLauncher.startFragmentResult((HHResultLauncher.ResultLauncherFragment) obj5, (Intent) obj4, (ActivityResultCallback) obj3,
                        (FragmentActivity) obj2);
                return;
            default:
                HHResultLauncher.startActivityResult((HHResultLauncher.ResultLauncherFragment2) obj5, (Intent) obj4, (ActivityResultCallback) obj3,
                        (Activity) obj2);
                return;
        }
    }

    @Override // com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback.VehicleStatusCallback
    public final void onResponse(int i, byte[] bArr, VehicleStatusBean vehicleStatusBean) {
        // Forwards the status code, raw bytes and parsed bean, together with the captured manager
        // and three strings, whatever the kind.
        BaseManager.dispatchVehicleStatusResult((BaseManager) this.first, (String) this.second, (String) this.third, (String) this.fourth, i, bArr, vehicleStatusBean);
    }

    @Override
    public final void onRightBtnClick() {
        int i = this.kind;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        // The first slot is cast to the activity before the branch, so every kind that reaches
        // this method needs an activity there.
        SourceSdkBaseUAvpActivity activity = (SourceSdkBaseUAvpActivity) this.first;
        switch (i) {
            // Kind 2 handles a parking payment agreement. Any other kind handles the appointment
            // dialog, and there the dialog is taken from the fourth slot instead of the second.
            case 2:
                SourceSdkBaseUAvpActivity.dispatchParkingPaymentAgreement(activity, (CustomDialog) obj4, (AgreementContentInfo) obj3,
                        (ParkingPaymentInfo2) obj2);
                return;
            default:
                SourceSdkBaseUAvpActivity.dispatchAppointDialog(activity, (AvpChargeStationRes) obj4, (String) obj3, (CustomDialog) obj2);
                return;
        }
    }
}
