/*
 * Shows the over-the-air update state of the current vehicle by placing one of several page
 * fragments into a single container. initView reads the vehicle and any cached status from the
 * shared OtaFactory instance, renders it at once, starts the manager and subscribes observers
 * built around this activity to the status and execution-state live data. updateFragmentByStatus
 * sorts the reported state into groups, keeps the shown page when its own stored state is in the
 * same group, and otherwise installs a new page through switchFragment before pushing the
 * executing flag and the status into it. The fields currentFragment, cancelDialog, delayDialog and
 * remoteControlPermission hold the screen state that these methods and the listener objects share.
 */
package com.elvatra.qiankun.ota.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.entity.bean.ota.StageType;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicleKt;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaActivityBinding;
import com.elvatra.qiankun.ota.fragment.CountdownFragment;
import com.elvatra.qiankun.ota.fragment.FinallyFragment;
import com.elvatra.qiankun.ota.fragment.NoDataFragment;
import com.elvatra.qiankun.ota.fragment.OtaBaseFragment;
import com.elvatra.qiankun.ota.fragment.ProgressFragment;
import com.elvatra.qiankun.ota.fragment.ReserveFragment;
import com.elvatra.qiankun.ota.fragment.VersionFragment;

import app.core.AppHolder;
import kotlin.collections.CollectionsKt;
import app.core.CommonDialog2;
import app.core.CommonUtils2;
import app.core.Desensitizer;
import app.core.ExecuteStateObserver;
import kotlin.Lazy;
import app.core.Logger2;
import app.core.ObserverWrapper;
import app.core.OtaActionListener;
import app.core.OtaCallback;
import app.core.OtaCancelListener;
import app.core.OtaClickListener2;
import app.core.OtaDismissListener;
import app.core.ErrorMessages;
import app.core.OtaStatusObserver;
import app.core.PermissionStateHandler2;
import app.core.SharedPrefsInit;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Optional;

/**
 * The page fields and dialog fields are public so that the listener and observer objects, which
 * receive this activity, can read and change them.
 */
public final class OtaActivity extends BindingActivity<OtaActivityBinding> {

    /**
     * Copied from the factory's executing(vehicleId) in initView; when true and a cached status
     * exists, the loading overlay shows the executing message instead of staying hidden.
     */
    public boolean executing;

    /**
     * Taken from CmpVehicleManager in initView; every vehicle-id lookup in this class falls back
     * to 0 when it is null.
     */
    public TspVehicle vehicle;

    /**
     * The page in the container, assigned only by switchFragment; its stored status bean is what
     * updateFragmentByStatus compares a new state against to decide between keeping and replacing
     * the page.
     */
    public OtaBaseFragment currentFragment;

    /**
     * Non-null once the task-cancel dialog has been built; while it stays non-null,
     * updateFragmentByStatus builds no second one.
     */
    public CommonDialog2 cancelDialog;

    /**
     * Non-null once the delay dialog has been built; showDelayDialog returns early while it is
     * set.
     */
    public CommonDialog2 delayDialog;

    /**
     * Tri-state: null means the remote-control permission is still unknown, FALSE means denied and
     * TRUE allowed, as read by checkPermission2.
     */
    public Boolean remoteControlPermission;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Maps a failed operation to at most one toast. Code 98 gets the vehicle-error text. Code 100
     * gets the network text only when the shown page reports the vehicle offline, and otherwise
     * goes on to the next check. Codes listed in ErrorMessages.highPriorityCodes get the time-out
     * text, and every other code gets the generic failure text. A null error skips the 98 and 100
     * checks and reaches the list lookup with a null code.
     */
    public static final void handleOtaError(OtaActivity activity, BasicError basicError) {
        // errors with code 99 show no toast
        if (basicError == null || basicError.getCode() != 99) {
            if (basicError != null && basicError.getCode() == 98) {
                activity.toast(activity.getString(R.string.ota_toast_vehicle_error), 0);
            } else {
                if (basicError != null && basicError.getCode() == 100) {
                    // Each step of the Optional chain can be missing (no page, no bean, no
                    // status), and any gap yields null, which never equals "OFFLINE".
                    String onlineStatus = Optional.ofNullable(activity.currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getOnlineStatus).orElse(null);
                    if (Intrinsics.areEqual(onlineStatus, "OFFLINE")) {
                        activity.toast(activity.getString(R.string.ota_toast_vehicle_network_error), 0);
                        return;
                    }
                }
                // For example, code 100 while the vehicle is online ends up here and is tested
                // against the list like any other code.
                if (CollectionsKt.contains(ErrorMessages.highPriorityCodes, basicError != null ? Integer.valueOf(basicError.getCode()) : null)) {
                    activity.toast(activity.getString(R.string.ota_toast_ota_execute_time_out), 0);
                } else {
                    activity.toast(activity.getString(R.string.ota_toast_ota_execute_fail), 0);
                }
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);
        // A recreation from saved state closes the screen instead of rebuilding it, so no page
        // restored by the system runs without the status wiring below.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        vehicle = CmpVehicleManager.INSTANCE.getCurVehicle();
        OtaActivityBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // The image URL is looked up by VIN, with an empty VIN when there is no vehicle; a
            // null URL is passed on as an empty string.
            String vehicleImgUrl = CmpVehicleManager.INSTANCE.getVehicleViewModel().getVehicleImageUrl(Optional.ofNullable(CmpVehicleManager.INSTANCE.getCurVehicle()).map(Vehicle::getVin).orElse(""));
            TspVehicleKt.loadImgUrl(vehicle, getContext(), vehicleImgUrl != null ? vehicleImgUrl : "", viewBinding.vehicleImageView);
        }
        OtaActivityBinding viewBinding1 = getViewBinding();
        if (viewBinding1 != null) {
            // Both toolbar buttons use the same listener class, told apart by the index 0 or 1.
            viewBinding1.navToolBar.getBinding().ivNavigation.setOnClickListener(new OtaClickListener2(this, 0));
            viewBinding1.rightNavButton.setOnClickListener(new OtaClickListener2(this, 1));
        }
        // Without a vehicle id the screen stops at the empty page, before the manager is started
        // or any live data is observed, so it never updates afterwards.
        if (Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(null) == null) {
            Logger2.INSTANCE.error("OtaActivity", "initView vehicleId is null");
            switchFragment(new NoDataFragment());
            return;
        }
        long vehicleId = Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L);
        OtaStatusBean otaStatusBean = OtaFactory.Companion.getInstance().getOtaStatusBean(vehicleId);
        executing = OtaFactory.Companion.getInstance().executing(vehicleId);
        // With no cached status, the checking layout and a loading overlay appear until data
        // arrives; otherwise the cached status is drawn at once.
        if (otaStatusBean == null) {
            Logger2.INSTANCE.info("OtaActivity", getDesensitizedVehicleId() + " initView showLoading currentExecuting:" + executing);
            showLoading(BaseView.State.REFRESH, getString(R.string.ota_toast_loading), false, false, true);
            updateFragmentByStatus(null);
        } else {
            Logger2.INSTANCE.info("OtaActivity", getDesensitizedVehicleId() + " initView currentExecuting:" + executing);
            if (executing) {
                showLoading(BaseView.State.REFRESH, getString(R.string.ota_toast_executing), false, false, true);
            }
            updateFragmentByStatus(otaStatusBean);
        }
        // The manager is started and the observers attached only after the cached state has been
        // drawn, so later live-data values replace a page that is already in place.
        OtaFactory.Companion.getInstance().startManager(vehicleId, true);
        OtaFactory.Companion.getInstance().getOtaStatusBeanLiveData().observe(this, new ObserverWrapper(new OtaStatusObserver(this), 21));
        OtaFactory.Companion.getInstance().getExecuteStateLiveData().observe(this, new ObserverWrapper(new ExecuteStateObserver(this), 21));
        // The permission lookup runs last and is handed a handler built around this activity;
        // until an answer is stored, remoteControlPermission stays null.
        CmpVehicleManager.INSTANCE.getVehicleViewModel().getCurPermissionState("remote_control", new PermissionStateHandler2(this));
    }

    /**
     * Returns true only when the permission is known to be granted; a still-unknown state toasts
     * the network error, and a denial toasts the no-permission text.
     */
    public final boolean checkPermission2() {
        Boolean bool = remoteControlPermission;
        if (bool == null) {
            toast(getString(R.string.ota_toast_network_error), 0);
            return false;
        }
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            toast(getString(R.string.ota_toast_no_permission), 0);
            return false;
        }
        return true;
    }

    /**
     * Masks the vehicle id for logging; with no vehicle the masked text is built from "0".
     */
    public final String getDesensitizedVehicleId() {
        return Desensitizer.desensitizeText(String.valueOf(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
    }

    /**
     * Chooses the page for a status by trying the state groups in a fixed order: version states,
     * download and install progress, reservation, countdown, then final results. Each group either
     * keeps the current page (2), installs a new one (1) or passes to the next group (0). A state
     * that no group claims ends on the empty page.
     */
    public final void updateFragmentByStatus(OtaStatusBean otaStatusBean) {
        // A null bean means no status has arrived yet: only the checking layout is shown, and the
        // current page stays as it is.
        if (otaStatusBean == null) {
            OtaActivityBinding viewBinding = getViewBinding();
            LinearLayout checkingLayout = viewBinding != null ? viewBinding.checkingLayout : null;
            if (checkingLayout != null) {
                checkingLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        OtaActivityBinding viewBinding = getViewBinding();
        View checkingLayout = viewBinding != null ? viewBinding.checkingLayout : null;
        if (checkingLayout != null) {
            checkingLayout.setVisibility(View.GONE);
        }
        // A failed query with no page shown yet toasts the network or vehicle-status error and
        // shows the empty page.
        if (currentFragment == null && !otaStatusBean.getResult()) {
            if (otaStatusBean.getNetworkError()) {
                toast(getString(R.string.ota_toast_network_error), 0);
            } else {
                toast(getString(R.string.ota_toast_vehicle_status_error), 0);
            }
            switchFragment(new NoDataFragment());
            return;
        }
        // A failed query while a page is shown leaves that page and its data untouched.
        if (currentFragment != null && !otaStatusBean.getResult()) {
            return;
        }
        // 0: no fragment matched the state yet, 1: switched to a new fragment, 2: current fragment already shows the state
        int result;
        // The labeled block lets the INSTALLED match exit with its result and skip the
        // failed-state checks that follow it.
        versionCheck:
        {
            // A successful query with no status body keeps any shown page, or else opens the
            // version page.
            if (otaStatusBean.getOtaStatus() == null) {
                if (currentFragment != null) {
                    result = 2;
                } else {
                    switchFragment(new VersionFragment());
                    if (currentFragment != null) {
                        currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                    }
                    if (currentFragment != null) {
                        currentFragment.setOtaStatusBeanData(otaStatusBean);
                    }
                    result = 1;
                }
            } else {
                // Dispatch and pre-download states share the version page. For example, going from
                // DISPATCHING to DISPATCHED keeps the page, while going from DOWNLOADING to INIT
                // installs a new one.
                List<String> asArrayList = CommonUtils2.asArrayList(new String[]{StateType.INIT.toString(), StateType.DISPATCHING.toString(), StateType.DISPATCH_FAILED.toString(),
                        StateType.DISPATCHED.toString(), StateType.WAITING_DOWNLOAD_CONFIRM.toString(), StateType.TASK_RECEIVED.toString()});
                if (CollectionsKt.contains(asArrayList, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                    if (CollectionsKt.contains(asArrayList, Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                        result = 2;
                    } else {
                        switchFragment(new VersionFragment());
                        if (currentFragment != null) {
                            currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                        }
                        if (currentFragment != null) {
                            currentFragment.setOtaStatusBeanData(otaStatusBean);
                        }
                        result = 1;
                    }
                } else {
                    // TASK_CANCELED is handled in the else branch further down; all other states
                    // first get the INSTALLED and failed checks.
                    List<String> asArrayList2 = CommonUtils2.asArrayList(new String[]{StateType.TASK_CANCELED.toString()});
                    if (!CollectionsKt.contains(asArrayList2, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                        List<String> asArrayList3 = CommonUtils2.asArrayList(new String[]{StateType.INSTALLED.toString()});
                        // INSTALLED shows the version page only when the task id stored under
                        // "cache_task_id_of_finally_" plus the vehicle id equals this task's id.
                        // For vehicle 42 the key is cache_task_id_of_finally_42. With no match,
                        // INSTALLED falls to the final-page group.
                        if (CollectionsKt.contains(asArrayList3, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                            Lazy sharedPreferences = CommonUtils2.lazy(new SharedPrefsInit(AppHolder.mApplication, "com.qiankun.ota"));
                            String cachedTaskId = ((SharedPreferences) sharedPreferences.getValue()).getString("cache_task_id_of_finally_" + Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L), "");
                            if (Intrinsics.areEqual(cachedTaskId, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getTaskId).orElse(null))) {
                                if (!(currentFragment instanceof VersionFragment)) {
                                    switchFragment(new VersionFragment());
                                    if (currentFragment != null) {
                                        currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                                    }
                                    if (currentFragment != null) {
                                        currentFragment.setOtaStatusBeanData(otaStatusBean);
                                    }
                                    result = 1;
                                    // A state matched here with no page switch still yields 2, so
                                    // the shown version page is refreshed in place.
                                    break versionCheck;
                                }
                                result = 2;
                                break versionCheck;
                            }
                        }
                        // Failed and rolled-back states compare the stored value with the task id
                        // plus "_failed". For task id T1 the stored value must be T1_failed. With
                        // no match, the result stays 0 and the final-page group below shows the
                        // failure.
                        List<String> asArrayList4 = CommonUtils2.asArrayList(new String[]{StateType.ROLLBACK_FAIL.toString(), StateType.ROLLBACKED.toString(), StateType.TASK_FAIL.toString()});
                        if (CollectionsKt.contains(asArrayList4, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                            Lazy sharedPreferences = CommonUtils2.lazy(new SharedPrefsInit(AppHolder.mApplication, "com.qiankun.ota"));
                            String cachedTaskId = ((SharedPreferences) sharedPreferences.getValue()).getString("cache_task_id_of_finally_" + Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L), "");
                            if (Intrinsics.areEqual(cachedTaskId, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getTaskId).orElse(null) + "_failed")) {
                                if (!(currentFragment instanceof VersionFragment)) {
                                    switchFragment(new VersionFragment());
                                    if (currentFragment != null) {
                                        currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                                    }
                                    if (currentFragment != null) {
                                        currentFragment.setOtaStatusBeanData(otaStatusBean);
                                    }
                                    result = 1;
                                } else {
                                    result = 2;
                                }
                            } else {
                                result = 0;
                            }
                        } else {
                            result = 0;
                        }
                    } else {
                        // A cancellation keeps the page when that page already holds a canceled
                        // state; otherwise it opens the version page and may show the cancel
                        // dialog once.
                        if (CollectionsKt.contains(asArrayList2, Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                            result = 2;
                        } else {
                            switchFragment(new VersionFragment());
                            if (currentFragment != null) {
                                currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                            }
                            if (currentFragment != null) {
                                currentFragment.setOtaStatusBeanData(otaStatusBean);
                            }
                            QueryUpgradeStatusResp otaStatus = otaStatusBean.getOtaStatus();
                            if (otaStatus != null) {
                                List<String> errorCodes = otaStatus.getErrorCodes();
                                // The cancel dialog appears only when the status error codes
                                // include this exact code, and only on the switch into the
                                // canceled version page.
                                if (errorCodes != null && errorCodes.contains("00066562")) {
                                    Lazy sharedPreferences = CommonUtils2.lazy(new SharedPrefsInit(AppHolder.mApplication, "com.qiankun.ota"));
                                    String cachedTaskId = ((SharedPreferences) sharedPreferences.getValue()).getString("cache_task_id_of_finally_" + Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L), "");
                                    // no dialog if this task is already cached as canceled or one is showing
                                    if (!Intrinsics.areEqual(cachedTaskId, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getTaskId).orElse(null) + "_canceled") && cancelDialog == null) {
                                        // The dialog has only a confirm button, cannot be closed
                                        // by touching outside it, and is stored in cancelDialog
                                        // before it is shown.
                                        CommonDialog2 commonDialog = new CommonDialog2(getContext());
                                        String string = getString(R.string.ota_task_cancel_dialog);
                                        CommonDialog2.setContent(commonDialog, string, null, Gravity.CENTER, null, 10);
                                        commonDialog.setButton(-2, getString(R.string.ota_condition_confirm), new OtaCancelListener(this, 0));
                                        commonDialog.disableCancelOnTouchOutside();
                                        commonDialog.setOnDismissListener2(new OtaDismissListener(this, 0));
                                        cancelDialog = commonDialog;
                                        commonDialog.show5();
                                    }
                                }
                            }
                            result = 1;
                        }
                    }
                }
            }
        }
        // Download states share one progress page, so changes among DOWNLOADING, DOWNLOADED and
        // DOWNLOAD_PAUSE refresh it in place.
        if (result == 0) {
            List<String> asArrayList5 = CommonUtils2.asArrayList(new String[]{StateType.DOWNLOADING.toString(), StateType.DOWNLOADED.toString(), StateType.DOWNLOAD_PAUSE.toString()});
            if (CollectionsKt.contains(asArrayList5, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                if (CollectionsKt.contains(asArrayList5, Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                    result = 2;
                } else {
                    switchFragment(new ProgressFragment());
                    if (currentFragment != null) {
                        currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                    }
                    if (currentFragment != null) {
                        currentFragment.setOtaStatusBeanData(otaStatusBean);
                    }
                    result = 1;
                }
            } else {
                // Install states and an upgrade suspended during the UPGRADE stage share the
                // progress page. A suspension at the ROLLBACK stage goes on to the final-page
                // group instead.
                List<String> asArrayList6 = CommonUtils2.asArrayList(new String[]{StateType.INSTALL_CHECK.toString(), StateType.INSTALLING.toString()});
                StateType suspendType = StateType.UPGRADE_SUSPEND;
                boolean upgradeSuspended = Intrinsics.areEqual(suspendType.toString(), Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))
                        && Optional.ofNullable(otaStatusBean.getOtaStatus()).filter(status -> StageType.UPGRADE.value() == status.getStage()).isPresent();
                if (!CollectionsKt.contains(asArrayList6, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null)) && !upgradeSuspended) {
                    result = 0;
                } else {
                    boolean currentUpgradeSuspended = Intrinsics.areEqual(suspendType.toString(), Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))
                            && Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).filter(status -> StageType.UPGRADE.value() == status.getStage()).isPresent();
                    // The download and install groups are checked apart, so going from DOWNLOADED
                    // to INSTALL_CHECK replaces the shown progress page with a new one and
                    // re-queries the versions.
                    if (CollectionsKt.contains(asArrayList6, Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))
                            || currentUpgradeSuspended) {
                        result = 2;
                    } else {
                        switchFragment(new ProgressFragment());
                        if (currentFragment != null) {
                            currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                        }
                        if (currentFragment != null) {
                            currentFragment.setOtaStatusBeanData(otaStatusBean);
                        }
                        result = 1;
                    }
                }
            }
        }
        if (result == 0) {
            // Scheduled-install and condition-check states share the reservation page.
            List<String> reserveStates = CommonUtils2.asArrayList(new String[]{StateType.WAITING_TIME_INSTALL.toString(), StateType.WAITING_INSTALL_CONFIRM.toString(),
                    StateType.CONDITION_CHECK.toString(), StateType.CONDITION_CHECK_FIN.toString()});
            if (CollectionsKt.contains(reserveStates, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                if (!CollectionsKt.contains(reserveStates, Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                    switchFragment(new ReserveFragment());
                    if (currentFragment != null) {
                        currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                    }
                    if (currentFragment != null) {
                        currentFragment.setOtaStatusBeanData(otaStatusBean);
                    }
                    result = 1;
                } else {
                    result = 2;
                }
            } else {
                result = 0;
            }
        }
        if (result == 0) {
            // COUNTDOWN alone maps to the countdown page.
            List<String> countdownStates = CommonUtils2.asArrayList(new String[]{StateType.COUNTDOWN.toString()});
            if (CollectionsKt.contains(countdownStates, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                if (!CollectionsKt.contains(countdownStates, Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))) {
                    switchFragment(new CountdownFragment());
                    if (currentFragment != null) {
                        currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                    }
                    if (currentFragment != null) {
                        currentFragment.setOtaStatusBeanData(otaStatusBean);
                    }
                    result = 1;
                } else {
                    result = 2;
                }
            } else {
                result = 0;
            }
        }
        if (result == 0) {
            // Final outcomes: INSTALLED or failures not claimed by the version page above,
            // rollbacks, and a suspension at the ROLLBACK stage. Moves among them refresh the
            // shown final page in place.
            List<String> asArrayList7 = CommonUtils2.asArrayList(new String[]{StateType.INSTALLED.toString(), StateType.ROLLBACKING.toString(), StateType.ROLLBACK_FAIL.toString(), StateType.ROLLBACKED.toString(),
                    StateType.TASK_FAIL.toString()});
            StateType suspendType = StateType.UPGRADE_SUSPEND;
            boolean rollbackSuspended = Intrinsics.areEqual(suspendType.toString(), Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null))
                    && Optional.ofNullable(otaStatusBean.getOtaStatus()).filter(status -> StageType.ROLLBACK.value() == status.getStage()).isPresent();
            if (CollectionsKt.contains(asArrayList7, Optional.ofNullable(otaStatusBean.getOtaStatus()).map(QueryUpgradeStatusResp::getState).orElse(null)) || rollbackSuspended) {
                boolean currentRollbackSuspended = Intrinsics.areEqual(suspendType.toString(), Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null))
                        && Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).filter(status -> StageType.ROLLBACK.value() == status.getStage()).isPresent();
                if (!CollectionsKt.contains(asArrayList7, Optional.ofNullable(currentFragment).map(OtaBaseFragment::getOtaStatusBean).map(OtaStatusBean::getOtaStatus).map(QueryUpgradeStatusResp::getState).orElse(null)) && !currentRollbackSuspended) {
                    switchFragment(new FinallyFragment());
                    if (currentFragment != null) {
                        currentFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
                    }
                    if (currentFragment != null) {
                        currentFragment.setOtaStatusBeanData(otaStatusBean);
                    }
                    result = 1;
                } else {
                    result = 2;
                }
            }
        }
        // A state in none of the groups replaces whatever page is shown with the empty page.
        if (result == 0) {
            switchFragment(new NoDataFragment());
            return;
        }
        // A newly installed page has no version data yet, so both version queries are started;
        // each one runs only when the factory returns an API for this vehicle id.
        if (result == 1) {
            IOtaApi otaApi = OtaFactory.Companion.getInstance().getOtaApi(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L));
            if (otaApi != null) {
                otaApi.queryCurrentVersion(new OtaCallback(this, 7));
            }
            IOtaApi latestVersionApi = OtaFactory.Companion.getInstance().getOtaApi(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L));
            if (latestVersionApi != null) {
                latestVersionApi.queryLatestVersion(new OtaCallback(this, 8));
            }
            return;
        }
        // A kept page gets the current executing flag and status, and its own stored version
        // responses are pushed back in so that it redraws with them.
        OtaBaseFragment otaBaseFragment = currentFragment;
        if (otaBaseFragment != null) {
            otaBaseFragment.setExecuting(OtaFactory.Companion.getInstance().executing(Optional.ofNullable(vehicle).map(Vehicle::getVehicleId).orElse(0L)));
        }
        OtaBaseFragment otaBaseFragment2 = currentFragment;
        if (otaBaseFragment2 != null) {
            otaBaseFragment2.setOtaStatusBeanData(otaStatusBean);
        }
        OtaBaseFragment currentFragment2 = currentFragment;
        if (currentFragment2 != null) {
            currentFragment2.setCurrentVersionRespData(currentFragment2.getCurrentVersionResp());
        }
        OtaBaseFragment currentFragment3 = currentFragment;
        if (currentFragment3 != null) {
            currentFragment3.setLatestVersionRespData(currentFragment3.getLatestVersionResp());
        }
    }

    /**
     * The vehicle is set before the identity check, so even an unchanged page gets it.
     * currentFragment is replaced before the commit. If the old page is attached it is replaced;
     * otherwise the new page is added, as on the first call.
     */
    public final void switchFragment(OtaBaseFragment otaBaseFragment) {
        Logger2.INSTANCE.info("OtaActivity", getDesensitizedVehicleId() + " refreshFragment:" + otaBaseFragment.getClass().getSimpleName());
        otaBaseFragment.setVehicle(vehicle);
        if (Intrinsics.areEqual(otaBaseFragment, currentFragment)) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = currentFragment;
        if (fragment != null && fragment.isAdded()) {
            currentFragment = otaBaseFragment;
            fragmentTransaction.replace(R.id.container_layout, otaBaseFragment);
        } else {
            currentFragment = otaBaseFragment;
            fragmentTransaction.add(R.id.container_layout, otaBaseFragment);
        }
        // commitNow runs the transaction at once, so the listener setters below and the caller's
        // data pushes reach a page that is already attached.
        fragmentTransaction.commitNow();
        if (currentFragment != null) {
            // Every page gets all twelve action listeners, indices 0 to 11 of one listener class,
            // whatever buttons that page shows.
            currentFragment.setKnownMoreClickListener(new OtaActionListener(OtaActivity.this, 3));
        }
        if (currentFragment != null) {
            currentFragment.setCheckUpdateClickListener(new OtaActionListener(OtaActivity.this, 4));
        }
        if (currentFragment != null) {
            currentFragment.setStartDownloadClickListener(new OtaActionListener(OtaActivity.this, 5));
        }
        if (currentFragment != null) {
            currentFragment.setResumeDownloadClickListener(new OtaActionListener(OtaActivity.this, 6));
        }
        if (currentFragment != null) {
            currentFragment.setReserveClickListener(new OtaActionListener(OtaActivity.this, 7));
        }
        if (currentFragment != null) {
            currentFragment.setCancelReserveClickListener(new OtaActionListener(OtaActivity.this, 8));
        }
        if (currentFragment != null) {
            currentFragment.setDelayReserveClickListener(new OtaActionListener(OtaActivity.this, 9));
        }
        if (currentFragment != null) {
            currentFragment.setStartCountDownClickListener(new OtaActionListener(OtaActivity.this, 10));
        }
        if (currentFragment != null) {
            currentFragment.setCancelCountDownClickListener(new OtaActionListener(OtaActivity.this, 11));
        }
        if (currentFragment != null) {
            currentFragment.setConfirmClickListener(new OtaActionListener(OtaActivity.this, 0));
        }
        if (currentFragment != null) {
            currentFragment.setCallClickListener(new OtaActionListener(OtaActivity.this, 1));
        }
        if (currentFragment != null) {
            currentFragment.setDoneClickListener(new OtaActionListener(OtaActivity.this, 2));
        }
    }

    /**
     * Reads the appointment time from the shown page's status, using 0 when any link is missing,
     * and shows a single delay dialog.
     */
    public final void showDelayDialog() {
        long appointmentTime;
        OtaStatusBean otaStatusBean;
        QueryUpgradeStatusResp otaStatus;
        OtaBaseFragment fragment = this.currentFragment;
        if (fragment == null || (otaStatusBean = fragment.getOtaStatusBean()) == null || (otaStatus = otaStatusBean.getOtaStatus()) == null) {
            appointmentTime = 0;
        } else {
            appointmentTime = otaStatus.getAppointmentTime();
        }
        // Only one delay dialog can exist at a time; the check comes after the time lookup, which
        // has no side effects.
        if (this.delayDialog != null) {
            return;
        }
        Object[] objArr = new Object[2];
        // Both times are formatted as month, day, hour and minute in the device's default time
        // zone.
        objArr[0] = new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(appointmentTime));
        // the same time one day earlier
        objArr[1] = new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(appointmentTime - 86400000));
        // The resource text is a format string that takes both times as arguments. For an
        // appointment at 172800000 ms, the second argument is built from 86400000 ms.
        String format = String.format(getString(R.string.ota_delay_dialog), objArr);
        CommonDialog2 commonDialog = new CommonDialog2(getContext());
        // Unlike the cancel dialog, this one is start-aligned and keeps the default behaviour for
        // touches outside it; it is stored in delayDialog before it is shown.
        CommonDialog2.setContent(commonDialog, format, null, Gravity.START, null, 10);
        commonDialog.setButton(-2, getString(R.string.ota_condition_confirm), new OtaCancelListener(this, 1));
        commonDialog.setOnDismissListener2(new OtaDismissListener(this, 1));
        this.delayDialog = commonDialog;
        commonDialog.show5();
    }
}
