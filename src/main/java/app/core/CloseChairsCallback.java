package app.core;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;

/**
 * Result of the seat page's close-all request: the loading view goes away and remote control is
 * free again; on success the close-all button shows the closed state.
 */
public final class CloseChairsCallback implements Callback {
    public final SeatFragment seatFragment;

    public CloseChairsCallback(SeatFragment seatFragment) {
        this.seatFragment = seatFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.seatFragment.hideLoading();
        PermissionChecker.setRemoteCtrlEnable(true);
        this.seatFragment.updateAllCloseBtnView(true);
    }

    @Override
    public final void onFailure(String resultCode, String message) {
        this.seatFragment.hideLoading();
        PermissionChecker.setRemoteCtrlEnable(true);
    }

    @Override
    public final void onSuccess(Object obj, boolean empty) {
        Callback.DefaultImpls.onSuccess(this, obj, empty);
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, obj, hashCode);
    }
}
