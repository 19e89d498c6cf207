/*
 * Handles the result of an OTA auto-update preference request for OtaPreferenceActivity. Success
 * stores the response, refreshes the auto-update view and reports whether auto update is now on or
 * off. A network failure refreshes the view and shows a network message. A business error maps its
 * code to a loading state or a specific toast. Every handler does nothing when the activity's view
 * binding is null, so results that arrive after the view is gone touch no UI.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;
import com.elvatra.qiankun.ota.databinding.OtaPreferenceActivityBinding;

import java.util.ArrayList;

public final class OtaPreferenceCallback implements ICallback {
    public final OtaPreferenceActivity activity;

    public OtaPreferenceCallback(OtaPreferenceActivity otaPreferenceActivity) {
        this.activity = otaPreferenceActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        OtaPreferenceResp otaPreferenceResp = (OtaPreferenceResp) o;
        Integer autoUpdate;
        OtaPreferenceResp.PreferenceParas paras;
        OtaPreferenceActivity preferenceActivity = this.activity;
        if (preferenceActivity.getViewBinding() != null) {
            // The response is stored before the refresh, so the refresh call runs with the new
            // response already in place.
            preferenceActivity.preferenceResp = otaPreferenceResp;
            OtaPreferenceActivity.updateAutoUpdateView(preferenceActivity);
            OtaPreferenceResp otaPreferenceResp2 = preferenceActivity.preferenceResp;
            // Only an autoUpdate value of exactly 1 counts as enabled. A null response, null
            // paras, a null value, or any other number such as 0 or 2 shows the closed message.
            if (otaPreferenceResp2 != null && (paras = otaPreferenceResp2.getParas()) != null && (autoUpdate = paras.getAutoUpdate()) != null && autoUpdate.intValue() == 1) {
                preferenceActivity.toast(preferenceActivity.getString(R.string.ota_toast_set_open_update_preference_success), 0);
            } else {
                preferenceActivity.toast(preferenceActivity.getString(R.string.ota_toast_set_close_update_preference_success), 0);
            }
        }
    }

    @Override
    public final void onNetworkError(Throwable th) {
        OtaPreferenceActivity preferenceActivity = this.activity;
        if (preferenceActivity.getViewBinding() != null) {
            // No response is stored on this path. Only the view refresh and the network toast
            // happen.
            OtaPreferenceActivity.updateAutoUpdateView(preferenceActivity);
            preferenceActivity.toast(preferenceActivity.getString(R.string.ota_toast_network_error), 0);
        }
    }

    @Override
    public final void onBusinessError(BasicError error) {
        BasicError bad = error;
        OtaPreferenceActivity preferenceActivity = this.activity;
        if (preferenceActivity.getViewBinding() != null) {
            // Code 99 keeps a loading state visible with an executing message and returns before
            // hideLoading, so no toast is shown.
            if (bad != null && bad.getCode() == 99) {
                LoadingHelper.showLoadingWithState(preferenceActivity, BaseView.State.REFRESH, preferenceActivity.getString(R.string.ota_toast_executing), 28);
                return;
            }
            preferenceActivity.hideLoading();
            // Code 98 shows the vehicle error message and stops there.
            if (bad != null && bad.getCode() == 98) {
                preferenceActivity.toast(preferenceActivity.getString(R.string.ota_toast_vehicle_error), 0);
                return;
            }
            Integer noCode = null;
            // Code 100 looks up the cached OTA status of the current vehicle, using id 0 when no
            // vehicle is set. Only an online status equal to "OFFLINE" gets the vehicle network
            // message. Any other status, or a missing one, falls through to the list check below.
            if (bad != null && bad.getCode() == 100) {
                OtaFactory instance = OtaFactory.Companion.getInstance();
                Vehicle vehicle = preferenceActivity.vehicle;
                OtaStatusBean otaStatusBean = instance.getOtaStatusBean(vehicle == null ? 0L : vehicle.getVehicleId());
                QueryUpgradeStatusResp otaStatus;
                String onlineStatus = null;
                if (otaStatusBean != null && (otaStatus = otaStatusBean.getOtaStatus()) != null) {
                    onlineStatus = otaStatus.getOnlineStatus();
                }
                // areEqual tolerates null, so a missing status never matches.
                if (Intrinsics.areEqual(onlineStatus, "OFFLINE")) {
                    preferenceActivity.toast(preferenceActivity.getString(R.string.ota_toast_vehicle_network_error), 0);
                    return;
                }
            }
            ArrayList arrayList = ErrorMessages.highPriorityCodes;
            // A null error is looked up as a null entry. Codes in highPriorityCodes get the
            // timeout message, and everything else gets the generic failure message. For example,
            // code 100 with status "ONLINE" lands here.
            if (CollectionsKt.contains(arrayList, bad == null ? noCode : Integer.valueOf(bad.getCode()))) {
                preferenceActivity.toast(preferenceActivity.getString(R.string.ota_toast_ota_execute_time_out), 0);
                return;
            }
            preferenceActivity.toast(preferenceActivity.getString(R.string.ota_toast_ota_execute_fail), 0);
        }
    }
}
