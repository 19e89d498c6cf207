/*
 * Draws a vehicle's live status onto a layered model view built from assets downloaded per vehicle
 * model: Lottie compositions animate the doors, windows, trunk, sunroof, front trunk, charge port
 * cap and charging effect, and decoded PNG files fill the static and tire layers. A model-state
 * stream enters through setResourceState, which switches between the download button and the model
 * and decides which model folder supplies the assets. updateDefaultView pins every part at its
 * closed frame. updateView then applies a CombinedVehicleInfo: on the first update of each part it
 * pins a still frame, and on later updates it plays a transition only when the value differs from
 * the one cached before. resetState must run before a model switch so the cached bitmaps are
 * decoded again from the new folder.
 */
package app.core

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.huawei.business.basebiz.bean.Tire
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.model.vehiclecontrol.helper.ChargeHelper
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo
import com.elvatra.qiankun.vehicle_ctrl.R
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutDownloadBinding
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleModelBinding
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel
import com.elvatra.qiankun.vehiclectrl.widget.CustomDownloadProgressView
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.math.BigDecimal
import java.util.Arrays

/**
 * Binds two layouts: modelBinding holds the layered car views and downloadBinding holds the
 * resource download button. The holder is its own click listener, and setResourceState attaches it
 * to the progress button in the Ready, Visibility and Idle branches so that a tap starts a
 * download.
 */
class VehicleModelViewHolder(val modelBinding: VehicleCtrlLayoutVehicleModelBinding, private val downloadBinding: VehicleCtrlLayoutDownloadBinding) : BaseVehicleViewHolder(),View.OnClickListener {

    /**
     * Last applied raw status of the front trunk, charge hood, trunk and sunroof, taken from
     * CombinedVehicleInfo. updateView compares each new value with these so that an animation
     * plays only on a change. updateDefaultView sets all four back to 0.
     */
    private var frontTrunkStatus = 0
    private var chargeHoodStatus = 0
    private var trunkStatus = 0
    private var sunroofStatus = 0

    /**
     * Decoded images for the static layers and the charge pile. Each is decoded once per model and
     * kept, so a non-null value means its view already shows the image. resetState recycles and
     * clears them, which forces the next updateStaticImages or updateChargePile to decode again. A
     * null skeletonBitmap is also the signal to hide the root while the model is being drawn.
     */
    private var skeletonBitmap : Bitmap ?= null
    private var chargePileBitmap : Bitmap ?= null
    private var windshieldBitmap : Bitmap ?= null
    private var laserBitmap : Bitmap ?= null
    private var wheelsBitmap : Bitmap ?= null

    /**
     * Model whose unzipped folder supplies every asset path. It is set by the Ready, ModelLoaded
     * and Downloaded branches of setResourceState. While it is null, updateDefaultView returns
     * early and showNeedUpdateDialog shows nothing.
     */
    private var vehicleModel: VehicleModelData? = null
    /**
     * Assigned, in the NeedUpdate and Ready branches of setResourceState, to the model that the
     * armed prompt offers.
     */
    @JvmField var queueVehicleModel: VehicleModelData? = null

    // set from outside (a reset to null) under its own JVM name; setResourceState ignores null
    @set:JvmName("assignResourceState")
    var resourceState : ModelState?=null

    /**
     * Main-looper handler. updateCharging removes any pending message with what equal to 99 from
     * it before it restarts the charging loop.
     */
    @JvmField val handler = Handler(Looper.getMainLooper(), MessageDispatchCallback(this, 1))
    /**
     * Index order is left front, right front, left rear, right rear, matching the asset folders
     * that updateView uses for the same index. Position i in the incoming door and window arrays
     * is drawn on windowList[i] and doorList[i], so changing this order moves animations to the
     * wrong corner.
     */
    private val windowList = arrayOf(modelBinding.lottieLeftFrontWindow,modelBinding.lottieRightFrontWindow,modelBinding.lottieLeftRearWindow,modelBinding.lottieRightRearWindow)
    /**
     * For each position, either the window view (door closed) or the door view (door open) is
     * visible, never both. The door clips include their own window glass, chosen by the window
     * degree.
     */
    private val doorList = arrayOf(modelBinding.lottieLeftFrontDoor,modelBinding.lottieRightFrontDoor,modelBinding.lottieLeftRearDoor,modelBinding.lottieRightRearDoor)

    /**
     * While a flag is true, the next updateView pins a still frame for that part instead of
     * animating from an unknown previous state. Each flag is cleared once its first value is
     * applied, and resetState sets all of them back to true.
     */
    private var firstDoorUpdate = true
    private var firstWindowUpdate = true
    private var firstTrunkUpdate = true
    private var firstSunroofUpdate = true
    private var firstFrontTrunkUpdate = true
    private var firstChargeHoodUpdate = true
    /**
     * Last door statuses that were drawn. Null entries are stored as 0, and only 1 is treated as
     * open by the later update paths.
     */
    private var localDoorStatus = intArrayOf(0,0,0,0)
    /**
     * Last window degrees that were drawn. The first update stores raw values, for example 37.0.
     * Later updates store only 0.0, 100.0 or 50.0, so a later 40.0 is cached as 50.0. setOpenDoor,
     * setCloseDoor and the window helpers choose their clip variant from these values.
     */
    private var localWindowDegrees = doubleArrayOf(0.0,0.0,0.0,0.0)

    /**
     * View shortcuts taken from the binding. lottieLamp is touched only by
     * stopFlashLightAnimation, and lottieCharging only by updateCharging and
     * stopChargingAnimation.
     */
    private val lottieLamp = modelBinding.lottieLamp
    private val lottieCharging = modelBinding.lottieCharging
    private val lottieTrunk = modelBinding.lottieTrunk
    private val lottieSunroof = modelBinding.lottieSunroof
    private val lottieFrontTrunk = modelBinding.lottieFrondTrunk
    private val lottieChargeHood = modelBinding.lottieChargeHood

    /**
     * Observers are registered only if a lifecycle owner can be found from the root view when the
     * holder is built. If the root has no view tree owner yet, none of the three observers is
     * attached, and the holder then reacts only to direct calls.
     */
    init {
        val owner = modelBinding.root.findViewTreeLifecycleOwner()
        if (owner != null) {
            // Each model-state emission is logged and passed to setResourceState, which ignores
            // null.
            VehicleModelFactory.getVehicleModelViewModel().modelStateLiveData.observe(owner, {
                state ->
                run {
                    Logger2.info(TAG, "[setResourceState] : ${state?.javaClass?.simpleName}")
                    setResourceState(state as ModelState?)
                }
            })

            // Charge updates arrive here independently of updateView, which applies the charge
            // part of a full CombinedVehicleInfo through the same two helpers. In repair mode the
            // emission is dropped and neither the pile nor the charging view changes.
            VehicleControlManager.vehicleStatusViewModel.chargeLiveData.observe(
                owner,
                Observer {
                    if (RepairModeManager.isRepairMode()) {
                        Logger2.info(TAG, "[updateView]isRepairMode")
                        return@Observer
                    }
                    Logger2.info(TAG, "[chargeStatusLiveData]: $it")
                    // The pile image follows whether the charge gun is connected. The looping
                    // charging animation follows whether charging is active.
                    updateChargePile(ChargeHelper.INSTANCE.isChargeGunConnected(it))
                    updateCharging(ChargeHelper.INSTANCE.isCharging(it))
                })
            // Tire pressure config is only logged here. updateTireView reads the latest value when
            // it runs.
            // An observer of this holder's own, bound to this holder's lifecycle.
            VehicleConfigManager.vehicleViewModel.curVehicleTirePressureLiveData.observe(
                owner,
                object : Observer<List<TirePressureConfigEntity>?> {
                    // This override only logs. updateTireView reads the LiveData's current value
                    // directly when it runs.
                    override fun onChanged(tirePressureConfigs: List<TirePressureConfigEntity>?) {
                        Logger2.info(
                            TAG,
                            "[curVehicleTirePressureLiveData]: $tirePressureConfigs"
                        )
                    }
                })
        }
    }

    /**
     * Base folder for every asset. A path such as "/carmodel/12_skeleton/background.png" is
     * appended to it with plain string concatenation. It is recomputed on each call, so it always
     * follows the current vehicleModel.
     */
    fun getModelFolderPath(): String {
        return CommonUtils2.concatTwo(VehicleModelViewModel.unzippedRootPath, vehicleModel?.folderName)
    }

    /**
     * The tag under vehicle_ctrl_tag_vehicle_model is set only in the ReadyState branch of
     * setResourceState. The cast therefore needs a VehicleModelData stored there before the first
     * tap; the download is then started for exactly that model.
     */
    override fun onClick(v: View?) {
        val viewModel = VehicleModelFactory.getVehicleModelViewModel()
        viewModel.startDownload(downloadBinding.progressButton.getTag(R.id.vehicle_ctrl_tag_vehicle_model) as VehicleModelData)
    }

    /**
     * Rebuilds the model in its all-closed state. It stops the lamp, clears the cached images and
     * first-update flags through resetState, pins every door, window and hatch at frame 0, hides
     * the charge and tire overlays, and decodes the static layers again. Callers run updateView
     * afterwards to apply real status.
     */
    public fun updateDefaultView() {
        Logger2.debug(TAG, "[init]")
        // Stopping the lamp and resetting state happen even when no model is set, so the cached
        // bitmaps are freed in either case.
        stopFlashLightAnimation()
        resetState()
        Logger2.info(TAG, "[updateDefaultView]")
        // Without a model there is no folder to load from, so nothing is drawn.
        if (vehicleModel == null) {
            Logger2.info(TAG, "【updateDefaultView】cur vehicle model is null")
            return
        }
        // resetState has just cleared skeletonBitmap, so whenever a model is set the root is
        // hidden here. It is shown again at the end of this method once the layers are in place,
        // which keeps half-configured frames off screen.
        if(skeletonBitmap == null) {
            modelBinding.root.visibility = View.INVISIBLE
        }
        // Each door view gets frame 0 of its closed-window clip and is then hidden below. A closed
        // door is drawn by the window view, and setDoorView and setOpenDoor switch to the door
        // view later.
        setStaticAnimation(
            doorList[0],
            "/carmodel/06_left_front_door_close__close_to_open/images",
            "/carmodel/06_left_front_door_close__close_to_open/animation.json",
            0.0f
        )
        setStaticAnimation(
            doorList[1],
            "/carmodel/07_right_front_door_close__close_to_open/images",
            "/carmodel/07_right_front_door_close__close_to_open/animation.json",
            0.0f
        )
        setStaticAnimation(
            doorList[2],
            "/carmodel/08_left_rear_door_close__close_to_open/images",
            "/carmodel/08_left_rear_door_close__close_to_open/animation.json",
            0.0f
        )
        setStaticAnimation(
            doorList[3],
            "/carmodel/09_right_rear_door_close__close_to_open/images",
            "/carmodel/09_right_rear_door_close__close_to_open/animation.json",
            0.0f
        )
        // Hides all four doors and marks them closed in the cache, matching the frames just
        // pinned.
        for (i in doorList.indices step 1) {
            doorList[i].visibility = View.INVISIBLE
            localDoorStatus[i] = 0
        }

        // Windows are set in asset-number order, so index 2 (left rear) comes before index 1
        // (right front). Only the pairing of index and folder matters, not the call order.
        setStaticAnimation(
            windowList[0],
            "/carmodel/02_left_front_window__close_to_open/images",
            "/carmodel/02_left_front_window__close_to_open/animation.json",
            0.0f
        )
        setStaticAnimation(
            windowList[2],
            "/carmodel/03_left_rear_window__close_to_open/images",
            "/carmodel/03_left_rear_window__close_to_open/animation.json",
            0.0f
        )
        setStaticAnimation(
            windowList[1],
            "/carmodel/04_right_front_window__close_to_open/images",
            "/carmodel/04_right_front_window__close_to_open/animation.json",
            0.0f
        )
        setStaticAnimation(
            windowList[3],
            "/carmodel/05_right_rear_window__close_to_open/images",
            "/carmodel/05_right_rear_window__close_to_open/animation.json",
            0.0f
        )
        // All four windows are shown at frame 0 and cached as 0.0 degrees.
        for (i in windowList.indices step 1) {
            windowList[i].visibility = View.VISIBLE
            localWindowDegrees[i] = 0.0
        }
        // The trunk, sunroof, front trunk and charge hood are each pinned at the first frame of
        // their opening clip, and their cached status is reset to 0 so that the first updateView
        // pins them again from real data.
        setStaticAnimation(lottieTrunk, "/carmodel/10_trunk__close_to_open/images",
            "/carmodel/10_trunk__close_to_open/animation.json",
            0.0f
        )
        trunkStatus = 0
        setStaticAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
            "/carmodel/01_1_sunroof__close_to_open/animation.json",
            0.0f
        )
        sunroofStatus = 0

        setStaticAnimation(lottieFrontTrunk, "/carmodel/00a_front_trunk__close_to_open/images",
            "/carmodel/00a_front_trunk__close_to_open/animation.json",
            0.0f
        )
        frontTrunkStatus = 0

        // The charge hood follows the same pattern as the front trunk: frame 0 of the opening clip
        // and a cached status of 0.
        setStaticAnimation(lottieChargeHood, "/carmodel/11_charging_port_cap_close_to_open/images",
            "/carmodel/11_charging_port_cap_close_to_open/animation.json",
            0.0f
        )
        chargeHoodStatus = 0

        // The charge overlays start hidden. The charge observer or updateView turns them on.
        modelBinding.lottieChargePile.visibility = View.GONE
        modelBinding.lottieCharging.visibility = View.GONE

        // resetState cleared every static bitmap above, so this decodes all four layers from the
        // current model folder.
        updateStaticImages()

        // Only these three tire overlays exist in the binding's use here. updateTires shows each
        // one when its tire needs a warning image.
        modelBinding.lottieLeftFrontTire.visibility = View.GONE
        modelBinding.lottieLeftRearTire.visibility = View.GONE
        modelBinding.lottieRightFrontTire.visibility = View.GONE

        // Shows the root again after the hide at the top of this method.
        if(modelBinding.root.visibility == View.INVISIBLE) {
            modelBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Re-arms every first-update flag and frees the cached bitmaps. The image views still hold the
     * recycled bitmaps until new ones are set, so a reload such as updateStaticImages must follow
     * before those views draw again, as it does in updateDefaultView. chargePileBitmap is reloaded
     * only by updateChargePile.
     */
    fun resetState() {
        Logger2.debug(TAG, "[reset]")
        firstDoorUpdate = true
        firstWindowUpdate = true
        firstTrunkUpdate = true
        firstSunroofUpdate = true
        firstFrontTrunkUpdate = true
        firstChargeHoodUpdate = true
        // recycle releases the pixel memory at once instead of waiting for garbage collection.
        // Setting each field to null is what makes the update methods decode again.
        skeletonBitmap?.recycle()
        skeletonBitmap = null
        windshieldBitmap?.recycle()
        windshieldBitmap = null
        chargePileBitmap?.recycle()
        chargePileBitmap = null
        laserBitmap?.recycle()
        laserBitmap = null
        wheelsBitmap?.recycle()
        wheelsBitmap = null
    }

    /**
     * Applies one CombinedVehicleInfo in a fixed order: doors, windows, trunk, sunroof, front
     * trunk, charge hood, static layers, charge, then tires. With a null status only the static
     * layers, the tires and the root visibility are updated. Doors are handled before windows so
     * that the door cache is current when the window helpers pick which view to show.
     */
    fun updateView(vehicleStatus: CombinedVehicleInfo?) {
        // In repair mode nothing is changed, not even the root visibility.
        if (RepairModeManager.isRepairMode()) {
            Logger2.info(TAG, "[updateView] is repair mode")
            return
        }
        // Hides the model while the skeleton layer is missing. The root is shown again at the end
        // of this method.
        if(skeletonBitmap == null) {
            modelBinding.root.visibility = View.INVISIBLE
        }

        // The door section needs door and window data together, because the door clip variant
        // depends on the window degree.
        if (vehicleStatus != null) {
            val windowData = vehicleStatus.window
            val doorStatus = vehicleStatus.door?.doors
            // CommonUtils.convertWindows turns the window data into one degree per position. The
            // door section requires exactly four door statuses and four degrees; otherwise it logs
            // and skips the doors entirely, and the window section below still runs on its own
            // data.
            val windowDegrees = CommonUtils.convertWindows(windowData)
            if (doorStatus == null || doorStatus.size != 4 || windowDegrees == null || windowDegrees.size != 4) {
                Logger2.warn(TAG, "[updateDoors] doorStatus or windowDegree 's length invalid")
            } else {
                // The first valid update draws each door statically without animation. For
                // example, with a fully open window and door status 1, setDoorView shows the door
                // at the end frame of its open-window clip. With any other status it pins the door
                // at frame 0, hides it and shows the window.
                if (firstDoorUpdate) {
                    val windowDegreeList = windowDegrees.toList()
                    Logger2.debug(
                        TAG, "[firstUpdateDoors] doorStatus= " + Gson().toJson(doorStatus) + ", windowDegrees="
                                + Gson().toJson(windowDegreeList)
                    )
                    if (windowDegreeList.isEmpty() || windowDegreeList.size <= 0) {
                        Logger2.warn(
                            TAG, "[firstUpdateDoors] pos = 0 windowDegrees.length = "
                                    + windowDegreeList.size
                        )
                    } else {
                        // WindowDegreeUtils decides between three clip variants per door: open
                        // window, closed window, or half window for every other degree.
                        if (WindowDegreeUtils.isFullyOpen(windowDegreeList[0])) {
                            setDoorView(
                                doorStatus[0],
                                windowList[0],
                                doorList[0],
                                "/carmodel/06_left_front_door_open__close_to_open/images",
                                "/carmodel/06_left_front_door_open__close_to_open/animation.json"
                            )
                        } else if (WindowDegreeUtils.isFullyClosed(windowDegreeList[0])) {
                            setDoorView(doorStatus[0],
                                windowList[0],
                                doorList[0],
                                "/carmodel/06_left_front_door_close__close_to_open/images",
                                "/carmodel/06_left_front_door_close__close_to_open/animation.json")
                        } else {
                            setDoorView(doorStatus[0],
                                windowList[0],
                                doorList[0],
                                "/carmodel/06_left_front_door_half__close_to_open/images",
                                "/carmodel/06_left_front_door_half__close_to_open/animation.json")
                        }
                        if (WindowDegreeUtils.isFullyOpen(windowDegreeList[1])) {
                            setDoorView(
                                doorStatus[1],
                                windowList[1],
                                doorList[1],
                                "/carmodel/07_right_front_door_open__close_to_open/images",
                                "/carmodel/07_right_front_door_open__close_to_open/animation.json"
                            )
                        } else if (WindowDegreeUtils.isFullyClosed(windowDegreeList[1])) {
                            setDoorView(
                                doorStatus[1],
                                windowList[1],
                                doorList[1],
                                "/carmodel/07_right_front_door_close__close_to_open/images",
                                "/carmodel/07_right_front_door_close__close_to_open/animation.json"
                            )
                        } else {
                            setDoorView(
                                doorStatus[1],
                                windowList[1],
                                doorList[1],
                                "/carmodel/07_right_front_door_half__close_to_open/images",
                                "/carmodel/07_right_front_door_half__close_to_open/animation.json"
                            )
                        }
                        if (WindowDegreeUtils.isFullyOpen(windowDegreeList[2])) {
                            setDoorView(
                                doorStatus[2],
                                windowList[2],
                                doorList[2],
                                "/carmodel/08_left_rear_door_open__close_to_open/images",
                                "/carmodel/08_left_rear_door_open__close_to_open/animation.json"
                            )
                        } else if (WindowDegreeUtils.isFullyClosed(windowDegreeList[2])) {
                            setDoorView(
                                doorStatus[2],
                                windowList[2],
                                doorList[2],
                                "/carmodel/08_left_rear_door_close__close_to_open/images",
                                "/carmodel/08_left_rear_door_close__close_to_open/animation.json"
                            )
                        } else {
                            setDoorView(
                                doorStatus[2],
                                windowList[2],
                                doorList[2],
                                "/carmodel/08_left_rear_door_half__close_to_open/images",
                                "/carmodel/08_left_rear_door_half__close_to_open/animation.json"
                            )
                        }
                        if (WindowDegreeUtils.isFullyOpen(windowDegreeList[3])) {
                            setDoorView(
                                doorStatus[3],
                                windowList[3],
                                doorList[3],
                                "/carmodel/09_right_rear_door_open__close_to_open/images",
                                "/carmodel/09_right_rear_door_open__close_to_open/animation.json"
                            )
                        } else if (WindowDegreeUtils.isFullyClosed(windowDegreeList[3])) {
                            setDoorView(
                                doorStatus[3],
                                windowList[3],
                                doorList[3],
                                "/carmodel/09_right_rear_door_close__close_to_open/images",
                                "/carmodel/09_right_rear_door_close__close_to_open/animation.json"
                            )
                        } else {
                            setDoorView(
                                doorStatus[3],
                                windowList[3],
                                doorList[3],
                                "/carmodel/09_right_rear_door_half__close_to_open/images",
                                "/carmodel/09_right_rear_door_half__close_to_open/animation.json"
                            )
                        }
                        // Stores the statuses just drawn, with nulls as 0, so that later updates
                        // can detect changes per position.
                        localDoorStatus = intArrayOf(
                            doorStatus[0] ?: 0,
                            doorStatus[1] ?: 0,
                            doorStatus[2] ?: 0,
                            doorStatus[3] ?: 0
                        )
                        // The raw degrees are cached here. The first window update below writes
                        // the same values again in the same call.
                        localWindowDegrees = doubleArrayOf(
                            windowDegreeList[0].toDouble(),
                            windowDegreeList[1].toDouble(),
                            windowDegreeList[2].toDouble(),
                            windowDegreeList[3].toDouble()
                        )
                    }
                    // This line is reached only when the four-by-four data was valid. A malformed
                    // first update therefore leaves the flag set, and the next valid one is still
                    // drawn statically.
                    firstDoorUpdate = false
                } else {
                    Logger2.debug(
                        TAG, "[notFirstUpdateDoors] doorStatus= " + Gson().toJson(doorStatus)
                                +", localDoorStatus" +
                                Arrays.toString(localDoorStatus)
                    )
                    // Later updates animate only the positions whose status changed. For example,
                    // with a cache of [0,0,0,0] and incoming [0,1,0,0], only index 1 plays its
                    // right-front opening clip, chosen by localWindowDegrees[1], and the cache
                    // becomes [0,1,0,0].
                    for (i in doorStatus.indices step 1) {
                        val status = doorStatus.get(i) ?: 0
                        // doorStatus already has exactly four entries in this branch, so this
                        // guard only protects the cache index.
                        if(i >= localDoorStatus.size) {
                            Logger2.warn(TAG, "[updateDoor] doorPosition index invalid")
                            continue
                        }
                        // Any value other than 1 takes the closing path. For example, a change
                        // from 0 to 2 still plays the closing clip.
                        if(status != localDoorStatus[i]) {
                            when(i) {
                                0 -> {
                                    if(status == 1) {
                                        // setOpenDoor receives the opening clips of all three
                                        // window variants and picks one from the cached degree of
                                        // this position.
                                        setOpenDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/06_left_front_door_close__close_to_open/images",
                                            "/carmodel/06_left_front_door_close__close_to_open/animation.json",
                                            "/carmodel/06_left_front_door_open__close_to_open/images",
                                            "/carmodel/06_left_front_door_open__close_to_open/animation.json",
                                            "/carmodel/06_left_front_door_half__close_to_open/images",
                                            "/carmodel/06_left_front_door_half__close_to_open/animation.json"
                                        )
                                    }else {
                                        // The closing variants come from the open_to_close
                                        // folders. setCloseDoor picks one in the same way that
                                        // setOpenDoor does.
                                        setCloseDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/06_left_front_door_close__open_to_close/images",
                                            "/carmodel/06_left_front_door_close__open_to_close/animation.json",
                                            "/carmodel/06_left_front_door_open__open_to_close/images",
                                            "/carmodel/06_left_front_door_open__open_to_close/animation.json",
                                            "/carmodel/06_left_front_door_half__open_to_close/images",
                                            "/carmodel/06_left_front_door_half__open_to_close/animation.json"
                                        )
                                    }
                                }
                                1 -> {
                                    if(status == 1) {
                                        setOpenDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/07_right_front_door_close__close_to_open/images",
                                            "/carmodel/07_right_front_door_close__close_to_open/animation.json",
                                            "/carmodel/07_right_front_door_open__close_to_open/images",
                                            "/carmodel/07_right_front_door_open__close_to_open/animation.json",
                                            "/carmodel/07_right_front_door_half__close_to_open/images",
                                            "/carmodel/07_right_front_door_half__close_to_open/animation.json"
                                        )
                                    }else {
                                        setCloseDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/07_right_front_door_close__open_to_close/images",
                                            "/carmodel/07_right_front_door_close__open_to_close/animation.json",
                                            "/carmodel/07_right_front_door_open__open_to_close/images",
                                            "/carmodel/07_right_front_door_open__open_to_close/animation.json",
                                            "/carmodel/07_right_front_door_half__open_to_close/images",
                                            "/carmodel/07_right_front_door_half__open_to_close/animation.json"
                                        )
                                    }
                                }
                                2 -> {
                                    if(status == 1) {
                                        setOpenDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/08_left_rear_door_close__close_to_open/images",
                                            "/carmodel/08_left_rear_door_close__close_to_open/animation.json",
                                            "/carmodel/08_left_rear_door_open__close_to_open/images",
                                            "/carmodel/08_left_rear_door_open__close_to_open/animation.json",
                                            "/carmodel/08_left_rear_door_half__close_to_open/images",
                                            "/carmodel/08_left_rear_door_half__close_to_open/animation.json"
                                        )
                                    }else {
                                        setCloseDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/08_left_rear_door_close__open_to_close/images",
                                            "/carmodel/08_left_rear_door_close__open_to_close/animation.json",
                                            "/carmodel/08_left_rear_door_open__open_to_close/images",
                                            "/carmodel/08_left_rear_door_open__open_to_close/animation.json",
                                            "/carmodel/08_left_rear_door_half__open_to_close/images",
                                            "/carmodel/08_left_rear_door_half__open_to_close/animation.json"
                                        )
                                    }
                                }
                                3 -> {
                                    if(status == 1) {
                                        setOpenDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/09_right_rear_door_close__close_to_open/images",
                                            "/carmodel/09_right_rear_door_close__close_to_open/animation.json",
                                            "/carmodel/09_right_rear_door_open__close_to_open/images",
                                            "/carmodel/09_right_rear_door_open__close_to_open/animation.json",
                                            "/carmodel/09_right_rear_door_half__close_to_open/images",
                                            "/carmodel/09_right_rear_door_half__close_to_open/animation.json"
                                        )
                                    }else {
                                        setCloseDoor(localWindowDegrees[i],windowList[i],doorList[i],
                                            "/carmodel/09_right_rear_door_close__open_to_close/images",
                                            "/carmodel/09_right_rear_door_close__open_to_close/animation.json",
                                            "/carmodel/09_right_rear_door_open__open_to_close/images",
                                            "/carmodel/09_right_rear_door_open__open_to_close/animation.json",
                                            "/carmodel/09_right_rear_door_half__open_to_close/images",
                                            "/carmodel/09_right_rear_door_half__open_to_close/animation.json"
                                        )
                                    }
                                }
                                else -> Logger2.warn(TAG, "Error：doorStatus${status}")
                            }
                            // The cache is updated after the clip has started, so the next
                            // comparison is against this status.
                            localDoorStatus[i] = status
                        }
                    }
                }
            }
        }

        // Window section. On the first update each window is pinned at progress 1.0 when fully
        // open, 0.0 when fully closed and 0.5 otherwise. While the door at that position is open,
        // the window view stays invisible, because setStaticAnimation only reveals views that are
        // GONE, not INVISIBLE.
        if(vehicleStatus != null) {
            val windowData = vehicleStatus.window
            val windowDegrees = CommonUtils.convertWindows(windowData)
            Logger2.info(TAG, "[updateWindows] : degree " + Gson().toJson(windowDegrees))
            // Unlike the door flag, firstWindowUpdate is cleared even when the degree list is
            // empty, so the next non-empty update takes the animated path.
            if (firstWindowUpdate) {
                // A null conversion becomes an empty list, which only logs here and skips the loop
                // in the later-update branch.
                val windowDegreeList = windowDegrees?.toList() ?: emptyList()
                Logger2.debug(TAG, "[firstUpdateWindows] windowDegrees= " + Gson().toJson(windowDegreeList))
                if (windowDegreeList.isEmpty() || windowDegreeList.size <= 0) {
                    Logger2.warn(TAG, "[firstUpdateWindows] pos = 0 windowDegrees.length = "+windowDegreeList.size)
                }else {
                    // Each index is paired with the folder for the same position: 0 left front, 2
                    // left rear, 1 right front, 3 right rear.
                    if(WindowDegreeUtils.isFullyOpen(windowDegreeList[0])){
                        setStaticAnimation(windowList[0],
                            "/carmodel/02_left_front_window__close_to_open/images",
                            "/carmodel/02_left_front_window__close_to_open/animation.json",
                            1.0f
                        )
                    }else if(WindowDegreeUtils.isFullyClosed(windowDegreeList[0])) {
                        setStaticAnimation(windowList[0],
                            "/carmodel/02_left_front_window__close_to_open/images",
                            "/carmodel/02_left_front_window__close_to_open/animation.json",
                            0.0f
                        )
                    }else {
                        setStaticAnimation(windowList[0],
                            "/carmodel/02_left_front_window__close_to_open/images",
                            "/carmodel/02_left_front_window__close_to_open/animation.json",
                            0.5f
                        )
                    }
                    if(WindowDegreeUtils.isFullyOpen(windowDegreeList[2])) {
                        setStaticAnimation(windowList[2],
                            "/carmodel/03_left_rear_window__close_to_open/images",
                            "/carmodel/03_left_rear_window__close_to_open/animation.json",
                            1.0f
                        )
                    }else if(WindowDegreeUtils.isFullyClosed(windowDegreeList[2])) {
                        setStaticAnimation(windowList[2],
                            "/carmodel/03_left_rear_window__close_to_open/images",
                            "/carmodel/03_left_rear_window__close_to_open/animation.json",
                            0.0f
                        )
                    }else {
                        setStaticAnimation(windowList[2],
                            "/carmodel/03_left_rear_window__close_to_open/images",
                            "/carmodel/03_left_rear_window__close_to_open/animation.json",
                            0.5f
                        )
                    }
                    if (WindowDegreeUtils.isFullyOpen(windowDegreeList[1])) {
                        setStaticAnimation(windowList[1],
                            "/carmodel/04_right_front_window__close_to_open/images",
                            "/carmodel/04_right_front_window__close_to_open/animation.json",
                            1.0f
                        )
                    }else if(WindowDegreeUtils.isFullyClosed(windowDegreeList[1])) {
                        setStaticAnimation(windowList[1],
                            "/carmodel/04_right_front_window__close_to_open/images",
                            "/carmodel/04_right_front_window__close_to_open/animation.json",
                            0.0f
                        )
                    }else {
                        setStaticAnimation(windowList[1],
                            "/carmodel/04_right_front_window__close_to_open/images",
                            "/carmodel/04_right_front_window__close_to_open/animation.json",
                            0.5f
                        )
                    }
                    if (WindowDegreeUtils.isFullyOpen(windowDegreeList[3])) {
                        setStaticAnimation(windowList[3], "/carmodel/05_right_rear_window__close_to_open/images",
                            "/carmodel/05_right_rear_window__close_to_open/animation.json",
                            1.0f
                            )
                    }else if(WindowDegreeUtils.isFullyClosed(windowDegreeList[3])){
                        setStaticAnimation(windowList[3], "/carmodel/05_right_rear_window__close_to_open/images",
                            "/carmodel/05_right_rear_window__close_to_open/animation.json",
                            0.0f)
                    }else {
                        setStaticAnimation(windowList[3], "/carmodel/05_right_rear_window__close_to_open/images",
                            "/carmodel/05_right_rear_window__close_to_open/animation.json",
                            0.5f
                        )
                    }
                    // Caches the raw degrees, for example 37.0, without rounding them to the
                    // 0/50/100 buckets used later.
                    localWindowDegrees = doubleArrayOf(
                        windowDegreeList[0].toDouble(),
                        windowDegreeList[1].toDouble(),
                        windowDegreeList[2].toDouble(),
                        windowDegreeList[3].toDouble())
                }
                // Cleared after any first pass, whether or not any frames were drawn.
                firstWindowUpdate = false
            } else {
                // Later updates compare each degree with the cached one and animate from the
                // cached bucket to the new one.
                val windowDegreeList = windowDegrees?.toList() ?: emptyList()
                Logger2.debug(
                    TAG, "[notFirstUpdateWindows] windowDegrees= " + Gson().toJson(windowDegreeList)+
                            ", localWindowDegrees="
                        + Arrays.toString(localWindowDegrees))
                // Runs once per incoming degree, so a shorter list updates only the leading
                // positions.
                for (i in windowDegreeList.indices step 1) {
                    val status = windowDegreeList.get(i).toDouble()
                    // Guards every array that is indexed with i. An index past four is logged and
                    // skipped.
                    if(i < 0 || i >= localDoorStatus.size
                        || i >= localWindowDegrees.size
                        || i >= windowList.size
                        || i >= doorList.size) {
                        Logger2.error(TAG, "[updateWindow] lottieWindows or localWindowDegrees ArrayIndexOutOfBoundsException")
                        continue
                    }
                    when (i) {
                        0 -> {
                            // BigDecimal gives an exact comparison of the two doubles. Because
                            // later updates cache 50.0 for any partial value, a steady 37.0
                            // differs from the cached 50.0 each time and enters setHalfWindow
                            // again. With windowDegree 50.0 that call starts no window clip; it
                            // only sets visibility and, when the door is open, pins the door
                            // frame.
                            if(BigDecimal(status).compareTo(BigDecimal(localWindowDegrees[i])) != 0) {
                                // Exactly 0.0 closes, exactly 100.0 opens, and values strictly
                                // between give the half state. Values below 0 or above 100 match
                                // no branch, so nothing is drawn and the cache keeps its old
                                // value.
                                if (status == 0.0) {
                                    // The door paths passed here are the door clip variant that
                                    // matches the new window position. setWindow uses them only
                                    // when the door at this position is open.
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/02_left_front_window__open_to_close/images",
                                        "/carmodel/02_left_front_window__open_to_close/animation.json",
                                        doorList[i],
                                        "/carmodel/06_left_front_door_close__close_to_open/images",
                                        "/carmodel/06_left_front_door_close__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 0.0
                                } else if (status == 100.0) {
                                    // The opening clip for the window, paired with the open-window
                                    // door variant.
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/02_left_front_window__close_to_open/images",
                                        "/carmodel/02_left_front_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/06_left_front_door_open__close_to_open/images",
                                        "/carmodel/06_left_front_door_open__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 100.0
                                }else if(status > 0.0 && status < 100.0) {
                                    // setHalfWindow receives the open_to_close pair as its first
                                    // path pair and the close_to_open pair as its second. From a
                                    // cached 100.0 it plays the closing clip up to 0.5; from a
                                    // cached 0.0 it plays the opening clip up to 0.5.
                                    setHalfWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/02_left_front_window__open_to_close/images",
                                        "/carmodel/02_left_front_window__open_to_close/animation.json",
                                        "/carmodel/02_left_front_window__close_to_open/images",
                                        "/carmodel/02_left_front_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/06_left_front_door_half__close_to_open/images",
                                        "/carmodel/06_left_front_door_half__close_to_open/animation.json")
                                    // Every partial degree is cached as 50.0, the mid frame the
                                    // half state is drawn at.
                                    localWindowDegrees[i] = 50.0
                                }
                            }
                        }
                        1 -> {
                            if(BigDecimal(status).compareTo(BigDecimal(localWindowDegrees[i])) != 0) {
                                if (status == 0.0) {
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/04_right_front_window__open_to_close/images",
                                        "/carmodel/04_right_front_window__open_to_close/animation.json",
                                        doorList[i],
                                        "/carmodel/07_right_front_door_close__close_to_open/images",
                                        "/carmodel/07_right_front_door_close__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 0.0
                                } else if (status == 100.0) {
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/04_right_front_window__close_to_open/images",
                                        "/carmodel/04_right_front_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/07_right_front_door_open__close_to_open/images",
                                        "/carmodel/07_right_front_door_open__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 100.0
                                }else if(status > 0.0 && status < 100.0){
                                    setHalfWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/04_right_front_window__open_to_close/images",
                                        "/carmodel/04_right_front_window__open_to_close/animation.json",
                                        "/carmodel/04_right_front_window__close_to_open/images",
                                        "/carmodel/04_right_front_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/07_right_front_door_half__close_to_open/images",
                                        "/carmodel/07_right_front_door_half__close_to_open/animation.json")
                                    localWindowDegrees[i] = 50.0
                                }
                            }
                        }
                        2 -> {
                            if(BigDecimal(status).compareTo(BigDecimal(localWindowDegrees[i])) != 0) {
                                if (status == 0.0) {
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/03_left_rear_window__open_to_close/images",
                                        "/carmodel/03_left_rear_window__open_to_close/animation.json",
                                        doorList[i],
                                        "/carmodel/08_left_rear_door_close__close_to_open/images",
                                        "/carmodel/08_left_rear_door_close__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 0.0
                                } else if (status == 100.0) {
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/03_left_rear_window__close_to_open/images",
                                        "/carmodel/03_left_rear_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/08_left_rear_door_open__close_to_open/images",
                                        "/carmodel/08_left_rear_door_open__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 100.0
                                }else if(status > 0.0 && status < 100.0) {
                                    setHalfWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/03_left_rear_window__open_to_close/images",
                                        "/carmodel/03_left_rear_window__open_to_close/animation.json",
                                        "/carmodel/03_left_rear_window__close_to_open/images",
                                        "/carmodel/03_left_rear_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/08_left_rear_door_half__close_to_open/images",
                                        "/carmodel/08_left_rear_door_half__close_to_open/animation.json")
                                    localWindowDegrees[i] = 50.0
                                }
                            }
                        }
                        3 -> {
                            if(BigDecimal(status).compareTo(BigDecimal(localWindowDegrees[i])) != 0) {
                                if (status == 0.0) {
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/05_right_rear_window__open_to_close/images",
                                        "/carmodel/05_right_rear_window__open_to_close/animation.json",
                                        doorList[i],
                                        "/carmodel/09_right_rear_door_close__close_to_open/images",
                                        "/carmodel/09_right_rear_door_close__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 0.0
                                } else if (status == 100.0) {
                                    setWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/05_right_rear_window__close_to_open/images",
                                        "/carmodel/05_right_rear_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/09_right_rear_door_open__close_to_open/images",
                                        "/carmodel/09_right_rear_door_open__close_to_open/animation.json",
                                        )
                                    localWindowDegrees[i] = 100.0
                                }else if(status > 0.0 && status < 100.0) {
                                    setHalfWindow(localDoorStatus[i],localWindowDegrees[i],windowList[i],
                                        "/carmodel/05_right_rear_window__open_to_close/images",
                                        "/carmodel/05_right_rear_window__open_to_close/animation.json",
                                        "/carmodel/05_right_rear_window__close_to_open/images",
                                        "/carmodel/05_right_rear_window__close_to_open/animation.json",
                                        doorList[i],
                                        "/carmodel/09_right_rear_door_half__close_to_open/images",
                                        "/carmodel/09_right_rear_door_half__close_to_open/animation.json")
                                    localWindowDegrees[i] = 50.0
                                }
                            }
                        }
                        else -> Logger2.warn(TAG, "Error：windowStatus$status")
                    }
                }
            }
        }
        // This local value shadows the field, so the cached value is read and written through
        // this.trunkStatus.
        if(vehicleStatus != null) {
            // A missing door object or trunk value counts as 0.
            val trunkStatus = vehicleStatus.door?.trunk ?: 0
            Logger2.debug(TAG, "[updateTrunk] trunkStatus = $trunkStatus, localTrunkStatus = ${this.trunkStatus}")

            // On the first update, 1 and 3 both draw the end frame of the opening clip. Every
            // other value draws its first frame.
            if (firstTrunkUpdate) {
                if (trunkStatus == 1 || trunkStatus == 3) {
                    setStaticAnimation(lottieTrunk, "/carmodel/10_trunk__close_to_open/images",
                        "/carmodel/10_trunk__close_to_open/animation.json",
                        1.0f)
                }else {
                    setStaticAnimation(lottieTrunk, "/carmodel/10_trunk__close_to_open/images",
                        "/carmodel/10_trunk__close_to_open/animation.json",
                        0.0f
                    )

                }
                this.trunkStatus = trunkStatus
                firstTrunkUpdate = false
            } else {
                Logger2.info(
                    TAG, "[notFirstUpdateTrunk] trunkStatus= " + trunkStatus
                            + ", localTrunkStatus= " + this.trunkStatus
                )
                // A change to 1 or 3 plays the opening clip from the start. For example, a change
                // from 1 to 3 replays it even though both values already show the end frame. A
                // change to any other value plays the closing clip only if the cached value was 1
                // or 3, so a change from 0 to 2 plays nothing.
                if (trunkStatus != this.trunkStatus) {
                    if (trunkStatus == 1 || trunkStatus == 3) {
                        Logger2.info(TAG, "[notFirstUpdateTrunk] exec close to open")
                        playAnimation(lottieTrunk, "/carmodel/10_trunk__close_to_open/images",
                            "/carmodel/10_trunk__close_to_open/animation.json"
                        )
                    } else {
                        Logger2.info(TAG, "[notFirstUpdateTrunk] exec open to close")
                        if (this.trunkStatus == 1 || this.trunkStatus == 3) {
                            playAnimation(
                                lottieTrunk,
                                "/carmodel/10_trunk__open_to_close/images",
                                "/carmodel/10_trunk__open_to_close/animation.json"
                            )
                        }
                    }
                }
                // The cache is updated on every call, including calls where nothing changed or no
                // clip ran.
                this.trunkStatus = trunkStatus
            }

            // On the first update, status 1 is drawn at progress 1.0 of the opening clip, 2 and 4
            // at 0.3, and 3 at 0.65. Status 0 is drawn at the end frame of the closing clip. Any
            // other value draws nothing but is still cached.
            val sunroofStatus = vehicleStatus.window?.sunroof ?: 0
            Logger2.debug(TAG, "[updateSunroof] sunroofStatus= $sunroofStatus, localSunroofStatus = ${this.sunroofStatus}")
            // The later transitions below start and stop on these same progress points. On the
            // reversed closing clip they appear as 0.7 for statuses 2 and 4 and 0.4 for status 3.
            if (firstSunroofUpdate) {
                when (sunroofStatus) {
                    1 -> {
                        setStaticAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                            "/carmodel/01_1_sunroof__close_to_open/animation.json",
                            1.0f
                        )
                    }
                    2 -> {
                        setStaticAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                            "/carmodel/01_1_sunroof__close_to_open/animation.json",
                            0.3f
                        )
                    }
                    3 -> {
                        setStaticAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                            "/carmodel/01_1_sunroof__close_to_open/animation.json",
                            0.65f
                        )
                    }
                    4 -> {
                        setStaticAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                            "/carmodel/01_1_sunroof__close_to_open/animation.json",
                            0.3f
                        )
                    }
                    0 -> {
                        setStaticAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                            "/carmodel/01_1_sunroof__open_to_close/animation.json",
                            1f
                        )
                    }
                }
                this.sunroofStatus = sunroofStatus
                firstSunroofUpdate = false
            } else {
                // The clip is chosen by the new value, and the progress bounds by the cached
                // value. Pairs with no case, such as 2 to 4 or any value outside 0 to 4, play
                // nothing, but the new value is still cached below.
                if (this.sunroofStatus != sunroofStatus) {
                    when (sunroofStatus) {
                        // Moving to 1: from 0 the whole opening clip plays. From 2 or 4 the
                        // opening clip plays from 0.3 to its end, and from 3 it plays from 0.65 to
                        // its end.
                        1 -> {
                            when (this.sunroofStatus) {
                                0 -> {
                                    playAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                                        "/carmodel/01_1_sunroof__close_to_open/animation.json"
                                    )
                                }
                                2 -> {
                                    playMinAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                                        "/carmodel/01_1_sunroof__close_to_open/animation.json",
                                        0.3f)
                                }
                                3 -> {
                                    playMinAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                                        "/carmodel/01_1_sunroof__close_to_open/animation.json",
                                        0.65f)
                                }
                                4 -> {
                                    playMinAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                                        "/carmodel/01_1_sunroof__close_to_open/animation.json",
                                        0.3f)
                                }
                            }
                        }
                        // Moving to 2 or 4: from 0 the opening clip plays up to 0.3. From 1 the
                        // closing clip plays up to 0.7. From 3 the closing clip plays from 0.4 to
                        // 0.7.
                        2, 4 -> {
                            when (this.sunroofStatus) {
                                0 -> {
                                    playMaxAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                                        "/carmodel/01_1_sunroof__close_to_open/animation.json",
                                        0.3f)
                                }
                                1 -> {
                                    playMaxAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                                        "/carmodel/01_1_sunroof__open_to_close/animation.json",
                                        0.7f)
                                }
                                3 -> {
                                    playMinAndMaxAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                                        "/carmodel/01_1_sunroof__open_to_close/animation.json",
                                        0.4f,
                                        0.7f)
                                }
                            }
                        }
                        // Moving to 0: from 1 the whole closing clip plays. From 2 or 4 it plays
                        // from 0.7, and from 3 it plays from 0.4, each to its end.
                        0 -> {
                            when (this.sunroofStatus) {
                                1 -> {
                                    playAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                                        "/carmodel/01_1_sunroof__open_to_close/animation.json"
                                    )
                                }
                                2 -> {
                                    playMinAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                                        "/carmodel/01_1_sunroof__open_to_close/animation.json",
                                        0.7f)
                                }
                                3 -> {
                                    playMinAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                                        "/carmodel/01_1_sunroof__open_to_close/animation.json",
                                        0.4f)
                                }
                                4 -> {
                                    playMinAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                                        "/carmodel/01_1_sunroof__open_to_close/animation.json",
                                        0.7f)
                                }
                            }
                        }
                        // Moving to 3: from 0 the opening clip plays up to 0.65. From 1 the
                        // closing clip plays up to 0.4. From 2 or 4 the opening clip plays from
                        // 0.3 to 0.65.
                        3 -> {
                            when (this.sunroofStatus) {
                                0 -> {
                                    playMaxAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                                        "/carmodel/01_1_sunroof__close_to_open/animation.json",
                                        0.65f)
                                }
                                1 -> {
                                    playMaxAnimation(lottieSunroof, "/carmodel/01_1_sunroof__open_to_close/images",
                                        "/carmodel/01_1_sunroof__open_to_close/animation.json",
                                        0.4f)
                                }
                                2, 4 -> {
                                    playMinAndMaxAnimation(lottieSunroof, "/carmodel/01_1_sunroof__close_to_open/images",
                                        "/carmodel/01_1_sunroof__close_to_open/animation.json",
                                        0.3f,
                                        0.65f)
                                }
                            }
                        }
                    }
                }
                // The new value is cached even when no transition clip matched it.
                this.sunroofStatus = sunroofStatus
            }

            // Only value 1 is drawn as open. On a later change, a move to 1 plays the opening clip
            // and a move to any other value plays the closing clip, even from a non-1 value; for
            // example, a change from 2 to 0 still plays the closing clip.
            val frontTrunkStatus = vehicleStatus.door?.frondHood ?: 0
            Logger2.debug(TAG, "[updateFrontTrunk] frondTrunkStatus = $frontTrunkStatus, localFrondTrunkStatus = ${this.frontTrunkStatus}")

            if (firstFrontTrunkUpdate) {
                if (frontTrunkStatus == 1) {
                    setStaticAnimation(lottieFrontTrunk, "/carmodel/00a_front_trunk__close_to_open/images",
                        "/carmodel/00a_front_trunk__close_to_open/animation.json",
                        1.0f
                    )

                } else {
                    setStaticAnimation(lottieFrontTrunk, "/carmodel/00a_front_trunk__close_to_open/images",
                        "/carmodel/00a_front_trunk__close_to_open/animation.json",
                        0.0f
                    )
                }
                this.frontTrunkStatus = frontTrunkStatus
                firstFrontTrunkUpdate = false
            } else {
                // This comparison uses the raw values, so any distinct change triggers one of the
                // two clips.
                if (frontTrunkStatus != this.frontTrunkStatus) {
                    if (frontTrunkStatus == 1) {
                        playAnimation(lottieFrontTrunk, "/carmodel/00a_front_trunk__close_to_open/images",
                            "/carmodel/00a_front_trunk__close_to_open/animation.json"
                        )
                    } else {
                        playAnimation(lottieFrontTrunk, "/carmodel/00a_front_trunk__open_to_close/images",
                            "/carmodel/00a_front_trunk__open_to_close/animation.json"
                        )
                    }
                }
                this.frontTrunkStatus = frontTrunkStatus
            }

            // The charge port cap follows the same rule as the front trunk: 1 is open, any other
            // change plays the closing clip.
            val chargeHoodStatus = vehicleStatus.door?.chargeHood ?: 0
            Logger2.debug(TAG, "[updateChargeHood] chargeHoodStatus = $chargeHoodStatus, localChargeHoodStatus = ${this.chargeHoodStatus}")

            if (firstChargeHoodUpdate) {
                if (chargeHoodStatus == 1) {
                    setStaticAnimation(lottieChargeHood, "/carmodel/11_charging_port_cap_close_to_open/images",
                        "/carmodel/11_charging_port_cap_close_to_open/animation.json",
                        1.0f
                    )
                }else {
                    setStaticAnimation(lottieChargeHood, "/carmodel/11_charging_port_cap_close_to_open/images",
                        "/carmodel/11_charging_port_cap_close_to_open/animation.json",
                        0.0f
                    )
                }
                this.chargeHoodStatus = chargeHoodStatus
                firstChargeHoodUpdate = false
            } else {
                // A change from 2 to 0, neither of which is 1, still plays the closing clip.
                if (chargeHoodStatus != this.chargeHoodStatus) {
                    if (chargeHoodStatus == 1) {
                        playAnimation(lottieChargeHood, "/carmodel/11_charging_port_cap_close_to_open/images",
                            "/carmodel/11_charging_port_cap_close_to_open/animation.json"
                        )
                    } else {
                        playAnimation(lottieChargeHood, "/carmodel/11_charging_port_cap_open_to_close/images",
                            "/carmodel/11_charging_port_cap_open_to_close/animation.json"
                        )
                    }
                }
                this.chargeHoodStatus = chargeHoodStatus
            }
        }
        // Each static layer is decoded only while its cache is empty, so after the first success
        // this call costs nothing. It still runs when vehicleStatus is null.
        updateStaticImages()
        // Applies the charge part of this snapshot with the same ChargeHelper checks that the
        // charge observer uses.
        if(vehicleStatus != null) {
            updateChargePile(ChargeHelper.INSTANCE.isChargeGunConnected(vehicleStatus.charge))
            updateCharging(ChargeHelper.INSTANCE.isCharging(vehicleStatus.charge))
        }
        // Tires are updated even for a null status. All the tire fields are then null, so no error
        // image is chosen.
        updateTires(vehicleStatus)
        // Shows the root again if it was hidden at the top of this method.
        if(modelBinding.root.visibility == View.INVISIBLE) {
            modelBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Draws one door without animation. With status 1 the window view is hidden and the door is
     * pinned at the end frame of the given clip. Any other status, including null, pins the door
     * at frame 0, shows the window and hides the door.
     */
    fun setDoorView(doorStatus: Int?, window: LottieAnimationView?,door: LottieAnimationView?, imagesPath: String, animationPath: String){
        // Removes every animator listener on the door, including any DoorCloseAnimatorListener
        // left by setCloseDoor, so that none of them reacts to this static frame.
        door?.removeAllAnimatorListeners()

        // The window visibility is changed before the frame is set in the open case and after it
        // in the closed case. In both orders the frame is loaded while the door's final visibility
        // is being applied.
        if (doorStatus != null && doorStatus == 1) {
            window?.visibility = View.INVISIBLE
            door?.visibility = View.VISIBLE
            setStaticAnimation(door, imagesPath,animationPath,1.0f)
        }else {
            setStaticAnimation(door, imagesPath, animationPath,0f)
            window?.visibility = View.VISIBLE
            door?.visibility = View.INVISIBLE
        }
    }

    /**
     * Opens a door with animation. The door is shown and the window hidden before the clip starts.
     * The clip variant comes from the cached window degree: 0 uses the closed-window clip, 100
     * uses the open-window clip, and anything else uses the half clip.
     */
    fun setOpenDoor(windowDegree: Double,window: LottieAnimationView,door: LottieAnimationView,
                            imagesClosedPath: String,animationClosedPath: String,imagesOpenedPath: String,
                            animationOpenedPath: String, imagesHalfPath: String,animationHalfPath: String) {
        Logger2.debug(TAG, "[setOpenDoor] windowDegree= $windowDegree, doorView VISIBLE,windowView GONE")
        // Clears any close listener from an earlier setCloseDoor, so it cannot act on this opening
        // clip.
        door.removeAllAnimatorListeners()
        door.visibility = View.VISIBLE
        window.visibility = View.INVISIBLE
        // The degree is truncated to an integer before the comparison. For example, 99.9 becomes
        // 99 and selects the half clip, and 50.0 also selects the half clip.
        val localWindowOpenDegree = windowDegree.toInt()
        if(BigDecimal(0.0).compareTo(BigDecimal(localWindowOpenDegree)) == 0) {
            playAnimation(door,imagesClosedPath, animationClosedPath)
        }else if(BigDecimal(100.0).compareTo(BigDecimal(localWindowOpenDegree)) == 0){
            playAnimation(door,imagesOpenedPath,animationOpenedPath)
        }else {
            playAnimation(door,imagesHalfPath, animationHalfPath)
        }
    }

    /**
     * Closes a door with animation. The door stays visible while its closing clip plays; the view
     * swap is left to the DoorCloseAnimatorListener built with both views. The variant is chosen
     * from the truncated cached degree, as in setOpenDoor.
     */
    fun setCloseDoor(windowDegree: Double, window: LottieAnimationView,
                             door: LottieAnimationView, imagesClosedPath: String,animationClosedPath: String,
                             imagesOpenedPath: String, animationOpenedPath: String,
                             imagesHalfPath: String, animationHalfPath: String
    ){
        Logger2.debug(TAG, "[setCloseDoor] windowDegree= $windowDegree")
        // A listener is added on each call without clearing earlier ones. setOpenDoor and
        // setDoorView are the methods that remove them.
        door.addAnimatorListener(DoorCloseAnimatorListener(window, door))

        val localWindowOpenDegree = windowDegree.toInt()
        if(BigDecimal(0.0).compareTo(BigDecimal(localWindowOpenDegree)) == 0) {
            playAnimation(door,imagesClosedPath, animationClosedPath)
        }else if(BigDecimal(100.0).compareTo(BigDecimal(localWindowOpenDegree)) == 0){
            playAnimation(door,imagesOpenedPath, animationOpenedPath)
        }else {
            playAnimation(door,imagesHalfPath, animationHalfPath)
        }
    }

    /**
     * Moves a window to the half state. With the door open, the window stays hidden, its
     * composition is pinned at 0.5 only when the cached degree is exactly 100.0 or 0.0, and the
     * door is pinned at the end frame of its half-window clip. With the door closed, the window
     * plays from the start of the chosen clip up to 0.5.
     */
    fun setHalfWindow(localDoorStatus: Int,windowDegree: Double, window: LottieAnimationView?,
                              openedImagesPath: String, openedAnimationPath: String,
                              closedImagesPath: String,closedAnimationPath: String,door: LottieAnimationView?,
                              doorImagesPath: String,doorAnimationPath: String){
        Logger2.debug(TAG, "[setHalfWindow] localDoorStatus= $localDoorStatus, localWindowOpenDegree= $windowDegree")
        // Only a cached door status of 1 counts as open.
        if (localDoorStatus == 1) {
            window?.visibility = View.INVISIBLE
            door?.visibility = View.VISIBLE
            if(windowDegree == 100.0) {
                setStaticAnimation(window,openedImagesPath,openedAnimationPath,0.5f)
            }else if(windowDegree == 0.0) {
                setStaticAnimation(window,closedImagesPath,closedAnimationPath,0.5f)
            }
            setStaticAnimation(door,doorImagesPath,doorAnimationPath,1f)
        }else {
            // For example, from a cached 100.0 the closing clip plays from 0 to 0.5. From a cached
            // 50.0 neither branch matches, so only the visibility changes.
            window?.visibility = View.VISIBLE
            door?.visibility = View.INVISIBLE
            if(windowDegree == 100.0) {
                playMaxAnimation(window,openedImagesPath,openedAnimationPath,0.5f)
            }else if(windowDegree == 0.0) {
                playMaxAnimation(window,closedImagesPath,closedAnimationPath,0.5f)
            }
        }
    }

    /**
     * Moves a window to fully open or fully closed. The last path pair, passed from updateView, is
     * the door clip for the new window position and is applied to the door view. With the door
     * open, both the hidden window and the door are pinned at their end frames.
     */
    fun setWindow(localDoorStatus: Int,windowDegree: Double,window: LottieAnimationView?,windowOpenedImagesPath: String,
                          windowOpenedAnimationPath: String,door: LottieAnimationView?,
                          windowClosedImagesPath: String, windowClosedAnimationPath: String){
        Logger2.debug(TAG, "[setWindow] localDoorStatus= $localDoorStatus, localWindowOpenDegree= $windowDegree")
        // Only a cached door status of 1 counts as open.
        if (localDoorStatus == 1) {
            window?.visibility = View.INVISIBLE
            door?.visibility = View.VISIBLE
            setStaticAnimation(window, windowOpenedImagesPath,
                windowOpenedAnimationPath, 1.0f
            )
            setStaticAnimation(door, windowClosedImagesPath, windowClosedAnimationPath,
                1.0f
            )
        } else {
            // With the door closed, the window view animates and the door view is hidden.
            window?.visibility = View.VISIBLE
            door?.visibility = View.INVISIBLE
            // From the half state the clip starts at its middle. For example, from a cached 50.0
            // to 0.0, the closing clip plays from 0.5 to its end. From any other cached degree,
            // including a raw 37.0 from the first update, the whole clip plays.
            if (windowDegree == 50.0) {
                playMinAnimation(window, windowOpenedImagesPath, windowOpenedAnimationPath, 0.5f)
            } else {
                playAnimation(window, windowOpenedImagesPath, windowOpenedAnimationPath)
            }
        }
    }

    /**
     * Pins a view at one frame of a clip. fileName is the images folder and path is the JSON file,
     * both relative to the model folder. When the clip cannot be loaded, the view is set GONE; a
     * later successful load sets it VISIBLE again, while an INVISIBLE view is left invisible.
     */
    fun setStaticAnimation(lottieAnimationView: LottieAnimationView?, fileName: String,
                                   path: String,value: Float) {
        // Cancels any running clip first, so an animation still in progress does not move the view
        // away from the pinned frame.
        lottieAnimationView?.cancelAnimation()
        lottieAnimationView?.setImageAssetDelegate(FolderImageAssetDelegate(
            CommonUtils2.concatTwo(getModelFolderPath(), fileName)))
        // The JSON is read and parsed synchronously on the calling thread. A null cache key means
        // the composition is not cached, so every call reads and parses the file again.
        val deferred = com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(readFileContent(getModelFolderPath() + path), null)
        val lottieComposition = deferred.value
        if(lottieComposition != null) {
            // Only GONE is reversed here, because GONE marks a previous load failure. INVISIBLE is
            // the door-or-window choice made by the callers and is kept.
            if(lottieAnimationView != null && lottieAnimationView.visibility == View.GONE){
                lottieAnimationView.visibility = View.VISIBLE
            }
            lottieAnimationView?.setComposition(lottieComposition)
            lottieAnimationView?.setProgress(value)
        }else {
            // A missing or unparsable clip hides the view instead of leaving a stale frame on
            // screen.
            lottieAnimationView?.visibility = View.GONE
            Logger2.error(TAG, "[setStaticLottieAnimationView] Load error")
        }
    }

    /**
     * Loads a clip in the same way as setStaticAnimation and plays it from the start. It does not
     * cancel a running clip first; setting the new composition replaces the clip in progress.
     */
    fun playAnimation(lottieAnimationView: LottieAnimationView?, fileName: String, path: String) {
        lottieAnimationView?.setImageAssetDelegate(FolderImageAssetDelegate(
            CommonUtils2.concatTwo(getModelFolderPath(), fileName)))
        val deferred = com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(readFileContent(getModelFolderPath() + path), null)
        val lottieComposition = deferred.value
        if(lottieComposition != null) {
            if(lottieAnimationView != null && lottieAnimationView.visibility == View.GONE){
                lottieAnimationView.visibility = View.VISIBLE
            }
            lottieAnimationView?.setComposition(lottieComposition)
            lottieAnimationView?.playAnimation()
        }else {
            lottieAnimationView?.visibility = View.GONE
            Logger2.error(TAG, "[playAnimation]Load error")
        }
    }

    /**
     * Same as playAnimation, but the clip stops at value. For example, 0.3 on the sunroof opening
     * clip stops on the frame that status 2 uses.
     */
    fun playMaxAnimation(lottieAnimationView: LottieAnimationView?, fileName: String,path: String, value: Float) {
        lottieAnimationView?.setImageAssetDelegate(FolderImageAssetDelegate(
            CommonUtils2.concatTwo(getModelFolderPath(), fileName)))
        val deferred = com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(readFileContent(getModelFolderPath() + path), null)
        val lottieComposition = deferred.value
        if(lottieComposition != null) {
            if(lottieAnimationView != null && lottieAnimationView.visibility == View.GONE){
                lottieAnimationView.visibility = View.VISIBLE
            }
            lottieAnimationView?.setComposition(lottieComposition)
            lottieAnimationView?.setMaxProgress(value)
            lottieAnimationView?.playAnimation()
        }else {
            lottieAnimationView?.visibility = View.GONE
            Logger2.error(TAG, "[playMaxAnimation] Load error")
        }
    }

    /**
     * Same as playAnimation, but the clip starts at value and runs to its end. For example, 0.65
     * on the sunroof opening clip continues from the status-3 frame.
     */
    fun playMinAnimation(lottieAnimationView: LottieAnimationView?, fileName: String,path: String, value: Float) {
        lottieAnimationView?.setImageAssetDelegate(FolderImageAssetDelegate(
            CommonUtils2.concatTwo(getModelFolderPath(), fileName)))
        val deferred = com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(readFileContent(getModelFolderPath() + path), null)
        val lottieComposition = deferred.value
        if(lottieComposition != null) {
            if(lottieAnimationView != null && lottieAnimationView.visibility == View.GONE){
                lottieAnimationView.visibility = View.VISIBLE
            }
            lottieAnimationView?.setComposition(lottieComposition)
            lottieAnimationView?.setMinProgress(value)
            lottieAnimationView?.playAnimation()
        }else {
            lottieAnimationView?.visibility = View.GONE
            Logger2.error(TAG, "[playMinAnimation] Load error")
        }
    }

    /**
     * Plays only the part of the clip between value and maxValue. For example, 0.3 to 0.65 on the
     * sunroof opening clip moves it from the status-2 frame to the status-3 frame.
     */
    fun playMinAndMaxAnimation(lottieAnimationView: LottieAnimationView?, fileName: String,path: String,
                                       value: Float, maxValue: Float) {
        lottieAnimationView?.setImageAssetDelegate(FolderImageAssetDelegate(
            CommonUtils2.concatTwo(getModelFolderPath(), fileName)))
        val deferred = com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(readFileContent(getModelFolderPath() + path), null)
        val lottieComposition = deferred.value
        if(lottieComposition != null) {
            if(lottieAnimationView != null && lottieAnimationView.visibility == View.GONE){
                lottieAnimationView.visibility = View.VISIBLE
            }
            lottieAnimationView?.setComposition(lottieComposition)
            lottieAnimationView?.setMinAndMaxProgress(value, maxValue)
            lottieAnimationView?.playAnimation()
        }else {
            lottieAnimationView?.visibility = View.GONE
            Logger2.error(TAG, "[playMinAndMaxAnimation] Load error")
        }
    }

    companion object {
        private const val TAG = "VehicleModelVH"

        /**
         * Returns the file's lines joined with no separator between them. On an IOException it
         * logs and returns an empty string; the loaders then find no parsed composition and hide
         * the view.
         */
        public fun readFileContent(filePath: String): String {
            return try {
                // use closes the reader even when readLine throws.
                BufferedReader(FileReader(filePath)).use { reader ->
                    val sb = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    sb.toString()
                }
            } catch (e: IOException) {
                // Only IOException is caught here. FileNotFoundException for a missing file is a
                // subclass of it and takes this path too.
                Logger2.error(TAG, "[read] IOException= " + e.message)
                ""
            }
        }
    }

    /**
     * Applies one model-resource state to the two layouts and records it in resourceState. A null
     * state is ignored and changes nothing. Each branch decides which of the model view, the
     * placeholder and the download button is visible, and several branches arm the update prompt
     * through AppState.
     */
    fun setResourceState(state : ModelState?) {
        // Only non-null states are stored, so resourceState keeps the last real state.
        if(state != null) {
            resourceState = state
        }else {
            return
        }
        // While downloading, the real model is hidden behind the placeholder, and the button shows
        // progress with no listener attached, so a tap cannot start a second download.
        if(state is DownloadingState) {
            modelBinding.flVehModel.visibility = View.GONE
            modelBinding.rlVehModelDefault.visibility = View.VISIBLE
            downloadBinding.root.visibility = View.VISIBLE
            // Removes the click listener; the Ready, Visibility and Idle branches attach it again.
            downloadBinding.progressButton.setOnClickListener(null)
            downloadBinding.progressButton.setProgress(state.progress)
        }else if(state is NeedUpdateState) {
            // VINs in this list are skipped without any prompt.
            if(CmpVehicleManager.getNeedUpdateValueList().contains(state.modelData.vin)) {
                Logger2.info(TAG, "[NeedUpdate] contains the vin")
                return
            }else {
                // Arms the prompt with the update text. It is shown at once only if flagLiveData
                // holds true; otherwise it waits for a later showNeedUpdateDialog call. This
                // branch does not set vehicleModel, so the dialog also needs a model set by an
                // earlier state.
                queueVehicleModel = state.modelData
                AppState.flag = true
                AppState.currentName = modelBinding.root.resources.getString(R.string.vehicle_ctrl_need_update_prompt)
                AppState.currentValue = modelBinding.root.resources.getString(R.string.vehicle_ctrl_need_update_confirm)
                // The prompt is shown immediately only when this LiveData currently holds true. A
                // null or false value defers it.
                if(AppState.flagLiveData.value == true) {
                    showNeedUpdateDialog()
                }
            }
        }else if(state is ReadyState) {
            // A model is available but not yet downloaded. The placeholder and the download button
            // are shown, and the button is reset to its initial status with a fixed label.
            vehicleModel = state.model
            modelBinding.flVehModel.visibility = View.GONE
            modelBinding.rlVehModelDefault.visibility = View.VISIBLE
            downloadBinding.root.visibility = View.VISIBLE
            downloadBinding.progressButton.isEnabled = true
            downloadBinding.progressButton.setOnClickListener(this)
            downloadBinding.progressButton.setInitText("下载车辆资源")
            downloadBinding.progressButton.status = CustomDownloadProgressView.Status.INIT
            // Stores the model on the button so that onClick can start its download.
            downloadBinding.progressButton.setTag(R.id.vehicle_ctrl_tag_vehicle_model,vehicleModel)
            // The prompt is armed only when no queued download has the same universal key. For
            // example, if this model is already queued, no dialog is armed.
            if(VehicleModelFactory.getVehicleModelViewModel().downloadQueue.none { it.getUniversalKey() == vehicleModel!!.getUniversalKey() }) {
                queueVehicleModel = vehicleModel
                AppState.flag = true
                AppState.currentName = modelBinding.root.resources.getString(R.string.vehicle_ctrl_resource_ready)
                AppState.currentValue = modelBinding.root.resources.getString(R.string.vehicle_ctrl_start_download)
                if(AppState.flagLiveData.value == true) {
                    showNeedUpdateDialog()
                }
            }
        }else if(state is ErrorResult) {
            // Shows a fixed toast and resets the button. Visibility and listeners are left as they
            // were.
            ToastHelper.show(message = "下载失败")
            downloadBinding.progressButton.status = CustomDownloadProgressView.Status.INIT
        }else if(state is VisibilityState) {
            // Shows the placeholder and, depending on showDownload, either a ready download button
            // or none at all.
            modelBinding.flVehModel.visibility = View.GONE
            modelBinding.rlVehModelDefault.visibility = View.VISIBLE
            if (state.showDownload) {
                downloadBinding.root.visibility = View.VISIBLE
                downloadBinding.progressButton.isEnabled = true
                downloadBinding.progressButton.setOnClickListener(this)
                downloadBinding.progressButton.setInitText("下载车辆资源")
                downloadBinding.progressButton.status = CustomDownloadProgressView.Status.INIT
            } else {
                downloadBinding.root.visibility = View.GONE
            }
        }else if(state is ModelLoadedState) {
            // The model files are present: the model is shown, the download layer hidden, and the
            // model is rebuilt closed and then brought to the latest combined status, which may be
            // null.
            vehicleModel = state.model
            modelBinding.flVehModel.visibility = View.VISIBLE
            modelBinding.rlVehModelDefault.visibility = View.GONE
            downloadBinding.root.visibility = View.GONE
            updateDefaultView()
            // Uses the current value of the LiveData, so the model reflects the latest known
            // status without waiting for the next emission.
            updateView(VehicleControlManager.vehicleStatusViewModel.combinedVehicleInfoData.value)
        }else if(state is Downloaded) {
            // Same as ModelLoadedState, plus a toast and a button reset. The lamp stop and
            // resetState calls are repeated inside updateDefaultView.
            ToastHelper.show(message = "下载完成")
            vehicleModel = state.modelData
            modelBinding.flVehModel.visibility = View.VISIBLE
            modelBinding.rlVehModelDefault.visibility = View.GONE
            downloadBinding.root.visibility = View.GONE
            downloadBinding.progressButton.status = CustomDownloadProgressView.Status.INIT
            Logger2.debug(TAG, "[onResourceUpdated]")
            stopFlashLightAnimation()
            resetState()
            updateDefaultView()
            updateView(VehicleControlManager.vehicleStatusViewModel.combinedVehicleInfoData.value)
        }else if(state == IdleState) {
            downloadBinding.progressButton.isEnabled = true
            downloadBinding.progressButton.setOnClickListener(this)
            downloadBinding.progressButton.setInitText("下载车辆资源")
        }
    }

    /**
     * Draws one tire overlay. An error shows the abnormal image. Otherwise the first tire-pressure
     * config entry decides whether to show the low image or hide the overlay. With no config
     * loaded yet (null), the overlay keeps its current visibility.
     */
    fun updateTireView(lottieAnimationView: LottieAnimationView, tireStatus: ObjectPair<Boolean, Double?>,
                               tirePressureLowPath: String, tirePressureAbnormalPath: String) {
        // first is the combined error flag computed in updateTires. An error takes priority over
        // the pressure check.
        if (tireStatus.first == true) {
            //胎压异常
            try {
                val bitmap = BitmapFactory.decodeFile(getModelFolderPath() + tirePressureAbnormalPath)
                lottieAnimationView.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
                Logger2.error(TAG, "[updateTire] Exception= " + e.message)
            } catch (e: OutOfMemoryError) {
                Logger2.error(TAG, "[updateTire] Exception= " + e.message)
            }
            lottieAnimationView.visibility = View.VISIBLE
        } else {
            // The current value is read directly from the LiveData instead of being cached from
            // the observer in init.
            val configEntities = VehicleConfigManager.vehicleViewModel.curVehicleTirePressureLiveData.value
            if (configEntities != null) {
                if (!configEntities.isEmpty()) {
                    // Only the first config entry is used as the reference for the low-pressure
                    // check, here against the raw tire pressure, which may be null.
                    if (VehicleRemindHelper.isPressureLow(
                            tireStatus.second, configEntities[0]
                        )
                    ) {
                        //胎压低
                        try {
                            val bitmap = BitmapFactory.decodeFile(getModelFolderPath() + tirePressureLowPath)
                            lottieAnimationView.setImageBitmap(bitmap)
                        } catch (e: java.lang.Exception) {
                            Logger2.error(TAG, "[updateTire] Exception= " + e.message)
                        } catch (e: OutOfMemoryError) {
                            Logger2.error(TAG, "[updateTire] Exception= " + e.message)
                        }
                        lottieAnimationView.visibility = View.VISIBLE
                    } else {
                        //不再显示
                        lottieAnimationView.visibility = View.GONE
                    }
                } else {
                    //不再显示
                    lottieAnimationView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds an error flag for each tire: abnormal pressure status, leaking, or temptureSts equal
     * to 1. Each flag is paired with the pressure and the overlay is drawn. Only the left front,
     * left rear and right front tires are read and drawn. A null status or tire makes every field
     * null.
     */
    fun updateTires(vehicleStatus: CombinedVehicleInfo?) {
        val tire: Tire? = vehicleStatus?.tire
        val leftFront: Tire.TireStatus? = tire?.leftFront
        val leftRear: Tire.TireStatus? = tire?.leftBack
        val rightFront: Tire.TireStatus? = tire?.rightFront
        // For the null-safe temptureSts check, a null value compares unequal to 1, so a missing
        // tire counts as an error only if the two VehicleRemindHelper checks say so.
        val isLfError = VehicleRemindHelper.isTirePressureAbnormal(
            leftFront?.status
        ) || VehicleRemindHelper.isTireLeaking(
            leftFront?.leakageStatus
        ) || leftFront?.temptureSts == 1
        val isLrError = VehicleRemindHelper.isTirePressureAbnormal(
            leftRear?.status
        ) || VehicleRemindHelper.isTireLeaking(
            leftRear?.leakageStatus
        ) || leftRear?.temptureSts == 1
        val isRfError = VehicleRemindHelper.isTirePressureAbnormal(
            rightFront?.status
        ) || VehicleRemindHelper.isTireLeaking(
            rightFront?.leakageStatus
        ) || rightFront?.temptureSts == 1
        // ObjectPair carries the error flag first and the nullable pressure second, as
        // updateTireView reads them.
        val tireLeftFront = ObjectPair(isLfError, leftFront?.pressure)
        val tireLeftRear = ObjectPair(isLrError, leftRear?.pressure)
        val tireRightFront = ObjectPair(isRfError, rightFront?.pressure)
        val lottieLeftFrontTire = modelBinding.lottieLeftFrontTire
        updateTireView(lottieLeftFrontTire, tireLeftFront, "/carmodel/15_tire_pressure_low/left_front/background.png", "/carmodel/16_tire_pressure_abnormal/left_front/background.png")
        val lottieLeftRearTire = modelBinding.lottieLeftRearTire
        updateTireView(lottieLeftRearTire, tireLeftRear, "/carmodel/15_tire_pressure_low/left_rear/background.png", "/carmodel/16_tire_pressure_abnormal/left_rear/background.png")
        val lottieRightFrontTire = modelBinding.lottieRightFrontTire
        updateTireView(lottieRightFrontTire, tireRightFront, "/carmodel/15_tire_pressure_low/right_front/background.png", "/carmodel/16_tire_pressure_abnormal/right_front/background.png")
    }

    /**
     * Decodes each static layer once per model and keeps the result. BitmapFactory.decodeFile
     * returns null when the file cannot be decoded, so the cache stays null and the next call
     * tries again. An OutOfMemoryError is caught too, so an oversized image leaves the layer blank
     * instead of crashing the screen.
     */
    fun updateStaticImages() {
        if(skeletonBitmap == null) {
            Logger2.debug(TAG, "[updateStaticImage] first update ivSkeleton")
            try {
                // Paths use string concatenation on the model folder, so every relative path
                // starts with a slash.
                val bitmap = BitmapFactory.decodeFile(getModelFolderPath() + "/carmodel/12_skeleton/background.png")
                skeletonBitmap = bitmap
                modelBinding.ivSkeleton.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            } catch (e: OutOfMemoryError) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            }
        }
        if(windshieldBitmap == null) {
            Logger2.debug(TAG, "[updateStaticImage] first update ivFrontWindshield")
            try {
                val bitmap = BitmapFactory.decodeFile(getModelFolderPath() + "/carmodel/01_0_windshield/background.png")
                windshieldBitmap = bitmap
                modelBinding.ivFrontWindshield.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            } catch (e: OutOfMemoryError) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            }
        }
        if(laserBitmap == null) {
            Logger2.debug(TAG, "[updateStaticImage] first update ivLaser")
            try {
                val bitmap = BitmapFactory.decodeFile(getModelFolderPath() + "/carmodel/18_laser/background.png")
                laserBitmap = bitmap
                modelBinding.ivLaser.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            } catch (e: OutOfMemoryError) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            }
        }
        if(wheelsBitmap == null) {
            Logger2.debug(TAG, "[updateStaticImage] first update lottieWheels")
            try {
                val bitmap = BitmapFactory.decodeFile(getModelFolderPath() + "/carmodel/17_wheels/background.png")
                wheelsBitmap = bitmap
                modelBinding.lottieWheels.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            } catch (e: OutOfMemoryError) {
                Logger2.error(TAG, "[updateStaticImage] Exception= " + e.message)
            }
        }
    }

    /**
     * Decodes the charge-pile image once per model, and then only toggles its visibility. This
     * makes the method cheap enough to call for every charge emission.
     */
    fun updateChargePile(isChargeGunConnected : Boolean) {
        if(chargePileBitmap == null) {
            Logger2.debug(TAG, "[updateCharge] first update charge pile")
            try {
                val bitmap = BitmapFactory.decodeFile(getModelFolderPath() + "/carmodel/13_charge_gun_connected/background.png")
                chargePileBitmap = bitmap
                modelBinding.lottieChargePile.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
                Logger2.error(TAG, "[updateCharge] Exception= " + e.message)
            } catch (e: OutOfMemoryError) {
                Logger2.error(TAG, "[updateCharge] Exception= " + e.message)
            }
        }
        // A disconnected gun hides the pile, but its bitmap stays cached for the next connect.
        modelBinding.lottieChargePile.visibility = if(isChargeGunConnected) View.VISIBLE else View.GONE
    }

    /**
     * Starts or stops the looping charging animation. A null value counts as not charging, and in
     * repair mode the animation is always stopped.
     */
    fun updateCharging(isCharging : Boolean?) {
        if (RepairModeManager.isRepairMode()) {
            Logger2.info(TAG, "[updateCharge] is repair mode")
            stopChargingAnimation()
            return
        }
        if (isCharging == true){
            Logger2.info(TAG, "[updateCharge] charging")
            Logger2.debug(TAG,"[startChargingAnimation] start animation")
            // The running loop is stopped and reset to frame 0 before playing again, so each
            // charging update restarts the loop instead of stacking on it.
            stopChargingAnimation()
            handler.removeMessages(99)
            lottieCharging?.visibility = View.VISIBLE
            // The repeat count is set on the view before the clip is loaded and played. It makes
            // the loop run until stopChargingAnimation cancels it.
            lottieCharging?.setRepeatCount(ValueAnimator.INFINITE)
            playAnimation(lottieCharging, "/carmodel/14_charging/images", "/carmodel/14_charging/animation.json")
        }else {
            Logger2.info(TAG, "[updateCharge] is not charging")
            stopChargingAnimation()
        }
    }

    /**
     * Shows the armed update prompt at most once per arming. It needs AppState.flag set by
     * setResourceState and a non-null vehicleModel. The message and positive label come from the
     * AppState fields written in that branch.
     */
    fun showNeedUpdateDialog() {
        if(AppState.flag&& vehicleModel != null) {
            // The flag is cleared before the dialog is built, so a second call made before the
            // user answers does not open a second dialog.
            AppState.flag = false
            val cancel = ReleaseCurrentAction(this)
            val context = modelBinding.root.context
            val alertHelper = AlertDialogBuilder(context, com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50)
            alertHelper.setMessage(AppState.currentName, Gravity.CENTER)
            // The dialog cannot be dismissed with back or an outside tap, so the user has to pick
            // one of the two buttons.
            alertHelper.create().setCancelable(false)
            alertHelper.setButton(DialogInterface.BUTTON_NEGATIVE, modelBinding.root.resources.getString(R.string.vehicle_ctrl_next_time_prompt),
                ButtonClickListener(this, 19)
            )
            alertHelper.setButton(DialogInterface.BUTTON_POSITIVE, AppState.currentValue, DialogClickListener4(6, cancel))
            alertHelper.show()
        }
    }

    /** Shows or hides the resource download layout. */
    fun showDownloadLayout(show: Boolean) {
        downloadBinding.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Showing opens a pending update prompt; hiding drops it until the next model state. */
    fun showUpdateTip(show: Boolean) {
        if (show) showNeedUpdateDialog() else AppState.flag = false
    }

    /**
     * Stops the charging loop, returns it to frame 0 and hides it. updateCharging calls this
     * before every restart and whenever charging stops or repair mode is active.
     */
    fun stopChargingAnimation() {
        Logger2.debug(TAG, "[cancelChargingAnimation] stop animation")
        lottieCharging?.cancelAnimation()
        lottieCharging?.setProgress(0.0f)
        lottieCharging?.visibility = View.GONE
    }

    /**
     * Stops the lamp animation at frame 0 without changing its visibility. updateDefaultView and
     * the Downloaded branch call it before the model is rebuilt.
     */
    fun stopFlashLightAnimation() {
        Logger2.debug(TAG, "[cancelFlashLightAnimation]")
        lottieLamp?.cancelAnimation()
        lottieLamp?.setProgress(0.0f)
    }
}
