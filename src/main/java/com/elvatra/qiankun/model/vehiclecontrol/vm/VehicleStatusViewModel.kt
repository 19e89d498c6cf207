/*
 * Turns two sources of vehicle data into LiveData for the vehicle status screen: a polled
 * remote-control helper from ApiFactory, and the digital key manager's LiveData, which is observed
 * forever. startPoll registers the poll listener, which spreads each delivered VehicleInfo over
 * the per-part LiveData according to the changed types it reports. It also attaches digital key
 * observers that refresh the connection status and, when connected over the key channel, the door
 * and window data. Both sources share lastUpdateAt, so door and window data that is older than
 * what is already shown is dropped. A mediator derives repair and privacy control modes from
 * vehicle status and location, and onceOperation, viewStatus and needOperationFunctionInfoReport
 * together fire one pending unlock, trumpet or air condition action once the page is visible and
 * matching data has arrived.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.Desensitizer
import app.core.Logger2
import com.google.gson.Gson
import com.huawei.business.basebiz.bean.AirConditionPlan
import com.huawei.business.basebiz.bean.Charge
import com.huawei.business.basebiz.bean.DeparturePlan
import com.huawei.business.basebiz.bean.Location
import com.huawei.business.basebiz.bean.RemoteConfig
import com.huawei.business.basebiz.bean.SentryPlan
import com.huawei.business.basebiz.bean.Tire
import com.huawei.business.basebiz.bean.VehicleInfo
import com.huawei.business.basebiz.bean.WarmCoolingBox
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.common.livedata.NonMergeLiveData
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehiclecontrol.helper.ChargeHelper
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfoLiveData
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.ConvertDataHelper
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlMode
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleCtrlModeState
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleDoorData
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.VehicleWindowData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * ViewModel for polling vehicle status.
And query vehicleInfo and return vehicleInfo liveData.
Expose some common getters for vehicleInfo.
 *
 */
class VehicleStatusViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Passed to ApiFactory.pollVehicleStatus as the trigger source when startPoll begins
         * polling.
         */
        var TRIGGER_SOURCE_GLOBAL = "global"
    }

    private val TAG = "VehicleStatusViewModel"

    // ==========The rc data. S ==========

    var lastUpdateAt = AtomicLong(0)
    /**
     * Gets the same timestamp that lastUpdateAt accepts, from either source; clearVehicleData
     * posts 0 here.
     */
    var lastUpdatedAtLiveData = NonMergeLiveData<Long>()

    // ==========The rc data. E ==========


    // ==========The dk data. S ==========

    val bleConnectStatusLiveData = NonMergeLiveData<Int>()

    val connectStatus: Int
        get() {
            // With no key status posted yet, or after clearVehicleData posts null, this reads 0.
            return bleConnectStatusLiveData.value ?: 0
        }

    // ==========The dk data. E ==========

    val vehicleInfoLiveData: MutableLiveData<VehicleInfo> = MutableLiveData()
    /**
     * Posted from every non-null poll delivery whose changed types include VehicleStatus, whatever
     * its timestamp; it is also a source of vehicleCtrlModeState.
     */
    val vehicleStatusLiveData = NonMergeLiveData<VehicleInfo.VehicleStatus>()
    /**
     * Written by both the poll listener and the digital key observer, each only when its timestamp
     * passes the lastUpdateAt check.
     */
    val doorLiveData = NonMergeLiveData<VehicleDoorData>()
    val windowLiveData = NonMergeLiveData<VehicleWindowData>()
    val chargeLiveData = NonMergeLiveData<Charge>()
    /**
     * Posted only when the computed charging flag differs from the current value, so observers see
     * changes rather than every poll.
     */
    val chargeStatusLiveData = NonMergeLiveData<Boolean>()
    /**
     * Posted only when acStatus differs from the current value; it is not reset by
     * clearVehicleData.
     */
    val hvacSwitchLiveData = MutableLiveData<Int>()

    /**
     * Latest ac status seen from polling, readable before hvacSwitchLiveData's post lands.
     */
    @Volatile
    private var latestAcStatus: Int? = null

    /**
     * Removes the forever observers registered on the digital key LiveData.
     */
    private val dkObserverRemovers = mutableListOf<() -> Unit>()

    val locationLiveData = NonMergeLiveData<Location>()
    val departurePlanLiveData = NonMergeLiveData<DeparturePlan>()
    val remoteConfigLiveData = NonMergeLiveData<RemoteConfig>()
    val tireLiveData = NonMergeLiveData<Tire>()
    val hvacLiveData = NonMergeLiveData<VehicleInfo.Hvac>()
    val lampLiveData = NonMergeLiveData<VehicleInfo.Lamp>()
    val seatLiveData = NonMergeLiveData<VehicleInfo.Seat>()
    val fuelLiveData = NonMergeLiveData<VehicleInfo.Fuel>()
    val airConditionPlanLiveData = NonMergeLiveData<AirConditionPlan>()
    val warmCoolingBoxLiveData = NonMergeLiveData<WarmCoolingBox>()
    val sentryPlanLiveData = NonMergeLiveData<SentryPlan>()

    /**
     * Pending once operation
     * -1: none
     * 0: unlock
     * 1: trumpet
     * 2: air condition switch
     */
    var onceOperation: AtomicInteger = AtomicInteger(-1)

    /**
     * Whether the vehicle status page is in view
     */
    var viewStatus: AtomicBoolean = AtomicBoolean(false)

    /**
     * Whether the pending once operation may be reported.
     *
     * Set when fresh door data (unlock) or hvac data (air condition switch) arrives for it.
     */
    var needOperationFunctionInfoReport: AtomicBoolean = AtomicBoolean(false)

    /**
     * Carries the acStatus from the hvac data that completed a pending air condition operation;
     * cleared to null by clearAirConditionOperation.
     */
    val airConditionOperationLiveData = NonMergeLiveData<Int>()
    /**
     * Carries 0 for a completed unlock or 1 for a trumpet operation, as posted by doOnceOperate.
     */
    val lockOrTrumpetOperationLiveData = NonMergeLiveData<Int>()

    /**
     * Built on first access only, so the combined data costs nothing until a screen reads it.
     */
    val combinedVehicleInfoData: LiveData<CombinedVehicleInfo> by lazy {
        CombinedVehicleInfoLiveData()
    }

    /**
     * Rebuilt by updateState whenever vehicleStatusLiveData or locationLiveData changes, while the
     * mediator itself has active observers.
     */
    val vehicleCtrlModeState: MediatorLiveData<VehicleCtrlModeState> = MediatorLiveData()

    init {
        vehicleCtrlModeState.addSource(vehicleStatusLiveData) {
            updateState()
        }
        vehicleCtrlModeState.addSource(locationLiveData) {
            updateState()
        }
    }

    /**
     * Setting the flag immediately re-runs doOnceOperate, so a pending unlock or air condition
     * action can fire in the same poll callback that delivered its data.
     */
    private fun setNeedOperationFunctionInfoReport(v: Boolean) {
        Logger2.info(TAG, "setNeedOperationFunctionInfoReport: $v")
        needOperationFunctionInfoReport.set(v)
        doOnceOperate()
    }

    /**
     * Becoming visible also re-runs doOnceOperate, so an action whose data arrived while the page
     * was hidden fires now.
     */
    fun setViewStatus(v: Boolean) {
        Logger2.info(TAG, "setViewStatus: $v")
        viewStatus.set(v)
        doOnceOperate()
    }

    /**
     * Example: repairModeStatus 1 with gpsPrivacySwitch 0 gives {REPAIR, PRIVACY}; null status or
     * location adds nothing, so clearing both yields an empty mode set.
     */
    private fun updateState() {
        val setBuild = buildSet<VehicleCtrlMode> {
            val status = vehicleStatusLiveData.value
            if (status?.repairModeStatus == 1) {
                add(VehicleCtrlMode.REPAIR)
            }
            val location = locationLiveData.value
            if (location?.location?.gpsPrivacySwitch == 0) {
                add(VehicleCtrlMode.PRIVACY)
            }
        }

        val newState = VehicleCtrlModeState(setBuild)
        // Skips posting when the built set equals the current state, so observers are not
        // re-notified for unchanged modes.
        if (newState != vehicleCtrlModeState.value) {
            vehicleCtrlModeState.postValue(newState)
        }
    }

    fun clearAirConditionOperation() {
        airConditionOperationLiveData.postValue(null)
    }

    fun clearLockOrTrumpetOperation() {
        lockOrTrumpetOperationLiveData.postValue(null)
    }

    /**
     * Resets the shared timestamp to 0 so the next delivery from either source passes the
     * lastUpdateAt check; onceOperation and viewStatus are left as they are.
     */
    fun clearVehicleData() {
        lastUpdateAt.set(0)
        lastUpdatedAtLiveData.postValue(0)
        bleConnectStatusLiveData.postValue(null)
        vehicleInfoLiveData.postValue(null)
        vehicleStatusLiveData.postValue(null)
        doorLiveData.postValue(null)
        windowLiveData.postValue(null)
        chargeLiveData.postValue(null)
        chargeStatusLiveData.postValue(null)
        locationLiveData.postValue(null)
        departurePlanLiveData.postValue(null)
        remoteConfigLiveData.postValue(null)
        tireLiveData.postValue(null)
        hvacLiveData.postValue(null)
        lampLiveData.postValue(null)
        seatLiveData.postValue(null)
        fuelLiveData.postValue(null)
        airConditionPlanLiveData.postValue(null)
        warmCoolingBoxLiveData.postValue(null)
        sentryPlanLiveData.postValue(null)
        airConditionOperationLiveData.postValue(null)
        lockOrTrumpetOperationLiveData.postValue(null)
        needOperationFunctionInfoReport.set(false)
    }

    /**
     * Sets the interval, registers the listener and only then starts the poll; the digital key
     * observers are replaced afterwards.
     */
    fun startPoll(vehicle: TspVehicle) {
        // rc data
        ApiFactory.getVehicleStatusHelper(vehicle.vehicleId).let {
            it.setPollInterval(1000 * 1)
        }

        ApiFactory.getVehicleStatusHelper(vehicle.vehicleId).registerDataListener { vehicleInfo, types ->
            if (vehicleInfo != null) {
                // Posted for every non-null delivery, before and independent of the timestamp
                // check below.
                vehicleInfoLiveData.postValue(vehicleInfo)
                // 1. 车况状态（离线、在线）
                if (types.contains(VehicleInfo.VehicleStatus::class.java)) {
                    vehicleInfo.vehicleStatus.also {
                        vehicleStatusLiveData.postValue(it)
                    }
                }
                Logger2.info(TAG, "[RC data] check last updated at, old: ${lastUpdateAt.get()}, new: ${vehicleInfo.lastUpdatedAt}")

                // The poll source accepts an equal timestamp (>=), while the key source needs a
                // strictly newer one; with lastUpdateAt 1000, a poll at 1000 refreshes doors and
                // windows but key data at 1000 does not.
                if (vehicleInfo.lastUpdatedAt >= lastUpdateAt.get()) {
                    // 车辆数据ts
                    lastUpdateAt.set(vehicleInfo.lastUpdatedAt)
                    // Only door and window posts sit inside this check; charge, location and the
                    // other parts below are posted on every delivery that lists them.
                    lastUpdatedAtLiveData.postValue(vehicleInfo.lastUpdatedAt)
                    // 2. 车门锁
                    if (types.contains(VehicleInfo.Door::class.java)) {
                        vehicleInfo.door.also {
                            val doorData = ConvertDataHelper.INSTANCE.convertRCDoorData(it)
                            Logger2.info(TAG, "[convertRCDoorData] ${Gson().toJson(doorData)}")
                            doorLiveData.postValue(doorData)
                            // Only door data from this poll path completes a pending unlock (0);
                            // door data from the digital key observer never sets the report flag.
                            if (onceOperation.get()==0) {
                                setNeedOperationFunctionInfoReport(true)
                            }
                        }
                    }
                    // 3. 车窗
                    if (types.contains(VehicleInfo.Window::class.java)) {
                        vehicleInfo.window.also {
                            val windowData = ConvertDataHelper.INSTANCE.convertRCWindowData(it)
                            Logger2.info(TAG, "[convertRCWindowData] ${Gson().toJson(windowData)}")
                            windowLiveData.postValue(windowData)
                        }
                    }
                }
                // Example: if chargeStatusLiveData holds true and isCharging now returns false,
                // false is posted; a second false in a row posts nothing, while chargeLiveData
                // gets every update.
                if (types.contains(Charge::class.java)) {
                    vehicleInfo.charge.also {
                        // 4. 判断是否充电中
                        val isCharging = ChargeHelper.INSTANCE.isCharging(it)
                        if (isCharging != chargeStatusLiveData.value) {
                            chargeStatusLiveData.postValue(isCharging)
                        }
                        chargeLiveData.postValue(it)
                    }
                }

                if (types.contains(Location::class.java)) {
                    vehicleInfo.location.also {
                        locationLiveData.postValue(it)
                    }
                }
                if (types.contains(DeparturePlan::class.java)) {
                    vehicleInfo.departurePlan.also {
                        departurePlanLiveData.postValue(it)
                    }
                }
                if (types.contains(RemoteConfig::class.java)) {
                    // The RemoteConfig type gates the welcome part of the vehicle info.
                    vehicleInfo.welcome.also {
                        remoteConfigLiveData.postValue(it)
                    }
                }
                if (types.contains(Tire::class.java)) {
                    vehicleInfo.tire.also {
                        tireLiveData.postValue(it)
                    }
                }
                if (types.contains(VehicleInfo.Hvac::class.java)) {
                    vehicleInfo.hvac.also {
                        // Same change-only posting as charge status; latestAcStatus is read
                        // later by doOnceOperate.
                        latestAcStatus = it.acStatus
                        if (it.acStatus != hvacSwitchLiveData.value) {
                            hvacSwitchLiveData.postValue(it.acStatus)
                        }
                        hvacLiveData.postValue(it)
                        // A pending air condition operation (2) becomes reportable on any hvac
                        // delivery, whether or not acStatus changed.
                        if (onceOperation.get()==2){
                            setNeedOperationFunctionInfoReport(true)
                        }
                    }
                }
                if (types.contains(VehicleInfo.Lamp::class.java)) {
                    vehicleInfo.lamp.also {
                        lampLiveData.postValue(it)
                    }
                }
                if (types.contains(VehicleInfo.Seat::class.java)) {
                    vehicleInfo.seat.also {
                        seatLiveData.postValue(it)
                    }
                }
                if (types.contains(VehicleInfo.Fuel::class.java)) {
                    vehicleInfo.fuel.also {
                        fuelLiveData.postValue(it)
                    }
                }
                if (types.contains(AirConditionPlan::class.java)) {
                    vehicleInfo.airConditionPlan.also {
                        airConditionPlanLiveData.postValue(it)
                    }
                }
                if (types.contains(WarmCoolingBox::class.java)) {
                    // Safe call: a listed but null warm cooling box part posts nothing, unlike the
                    // other parts, which are posted as they are.
                    vehicleInfo.warmCoolingBox?.also {
                        warmCoolingBoxLiveData.postValue(it)
                    }
                }
                if (types.contains(SentryPlan::class.java)) {
                    vehicleInfo.sentryPlan.also {
                        sentryPlanLiveData.postValue(it)
                    }
                }
            } else {
                Logger2.error(TAG, "vehicleInfo == null")
            }
        }
        // Starts polling only after the listener above is registered for this vehicle.
        ApiFactory.pollVehicleStatus(vehicle.vehicleId, TRIGGER_SOURCE_GLOBAL)


        // dk data
        clearDkObservers()
        // Observers from an earlier startPoll were removed just above, so repeated calls keep one
        // observer per key LiveData.
        observeDk(DigitalKeyManager.getInstance().connectStateLiveData) {
            if (it == null) {
                Logger2.info(TAG, "[DK connect] connect status is null")
                return@observeDk
            } else {
                Logger2.info(TAG, "【cur vin】 " + Desensitizer.desensitizeText(CmpVehicleManager.mCurVehicleLiveData.value?.vin ?: ""))
                // Looks up the phone entry of the connection map under the current vin with the
                // "_PHONE" suffix; a missing entry gives 0.
                val connectStatus = it.getOrDefault(CmpVehicleManager.mCurVehicleLiveData.value?.vin + "_PHONE", 0)
                Logger2.info(TAG, "[dk connect] $connectStatus")
                bleConnectStatusLiveData.postValue(connectStatus)
            }
        }
        observeDk(DigitalKeyManager.getInstance().vehicleStatusLiveData) {
            if (it == null) {
                Logger2.info(TAG, "[DK data] dk vehicle status is null")
                return@observeDk
            }
            // The connection state is read from the manager for the current vin; with no current
            // vehicle conState is null and the data is ignored.
            val vehicle = CmpVehicleManager.mCurVehicleLiveData.value
            val vin = vehicle?.vin
            val conState = vin?.let { DigitalKeyManager.getInstance().getConnectState(vin) }
            // 2: connected over the digital key channel
            if (conState == 2) {
                Logger2.info(TAG, "[DK data] check last updated at, old: ${lastUpdateAt.get()}, new: ${it.lastUpdatedAt}")
                // Strictly newer than the timestamp shared with the poll path; on success
                // lastUpdateAt moves forward even if vehicleStatus then turns out null and nothing
                // else is posted.
                if (it.lastUpdatedAt > lastUpdateAt.get()) {
                    // 车辆数据ts
                    lastUpdateAt.set(it.lastUpdatedAt)
                    lastUpdatedAtLiveData.postValue(it.lastUpdatedAt)
                    // Only door and window data are refreshed from the key channel; every other
                    // part stays with the poll source.
                    val status = it.vehicleStatus
                    if (status != null) {
                        Logger2.info(TAG, "[DK data] refresh data with dk ${Gson().toJson(it)}")
                        // 1. 车门锁
                        ConvertDataHelper.INSTANCE.convertDKDoorData(status).also {
                            Logger2.info(TAG, "[convertDKDoorData] ${Gson().toJson(it)}")
                            doorLiveData.postValue(it)
                        }

                        // 2. 车窗
                        ConvertDataHelper.INSTANCE.convertDKWindowData(status).also {
                            Logger2.info(TAG, "[convertDKWindowData] ${Gson().toJson(it)}")
                            windowLiveData.postValue(it)
                        }
                    }
                }
            } else {
                Logger2.info(TAG, "[DK data] dk unconnected")
            }
        }


    }

    fun pausePoll() {
        Logger2.info(TAG, "pause poll")
        // rc data
        val vehicle = CmpVehicleManager.mCurVehicleLiveData.value
        // With no current vehicle, 0 is passed as the vehicle id.
        ApiFactory.pausePollVehicleStatus(vehicle?.vehicleId ?: 0)
    }

    fun continuePoll() {
        Logger2.info(TAG, "continue poll")
        // rc data
        val vehicle = CmpVehicleManager.mCurVehicleLiveData.value
        // With no current vehicle nothing is resumed.
        if (vehicle != null) {
            ApiFactory.continuePollVehicleStatus(vehicle.vehicleId)
        }
    }

    /**
     * Destroys every status helper, not only the current vehicle's; the digital key observers stay
     * attached until the next startPoll or onCleared.
     */
    fun destroyPoll() {
        // rc data
        ApiFactory.destroyAllVehicleStatusHelpers()
    }

    /**
     * observeForever ignores lifecycle, so every observer added here must be removed through
     * dkObserverRemovers; LiveData requires this call on the main thread.
     */
    private fun <T> observeDk(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observeForever(observer)
        // The closure captures this exact liveData and observer pair, so clearDkObservers can
        // remove each one without keeping typed references.
        dkObserverRemovers.add { liveData.removeObserver(observer) }
    }

    /**
     * Each remover runs once and the list is emptied, so a second call does nothing.
     */
    private fun clearDkObservers() {
        dkObserverRemovers.forEach { it() }
        dkObserverRemovers.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the forever observers so the digital key LiveData stops calling into this
        // ViewModel after it is cleared.
        clearDkObservers()
    }


    /**
     * Runs from setViewStatus and from setNeedOperationFunctionInfoReport; both paths reach the
     * same checks, so whichever of visibility and fresh data comes last triggers the action.
     */
    fun doOnceOperate() {
        // Nothing fires while the page is hidden; the pending operation and report flag are kept
        // for a later call.
        if (!viewStatus.get()) {
            Logger2.info(TAG, "Execution conditions not met, viewStatus:${viewStatus.get()}")
            return
        }
        val operation = onceOperation.get()
        // The trumpet (1) needs no fresh vehicle data: it fires and resets as soon as the page is
        // visible, leaving needOperationFunctionInfoReport untouched.
        if (operation == 1) {
            Logger2.info(TAG, "Trigger VEHICLE_OPERATE_TRUMPET")
            // return directly, no need to check
            onceOperation.set(-1)
            viewStatus.set(false)
            lockOrTrumpetOperationLiveData.postValue(1)
            return
        }
        // Unlock (0) and air condition (2) wait until the matching door or hvac data set this
        // flag.
        if (!needOperationFunctionInfoReport.get()) {
            Logger2.info(TAG, "Execution conditions not met, needOperationFunctionInfoReport:${needOperationFunctionInfoReport.get()}")
            return
        }
        // Example: onceOperation 2, page visible, hvac acStatus 1 arrives, so latestAcStatus is 1,
        // the flag is set and 1 is posted to airConditionOperationLiveData; any other operation
        // value posts nothing but still resets the state below.
        when (operation) {
            0 -> {
                Logger2.info(TAG, "Trigger VEHICLE_OPERATE_UNLOCK")
                lockOrTrumpetOperationLiveData.postValue(0)
            }
            2 -> {
                Logger2.info(TAG, "Trigger air conditioning switch, acStatus: $latestAcStatus")
                airConditionOperationLiveData.postValue(latestAcStatus)
            }
        }

        // Resetting all three makes the operation one-shot: a further poll with fresh data cannot
        // fire it again until onceOperation and viewStatus are set anew.
        viewStatus.set(false)
        needOperationFunctionInfoReport.set(false)
        onceOperation.set(-1)
    }
}
