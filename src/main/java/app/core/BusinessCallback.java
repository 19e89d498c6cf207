/*
 * Routes the outcome of network requests to one of several screens or to a suspended coroutine,
 * using one ICallback class for all of them. The constructor pairs a target object with a kind
 * number. Each of the three callbacks switches on that kind, casts the target to the type that
 * kind expects and reacts: logging, toasting, updating views, closing the host screen or resuming
 * the coroutine with a BaseResp. Kind 0 serves the remote-diagnosis authorization screen, 1 the
 * settings fragment, 2 the OTA preference screen, 3 the vehicle-control fragment, 4 the condition
 * fragment, 5 a coroutine continuation, and every other value the home activity.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehbutler.entity.response.MaintainLatestResp;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.databinding.RemoteDiagnosisAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity;
import com.elvatra.qiankun.mine.settings.SettingsFragment;
import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.vehiclecontrol.resp.LatestEnergyResp;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment;
import com.elvatra.qiankun.vehiclectrl.status.fragment.ConditionFragment;
import com.elvatra.qiankunapp.home.HomeActivity;

public final class BusinessCallback implements ICallback {

    /**
     * Selects the branch in every callback. It must match the runtime type of target, or the cast
     * in that branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BusinessCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a reply the server rejected. e may be null, so every read of its code or message is
     * guarded and a missing message is passed on as null.
     */
    @Override
    public final void onBusinessError(BasicError e) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RemoteDiagnosisAuthorizeActivity remoteDiagnosisAuthorizeActivity = (RemoteDiagnosisAuthorizeActivity) obj;
                Logger2.instance.logError(remoteDiagnosisAuthorizeActivity.TAG, StringFormatter.joinPair("getAuthorizations onBusinessError ", e != null ? e.getMsg() : null));
                // A server error is shown as a server fault only when the device is online. When
                // offline, the generic network-error string is shown instead.
                if (NetworkUtils2.isOnline(remoteDiagnosisAuthorizeActivity.getBind_2())) {
                    remoteDiagnosisAuthorizeActivity.toast("服务器异常", 0);
                    return;
                } else {
                    remoteDiagnosisAuthorizeActivity.toast(R.string.network_error, 0);
                    return;
                }
            case 1: {
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                settingsFragment.toast("服务器异常", 0);
                // Both error callbacks close the host activity after the toast, so any failure
                // takes the user out of settings.
                settingsFragment.requireActivity().finish();
                return;
            }
            case 2: {
                OtaPreferenceActivity otaPreferenceActivity = (OtaPreferenceActivity) obj;
                // A null view binding means there are no views to update, so the error is ignored
                // and errorType and the loading state stay unchanged.
                if (otaPreferenceActivity.getViewBinding() != null) {
                    // errorType records which failure happened: 1 here for a server error, 2 in
                    // onNetworkError.
                    otaPreferenceActivity.errorType = 1;
                    OtaPreferenceActivity.stopLoading(otaPreferenceActivity);
                    otaPreferenceActivity.toast(otaPreferenceActivity.getString(com.elvatra.qiankun.ota.R.string.ota_toast_query_preference_fail), 0);
                }
                return;
            }
            case 3:
                // The vehicle-control kind only logs, on every outcome.
                Logger2.instance.logInfo(((VehicleControlMainFragment) obj).TAG, "[queryAccountInfo] onBusinessError");
                return;
            case 4:
                // The code is boxed only when e exists, so a null error logs "null" for both code
                // and message.
                Logger2.instance.logInfo(((ConditionFragment) obj).getTAG(), StringFormatter.join("[getLatestEnergy] onBusinessError, code: ", e != null ? Integer.valueOf(e.getCode()) : null, ", msg: ", e != null ? e.getMsg() : null));
                return;
            case 5: {
                kotlinx.coroutines.CancellableContinuation resultHandler = (kotlinx.coroutines.CancellableContinuation) obj;
                // a missing error falls back to the generic "-1" code
                String code = e != null ? Integer.valueOf(e.getCode()).toString() : "-1";
                String msg = e != null ? e.getMsg() : null;
                // The continuation is resumed with a failure BaseResp carrying the server's code
                // as a string, so the suspended caller gets a value rather than an exception.
                resultHandler.resume(new BaseResp<>(code, msg, null, null, 12, null), null);
                return;
            }
            default: {
                HomeActivity homeActivity = (HomeActivity) obj;
                // When online, a server failure shows the toast and then closes the home screen.
                // When offline, only the network toast is shown and the screen stays open.
                if (NetworkUtils2.isOnline(homeActivity.getBind_2())) {
                    homeActivity.toast("服务器异常", 0);
                    homeActivity.finish();
                    return;
                }
                homeActivity.toast(R.string.network_error, 0);
                return;
            }
        }
    }

    /**
     * Handles a failure to reach the server. th may be null, and the branches follow
     * onBusinessError but use network wording.
     */
    @Override
    public final void onNetworkError(Throwable th) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RemoteDiagnosisAuthorizeActivity remoteDiagnosisAuthorizeActivity = (RemoteDiagnosisAuthorizeActivity) obj;
                Logger2.instance.logInfo(remoteDiagnosisAuthorizeActivity.TAG, StringFormatter.joinPair("getAuthorizations onNetworkError ", th != null ? th.getMessage() : null));
                // This branch shows the network toast without checking connectivity, unlike its
                // server-error counterpart.
                remoteDiagnosisAuthorizeActivity.toast(R.string.network_error, 0);
                return;
            case 1: {
                SettingsFragment settingsFragment2 = (SettingsFragment) obj;
                settingsFragment2.toast(R.string.network_error, 0);
                settingsFragment2.requireActivity().finish();
                return;
            }
            case 2: {
                OtaPreferenceActivity otaPreferenceActivity = (OtaPreferenceActivity) obj;
                if (otaPreferenceActivity.getViewBinding() != null) {
                    // errorType 2 marks a network failure, distinct from the 1 set for server
                    // errors.
                    otaPreferenceActivity.errorType = 2;
                    OtaPreferenceActivity.stopLoading(otaPreferenceActivity);
                    otaPreferenceActivity.toast(otaPreferenceActivity.getString(com.elvatra.qiankun.ota.R.string.ota_toast_network_error), 0);
                }
                return;
            }
            case 3:
                Logger2.instance.logInfo(((VehicleControlMainFragment) obj).TAG, "[queryAccountInfo] onNetworkError");
                return;
            case 4:
                Logger2.instance.logInfo(((ConditionFragment) obj).getTAG(), "[getLatestEnergy] onNetworkError");
                return;
            case 5: {
                kotlinx.coroutines.CancellableContinuation resultHandler = (kotlinx.coroutines.CancellableContinuation) obj;
                // Network failures use the code "-2", distinct from "-1" for server errors, so the
                // coroutine's caller can tell the two apart.
                BaseResp resp = new BaseResp<>("-2", th != null ? th.getMessage() : null, null, null, 12, null);
                resultHandler.resume(resp, null);
                return;
            }
            default: {
                HomeActivity homeActivity = (HomeActivity) obj;
                homeActivity.toast(R.string.network_error, 0);
                // Unlike the server-error path, this closes the home screen whatever the
                // connectivity.
                homeActivity.finish();
                return;
            }
        }
    }

    /**
     * Receives the parsed reply. obj is cast to the type each kind expects, and kinds 1 and 3 and
     * the default only log.
     */
    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo = (RemoteDiagnosisAuthInfo) obj;
                RemoteDiagnosisAuthorizeActivity remoteDiagnosisAuthorizeActivity = (RemoteDiagnosisAuthorizeActivity) obj2;
                Logger2.instance.logInfo(remoteDiagnosisAuthorizeActivity.TAG, "getAuthorizations onSuccess");
                if (remoteDiagnosisAuthInfo != null) {
                    // Authorization length in seconds. The start time is multiplied by 1000 when
                    // it is formatted, which shows these times are counted in seconds.
                    long closingTime = remoteDiagnosisAuthInfo.getClosingTime() - remoteDiagnosisAuthInfo.getStartTime();
                    remoteDiagnosisAuthorizeActivity.authDuration = closingTime;
                    long j = 60;
                    // Splits the length into whole hours and leftover minutes, dropping any
                    // seconds. For 5400 seconds, j2 = 5400/60/60 = 1 and j3 = (5400 - 3600)/60 =
                    // 30.
                    long j2 = (closingTime / j) / j;
                    long j3 = (closingTime - (((j2 * j) * j) + 0)) / j;
                    RemoteDiagnosisAuthorizeBinding remoteDiagnosisAuthorizeBinding = remoteDiagnosisAuthorizeActivity.getViewBinding();
                    if (remoteDiagnosisAuthorizeBinding != null) {
                        remoteDiagnosisAuthorizeBinding.tvApplicationTime.setText(AppHolder.formatTimestamp(Long.valueOf(remoteDiagnosisAuthInfo.getCreateAt() * 1000)));
                        // A pending request shows the positive button and hides the authorized
                        // text and time block. The visibility values are VISIBLE (0) and GONE (8).
                        if (Intrinsics.areEqual(remoteDiagnosisAuthInfo.getAuthStatus(), "AUTH_STATUS_REQUEST")) {
                            remoteDiagnosisAuthorizeBinding.btnPositive.setVisibility(0);
                            remoteDiagnosisAuthorizeBinding.tvAuthorized.setVisibility(8);
                            remoteDiagnosisAuthorizeBinding.authorizeTime.setVisibility(8);
                        } else if (Intrinsics.areEqual(remoteDiagnosisAuthInfo.getAuthStatus(), "AUTH_STATUS_NOT_RESPONSE")) {
                            remoteDiagnosisAuthorizeBinding.btnPositive.setVisibility(8);
                            remoteDiagnosisAuthorizeBinding.tvAuthorized.setVisibility(0);
                            remoteDiagnosisAuthorizeBinding.tvAuthorized.setText("授权申请已过期");
                            remoteDiagnosisAuthorizeBinding.authorizeTime.setVisibility(8);
                        } else {
                            remoteDiagnosisAuthorizeBinding.tvAuthorized.setVisibility(0);
                            remoteDiagnosisAuthorizeBinding.btnPositive.setVisibility(8);
                            remoteDiagnosisAuthorizeBinding.authorizeTime.setVisibility(0);
                            TextView textView = remoteDiagnosisAuthorizeBinding.tvAuthorizeTime;
                            textView.setText(AppHolder.formatTimestamp(Long.valueOf(remoteDiagnosisAuthInfo.getStartTime() * 1000)));
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) remoteDiagnosisAuthorizeActivity.getString(com.elvatra.qiankun.mine.R.string.my_vehicle_diagnosis_authorize_time_title));
                        // Hour and minute parts are appended only when above zero, so a length
                        // under a minute leaves just the title.
                        sb.append(j2 > 0 ? LogUtils2.concatLongString(j2, "小时") : "");
                        sb.append(j3 > 0 ? LogUtils2.concatLongString(j3, "分钟") : "");
                        remoteDiagnosisAuthorizeBinding.authorizeTimeLabel.setText(sb.toString());
                    }
                    // The activity's authInfo is filled even when the view binding is null. It
                    // takes the id, phone and permission sets from the reply, plus the activity's
                    // own vehicleId.
                    long authorizationId = remoteDiagnosisAuthInfo.getAuthorizationId();
                    RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo2 = remoteDiagnosisAuthorizeActivity.authInfo;
                    remoteDiagnosisAuthInfo2.setAuthorizationId(authorizationId);
                    remoteDiagnosisAuthInfo2.setPhone(remoteDiagnosisAuthInfo.getPhone());
                    remoteDiagnosisAuthInfo2.setPermissionSets(remoteDiagnosisAuthInfo.getPermissionSets());
                    remoteDiagnosisAuthInfo2.setVehicleId(remoteDiagnosisAuthorizeActivity.vehicleId);
                    return;
                }
                // A null reply only logs, leaving views and authInfo as they were.
                return;
            case 1:
                Logger2.instance.logInfo("SettingsFragment", "The user agree the privacy agreement.");
                return;
            case 2: {
                OtaPreferenceResp otaPreferenceResp = (OtaPreferenceResp) obj;
                OtaPreferenceActivity otaPreferenceActivity = (OtaPreferenceActivity) obj2;
                // The response is stored only while the view binding exists. updateAutoUpdateView
                // runs after preferenceResp is assigned, so it sees the new reply.
                if (otaPreferenceActivity.getViewBinding() != null) {
                    OtaPreferenceActivity.stopLoading(otaPreferenceActivity);
                    otaPreferenceActivity.preferenceResp = otaPreferenceResp;
                    OtaPreferenceActivity.updateAutoUpdateView(otaPreferenceActivity);
                }
                return;
            }
            case 3:
                Logger2.instance.logInfo(((VehicleControlMainFragment) obj2).TAG, "[queryAccountInfo] onSuccess");
                return;
            case 4: {
                // This kind receives the raw response body and parses it here with Gson.
                okhttp3.ResponseBody rawBody = (okhttp3.ResponseBody) obj;
                ConditionFragment conditionFragment = (ConditionFragment) obj2;
                Logger2.instance.logInfo(conditionFragment.getTAG(), "[getLatestEnergy] onSuccess");
                if (rawBody != null) {
                    try {
                        // Reading the body and parsing it can both throw. Any exception is logged
                        // and the fragment's energy data is left untouched.
                        String json = rawBody.string();
                        conditionFragment.setLatestEnergyResp(new Gson().fromJson(json, LatestEnergyResp.class));
                        conditionFragment.setConditionList(conditionFragment.getLatestEnergyResp());
                    } catch (Exception ex) {
                        Logger2.error(conditionFragment.getTAG(), "[getLatestEnergy] exception: " + ex.getMessage(), ex, false);
                    }
                }
                return;
            }
            case 5: {
                MaintainLatestResp maintainLatestResp = (MaintainLatestResp) obj;
                ((kotlinx.coroutines.CancellableContinuation) obj2).resume(maintainLatestResp != null ? new BaseResp<>("0", null, maintainLatestResp, null, 8, null)
                        : new BaseResp<>("-1", "empty", null, null, 12, null), null);
                return;
            }
            default:
                Logger2.instance.logInfo("HomeActivity", "The user agree the privacy agreement.");
                return;
        }
    }
}
