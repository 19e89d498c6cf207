/*
 * Keeps one digital-key manager and engine per VIN and device type for the current vehicle, and
 * stores the current vehicle, per-VIN status and per-account enable flags in encrypted
 * preferences. Control flows in a chain. A vehicle change starts a key manager. The manager's
 * key-state callback starts an engine when the state is 1. A successful start records the engine
 * and connects it if it is bonded. A CONNECTED callback then schedules a vehicle-status request,
 * whose answer is cached or retried. managerMap and startedEngineMap share keys from getMapKey,
 * and callbacks check their VIN against the current vehicle to drop results that arrive after a
 * switch. Activity-count changes move the SDK between background and foreground.
 */
package com.elvatra.qiankun.model.digitalkey

import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.business.basebiz.bean.UserInfoCache
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.storage.EncryptedSPManager
import com.huawei.business.basedk.DKeyEventBus
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeySDK
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyEngine
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCommand
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean
import com.huawei.businessui.baseui.utils.AppUtils
import com.huawei.core.base.utils.Utils
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.digitalkey.bean.DKManagerBean
import com.elvatra.qiankun.model.digitalkey.bean.DKVehicleStatusBean
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

import app.core.ActivityStack
import app.core.Logger
import app.core.Desensitizer.desensitizeText as getDesensitizeText

/**
 * Open base whose lifecycle and callback hooks subclasses may override; all state is held per
 * instance.
 */
open class BaseManager {

    companion object {
        /**
         * Callable from Java as a static method; asks for the current vehicle's status as the
         * PHONE device type, using vehicleId 0 when there is no current vehicle.
         */
        @JvmStatic
        fun requestVehicleStatusForeground(manager: BaseManager, curVin: String) {
            val vehicleId = CmpVehicleManager.curVehicle?.vehicleId ?: 0L
            manager.getVehicleStatusAction(curVin, vehicleId.toString(), "PHONE")
        }

        /** The engine's vehicle status answer: -3 asks again, 1 applies the data. */
        @JvmStatic
        fun dispatchVehicleStatusResult(
            manager: BaseManager, vin: String, vehicleId: String, deviceType: String,
            status: Int, bytes: ByteArray?, data: VehicleStatusBean?
        ) {
            // Any other status is ignored, so the cache is not touched. A -3 re-enters
            // getVehicleStatusAction, which waits 300 ms again and only proceeds while the engine
            // is still recorded and connected.
            when (status) {
                -3 -> manager.getVehicleStatusAction(vin, vehicleId, deviceType)
                1 -> manager.onVehicleStatus(vin, vehicleId, data)
            }
        }

        private const val TAG = "BaseManager"
        /**
         * Holds the JSON of the current vehicle, read by loadVehicleCache and written by
         * saveVehicleCache.
         */
        private const val CACHE_DK_VEHICLE_KEY = "cache_dk_tsp_vehicle"
        /**
         * The VIN is appended, so each vehicle has its own status entry.
         */
        private const val CACHE_DK_VEHICLE_STATUS_PREFIX = "cache_dk_vehicle_status_"
        /**
         * The account id is appended; the value is one JSON map from "vin_deviceType" to an enable
         * flag for every vehicle of that account.
         */
        private const val CACHE_DK_ENABLE_PREFIX = "cache_dk_enable_"
    }

    /**
     * Entries are keyed by getMapKey(vin, deviceType), added only when the SDK returns a manager,
     * and removed only by destroy.
     */
    val managerMap: MutableMap<String, DKManagerBean> = mutableMapOf()
    /**
     * Read by the Bluetooth-off notification, which is shown only when the current vehicle's PHONE
     * entry is 1.
     */
    var keyStateMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * The current vehicle, restored from cache at init and replaced in onCurrentVehicleChanged;
     * engine and key callbacks compare their VIN against it.
     */
    private var vehicle: TspVehicle? = null
    var mCurVehicleObserver: Observer<TspVehicle?>? = null
    var mActivityCountObserver: Observer<Int>? = null
    /**
     * Keyed by VIN alone, not by device type, and filled lazily by loadVehicleStatusCache.
     */
    val vehicleStatusMap: MutableMap<String, DKVehicleStatusBean> = mutableMapOf()
    /**
     * Time in ms of the last anti-ping-pong notice. It is reset to 0 on connect INIT or FAILED and
     * on a lock change from 0 to 1, so the next event notifies at once.
     */
    private var pingPangTime = 0L
    /**
     * Remembers the last reported app state, so the SDK gets one call per transition rather than
     * one per count change.
     */
    private var onBackground = false
    /**
     * Holds only engines whose start succeeded, keyed like managerMap; status requests look
     * engines up only here.
     */
    private val startedEngineMap: MutableMap<String, IDigitalKeyEngine> = mutableMapOf()

    /**
     * The cached vehicle is restored before any callback can compare against it; the observers
     * only forward to the overridable handlers.
     */
    open fun initManager() {
        Logger.debug(TAG, "initManager")
        DigitalKeySDK.getInstance().setEventReportOpen(true)
        loadVehicleCache()
        mCurVehicleObserver = Observer {
            onCurrentVehicleChanged(it)
        }
        mActivityCountObserver = Observer {
            onActivityCountChanged(it)
        }
        // Only these three event ids are handled. The anti-ping-pong event goes through
        // notifyPingPangNotification, which throttles it to one notice per hour.
        DKeyEventBus.getInstance().setDKeyEventCallback { event ->
            if (event.eventId == "Enter Anti PingPong Area") {
                notifyPingPangNotification()
            } else if (event.eventId == "BLE_UNLOCK") {
                EventManager.onEvent("blue_key", "seamless_unlocking")
            } else if (event.eventId == "BLE_LOCK") {
                EventManager.onEvent("blue_key", "seamless_locking")
            }
        }
    }

    /**
     * Clears the event callback, the current vehicle, both manager and engine maps and the
     * observers; vehicleStatusMap and keyStateMap keep their entries.
     */
    open fun destroy() {
        Logger.debug(TAG, "destroy")
        DKeyEventBus.getInstance().setDKeyEventCallback(null)
        vehicle = null
        managerMap.clear()
        startedEngineMap.clear()
        mCurVehicleObserver = null
        mActivityCountObserver = null
    }

    /**
     * Handles three cases. With the same VIN it restarts the manager. Coming from no vehicle, it
     * adopts, caches and starts the new one. For a different VIN, with vehicle A and new vehicle
     * B, it stops manager A_PHONE, saves B, stops engine A_PHONE, starts manager B_PHONE and loads
     * B's status.
     */
    open fun onCurrentVehicleChanged(newVehicle: TspVehicle?) {
        if (vehicle == null && newVehicle == null) {
            return
        }
        Logger.debug(
            TAG,
            "onCurrentVehicleChanged, vin:${getSafeVin(newVehicle?.vin)}, vehicleId:${
                getDesensitizeText(
                    (newVehicle?.vehicleId ?: 0L).toString()
                )
            }"
        )
        // With an unchanged VIN only startDigitalKeyManager runs again and reuses the stored
        // manager; the vehicle field keeps the old object.
        if (vehicle?.vin == newVehicle?.vin) {
            Logger.debug(TAG, "vehicle not change")
            startDigitalKeyManager(
                vehicle?.vin ?: "",
                vehicle?.vehicleId?.toString() ?: "0",
                "PHONE"
            )
            return
        }
        // Here the old vehicle is null and the new one is not, because the both-null case has
        // already returned.
        if (vehicle == null) {
            vehicle = newVehicle
            saveVehicleCache()
            loadVehicleStatusCache(vehicle?.vin ?: "", vehicle?.vehicleId?.toString() ?: "0")
            startDigitalKeyManager(
                vehicle?.vin ?: "",
                vehicle?.vehicleId?.toString() ?: "0",
                "PHONE"
            )
            return
        }
        // Read before vehicle is overwritten, because both stop calls below need the previous VIN.
        val lastVin = vehicle?.vin ?: ""
        val lastVehicleId = vehicle?.vehicleId?.toString() ?: "0"
        Logger.debug(
            TAG,
            "lastVin:${getSafeVin(lastVin)}, lastVehicleId:${getDesensitizeText(lastVehicleId)}"
        )
        managerMap[getMapKey(lastVin, "PHONE")]?.manager?.stop()
        vehicle = newVehicle
        saveVehicleCache()
        // Removes the old engine from startedEngineMap, so status requests can no longer reach it;
        // a late start callback for it is caught by the VIN check in onEngineStarted.
        stopDigitalKeyEngine(lastVin, "PHONE")
        // A null new vehicle starts nothing and leaves a null vehicle in the cache.
        vehicle?.let {
            startDigitalKeyManager(
                it.vin ?: "",
                it.vehicleId.toString(),
                "PHONE"
            )
            loadVehicleStatusCache(it.vin ?: "", it.vehicleId.toString())
        }
    }

    /**
     * Only the change to 0 and the first positive count after it act, so a change from 1 to 2 does
     * nothing.
     */
    fun onActivityCountChanged(count: Int?) {
        if (count == null) {
            return
        }
        if (count == 0 && !onBackground) {
            Logger.debug(TAG, "onBackground, mActivityCount=$count")
            onBackground = true
            DigitalKeySDK.getInstance().onBackground()
        } else if (count > 0 && onBackground) {
            Logger.debug(TAG, "onForeground, mActivityCount=$count")
            onBackground = false
            DigitalKeySDK.getInstance().onForeground()
            // On return to the foreground, the current vehicle's PHONE manager is restarted and a
            // status request is posted after 300 ms. getVehicleStatusAction adds its own 300 ms,
            // so the engine is queried about 600 ms after the transition.
            CmpVehicleManager.curVehicle?.vin?.let { curVin ->
                managerMap[getMapKey(curVin, "PHONE")]?.let {
                    it.isStarted = true
                    it.manager?.start()
                }
                Handler(Looper.getMainLooper()).postDelayed({ requestVehicleStatusForeground(this, curVin) }, 300)
            }
        }
    }

    /**
     * Engine connection changes arrive here through ConnectStatusCallback.
     */
    open fun onConnectState(vin: String, vehicleId: Long, deviceType: String, state: Int, code: Int) {
        Logger.debug(
            TAG, "${getSafeVinDeviceType(vin, deviceType)} onConnectState:$state ${getConnectStateText(state)}, $code"
        )
        if (state == 2) { // CONNECTED
            getVehicleStatusAction(vin, vehicleId.toString(), deviceType)
        }
        if (state == 0 || state == 3) { // INIT or FAILED
            pingPangTime = 0
        }
    }

    open fun onBondState(vin: String, vehicleId: String, deviceType: String, state: Int) {
        Logger.debug(TAG, "${getSafeVinDeviceType(vin, deviceType)} onBondState:$state ${getBondStateText(state)}")
    }

    /**
     * Only STATE_OFF and STATE_ON change the notification; the turning-on and turning-off states
     * leave it as it is.
     */
    open fun onBluetoothStateChanged(state: Int) {
        when (state) {
            BluetoothAdapter.STATE_OFF -> {
                notifyBluetoothStateOffNotification()
            }
            BluetoothAdapter.STATE_ON -> {
                cancelBluetoothStateNotification()
            }
            else -> {}
        }
    }

    /**
     * A key-state callback from a manager. It drops events for a VIN that is no longer current,
     * then starts the engine for state 1 and stops it for any other state.
     */
    open fun onKeyState(vin: String, vehicleId: String, deviceType: String, state: Int) {
        Logger.debug(
            TAG, "${getSafeVinDeviceType(vin, deviceType)} keyState:$state ${getKeyStateText(state)}")
        if (vehicle?.vin != vin) {
            Logger.info(
                TAG, "${getSafeVinDeviceType(vin, deviceType)} vehicle already changed, interrupt immediately"
            )
            return
        }
        // With no activity open, the manager is stopped and marked not started;
        // onActivityCountChanged starts it again on the next foreground transition.
        if ((ActivityStack.activityCountLiveData.value ?: 0) <= 0) {
            managerMap[getMapKey(vin, deviceType)]?.let {
                it.isStarted = false
                it.manager?.stop()
            }
        }
        if (state == 1) { // NORMAL
            // This key string matches getMapKey for a non-null VIN; an engine already recorded for
            // it is not started a second time.
            if (!startedEngineMap.containsKey(vin + "_" + deviceType)) {
                startDigitalKeyEngine(vin, vehicleId, deviceType)
            }
        } else {
            stopDigitalKeyEngine(vin, deviceType)
        }
    }

    /**
     * Forwards engine bond and connection callbacks to the overridable onBondState and
     * onConnectState; as an inner class it reaches the owning instance.
     */
    inner class ConnectStatusCallback : DigitalKeyEngineCallback.Callback {
        override fun bleBondStatus(vin: String, vehicleId: Long, deviceType: String, status: Int) {
            onBondState(vin, vehicleId.toString(), deviceType, status)
        }

        override fun connectStatus(vin: String, vehicleId: Long, deviceType: String, status: Int, error: Int) {
            onConnectState(vin, vehicleId, deviceType, status, error)
        }
    }

    /**
     * Gets an engine from the SDK, configures it and starts it. The engine enters startedEngineMap
     * only in onEngineStarted, after its start reports success. A vehicleId that is not numeric is
     * passed as 0.
     */
    open fun startDigitalKeyEngine(vin: String, vehicleId: String, deviceType: String) {
        Logger.debug(
            TAG, "${getSafeVinDeviceType(vin, deviceType)} startDKEngine")
        // A disabled key is never started; getDKEnable treats a missing flag as enabled.
        if (!getDKEnable(vin, deviceType)) return
        val engine = DigitalKeySDK.getInstance()
            .getEngine(vin, vehicleId.toLongOrNull() ?: 0L, deviceType)
        engine?.setRKETimeOut(11000L)
        engine?.reloadDigitalKeyData()
        engine?.setConnectStatusListener(ConnectStatusCallback())
        // Pushed status goes to the same handler as requested status, with the vehicleId captured
        // here.
        engine?.setVehicleStatusListener { _, _, data ->
            onVehicleStatus(vin, vehicleId, data)
        }
        engine?.start { engineVin, _, engineDeviceType, started ->
            onEngineStarted(engine, engineVin, engineDeviceType, started)
        }
    }

    /** The engine's start callback: keeps a started engine of the current vehicle and connects it when bonded. */
    fun onEngineStarted(engine: IDigitalKeyEngine, engineVin: String, engineDeviceType: String, started: Boolean) {
        if (!started) {
            Logger.error(TAG, "${getSafeVinDeviceType(engineVin, engineDeviceType)} engine start error")
            return
        }
        // The vehicle changed while this engine was starting. It is put in the map only so
        // stopDigitalKeyEngine can find, remove and stop it.
        if (vehicle?.vin != engineVin) {
            Logger.info(TAG,
                "${getSafeVinDeviceType(engineVin, engineDeviceType)} vehicle already changed, stop immediately")
            startedEngineMap[getMapKey(engineVin, engineDeviceType)] = engine
            stopDigitalKeyEngine(engineVin, engineDeviceType)
            return
        }
        // Checked again because the flag can change between the start request and this callback;
        // the engine was never recorded, so it is stopped directly.
        if (!getDKEnable(engineVin, engineDeviceType)) {
            Logger.info(TAG, "${getSafeVinDeviceType(engineVin, engineDeviceType)} engine already disabled, stop immediately")
            engine.stop()
            return
        }
        // When an engine is already recorded for this key, this one is neither recorded nor
        // connected.
        if (startedEngineMap.containsKey(getMapKey(engineVin, engineDeviceType))) return
        startedEngineMap[getMapKey(engineVin, engineDeviceType)] = engine
        // A connection later reports CONNECTED to onConnectState, which then requests the vehicle
        // status.
        if (engine.isBonded()) engine.connectDevice()
    }

    /**
     * Does nothing when no engine is recorded for the key.
     */
    open fun stopDigitalKeyEngine(vin: String, deviceType: String) {
        startedEngineMap.remove(getMapKey(vin, deviceType))?.stop()
    }

    /**
     * Reuses the stored manager or gets one from the SDK, marks it started and starts it, then
     * shows or cancels the Bluetooth-off notification to match the adapter.
     */
    open fun startDigitalKeyManager(vin: String, vehicleId: String, deviceType: String) {
        Logger.debug(
            TAG, "${getSafeVinDeviceType(vin, deviceType)} startDKManager")
        var dkManagerBean = managerMap[getMapKey(vin, deviceType)]
        // A bean is stored only when the SDK returns a manager; otherwise the local bean is
        // discarded, and the next call asks the SDK again.
        if (dkManagerBean == null || dkManagerBean.manager == null) {
            dkManagerBean = DKManagerBean()
            val manager = DigitalKeySDK.getInstance().getManager(vin, deviceType)
            if (manager != null) {
                // The listener captures this call's vehicleId, so a later call that reuses the
                // stored manager keeps the first vehicleId.
                manager.setKeyStatusListener { managerVin, managerDeviceType, state ->
                    onKeyState(managerVin, vehicleId, managerDeviceType, state)
                }
                managerMap[getMapKey(vin, deviceType)] = dkManagerBean
            }
            dkManagerBean.manager = manager
        }
        dkManagerBean.isStarted = true
        dkManagerBean.manager?.start()
        // Routing through onBluetoothStateChanged shows or cancels the notice just as a real
        // adapter change would.
        if (DigitalKeyManager.checkBluetoothState()) {
            onBluetoothStateChanged(BluetoothAdapter.STATE_ON)
        } else  {
            onBluetoothStateChanged(BluetoothAdapter.STATE_OFF)
        }
    }

    /**
     * Restores the last current vehicle, so after a restart onCurrentVehicleChanged can tell a
     * same-VIN vehicle from a switch.
     */
    private fun loadVehicleCache() {
        vehicle = Gson().fromJson<TspVehicle>(
            EncryptedSPManager.getInstance().getString(CACHE_DK_VEHICLE_KEY, ""),
            (object : TypeToken<TspVehicle>() {}).type
        )
    }

    private fun saveVehicleCache() {
        EncryptedSPManager.getInstance().putString(CACHE_DK_VEHICLE_KEY, Gson().toJson(vehicle))
    }

    /**
     * Storage is read only on the first load for each VIN. Without a stored entry, a new bean is
     * built from the current time, the VIN and the vehicleId.
     */
    open fun loadVehicleStatusCache(vin: String, vehicleId: String) {
        if (vehicleStatusMap.containsKey(vin)) return
        val vehicleStatusBean = Gson().fromJson<DKVehicleStatusBean>(
            EncryptedSPManager.getInstance().getString(CACHE_DK_VEHICLE_STATUS_PREFIX + vin, ""),
            (object : TypeToken<DKVehicleStatusBean>() {}).type
        )
        vehicleStatusMap[vin] = vehicleStatusBean ?: DKVehicleStatusBean(System.currentTimeMillis(), vin, vehicleId)
    }

    fun saveVehicleStatusCache(vin: String) {
        EncryptedSPManager.getInstance().putString(
            CACHE_DK_VEHICLE_STATUS_PREFIX + vin, Gson().toJson(vehicleStatusMap[vin])
        )
    }

    /**
     * Compares the stored lock status with the incoming one: a change from 0 to 1 clears
     * pingPangTime. It then writes this VIN's map entry back to storage.
     */
    open fun onVehicleStatus(vin: String, vehicleId: String, status: VehicleStatusBean?) {
        Logger.debug(
            TAG, "${getSafeVinDeviceType(vin, "PHONE")} onBLEVehicleStatus:${Gson().toJson(status)}")
        vehicleStatusMap[vin]?.vehicleStatus?.let {
            if (it.centralLockStatus == 0
                && status?.centralLockStatus == 1) {
                pingPangTime = 0L
            }
        }
        saveVehicleStatusCache(vin)
    }

    /**
     * Shows the notice only when an app context exists, a vehicle is current, its PHONE key state
     * is 1 and the key is enabled; each failed check logs and returns.
     */
    private fun notifyBluetoothStateOffNotification() {
        Logger.debug(TAG, "notifyBluetoothStateOffNotification")
        Utils.getApp() ?: run {
            Logger.error(TAG, "no context")
            return
        }
        vehicle ?: run {
            Logger.info(TAG, "no current vehicle")
            return
        }
        // A missing entry and any value other than 1 both stop here.
        keyStateMap[getMapKey(vehicle?.vin ?: "", "PHONE")]?.let {
            if (it != 1) {
                Logger.info(TAG, "no digitalKey")
                return
            }
        } ?: run {
            Logger.info(TAG, "no digitalKey")
            return
        }
        if (!getDKEnable(vehicle?.vin ?: "")) {
            Logger.info(TAG, "digitalKey is disabled")
            return
        }
        val digitalKeyChannelId = "com.elvatra.qiankunapp.digitalkey.notification"
        val builder = Notification.Builder(Utils.getApp(), digitalKeyChannelId)

        builder.setOngoing(false)
        builder.setAutoCancel(false)
        builder.setShowWhen(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(AppUtils.getAppIcon())
        builder.setContentTitle("系统蓝牙已关闭")
        builder.setContentText("蓝牙打开后才能使用数字车钥匙")
        builder.setSubText(null)
        builder.setActions()
        builder.setContentIntent(null)
        // Uses id 10000001, the same id cancelBluetoothStateNotification removes.
        NotificationManager.notifyNotification(Utils.getApp(), 10000001, builder)
    }

    private fun cancelBluetoothStateNotification() {
        Logger.debug(TAG, "cancelBluetoothStateNotification")
        NotificationManager.cancelNotification(Utils.getApp(), 10000001)
    }

    /**
     * Reads the account's shared map, sets one "vin_deviceType" flag and writes the whole map
     * back. For example, {"V1_PHONE":true} with saveDKEnable("V2", enable = false) becomes
     * {"V1_PHONE":true,"V2_PHONE":false}.
     */
    fun saveDKEnable(vin: String, deviceType: String = "PHONE", enable: Boolean) {
        Logger.debug(
            TAG, "${getSafeVin(vin)} $deviceType setDKEnable:$enable")
        // The account id is taken from the user cache first, then from encrypted preferences;
        // getDKEnable repeats this lookup so both read the same key.
        var accountId = UserInfoCache.getInstance().accountId
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "")
        }
        Logger.debug(TAG, "${getSafeVin(vin)} accountId:${DesensitizeUtil.desensitizeStr(accountId)}")
        if (TextUtils.isEmpty(accountId)) {
            Logger.error(
                TAG, "${getSafeVin(vin)} no accountId")
        }
        val cacheString = EncryptedSharedPrefsHelper.getString(CACHE_DK_ENABLE_PREFIX + accountId, "")
        val map = Gson().fromJson<MutableMap<String, Boolean>>(
            cacheString, (object : TypeToken<MutableMap<String, Boolean>>() {}).type
        ) ?: mutableMapOf()
        map[vin + "_" + deviceType] = enable
        EncryptedSharedPrefsHelper.putString(CACHE_DK_ENABLE_PREFIX + accountId, Gson().toJson(map))
    }

    /**
     * Returns true unless false was stored for this VIN and device type.
     */
    fun getDKEnable(vin: String, deviceType: String = "PHONE"): Boolean {
        var accountId = UserInfoCache.getInstance().accountId
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "")
        }
        Logger.debug(TAG, "${getSafeVin(vin)} accountId:${DesensitizeUtil.desensitizeStr(accountId)}")
        if (TextUtils.isEmpty(accountId)) {
            Logger.error(
                TAG, "${getSafeVin(vin)} no accountId")
        }
        val cacheString = EncryptedSharedPrefsHelper.getString(CACHE_DK_ENABLE_PREFIX + accountId, "")
        val map = Gson().fromJson<MutableMap<String, Boolean>>(
            cacheString, (object : TypeToken<MutableMap<String, Boolean>>() {}).type
        ) ?: mutableMapOf()
        val enable =  map[vin + "_" + deviceType] ?: true
        Logger.debug(TAG, "${getSafeVin(vin)} $deviceType getDKEnable:$enable")
        return enable
    }

    /**
     * Masks the VIN for logs; null is handled as empty text.
     */
    fun getSafeVin(vin: String?): String {
        return getDesensitizeText(vin ?: "")
    }

    private fun getSafeVinDeviceType(vin: String?, deviceType: String) = getSafeVin(vin) + " " + deviceType

    fun getVin(): String {
        return vehicle?.vin ?: ""
    }

    /**
     * After 300 ms on the main looper, only a recorded engine whose connect status is 2 is
     * queried; otherwise the request is dropped. The answer is handled by
     * dispatchVehicleStatusResult.
     */
    private fun getVehicleStatusAction(vin: String, vehicleId: String, deviceType: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            val engine = startedEngineMap[getMapKey(vin, deviceType)]
            if (engine == null || engine.getConnectStatus() != 2) return@postDelayed // 2: CONNECTED
            val builder = DigitalKeyEngineCommand.VehicleStatusBuilder()
            builder.setPepsOn(true)
            engine.getVehicleStatus(builder.builder()) { status, bytes, data ->
                dispatchVehicleStatusResult(this, vin, vehicleId, deviceType, status, bytes, data)
            }
        }, 300)
    }

    /**
     * Labels for log lines only; an unknown state gives an empty label.
     */
    private fun getKeyStateText(state: Int): String {
        return when (state) {
            0 -> "NONE"
            1 -> "NORMAL"
            2 -> "NEED_UPDATE"
            3 -> "EXPIRED"
            else -> ""
        }
    }

    private fun getConnectStateText(state: Int): String {
        return when (state) {
            0 -> "INIT"
            1 -> "CONNECTING"
            2 -> "CONNECTED"
            3 -> "FAILED"
            else -> ""
        }
    }

    /**
     * 10, 11 and 12 are the Android BluetoothDevice values for BOND_NONE, BOND_BONDING and
     * BOND_BONDED.
     */
    private fun getBondStateText(state: Int): String {
        return when (state) {
            10 -> "BOND_NONE"
            11 -> "BOND_BONDING"
            12 -> "BOND_BONDED"
            else -> ""
        }
    }

    /**
     * Builds the key for managerMap and startedEngineMap: "V1" with "PHONE" gives "V1_PHONE", and
     * a null VIN gives "_PHONE".
     */
    fun getMapKey(vin: String?, deviceType: String) = "" + (vin ?: "") + "_" + deviceType

    /**
     * Posts the anti-ping-pong notice with id 10000003, at most once an hour per instance.
     */
    fun notifyPingPangNotification() {
        Logger.debug(TAG, "notifyPingPangNotification")
        Utils.getApp() ?: run {
            Logger.error(TAG, "no context")
            return
        }
        if (vehicle == null) {
            Logger.debug(TAG, "no current vehicle")
            return
        }
        val now = System.currentTimeMillis()
        // 1000*60*60 is 3,600,000 ms. With the last notice at t, an event at t+30 min is skipped
        // and one at t+65 min is shown; while pingPangTime is 0 the first event passes.
        if ((now - pingPangTime) < 1000 * 60 * 60) {
            Logger.debug(TAG, "less than 1h")
            return
        }
        // Stamped before posting, so the hour is counted from this notice.
        pingPangTime = now
        val digitalKeyChannelId = "com.elvatra.qiankunapp.digitalkey.notification"
        val builder = Notification.Builder(Utils.getApp(), digitalKeyChannelId)

        builder.setOngoing(false)
        builder.setAutoCancel(false)
        builder.setShowWhen(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setSmallIcon(AppUtils.getAppIcon())
        builder.setContentTitle("频繁解闭锁提醒")
        builder.setContentText("已临时关闭近车自动解锁，可打开App点击解锁或按压门把手上PE键解锁。")
        builder.setSubText(null)
        builder.setActions()
        builder.setContentIntent(null)
        NotificationManager.notifyNotification(Utils.getApp(), 10000003, builder)
    }

}
