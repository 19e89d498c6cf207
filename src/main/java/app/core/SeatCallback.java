/*
 * Handles the result of a seat ventilation or heating request for a SeatFragment. Success and
 * failure both re-enable remote control and hide the fragment's loading indicator; success also
 * shows the close-confirmation toast. The other two callbacks fall through to the interface
 * defaults.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;

import java.lang.ref.WeakReference;

public final class SeatCallback implements Callback<Void> {
    public final SeatFragment fragment;

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        // Remote control is re-enabled on failure as well, so a failed request does not leave it
        // disabled.
        PermissionChecker.setRemoteCtrlEnable(true);
        this.fragment.hideLoading();
    }

    @Override
    public final void onSuccess(Void voidR) {
        PermissionChecker.setRemoteCtrlEnable(true);
        this.fragment.hideLoading();
        WeakReference contextRef = ToastHelper.contextRef;
        ToastHelper.show(R.string.vehicle_ctrl_seat_ventilation_heating_close, null, 0, 6);
    }

    @Override
    public final void onSuccessWithHashCode(Void voidR, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, voidR, str);
    }

    @Override
    public final void onSuccess(Void voidR, boolean z) {
        Callback.DefaultImpls.onSuccess(this, voidR, z);
    }

    public SeatCallback(SeatFragment seatFragment) {
        this.fragment = seatFragment;
    }
}
