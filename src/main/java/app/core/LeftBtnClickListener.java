package app.core;

import com.huawei.ads.uavp.sdksource.view.CustomDialog;

/**
 * Dialog button that only closes its dialog (the cancel-type buttons of the UAvp page's dialogs);
 * the kind tells the call sites apart and does not change the action.
 */
public final class LeftBtnClickListener implements CustomDialog.OnLeftBtnClick, CustomDialog.OnRightBtnClick {
    public final CustomDialog dialog;
    public final int kind;

    public LeftBtnClickListener(CustomDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onLeftBtnClick() {
        dialog.dismiss();
    }

    @Override
    public void onRightBtnClick() {
        dialog.dismiss();
    }
}
