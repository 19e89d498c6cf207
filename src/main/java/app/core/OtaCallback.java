/*
 * Handles the results of OTA requests for one OtaActivity, and the kind code given at construction
 * decides how each outcome is shown. For kinds 0 to 6, success is a void result, and errors are
 * shown as toasts or passed to OtaActivity.handleOtaError. Kind 7 and every higher kind instead
 * store the current or latest version response in the activity's current fragment, or null when
 * the request fails. Most paths that touch the UI first check that the activity's view binding is
 * non-null, so nothing is shown once the binding is gone.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.fragment.OtaBaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OtaCallback implements ICallback {
	public final int kind;
	public final OtaActivity activity;

	public OtaCallback(OtaActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * Only kinds 0, 1 and 3 show a success toast; kind 0 toasts even without a view binding, while
	 * kinds 1 and 3 need one.
	 */
	public final void onVoidSuccess(Void result) {
		switch (kind) {
			case 0:
				activity.toast(activity.getString(R.string.ota_toast_cancel_install_success), 0);
				return;
			case 1:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_cancel_reserve_success), 0);
				}
				return;
			case 2:
				break;
			case 3:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_delay_reserve_success), 0);
				}
				break;
			case 4:
				activity.getViewBinding();
				return;
			default:
				activity.getViewBinding();
				// falls through
			case 5:
				return;
		}
	}

	@Override
	public final void onBusinessError(BasicError error) {
		// Kinds 0, 1, 2, 4 and 6 pass the error to OtaActivity.handleOtaError; kinds 3 and 5
		// choose a toast themselves.
		switch (kind) {
			case 0:
				if (activity.getViewBinding() != null) {
					OtaActivity.handleOtaError(activity, error);
				}
				return;
			case 1:
				if (activity.getViewBinding() != null) {
					OtaActivity.handleOtaError(activity, error);
				}
				return;
			case 2:
				if (activity.getViewBinding() != null) {
					OtaActivity.handleOtaError(activity, error);
				}
				return;
			case 3:
				// Code 99 shows nothing. Otherwise the checks go in order: 98 gives the vehicle
				// error toast, 240278 opens the delay dialog, and 100 gives the network toast if
				// the fragment reports "OFFLINE". Anything else gives the time-out toast when the
				// code is in ErrorMessages.highPriorityCodes, and the failure toast when it is
				// not.
				if (activity.getViewBinding() != null && (error == null || error.getCode() != 99)) {
					if (error != null && error.getCode() == 98) {
						activity.toast(activity.getString(R.string.ota_toast_vehicle_error), 0);
					} else if (error != null && error.getCode() == 240278) {
						activity.showDelayDialog();
					} else {
						if (error != null && error.getCode() == 100) {
							OtaBaseFragment fragment = activity.currentFragment;
							OtaStatusBean statusBean;
							QueryUpgradeStatusResp status;
							String onlineStatus;
							// A null fragment, status bean or status leaves onlineStatus null,
							// which fails the "OFFLINE" test and falls through to the generic
							// toasts.
							if (fragment != null && (statusBean = fragment.getOtaStatusBean()) != null
									&& (status = statusBean.getOtaStatus()) != null) {
								onlineStatus = status.getOnlineStatus();
							} else {
								onlineStatus = null;
							}
							if (Intrinsics.areEqual(onlineStatus, "OFFLINE")) {
								activity.toast(activity.getString(R.string.ota_toast_vehicle_network_error), 0);
								return;
							}
						}
						// A null error is looked up as null, so it gets the failure toast unless
						// that list holds null.
						if (CollectionsKt.contains(ErrorMessages.highPriorityCodes,
								error != null ? Integer.valueOf(error.getCode()) : null)) {
							activity.toast(activity.getString(R.string.ota_toast_ota_execute_time_out), 0);
						} else {
							activity.toast(activity.getString(R.string.ota_toast_ota_execute_fail), 0);
						}
					}
				}
				return;
			case 4:
				if (activity.getViewBinding() != null) {
					OtaActivity.handleOtaError(activity, error);
				}
				return;
			case 5:
				// Same as kind 3, except that code 112 is also ignored and 240278 has no delay
				// dialog, so it ends in the generic toasts.
				if (activity.getViewBinding() != null && (error == null || error.getCode() != 99)
						&& (error == null || error.getCode() != 112)) {
					if (error != null && error.getCode() == 98) {
						activity.toast(activity.getString(R.string.ota_toast_vehicle_error), 0);
					} else {
						if (error != null && error.getCode() == 100) {
							OtaBaseFragment fragment = activity.currentFragment;
							OtaStatusBean statusBean;
							QueryUpgradeStatusResp status;
							String onlineStatus;
							if (fragment != null && (statusBean = fragment.getOtaStatusBean()) != null
									&& (status = statusBean.getOtaStatus()) != null) {
								onlineStatus = status.getOnlineStatus();
							} else {
								onlineStatus = null;
							}
							if (Intrinsics.areEqual(onlineStatus, "OFFLINE")) {
								activity.toast(activity.getString(R.string.ota_toast_vehicle_network_error), 0);
								return;
							}
						}
						if (CollectionsKt.contains(ErrorMessages.highPriorityCodes,
								error != null ? Integer.valueOf(error.getCode()) : null)) {
							activity.toast(activity.getString(R.string.ota_toast_ota_execute_time_out), 0);
						} else {
							activity.toast(activity.getString(R.string.ota_toast_ota_execute_fail), 0);
						}
					}
				}
				return;
			case 6:
				if (activity.getViewBinding() != null) {
					OtaActivity.handleOtaError(activity, error);
				}
				return;
			// A failed current-version query stores null in the fragment rather than leaving its
			// last response.
			case 7: {
				OtaBaseFragment fragment = activity.currentFragment;
				if (fragment != null) {
					fragment.setCurrentVersionRespData(null);
				}
				return;
			}
			// Every kind above 7 lands here and is treated as the latest-version query.
			default: {
				OtaBaseFragment fragment = activity.currentFragment;
				if (fragment != null) {
					fragment.setLatestVersionRespData(null);
				}
				return;
			}
		}
	}

	@Override
	public final void onNetworkError(Throwable throwable) {
		// Kinds 0 to 6 share one network error toast; kinds 7 and up clear fragment data the same
		// way onBusinessError does.
		switch (kind) {
			case 0:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
				}
				return;
			case 1:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
				}
				return;
			case 2:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
				}
				return;
			case 3:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
				}
				return;
			case 4:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
				}
				return;
			case 5:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
				}
				return;
			case 6:
				if (activity.getViewBinding() != null) {
					activity.toast(activity.getString(R.string.ota_toast_network_error), 0);
				}
				return;
			case 7: {
				OtaBaseFragment fragment = activity.currentFragment;
				if (fragment != null) {
					fragment.setCurrentVersionRespData(null);
				}
				return;
			}
			default: {
				OtaBaseFragment fragment = activity.currentFragment;
				if (fragment != null) {
					fragment.setLatestVersionRespData(null);
				}
				return;
			}
		}
	}

	@Override
	public final void onSuccess(Object result) {
		// Kinds 0 to 6 cast the result to Void, so only null passes; any other object throws
		// ClassCastException.
		switch (kind) {
			case 0:
				onVoidSuccess((Void) result);
				return;
			case 1:
				onVoidSuccess((Void) result);
				return;
			case 2:
				onVoidSuccess((Void) result);
				return;
			case 3:
				onVoidSuccess((Void) result);
				return;
			case 4:
				onVoidSuccess((Void) result);
				return;
			case 5:
				onVoidSuccess((Void) result);
				return;
			case 6:
				onVoidSuccess((Void) result);
				return;
			case 7: {
				// The cast assumes kind 7 was used for a current-version query; any other result
				// type throws ClassCastException.
				QueryCurrentVersionResp resp = (QueryCurrentVersionResp) result;
				OtaBaseFragment fragment = activity.currentFragment;
				if (fragment != null) {
					fragment.setCurrentVersionRespData(resp);
				}
				return;
			}
			default: {
				// Any kind above 7 expects a latest-version response here.
				QueryLatestVersionResp resp = (QueryLatestVersionResp) result;
				OtaBaseFragment fragment = activity.currentFragment;
				if (fragment != null) {
					fragment.setLatestVersionRespData(resp);
				}
				return;
			}
		}
	}
}
