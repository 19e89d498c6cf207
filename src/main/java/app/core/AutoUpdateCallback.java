package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;

/**
 * Result of switching OTA auto update on the preference screen: a success stores the new
 * preference, and every outcome redraws the switch from the stored preference (a failure thus
 * puts the switch back) and tells the user.
 */
public final class AutoUpdateCallback implements ICallback<OtaPreferenceResp, BasicError> {
    public final OtaPreferenceActivity activity;

    public AutoUpdateCallback(OtaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(OtaPreferenceResp response) {
        activity.preferenceResp = response;
        OtaPreferenceActivity.updateAutoUpdateView(activity);
        Integer auto = response != null && response.getParas() != null ? response.getParas().getAutoUpdate() : null;
        activity.toast(activity.getString(auto != null && auto == 1
                ? R.string.ota_toast_set_open_update_preference_success
                : R.string.ota_toast_set_close_update_preference_success), 0);
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        OtaPreferenceActivity.updateAutoUpdateView(activity);
        activity.toast(activity.getString(R.string.ota_toast_ota_execute_fail), 0);
    }

    @Override
    public final void onNetworkError(Throwable t) {
        OtaPreferenceActivity.updateAutoUpdateView(activity);
        activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
    }
}
