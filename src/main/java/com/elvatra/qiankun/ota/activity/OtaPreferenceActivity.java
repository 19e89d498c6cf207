/*
 * Lets the user view and change automatic OTA updating for one vehicle. initView decodes the
 * vehicle from a JSON intent extra, wires the toolbar and the auto-update switch, shows a loading
 * view and starts an asynchronous preference query through the vehicle's OTA API. The public
 * fields hold state that the static helpers and the listener objects built around this activity
 * read: the vehicle, the last preference response, the error kind and the open time picker. An
 * edit must pass checkPreferenceEditable before showTimePicker opens a single picker, and
 * onDestroy dismisses any picker still open.
 */
package com.elvatra.qiankun.ota.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaPreferenceActivityBinding;

import app.core.BusinessCallback;
import kotlin.collections.CollectionsKt;
import app.core.CommonUtils2;
import app.core.Desensitizer;
import app.core.DismissListener;
import app.core.ExecuteStateObserver;
import app.core.ItemClickHandler;
import app.core.LoadingHelper;
import app.core.Logger2;
import app.core.ObserverWrapper;
import app.core.OtaTimePickerDialog;
import app.core.SwitchListener;

import java.util.ArrayList;

public final class OtaPreferenceActivity extends BindingActivity<OtaPreferenceActivityBinding>  {

    /**
     * Default errorType. checkPreferenceEditable singles out only the value 2, so 0 and every
     * other value lead to the generic query-failure toast.
     */
    public static final int ERROR_NONE = 0;

    /**
     * Vehicle decoded from the intent extra. When it is null, every lookup in this class falls
     * back to vehicle id 0.
     */
    public TspVehicle vehicle;

    /**
     * The open time picker, or null. showTimePicker refuses to open a second picker while this is
     * set, and onDestroy dismisses and clears it.
     */
    public OtaTimePickerDialog timePicker;

    /**
     * Last preference response. While it is null the switch shows off and checkPreferenceEditable
     * rejects every edit.
     */
    public OtaPreferenceResp preferenceResp;

    public int errorType = ERROR_NONE;

    /**
     * Result of the last refreshExecuteState check of whether an OTA task is running for this
     * vehicle.
     */
    public boolean executing;

    @Override
    public final void initView(Bundle savedInstanceState, Intent intent) {
        super.initView(savedInstanceState, intent);

        // An instance recreated with saved state closes itself instead of rebuilding. None of the
        // fields are saved, so the screen is only ever built from a fresh intent.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        String result = intent.getStringExtra("vehicle");
        // With no vehicle extra the method stops here, leaving no listeners, no loading view and
        // no query.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // 解析传递的数据
        vehicle = new Gson().fromJson(result, TspVehicle.class);

        // The vehicle id is passed through Desensitizer before logging, and a null vehicle logs id
        // 0.
        Logger2.INSTANCE.info(
                "OtaPreferenceActivity", new String[]{CommonUtils2.concatTwo(Desensitizer.desensitizeText(String.valueOf(vehicle != null ? vehicle.getVehicleId() : 0L)), " initView")});

        // 刷新自动更新开关
        updateAutoUpdateView(this);
        // 获取binding实例
        OtaPreferenceActivityBinding binding = getViewBinding();
        if (binding != null) {
            // 点击导航返回
            binding.navToolBar.getBinding().ivNavigation.setOnClickListener(v -> finish());
            // 打开/关闭自动更新
            binding.autoUpdateSwitch.setOnCommonSwitchListener(new SwitchListener(0, this, binding));
            // 选择自动更新时间: with auto update on, a click on the item picks a new time.
            binding.autoUpdateSwitch.setOnClickListener(v -> {
                // isChecked is read at click time, so a click while auto update is off does
                // nothing. The editability check runs second and shows its own toast when it
                // fails.
                if (binding.autoUpdateSwitch.isChecked() && checkPreferenceEditable()) {
                    showTimePicker();
                }
            });
        }
        // 显示loading加载，28为默认参数掩码
        LoadingHelper.showLoadingWithState(this, BaseView.State.REFRESH, getString(R.string.ota_toast_loading), 28);

        OtaFactory ins = OtaFactory.Companion.getInstance();
        // A null vehicle asks for id 0. If the factory has no API for the id, no query is sent,
        // and nothing in this method hides the loading view.
        IOtaApi api = ins.getOtaApi(vehicle != null ? vehicle.getVehicleId() : 0L);
        if (api != null) {
            api.queryPreference(new BusinessCallback(this, 2));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity. Clearing the field keeps
        // it consistent with the null guard in showTimePicker.
        if (timePicker != null) {
            timePicker.dismiss();
            timePicker = null;
        }
    }

    /** The preference query ended: the loading view goes away. */
    public static void stopLoading(OtaPreferenceActivity activity) {
        activity.hideLoading();
    }

    /**
     * 刷新自动更新开关
     */
    public static void updateAutoUpdateView(OtaPreferenceActivity activity) {
        // The method can be called before or after the query answers; without a binding there is
        // nothing to update.
        OtaPreferenceActivityBinding binding = activity.getViewBinding();
        if (binding == null) {
            return;
        }
        OtaPreferenceResp preferenceResp = activity.preferenceResp;
        boolean isAuto = false;
        if (preferenceResp != null) {
            Integer auto = preferenceResp.getParas() != null ? preferenceResp.getParas().getAutoUpdate() : null;
            // Only an autoUpdate value of exactly 1 turns the switch on. Null paras, a null value,
            // 0 or any other number leave it off.
            isAuto = auto != null && auto == 1;
        }
        binding.autoUpdateSwitch.setChecked(isAuto);
        if (isAuto) {
            // isAuto can only be true when preferenceResp is non-null, so it needs no null check
            // here.
            Long updateTime = preferenceResp.getParas() != null ? preferenceResp.getParas().getUpdateTime() : null;
            // A missing update time is formatted from 0L. If formatting returns null, the subtitle
            // falls back to the literal "0200".
            String timeValue = DateTimeUtil.parseTimeToString(updateTime != null ? updateTime : 0L, "HH:mm");
            binding.autoUpdateSwitch.setSubtitle(timeValue != null ? timeValue : "0200");
        } else {
            binding.autoUpdateSwitch.setSubtitle(activity.getString(R.string.ota_auto_update_description));
        }
    }

    /**
     * 是否可编辑Preference
     */
    public final boolean checkPreferenceEditable() {
        // Null means no preference is held. errorType 2 selects the network-error toast, and any
        // other value selects the query-failure toast.
        if (preferenceResp == null) { // null 不可编辑
            if (errorType == 2) {
                toast(getString(R.string.ota_toast_network_error), 0);
            } else {
                toast(getString(R.string.ota_toast_query_preference_fail), 0);
            }
            return false;
        }
        // 升级进行中的状态不可编辑，其他状态可编辑
        ArrayList status = CollectionsKt.arrayListOf(new String[]{
                StateType.CONDITION_CHECK.toString(),
                StateType.CONDITION_CHECK_FIN.toString(),
                StateType.COUNTDOWN.toString(),
                StateType.INSTALL_CHECK.toString(),
                StateType.INSTALLING.toString(),
                StateType.ROLLBACKING.toString(),
                StateType.UPGRADE_SUSPEND.toString(),
        });
        String state = null;
        OtaFactory ins = OtaFactory.Companion.getInstance();
        // The state comes from the factory's status for this vehicle. With no bean or no status it
        // stays null.
        OtaStatusBean bean = ins.getOtaStatusBean(vehicle != null ? vehicle.getVehicleId() : 0L);
        if (bean != null && bean.getOtaStatus() != null) {
            state = bean.getOtaStatus().getState();
        }

        // Example: a state equal to INSTALLING.toString() blocks editing with a toast. A null or
        // unlisted state matches nothing in the seven-entry list, so the method returns true.
        if (CollectionsKt.contains(status, state)) {
            toast(getString(R.string.ota_toast_edit_preference_before_install), 0);
            return false;
        }
        return true;
    }

    public final void showTimePicker() {
        // Guards against stacking dialogs on repeated clicks while one is open.
        if (timePicker != null) {
            return;
        }
        Long updateTime = preferenceResp != null && preferenceResp.getParas() != null ? preferenceResp.getParas().getUpdateTime() : null;
        // The picker starts from the stored time in HHmm form, and a missing time is formatted
        // from 0L.
        String timeValue = DateTimeUtil.parseTimeToString(updateTime != null ? updateTime : 0L, "HHmm");
        OtaTimePickerDialog picker = new OtaTimePickerDialog(getContext(), timeValue);
        picker.getBinding().titleTextView.setText(getString(R.string.ota_auto_update_time_picker_title));
        picker.setCancelButtonVisibility(8);
        picker.setListener(new ItemClickHandler(this, 0));
        picker.getDialog().setOnDismissListener(new DismissListener(this, 6));
        picker.setupMinutePicker();
        // The field is set before show, so the guard at the top already holds while the dialog is
        // visible.
        this.timePicker = picker;
        picker.show();
    }

    public static final void refreshExecuteState(OtaPreferenceActivity activity) {
        OtaFactory.Companion ins = OtaFactory.Companion;

        // A null vehicle checks the executing state for id 0.
        activity.executing = ins.getInstance().executing(activity.vehicle != null ? activity.vehicle.getVehicleId() : 0L);
        if (activity.executing) {
            // While a task runs, a loading view with the executing message is shown; otherwise any
            // loading view is hidden.
            activity.showLoading(BaseView.State.REFRESH, activity.getString(R.string.ota_toast_executing), false, false, true);
        } else {
            activity.hideLoading();
        }
        // The activity is passed as the LifecycleOwner, so updates are delivered only while it is
        // active and the observer is removed on destroy.
        ins.getInstance().getExecuteStateLiveData().observe(activity, new ObserverWrapper(new ExecuteStateObserver(activity), 22));
    }

}
