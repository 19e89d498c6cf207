/*
 * Drives the countdown screen shown before an OTA install. A latest-version response fills in the
 * estimated install time tip, the release notes and the attention items. Each upgrade-status
 * update refreshes the remaining seconds. When nothing is executing, a zero count shows a
 * vehicle-check loading state and any other count hides it. The cancel button runs the handler
 * from getCancelCountDownClickListener.
 */
package com.elvatra.qiankun.ota.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.business.vehmgmt.entity.bean.ota.VersionBaseInfo;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaCountdownFragmentBinding;

import app.core.ActionHandler;
import app.core.ChargeSdkConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownFragment extends OtaBaseFragment<OtaCountdownFragmentBinding> {

    /**
     * Static bridge used by the button lambda set in receiveOtaStatusBean; it passes the fragment
     * and the clicked view straight to cancelCountDownClicked.
     */
    public static void onCancelCountDownClick(CountdownFragment fragment, View view) {
        cancelCountDownClicked(fragment, view);
    }

    @Override
    public void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
        OtaCountdownFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            // The sub text stays hidden until receiveLatestVersionResp fills it, so no partial tip
            // shows before the version data arrives.
            viewBinding.subTextView.setVisibility(View.GONE);
        }
        addReleaseNotes(R.id.release_notes_layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading is hidden on destroy only when no execution is running, matching the
        // getExecuting check in receiveOtaStatusBean.
        if (!getExecuting()) {
            hideLoading();
        }
    }

    @Override
    public void receiveLatestVersionResp() {
        super.receiveLatestVersionResp();
        OtaCountdownFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.subTextView.setVisibility(View.VISIBLE);
            TextView textView = viewBinding.subTextView;
            String tipPrefix = getString(R.string.ota_countdown_tip1);
            QueryLatestVersionResp latestVersionResp = getLatestVersionResp();
            VersionBaseInfo versionInfo = latestVersionResp != null ? latestVersionResp.getVersionInfo() : null;
            Integer estimatedInstallTime = versionInfo != null ? versionInfo.getEstimatedInstallTime() : null;
            String tipSuffix = getString(R.string.ota_countdown_tip2);
            // The tip is the estimated install time from the latest version info, placed between
            // the two string resources.
            textView.setText(tipPrefix + estimatedInstallTime + tipSuffix);
            viewBinding.releaseNotesLayout.setVisibility(View.VISIBLE);
            QueryLatestVersionResp latestVersionResp2 = getLatestVersionResp();
            // Release notes come from a second getLatestVersionResp call, with versionInfo
            // reassigned inside the condition; a null response or version info passes null to
            // refreshReleaseNotes.
            refreshReleaseNotes((latestVersionResp2 == null || (versionInfo = latestVersionResp2.getVersionInfo()) == null) ? null : versionInfo.getReleaseNotes());
            viewBinding.itemsTextView.setVisibility(View.VISIBLE);
            viewBinding.itemsTextView.setText(getAttentionItemText());
        }
    }

    @Override
    public void receiveOtaStatusBean() {
        super.receiveOtaStatusBean();
        OtaCountdownFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            QueryUpgradeStatusResp otaStatus;
            OtaStatusBean otaStatusBean = getOtaStatusBean();
            // A missing status bean or status gives 0, and negative counts are clamped to 0 below.
            // For example, -3 is shown as 0 and, when nothing is executing, brings up the
            // vehicle-check loading.
            int countdownSeconds = (otaStatusBean == null || (otaStatus = otaStatusBean.getOtaStatus()) == null) ? 0 : otaStatus.getCountdownSeconds();
            if (countdownSeconds < 0) {
                countdownSeconds = 0;
            }
            viewBinding.countdownTextView.setText(String.valueOf(countdownSeconds));
            if (!getExecuting()) {
                // Countdown finished: show the vehicle check progress
                if (countdownSeconds == 0) {
                    showLoading(BaseView.State.REFRESH, getString(R.string.ota_toast_vehicle_checking), false, false, true);
                } else {
                    hideLoading();
                }
            }
            // The listener is set again on every status update, replacing the previous one with
            // the same cancel action.
            viewBinding.buttonTextView.setOnClickListener(view -> onCancelCountDownClick(this, view));
        }
    }

    private static final void cancelCountDownClicked(CountdownFragment countdownFragment, View view) {
        // Throws if the fragment is null; the view argument is not used.
        Intrinsics.checkNotNullParameter(countdownFragment, "this$0");
        ActionHandler cancelCountDownClickListener = countdownFragment.getCancelCountDownClickListener();
        // With no cancel handler the click does nothing; otherwise the handler runs through
        // ChargeSdkConfig.invokeAction.
        if (cancelCountDownClickListener != null) {
            ChargeSdkConfig.invokeAction(cancelCountDownClickListener);
        }
    }
}
