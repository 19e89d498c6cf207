/*
 * Fills a disk-health report from the DiskHealthModel passed in the "data" argument. The report
 * covers storage and recorded video, mount status, file system, write speed with a progress bar,
 * and an optional redirect link. initView calls one init method per section, and each writes into
 * the shared view binding. initRedirectText also copies the link URL, name and type into fields
 * that the click listener from initListener reads when the link is tapped. Green (color_33CD69)
 * marks healthy values and orange (color_FF7B00) marks problems.
 */
package com.elvatra.qiankun.explore.disk

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.explore.R
import com.elvatra.qiankun.explore.databinding.ExploreDiskBindFragmentLayoutBinding
import com.elvatra.qiankun.model.base.Router
import app.core.Logger
import java.util.Locale
import com.elvatra.qiankun.base.R as BaseR

class ExploreDiskBindFragment : BindingFragment<ExploreDiskBindFragmentLayoutBinding>() {

    /**
     * Set by initRedirectText and read at click time; while it is null, a tap on the redirect does
     * nothing.
     */
    var diskMallUrl: String? = null

    var diskMallName: String? = null

    /**
     * Picks how the redirect opens: 1 uses a native route, 2 opens a web page, and any other
     * value, null included, ignores the tap.
     */
    var diskMallUrlType: Int? = null

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView(savedInstanceState: Bundle?, extras: Bundle?) {
        super.initView(savedInstanceState, extras)
        val diskHealthModel = arguments?.getParcelable<DiskHealthModel>("data")
        Logger.info(TAG, "get the diskHealthModel:$diskHealthModel")
        // With no model the method returns before any init call, so every section keeps its layout
        // defaults.
        if (diskHealthModel == null) {
            return
        }
        initStorage(diskHealthModel)
        initMount(diskHealthModel)
        initFileSystem(diskHealthModel)
        initSpeed(diskHealthModel)
        initRedirectText(diskHealthModel)
    }

    override fun initListener(savedInstanceState: Bundle?, extras: Bundle?) {
        super.initListener(savedInstanceState, extras)
        viewBinding?.run {
            exploreDiskRedirect.setOnClickListener {
                if (diskMallUrl != null) {
                    when (diskMallUrlType) {
                        1 -> {
                            Router.native(context, diskMallUrl!!, diskMallName)
                        }

                        2 -> {
                            Router.web(context, diskMallUrl, diskMallName)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun initStorage(diskHealthModel: DiskHealthModel) {
        viewBinding?.run {
            // The detect time is written and the storage visibilities are reset before the checks
            // below, so only those checks can hide the storage block or show the video exception
            // group.
            viewBinding?.detectTime?.text =
                getString(R.string.explore_disk_detect_time, diskHealthModel.detectTime)
            viewBinding?.videoExceptionGroup?.visibility = View.GONE
            viewBinding?.exploreDiskStorage?.visibility = View.VISIBLE

            // With a null storage value the storage and video rows are not written, but the resets
            // above still apply.
            diskHealthModel.storage?.run {
                exploreItemStorage.setValue(
                    getString(R.string.explore_disk_item_storage_value, this)
                )
                exploreItemVideo.setValue(
                    getString(R.string.explore_disk_item_video_value, diskHealthModel.storageTime)
                )
                if (this != "--") {
                    // Branches are tried in order, so 0.0 hides the storage block before the range
                    // check. For example, "32" becomes 32.0, falls in 0.0..64.0 and shows the
                    // video exception group, while "128" changes nothing.
                    when (this.toDouble()) {
                        0.0 -> {
                            viewBinding?.exploreDiskStorage?.visibility = View.GONE
                        }

                        in 0.0..64.0 -> {
                            viewBinding?.videoExceptionGroup?.visibility = View.VISIBLE
                        }

                        else -> {}
                    }
                }
            }

        }
    }

    fun initMount(diskHealthModel: DiskHealthModel) {
        viewBinding?.run {
            // When mounted, the status turns green and all four mount exception views are hidden.
            // When unmounted, the status turns orange, the exception views keep their layout
            // visibility and only the image is chosen by disk type.
            if (diskHealthModel.mountStatus) {
                exploreItemMount.setValue(getString(R.string.explore_disk_item_mount_status_on))
                exploreItemMount.setValueColor(getColor(BaseR.color.color_33CD69))
                lineMount.visibility = View.GONE
                mountExceptionIcon.visibility = View.GONE
                mountExceptionImg.visibility = View.GONE
                mountExceptionTips.visibility = View.GONE
            } else {
                exploreItemMount.setValue(getString(R.string.explore_disk_item_mount_status_off))
                exploreItemMount.setValueColor(getColor(BaseR.color.color_FF7B00))
                when (diskHealthModel.diskType) {
                    DiskType.UDISK -> {
                        mountExceptionImg.setImageResource(R.mipmap.explore_udisk)
                    }

                    DiskType.SDISK -> {
                        mountExceptionImg.setImageResource(R.mipmap.explore_sdisk)
                    }

                    else -> {}
                }

            }
        }

    }

    fun initFileSystem(diskHealthModel: DiskHealthModel) {
        viewBinding?.run {
            val realFileSystem = diskHealthModel.fileSystem
            // A null or empty file system hides the exception line, icon and tips and leaves the
            // file system row unwritten.
            if (realFileSystem.isNullOrEmpty()) {
                lineFilesystem.visibility = View.GONE
                filesystemExceptionIcon.visibility = View.GONE
                filesystemExceptionTips.visibility = View.GONE
            } else {
                // A good status shows the OK text. Otherwise the raw file system name is shown in
                // orange and the exception views stay as laid out.
                if (diskHealthModel.fileSystemStatus) {
                    exploreItemFilesystem.setValue(getString(R.string.explore_disk_item_status_ok))
                    exploreItemFilesystem.setValueColor(getColor(BaseR.color.color_33CD69))
                    lineFilesystem.visibility = View.GONE
                    filesystemExceptionIcon.visibility = View.GONE
                    filesystemExceptionTips.visibility = View.GONE
                } else {
                    exploreItemFilesystem.setValue(realFileSystem)
                    exploreItemFilesystem.setValueColor(getColor(BaseR.color.color_FF7B00))
                }
            }
        }
    }

    fun initSpeed(diskHealthModel: DiskHealthModel) {
        viewBinding?.run {
            // The standard-speed subtitle is set even when no write speed is present.
            exploreItemSpeed.setSubTitle(
                getString(
                    R.string.explore_disk_item_write_speed_standard,
                    diskHealthModel.standardSpeed
                )
            )
            // With a write speed, the plain value is hidden and the progress block is shown
            // instead; a null speed falls to the let branch, which hides the speed line and the
            // progress block.
            diskHealthModel.writeSpeed?.run {
                exploreItemSpeed.hideMainValue()
                speedProgress.root.visibility = View.VISIBLE
                speedProgress.mainText.text = getString(
                    R.string.explore_disk_item_write_speed_current,
                    diskHealthModel.diskType.value
                )
                speedProgress.speedValue.text =
                    getString(R.string.explore_disk_item_write_speed_current_value, this)
                // The status text follows the speed thresholds in getResIdFromSpeed, while the
                // color below follows writeSpeedStatus.
                val speedResId = getResIdFromSpeed(this)
                speedProgress.speedStatus.text = getString(speedResId)
                if (diskHealthModel.writeSpeedStatus) {
                    speedProgress.speedStatus.setTextColor(
                        ColorStateList.valueOf(
                            getColor(
                                BaseR.color.color_33CD69
                            )
                        )
                    )
                } else {
                    speedProgress.speedStatus.setTextColor(
                        ColorStateList.valueOf(
                            getColor(
                                BaseR.color.color_FF7B00
                            )
                        )
                    )
                    // Only the bad case retints the bar; otherwise the layout tint stays.
                    speedProgress.speedProgress.progressTintList = ColorStateList.valueOf(
                        getColor(
                            BaseR.color.color_FF7B00
                        )
                    )
                }
                // Both bounds are scaled by ten so one decimal place survives the integer progress
                // bar. For example, standardSpeed 10 and writeSpeed 3.75 give max 100 and progress
                // 37, because toInt truncates.
                speedProgress.speedProgress.max = diskHealthModel.standardSpeed * 10
                speedProgress.speedProgress.progress = this.times(10).toInt()
            } ?: let {
                lineSpeed.visibility = View.GONE
                speedProgress.root.visibility = View.GONE
            }
        }
    }

    fun initRedirectText(diskHealthModel: DiskHealthModel) {
        viewBinding?.run {
            diskMallUrl = diskHealthModel.diskMallUrl
            diskMallName = diskHealthModel.diskMallName
            diskMallUrlType = diskHealthModel.diskMallUrlType
            // The fields are stored before this check, so the listener may hold an empty URL, but
            // the link view is GONE in that case.
            if (diskMallUrl.isNullOrEmpty()) {
                exploreDiskRedirect.visibility = View.GONE
            } else {
                exploreDiskRedirect.visibility = View.VISIBLE
                exploreDiskRedirect.text =
                    getString(R.string.explore_item_storage_jump_tips, diskMallName)
            }
        }
    }

    fun getResIdFromSpeed(speed: Double?): Int {
        return speed?.run {
            // Round to one decimal place before comparing against the thresholds
            val value = "%.1f".format(Locale.ROOT, this).toDouble()
            // Thresholds: below 2 is abnormal, 2 up to 4 is too low, 4 up to 10 is low, and 10 or
            // more is OK. Rounding happens first, so 1.96 becomes 2.0 and reads as too low rather
            // than abnormal.
            when {
                value < 2.0 -> R.string.explore_disk_item_write_speed_abnormal_tips
                value >= 2.0 && value < 4.0 -> R.string.explore_disk_item_write_speed_too_low_tips
                value >= 4.0 && value < 10.0 -> R.string.explore_disk_item_write_speed_low_tips
                else -> R.string.explore_disk_item_status_ok
            }
        } ?: 0
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this is
     * only usable while it is.
     */
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    companion object {
        const val TAG = "ExploreDiskBindFragment"
    }
}
