/*
 * One listener for both dialog buttons. The left button goes to the activity's appoint-dialog
 * handler and the right button to its cancel-favorite-dialog handler. Both handlers receive the
 * activity and the dialog.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;

public final class UAvpDialogClickListener implements CustomDialog.OnRightBtnClick, CustomDialog.OnLeftBtnClick {
    public final SourceSdkBaseUAvpActivity activity;
    public final CustomDialog dialog;

    public UAvpDialogClickListener(SourceSdkBaseUAvpActivity sourceSdkBaseUAvpActivity, CustomDialog dialog) {
        this.activity = sourceSdkBaseUAvpActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onLeftBtnClick() {
        SourceSdkBaseUAvpActivity.invokeOnAppointDialogClick(this.activity, this.dialog);
    }

    @Override
    public final void onRightBtnClick() {
        SourceSdkBaseUAvpActivity.runCancelFavoriteDialog(this.activity, this.dialog);
    }
}
