/*
 * Routes the two buttons of a dialog back to the charging-detail fragment that showed it. The left
 * button calls the fragment's finish-confirm handler and the right button its cancel-confirm
 * handler, each given the fragment and dialog captured at construction.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailFragment;

public final class DialogClickListener2 implements CustomDialog.OnLeftBtnClick, CustomDialog.OnRightBtnClick {
    public final ChargingDetailFragment fragment;
    public final CustomDialog dialog;

    @Override // com.huawei.ads.uavp.sdksource.view.CustomDialog.OnLeftBtnClick
    public final void onLeftBtnClick() {
        ChargingDetailFragment.onFinishDialogConfirm(this.fragment, this.dialog);
    }

    @Override // com.huawei.ads.uavp.sdksource.view.CustomDialog.OnRightBtnClick
    public final void onRightBtnClick() {
        ChargingDetailFragment.onCancelDialogConfirm(this.fragment, this.dialog);
    }

    public DialogClickListener2(ChargingDetailFragment chargingDetailFragment, CustomDialog customDialog) {
        this.fragment = chargingDetailFragment;
        this.dialog = customDialog;
    }
}
