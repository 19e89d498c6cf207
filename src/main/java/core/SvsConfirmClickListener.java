package core;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;

/**
 * Button listener of the SVS route confirm dialog: the right button confirms the route, the left
 * one cancels it; either then runs the callback it was given.
 */
public final class SvsConfirmClickListener implements CustomDialog.OnLeftBtnClick, CustomDialog.OnRightBtnClick {
    private final UavpGoHereInfo dto;

    private final MainLiveData goHereVm;

    private final CustomDialog dialog;

    private final SimpleCallback2 callback;

    public SvsConfirmClickListener(UavpGoHereInfo dto, MainLiveData goHereVm, CustomDialog dialog,
            SimpleCallback2 callback) {
        this.dto = dto;
        this.goHereVm = goHereVm;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onLeftBtnClick() {
        WarnTipUtils.cancelSvsConfirm(dto, goHereVm, dialog, callback);
    }

    @Override
    public void onRightBtnClick() {
        WarnTipUtils.confirmSvsConfirm(dto, goHereVm, dialog, callback);
    }
}
