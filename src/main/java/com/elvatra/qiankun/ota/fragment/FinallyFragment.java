/*
 * Shows the final result of an OTA upgrade and records failed tasks. initView hides the icon,
 * title, sub text and button until an upgrade-status update arrives. receiveOtaStatusBean then
 * applies a contact-customer button style and sets the icon, texts and button for each handled
 * state: installed, suspended, rolling back, rollback failed, and rolled back or task failed. The
 * call and done buttons go through static bridges to the handlers from getCallClickListener and
 * getDoneClickListener. When the view is destroyed in a failed state, the task id is written to
 * shared preferences under a per-vehicle key.
 */
package com.elvatra.qiankun.ota.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.vehmgmt.entity.bean.ota.StageType;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaFinallyFragmentBinding;

import kotlin.collections.CollectionsKt;
import app.core.ChargeSdkConfig;
import app.core.SharedPrefsInit;
import app.core.ActionHandler;
import app.core.AppHolder;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringFormatter;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.ArrayList;

public final class FinallyFragment extends OtaBaseFragment<OtaFinallyFragmentBinding> {

    /**
     * Static bridges used by the button lambdas; each passes the fragment and view to the matching
     * private handler.
     */
    public static void onCallClick(FinallyFragment fragment, View view) {
        callClicked(fragment, view);
    }

    public static void onDoneClick(FinallyFragment fragment, View view) {
        doneClicked(fragment, view);
    }

    /**
     * Runs the call handler through ChargeSdkConfig.invokeAction when one is set and does nothing
     * otherwise; a null fragment throws from the parameter check.
     */
    private static final void callClicked(FinallyFragment finallyFragment, View view) {
        Intrinsics.checkNotNullParameter(finallyFragment, "this$0");
        ActionHandler callClickListener = finallyFragment.getCallClickListener();
        if (callClickListener != null) {
            ChargeSdkConfig.invokeAction(callClickListener);
        }
    }

    /**
     * Same pattern as callClicked, but for the done handler, which is attached only in the
     * installed state.
     */
    private static final void doneClicked(FinallyFragment finallyFragment, View view) {
        Intrinsics.checkNotNullParameter(finallyFragment, "this$0");
        ActionHandler doneClickListener = finallyFragment.getDoneClickListener();
        if (doneClickListener != null) {
            ChargeSdkConfig.invokeAction(doneClickListener);
        }
    }

    @Override
    public void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
        OtaFinallyFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // All four result views start hidden, so nothing shows before the first status update
            // fills them in.
            viewBinding.iconImageView.setVisibility(View.GONE);
            viewBinding.titleTextView.setVisibility(View.GONE);
            viewBinding.subTextView.setVisibility(View.GONE);
            viewBinding.buttonTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        String taskId;
        super.onDestroyView();
        // Only these three states count as failed; any other state, or a missing status, writes
        // nothing.
        ArrayList<String> failedStates = CollectionsKt.arrayListOf(new String[]{StateType.ROLLBACK_FAIL.toString(), StateType.ROLLBACKED.toString(), StateType.TASK_FAIL.toString()});
        OtaStatusBean otaStatusBean = getOtaStatusBean();
        QueryUpgradeStatusResp otaStatus = otaStatusBean != null ? otaStatusBean.getOtaStatus() : null;
        // Remember the failed task of this vehicle
        if (CollectionsKt.contains(failedStates, otaStatus != null ? otaStatus.getState() : null)) {
            // The preferences are wrapped in a Lazy built from SharedPrefsInit for the file
            // com.qiankun.ota and resolved once at getValue below.
            Lazy preferencesLazy = LazyKt.lazy(new SharedPrefsInit(AppHolder.mApplication, "com.qiankun.ota"));
            Vehicle vehicle = getVehicle();
            // Without a vehicle the id falls back to 0, so such tasks share the key built for
            // vehicle 0.
            long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
            // The key comes from StringFormatter.concat applied to this prefix and the vehicle id,
            // giving one entry per vehicle that each later failure overwrites.
            String key = StringFormatter.concat("cache_task_id_of_finally_", vehicleId);
            StringBuilder valueBuilder = new StringBuilder();
            OtaStatusBean otaStatusBean2 = getOtaStatusBean();
            QueryUpgradeStatusResp otaStatus2;
            if (otaStatusBean2 != null && (otaStatus2 = otaStatusBean2.getOtaStatus()) != null) {
                taskId = otaStatus2.getTaskId();
            } else {
                taskId = null;
            }
            // StringBuilder writes a null task id as the text null, so the value reads
            // null_failed; for task T1 it reads T1_failed.
            valueBuilder.append(taskId);
            valueBuilder.append("_failed");
            String failedTaskId = valueBuilder.toString();
            Intrinsics.checkNotNullParameter(key, "key");
            Object value = preferencesLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
            SharedPreferences.Editor edit = ((SharedPreferences) value).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background without returning a result.
            edit.putString(key, failedTaskId).apply();
        }
    }

    @Override
    public void receiveOtaStatusBean() {
        super.receiveOtaStatusBean();
        QueryUpgradeStatusResp queryUpgradeStatusResp = null;
        OtaFinallyFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // These defaults apply to every status update. The state branches below then override
            // the icon, texts and button, and an unmatched or null state keeps only the defaults.
            viewBinding.iconImageView.setVisibility(View.VISIBLE);
            viewBinding.titleTextView.setVisibility(View.VISIBLE);
            viewBinding.subTextView.setVisibility(View.VISIBLE);
            // Button visibility is not set here, so the button stays as it was (hidden after
            // initView) unless a state branch shows it; the rolling-back branch never does.
            viewBinding.buttonTextView.setText(getString(R.string.ota_contact_customer));
            Context context = getContext();
            viewBinding.buttonTextView.setTextColor(context != null ? context.getColorStateList(com.elvatra.qiankun.base.R.color.white) : null);
            context = getContext();
            viewBinding.buttonTextView.setBackground(context != null ? context.getDrawable(com.elvatra.qiankun.base.R.drawable.selector_btn_bg3) : null);
            // The contact-customer button runs the call handler; only the installed branch swaps
            // it for the done handler.
            viewBinding.buttonTextView.setOnClickListener(view -> onCallClick(this, view));
            OtaStatusBean otaStatusBean = getOtaStatusBean();
            if (otaStatusBean != null) {
                queryUpgradeStatusResp = otaStatusBean.getOtaStatus();
            }
            String state = queryUpgradeStatusResp != null ? queryUpgradeStatusResp.getState() : null;
            if (Intrinsics.areEqual(state, StateType.INSTALLED.toString())) {
                viewBinding.iconImageView.setImageResource(R.mipmap.ota_tip_success);
                viewBinding.titleTextView.setText(getString(R.string.ota_installed_success));
                // Success has no sub text, and the button becomes a done button with blue text on
                // a white background.
                viewBinding.subTextView.setVisibility(View.GONE);
                viewBinding.buttonTextView.setVisibility(View.VISIBLE);
                viewBinding.buttonTextView.setText(getString(R.string.ota_done));
                context = getContext();
                viewBinding.buttonTextView.setTextColor(context != null ? context.getColorStateList(com.elvatra.qiankun.base.R.color.theme_blue) : null);
                context = getContext();
                viewBinding.buttonTextView.setBackground(context != null ? context.getDrawable(com.elvatra.qiankun.base.R.color.white) : null);
                viewBinding.buttonTextView.setOnClickListener(view -> onDoneClick(this, view));
            } else if (Intrinsics.areEqual(state, StateType.UPGRADE_SUSPEND.toString())) {
                viewBinding.iconImageView.setImageResource(R.mipmap.ota_tip_point);
                viewBinding.titleTextView.setText(getString(R.string.ota_rollback_pause));
                viewBinding.subTextView.setText(getString(R.string.ota_please_contact_customer));
                viewBinding.buttonTextView.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(state, StateType.ROLLBACKING.toString())) {
                AppCompatImageView appCompatImageView = viewBinding.iconImageView;
                // The light loading animation starts only when the drawable is an
                // AnimationDrawable that is not already running, so repeated updates in this state
                // do not restart it.
                appCompatImageView.setImageResource(com.elvatra.qiankun.base.R.drawable.loading_animation_light);
                Drawable drawable = appCompatImageView.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
                viewBinding.titleTextView.setText(getString(R.string.ota_rollback_ing));
                viewBinding.subTextView.setText(getString(R.string.ota_wait_rollback));
            } else if (Intrinsics.areEqual(state, StateType.ROLLBACK_FAIL.toString())) {
                viewBinding.iconImageView.setImageResource(R.mipmap.ota_tip_point_red);
                viewBinding.titleTextView.setText(getString(R.string.ota_installed_failed));
                viewBinding.subTextView.setText(getString(R.string.ota_roll_back_failed));
                viewBinding.buttonTextView.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(state, StateType.ROLLBACKED.toString()) || Intrinsics.areEqual(state, StateType.TASK_FAIL.toString())) {
                viewBinding.iconImageView.setImageResource(R.mipmap.ota_tip_point_red);
                OtaStatusBean otaStatusBean2 = getOtaStatusBean();
                QueryUpgradeStatusResp otaStatus = otaStatusBean2 != null ? otaStatusBean2.getOtaStatus() : null;
                // The title separates download failures from install failures by comparing the
                // stage with the DOWNLOAD stage value; a missing status gets the install-failed
                // title.
                if (otaStatus != null && otaStatus.getStage() == StageType.DOWNLOAD.value()) {
                    viewBinding.titleTextView.setText(getString(R.string.ota_download_failed));
                } else {
                    viewBinding.titleTextView.setText(getString(R.string.ota_installed_failed));
                }
                viewBinding.subTextView.setText(getString(R.string.ota_task_fail));
                viewBinding.buttonTextView.setVisibility(View.VISIBLE);
            }
        }
    }
}
