/*
 * Shows the car's software version screen and switches it between two states: the installed
 * version with a check-update button, or the newest available version with a download button. All
 * six content views start hidden in initView and are revealed only by the three receive callbacks,
 * which the base class calls as the current version, the latest version and the update status
 * arrive. An update counts as idle when there is no status, or its state is installed, canceled,
 * failed, rolled back or rollback failed. Any other state counts as an update in progress, and the
 * latest-version and download views apply.
 */
package com.elvatra.qiankun.ota.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.huawei.business.vehmgmt.entity.bean.ota.StateType
import com.elvatra.qiankun.model.mine.brand.BrandConfig
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.ota.R
import com.elvatra.qiankun.ota.databinding.OtaVersionFragmentBinding
import app.core.OtaActionListener
import app.core.VersionClickListener
import app.core.loadImageWithDefault

class VersionFragment : OtaBaseFragment<OtaVersionFragmentBinding>() {
    /**
     * Loads the current vehicle's image, with its brand's default image as the placeholder, and
     * hides every content view. Both lookups fall back to an empty string when there is no current
     * vehicle.
     */
    override fun initView(savedInstanceState: Bundle?, rootView: Bundle?) {
        super.initView(savedInstanceState, rootView)
        viewBinding?.let {
            val vehicleViewModel = CmpVehicleManager.vehicleViewModel
            val vehicleImage = vehicleViewModel.getVehicleImageUrl(CmpVehicleManager.curVehicle?.vin ?: "")
            requireContext().loadImageWithDefault(
                vehicleImage,
                it.vehicleImageView,
                BrandConfig.getBrandConfig(CmpVehicleManager.curVehicle?.brand ?: "").defaultImgHolderRes
            )
            it.versionTextView.visibility = View.GONE
            it.subTextView.visibility = View.GONE
            it.releaseNotesLayout.visibility = View.GONE
            it.itemsTextView.visibility = View.GONE
            it.buttonTextView.visibility = View.GONE
            it.tipTextView.visibility = View.GONE
        }
        // Hands the release-notes container id to the base class, which uses it when
        // refreshReleaseNotes is called.
        addReleaseNotes(R.id.release_notes_layout)
    }

    override fun receiveCurrentVersionResp() {
        super.receiveCurrentVersionResp()
        // With a null status this check is skipped, so the installed version is shown.
        if (otaStatusBean?.otaStatus != null) {
            val finalStates = arrayListOf(
                StateType.INSTALLED.toString(),
                StateType.TASK_CANCELED.toString(),
                StateType.TASK_FAIL.toString(),
                StateType.ROLLBACKED.toString(),
                StateType.ROLLBACK_FAIL.toString()
            )
            // While an update is in progress, the installed version is not shown, so it cannot
            // overwrite the latest-version views.
            if (!finalStates.contains(otaStatusBean?.otaStatus?.state)) {
                return
            }
        }
        viewBinding?.let {
            it.versionTextView.visibility = View.VISIBLE
            if (TextUtils.isEmpty(currentVersionResp?.prettyVersion)) {
                // TextUtils.isEmpty is true for both null and "", so a missing response also shows
                // this placeholder.
                it.versionTextView.text = "0.0.0.0"
            } else {
                it.versionTextView.text = currentVersionResp?.prettyVersion
            }
            it.subTextView.visibility = View.VISIBLE
            it.subTextView.text = getString(R.string.ota_is_latest_version)
            it.releaseNotesLayout.visibility = View.VISIBLE
            refreshReleaseNotes(currentVersionResp?.releaseNotes)
            it.itemsTextView.visibility = View.GONE
        }
    }

    override fun receiveLatestVersionResp() {
        super.receiveLatestVersionResp()
        // Unlike the current-version path, a null status shows nothing here; the latest version
        // appears only while an update is in progress.
        if (otaStatusBean?.otaStatus != null) {
            val finalStates = arrayListOf(
                StateType.INSTALLED.toString(),
                StateType.TASK_CANCELED.toString(),
                StateType.TASK_FAIL.toString(),
                StateType.ROLLBACKED.toString(),
                StateType.ROLLBACK_FAIL.toString()
            )
            if (!finalStates.contains(otaStatusBean?.otaStatus?.state)) {
                viewBinding?.let {
                    it.versionTextView.visibility = View.VISIBLE
                    it.versionTextView.text = latestPrettyVersion
                    it.subTextView.visibility = View.VISIBLE
                    it.subTextView.text = latestVersionSizeText
                    it.releaseNotesLayout.visibility = View.VISIBLE
                    refreshReleaseNotes(latestVersionResp?.versionInfo?.releaseNotes)
                    it.itemsTextView.visibility = View.VISIBLE
                    it.itemsTextView.text = attentionItemText
                }
            }
        }
    }

    override fun receiveOtaStatusBean() {
        super.receiveOtaStatusBean()
        // The button is made visible in every case; only its text, margin, click tag and tip
        // change.
        viewBinding?.let {
            it.buttonTextView.visibility = View.VISIBLE
            if (otaStatusBean?.otaStatus != null) {
                val finalStates = arrayListOf(
                    StateType.INSTALLED.toString(),
                    StateType.TASK_CANCELED.toString(),
                    StateType.TASK_FAIL.toString(),
                    StateType.ROLLBACKED.toString(),
                    StateType.ROLLBACK_FAIL.toString()
                )
                // In-progress state: a download button with no bottom margin and the tip shown.
                if (!finalStates.contains(otaStatusBean?.otaStatus?.state)) {
                    val layoutParams = it.buttonTextView.layoutParams as LinearLayout.LayoutParams
                    val ctx = context
                    // Convert dp to px
                    layoutParams.bottomMargin = if (ctx != null && ctx.resources != null) {
                        (0.0F * ctx.resources.displayMetrics.density + 0.5F).toInt()
                    } else {
                        0
                    }
                    it.buttonTextView.layoutParams = layoutParams
                    it.buttonTextView.text = getString(R.string.ota_download_latest_version)
                    // The tag passed here is 1, while the check-update button below passes 0.
                    it.buttonTextView.setOnClickListener(VersionClickListener(this, 1))
                    it.tipTextView.visibility = View.VISIBLE
                    return
                }
            }
            val layoutParams = it.buttonTextView.layoutParams as LinearLayout.LayoutParams
            val ctx = context
            // Convert dp to px
            layoutParams.bottomMargin = if (ctx != null && ctx.resources != null) {
                (24.0F * ctx.resources.displayMetrics.density + 0.5F).toInt()
            } else {
                0
            }
            it.buttonTextView.layoutParams = layoutParams
            it.buttonTextView.text = getString(R.string.ota_check_update)
            it.buttonTextView.setOnClickListener(VersionClickListener(this, 0))
            it.tipTextView.visibility = View.GONE
        }
    }

    companion object {
        /** The check-update button hands the click to the registered check-update action. */
        @JvmStatic
        fun onCheckUpdateClicked(fragment: VersionFragment, view: View?) {
            // Does nothing when no listener is registered; when one is, it must be an
            // OtaActionListener, and runAction receives null.
            fragment.checkUpdateClickListener?.let { listener -> (listener as OtaActionListener).runAction(null) }
        }

        /** The download button hands the click to the registered start-download action. */
        @JvmStatic
        fun onStartDownloadClicked(fragment: VersionFragment, view: View?) {
            // Same contract as the check-update case, but uses the start-download listener.
            fragment.startDownloadClickListener?.let { listener -> (listener as OtaActionListener).runAction(null) }
        }
    }
}
