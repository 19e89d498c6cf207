/*
 * Shows OTA update progress. The fragment picks a download or an install view from the current
 * status state, fills a circular progress bar, its hint, the error text and one action button, and
 * fills version, release notes and remaining time or install tips from the latest version
 * response. initView must run first: it hides every section and creates the progress bar, and
 * until then the update handlers skip the bar. Both button actions pass a null argument to
 * listeners obtained from the base fragment.
 */
package com.elvatra.qiankun.ota.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaProgressFragmentBinding;
import com.elvatra.qiankun.ota.fragment.widget.CircularProgressBar;

import app.core.ActionHandler;
import kotlin.collections.CollectionsKt;
import app.core.CommonUtils2;
import app.core.ErrorMessages;
import app.core.OtaActionListener;
import app.core.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressFragment
        extends OtaBaseFragment<OtaProgressFragmentBinding> {

    /**
     * Created and attached in initView, so it stays null before that, and every use checks for
     * null.
     */
    private CircularProgressBar progressBar;

    /**
     * Static entry point that does the same thing as the lambda set in receiveDownloadStage.
     */
    public static void onResumeDownloadClick(ProgressFragment fragment, View view) {
        resumeDownload(fragment, view);
    }

    /**
     * Static entry point that does the same thing as the lambda set in receiveInstallStage.
     */
    public static void onCallClick(ProgressFragment fragment, View view) {
        contactCustomer(fragment, view);
    }

    /**
     * Handles DOWNLOADING, DOWNLOADED and DOWNLOAD_PAUSE states. It does nothing while the view
     * binding is absent.
     */
    private void receiveDownloadStage() {
        OtaProgressFragmentBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        // A missing status bean or status compares null with the pause string, so PAUSE is false
        // and the normal download hint shows.
        boolean PAUSE = Intrinsics.areEqual(
                StateType.DOWNLOAD_PAUSE.toString(),
                getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                        ? getOtaStatusBean().getOtaStatus().getState()
                        : null
        );
        // Error text appears only if the first error code has an entry in downloadErrors. An empty
        // list or an unmapped code hides it, so stale text from an earlier update never stays
        // visible.
        if (getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null &&
                getOtaStatusBean().getOtaStatus().getErrorCodes() != null && !getOtaStatusBean().getOtaStatus().getErrorCodes().isEmpty()) {
            String firstErrorCode = CollectionsKt.firstOrNull(getOtaStatusBean().getOtaStatus().getErrorCodes());
            String reason = (String) ErrorMessages.downloadErrors.get(firstErrorCode == null ? "" : firstErrorCode);
            if (reason != null) {
                binding.errorTextView.setVisibility(View.VISIBLE);
                binding.errorTextView.setText(reason);
            } else {
                binding.errorTextView.setVisibility(View.GONE);
            }
        } else {
            binding.errorTextView.setVisibility(View.GONE);
        }

        binding.progressLayout.setVisibility(View.VISIBLE);
        if (progressBar != null) {
            // Progress falls back to 0 when no status is available.
            progressBar.setProgress(getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                    ? getOtaStatusBean().getOtaStatus().getProcess()
                    : 0);
        }
        if (PAUSE) {
            if (progressBar != null) {
                String string_ota_download_pause = getString(R.string.ota_download_pause);
                progressBar.setHint(string_ota_download_pause);
            }
        } else {
            if (progressBar != null) {
                String string_ota_download_progress = getString(R.string.ota_download_progress);
                progressBar.setHint(string_ota_download_progress);
            }
        }
        // The button is shown only while paused. Setting the listener here replaces any
        // contact-customer listener left by the install stage, because both stages share this
        // button.
        if (PAUSE) {
            binding.buttonTextView.setVisibility(View.VISIBLE);
            binding.buttonTextView.setText(getString(R.string.ota_continue_download));
            binding.buttonTextView.setOnClickListener(view -> resumeDownload(this, view));
        } else {
            binding.buttonTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if no resume listener is set. The handler is cast to OtaActionListener, so a
     * handler of another type would throw ClassCastException.
     */
    public static void resumeDownload(ProgressFragment fragment, View view) {
        ActionHandler resumeDownloadClickListener = fragment.getResumeDownloadClickListener();
        if (resumeDownloadClickListener != null) {
            ((OtaActionListener) resumeDownloadClickListener).runAction(null);
        }
    }

    /**
     * Handles INSTALL_CHECK, INSTALLING and UPGRADE_SUSPEND states. Unlike the download stage, it
     * always hides the error text.
     */
    private void receiveInstallStage() {
        OtaProgressFragmentBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        binding.errorTextView.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.VISIBLE);
        if (progressBar != null) {
            progressBar.setProgress(getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                    ? getOtaStatusBean().getOtaStatus().getProcess()
                    : 0);
        }
        // Only UPGRADE_SUSPEND switches the hint to the install-pause text. INSTALL_CHECK and
        // INSTALLING both show install progress.
        boolean SUSPEND = Intrinsics.areEqual(
                StateType.UPGRADE_SUSPEND.toString(),
                getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                        ? getOtaStatusBean().getOtaStatus().getState()
                        : null
        );
        if (SUSPEND) {
            if (progressBar != null) {
                String string_ota_install_pause = getString(R.string.ota_install_pause);
                progressBar.setHint(string_ota_install_pause);
            }
        } else {
            if (progressBar != null) {
                String string_ota_install_progress = getString(R.string.ota_install_progress);
                progressBar.setHint(string_ota_install_progress);
            }
        }
        // Repeats the same state comparison to decide whether the contact-customer button is
        // shown.
        boolean SUSPENDbtn = Intrinsics.areEqual(
                StateType.UPGRADE_SUSPEND.toString(),
                getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                        ? getOtaStatusBean().getOtaStatus().getState()
                        : null
        );
        if (SUSPENDbtn) {
            binding.buttonTextView.setVisibility(View.VISIBLE);
            binding.buttonTextView.setText(getString(R.string.ota_contact_customer));
            binding.buttonTextView.setOnClickListener(view -> contactCustomer(this, view));
        } else {
            binding.buttonTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Like resumeDownload, this does nothing without a listener and casts the handler to
     * OtaActionListener.
     */
    public static void contactCustomer(ProgressFragment fragment, View view) {
        ActionHandler callClickListener = fragment.getCallClickListener();
        if (callClickListener != null) {
            ((OtaActionListener) callClickListener).runAction(null);
        }
    }

    /**
     * Starts with every section hidden; the stage handlers and receiveLatestVersionResp reveal
     * them later.
     */
    @Override
    public void initView(Bundle bundle, Bundle navArgs) {
        super.initView(bundle, navArgs);
        OtaProgressFragmentBinding binding = getViewBinding();
        if (binding != null) {
            binding.errorTextView.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.GONE);

            Context context = requireContext();
            // The bar is built in code with the fragment context and added into progressLayout,
            // which stays hidden until a stage handler shows it.
            progressBar = new CircularProgressBar(context, null, 6, 0);
            binding.progressLayout.addView(progressBar);
            binding.versionTextView.setVisibility(View.GONE);
            binding.subTextView.setVisibility(View.GONE);
            binding.releaseNotesLayout.setVisibility(View.GONE);
            binding.buttonTextView.setVisibility(View.GONE);
        }

        // Runs even when the binding is null, after the views above are prepared.
        addReleaseNotes(R.id.release_notes_layout);
    }

    /**
     * Shows the version string and release notes, then fills subTextView with either size and
     * remaining time for download states or suspend or installing text for all other states.
     */
    @Override
    public void receiveLatestVersionResp() {
        super.receiveLatestVersionResp();
        OtaProgressFragmentBinding binding = getViewBinding();
        if (binding == null) {
            return;
        }
        binding.versionTextView.setVisibility(View.VISIBLE);
        binding.versionTextView.setText(getLatestPrettyVersion());
        binding.releaseNotesLayout.setVisibility(View.VISIBLE);
        refreshReleaseNotes(getLatestVersionResp() == null || getLatestVersionResp().getVersionInfo() == null
                ? null
                : getLatestVersionResp().getVersionInfo().getReleaseNotes()
        );
        binding.subTextView.setVisibility(View.VISIBLE);

        // Uses the same three download states as receiveOtaStatusBean, so remaining time appears
        // only during the download stage.
        boolean showRemainTime = CollectionsKt.contains(
                CollectionsKt.arrayListOf(new String[]{
                        StateType.DOWNLOADING.toString(),
                        StateType.DOWNLOADED.toString(),
                        StateType.DOWNLOAD_PAUSE.toString()}),
                getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                        ? getOtaStatusBean().getOtaStatus().getState()
                        : null);

        if (showRemainTime) {
            String latestVersionSize = getLatestVersionSizeText();
            // Default text is the remaining-time label followed by "--". It is kept when
            // remainTime is null or larger than 7200.
            String remainTimeText = CommonUtils2.concatTwo(getString(R.string.ota_download_remain_time), "--");

            Long remainTime = getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                    ? getOtaStatusBean().getOtaStatus().getRemainTime()
                    : null;
            // Remaining time up to two hours is shown as minutes and seconds, otherwise as "--"
            if (remainTime != null && remainTime <= 7200L) {
                // For example, remainTime 125 gives minutes 2 and restSeconds 5, so the text
                // becomes label plus "2分" with 5 and "秒" appended. remainTime 45 gives minutes 0
                // and takes the seconds-only branch, producing label plus "45秒". remainTime 7200
                // gives "120分" with 0 seconds.
                long minutes = remainTime / 60L;
                long restSeconds = remainTime % 60L;
                if (minutes > 0) {
                    remainTimeText =
                            StringFormatter.appendLongWithUnit(
                                    new StringBuilder().append(getString(R.string.ota_download_remain_time)).append(minutes).append("分"),
                                    restSeconds, "秒");
                } else {
                    remainTimeText = getString(R.string.ota_download_remain_time) + restSeconds + "秒";
                }
            }
            // Size text and remaining time are placed on two lines.
            binding.subTextView.setText(latestVersionSize + "\n" + remainTimeText);

            binding.itemsTextView.setVisibility(View.VISIBLE);
            // The attention text is the default. It is replaced with the tip label plus a message
            // only when the first error code yields a non-null download message for this vehicle.
            binding.itemsTextView.setText(getAttentionItemText());
            if (getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null && getOtaStatusBean().getOtaStatus().getErrorCodes() != null && !getOtaStatusBean().getOtaStatus().getErrorCodes().isEmpty()) {
                String message = ErrorMessages.getDownloadMessage(CollectionsKt.firstOrNull(getOtaStatusBean().getOtaStatus().getErrorCodes()), getVehicle());
                if (message != null) {
                    // Looks the message up again with the same arguments instead of reusing
                    // message.
                    binding.itemsTextView.setText(getString(R.string.ota_tip) + "\n" + ErrorMessages.getDownloadMessage(CollectionsKt.firstOrNull(getOtaStatusBean().getOtaStatus().getErrorCodes()), getVehicle()));
                }
            }

        } else {

            // Covers install states and any other state. Only UPGRADE_SUSPEND gets the
            // contact-customer text, which an error-code message can replace; every other state
            // gets the installing tip.
            boolean showintallRemainTime = Intrinsics.areEqual(
                    StateType.UPGRADE_SUSPEND.toString(),
                    getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                            ? getOtaStatusBean().getOtaStatus().getState()
                            : null
            );
            if (showintallRemainTime) {
                binding.subTextView.setText(getString(R.string.ota_please_contact_customer));
                if (getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null && getOtaStatusBean().getOtaStatus().getErrorCodes() != null && !getOtaStatusBean().getOtaStatus().getErrorCodes().isEmpty()) {
                    String message = ErrorMessages.getDownloadMessage(CollectionsKt.firstOrNull(getOtaStatusBean().getOtaStatus().getErrorCodes()), getVehicle());
                    if (message != null) {
                        binding.subTextView.setText(ErrorMessages.getDownloadMessage(CollectionsKt.firstOrNull(getOtaStatusBean().getOtaStatus().getErrorCodes()), getVehicle()));
                    }
                }
            } else {
                binding.subTextView.setText(getString(R.string.ota_installing_tip));
            }
            // The attention items are shown only in download states.
            binding.itemsTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the update to the download or install handler according to the state string. A null
     * state or one in neither list leaves the views unchanged.
     */
    @Override
    public void receiveOtaStatusBean() {
        super.receiveOtaStatusBean();
        boolean downloadStage = CollectionsKt.contains(
                CollectionsKt.arrayListOf(new String[]{
                        StateType.DOWNLOADING.toString(),
                        StateType.DOWNLOADED.toString(),
                        StateType.DOWNLOAD_PAUSE.toString()}),
                getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                        ? getOtaStatusBean().getOtaStatus().getState()
                        : null
        );
        if (downloadStage) {
            receiveDownloadStage();
            return;
        }
        boolean installStage = CollectionsKt.contains(
                CollectionsKt.arrayListOf(new String[]{StateType.INSTALL_CHECK.toString(), StateType.INSTALLING.toString(), StateType.UPGRADE_SUSPEND.toString()}),
                getOtaStatusBean() != null && getOtaStatusBean().getOtaStatus() != null
                        ? getOtaStatusBean().getOtaStatus().getState()
                        : null);
        // An install-stage state is handled only after the download check has failed, since the
        // two state lists do not overlap.
        if (installStage) receiveInstallStage();
    }
}
