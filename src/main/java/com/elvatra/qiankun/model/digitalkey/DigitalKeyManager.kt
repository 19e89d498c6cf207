/*
 * Tracks digital-key state for the current vehicle, and exposes that state and remote-vehicle
 * commands to the rest of the app as LiveData and plain getters. The SDK and Bluetooth call the
 * event overrides; each rebuilds a snapshot map keyed by VIN and device type from the SDK's engine
 * map or the inherited manager map. Each snapshot is stored in a field, and a DigitalKeyTask is
 * then posted on the main handler to publish it. initManager must run before events arrive,
 * because every post goes through mainHandler and is skipped while it is null. The control methods
 * turn a type code into an RKE or RPA order for the current VIN's PHONE engine and report local
 * failures to the caller through negative result codes.
 */
package com.elvatra.qiankun.model.digitalkey

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.IBluetoothStateListener
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeySDK
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyEngine
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyManager
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback.RKEControlCallback
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback.RPAControlCallback
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCommand
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean
import com.elvatra.qiankun.model.digitalkey.bean.DKVehicleStatusBean
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import app.core.AppContext
import app.core.Logger2
import app.core.ActivityStack
import app.core.DigitalKeyTask

/**
 * Reached only through getInstance(), which creates one lazily held instance, so every caller
 * shares the same maps and LiveData.
 */
class DigitalKeyManager private constructor() : BaseManager() {

    private var bluetoothStateListener: IBluetoothStateListener? = null
    /**
     * Set in initManager and cleared in destroy; every post uses a safe call, so updates before
     * init or after destroy are dropped without an error.
     */
    private var mainHandler: Handler? = null

    val bluetoothStateLiveData = MutableLiveData<Int>()

    // key:vin_deviceType, value:KeyStatus
    val keyStateLiveData = MutableLiveData<Map<String, Int>>()

    // key:vin_deviceType, value:BondState
    private var bondStateMap = mutableMapOf<String, Int>()
    /**
     * Holds the whole bond snapshot, not a single change, so observers always get every key at
     * once.
     */
    val bondStateLiveData = MutableLiveData<Map<String, Int>>()
    // key:vin_deviceType, value:ConnectState
    private var connectStateMap = mutableMapOf<String, Int>()
    val connectStateLiveData = MutableLiveData<Map<String, Int>>()

    /**
     * Null is a possible value, because loadVehicleStatusCache posts whatever the cache holds for
     * the VIN, even when there is none.
     */
    val vehicleStatusLiveData = MutableLiveData<DKVehicleStatusBean?>()

    /**
     * Started while a bond state of 11 is reported and stopped and destroyed for any other bond
     * state; its vehicle id is also the one used for synthetic bond events when Bluetooth turns
     * off.
     */
    var pairCodeManager = PairCodeManager()

    override fun initManager() {
        super.initManager()
        Logger2.logger.g(TAG, "initManager")
        mainHandler = Handler(Looper.getMainLooper())
        // The !! requires the inherited observers to exist before initManager runs; otherwise this
        // throws and nothing below is registered.
        CmpVehicleManager.getMCurVehicleLiveData().observeForever(mCurVehicleObserver!!)
        ActivityStack.activityCountLiveData.observeForever(mActivityCountObserver!!)
        // 监听蓝牙状态
        bluetoothStateListener = IBluetoothStateListener {
            onBluetoothStateChanged(it)
        }
        // The listener kept in the field is the same object that destroy unregisters, so it must
        // not be replaced between these two calls.
        BluetoothStateManager.getInstance().registerBluetoothStateChanged(bluetoothStateListener)
    }

    override fun onCurrentVehicleChanged(vehicle: TspVehicle?) {
        super.onCurrentVehicleChanged(vehicle)
        AdvanceCaliDataManager.getInstance().setCurrentVehicle(vehicle) // 更新当前车辆到专业标定里
    }

    // 覆盖方法，通知 LiveData 实际状态

    override fun loadVehicleStatusCache(vin: String, vehicleId: String) {
        // Runs after the base loads the cache, so vehicleStatusMap[vin] already holds the loaded
        // entry when the post runs.
        super.loadVehicleStatusCache(vin, vehicleId)
        mainHandler?.post {
            Logger2.logger.g(TAG, "post digitalKey vehicleStatus liveData")
            vehicleStatusLiveData.postValue(vehicleStatusMap[vin])
        }
    }

    override fun onVehicleStatus(vin: String, vehicleId: String, status: VehicleStatusBean?) {
        super.onVehicleStatus(vin, vehicleId, status)
        postVehicleStatus(vin, vehicleId, status)
    }

    /**
     * Only STATE_OFF and STATE_TURNING_OFF lead to synthetic resets; the raw state is then
     * published for every state.
     */
    override fun onBluetoothStateChanged(state: Int) {
        super.onBluetoothStateChanged(state)
        // 蓝牙断开后，发出通知
        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
            // Each key is split on "_" into VIN and device type, so this relies on keys having the
            // vin_deviceType form; every bonded entry is reported as bond state 10, with vehicle
            // id "0" when the pair-code manager has none.
            bondStateMap.forEach {
                onBondState(it.key.split("_")[0], pairCodeManager.getVehicleId()
                        ?: "0", it.key.split("_")[1], 10)
            }
            // Each connection is reported as state 0 with reason 0; onConnectState then rebuilds
            // the map from the engines, so the published value comes from engine.connectStatus,
            // not from this 0.
            connectStateMap.forEach {
                onConnectState(it.key.split("_")[0], 0, it.key.split("_")[1], 0, 0)
            }
        }
        mainHandler?.post {
            bluetoothStateLiveData.postValue(state)
        }
    }

    /**
     * Only state 11 changes what gets published; for other states postBondState takes the value
     * from engine.isBonded(), so a reported 12 appears as 12 only if the engine itself says it is
     * bonded.
     */
    override fun onBondState(vin: String, vehicleId: String, deviceType: String, state: Int) {
        super.onBondState(vin, vehicleId, deviceType, state)
        // 配对则获取配对码
        if (state == 11) {
            pairCodeManager.initWithVehicle(vin, vehicleId)
            pairCodeManager.startQueryPairCode()
        } else {
            pairCodeManager.stopQueryPairCode()
            pairCodeManager.destroy()
        }
        postBondState(vin, deviceType, state)
    }

    /**
     * The state and reason arguments are not stored here; the published map is read fresh from
     * every engine's connectStatus.
     */
    override fun onConnectState(vin: String, vehicleId: Long, deviceType: String, state: Int, reason: Int) {
        super.onConnectState(vin, vehicleId, deviceType, state, reason)
        postConnectState()
    }

    override fun onKeyState(vin: String, vehicleId: String, deviceType: String, state: Int) {
        // Unlike the other overrides, the snapshot is taken before the base class handles the
        // event, so it reflects manager key status as it was on entry.
        postKeyState()
        super.onKeyState(vin, vehicleId, deviceType, state)
    }

    /**
     * Passing null keeps a key at 11 if it was 11 before; otherwise its value comes from whether
     * the engine is bonded.
     */
    override fun startDigitalKeyEngine(vin: String, vehiId: String, deviceType: String) {
        super.startDigitalKeyEngine(vin, vehiId, deviceType)
        // 结束配对
        postBondState(vin, deviceType, null)
        postConnectState()
    }

    /**
     * Key state is republished after the base starts the manager, so the new managerMap entry,
     * with key status 0 if it has no manager, is included.
     */
    override fun startDigitalKeyManager(vin: String, vehicleId: String, deviceType: String) {
        super.startDigitalKeyManager(vin, vehicleId, deviceType)
        postKeyState()
    }

    /**
     * Bond and connect maps are rebuilt after the base stops the engine, so they reflect the
     * engine map at that moment.
     */
    override fun stopDigitalKeyEngine(vin: String, deviceType: String) {
        super.stopDigitalKeyEngine(vin, deviceType)
        postBondState(vin, deviceType, null)
        postConnectState()
    }

    /**
     * Observers and the Bluetooth listener are removed first, so no new event can post state while
     * the base tears down.
     */
    override fun destroy() {
        Logger2.logger.g(TAG, "destroy")
        mCurVehicleObserver?.let {
            CmpVehicleManager.getMCurVehicleLiveData().removeObserver(it)
        }
        mActivityCountObserver?.let {
            ActivityStack.activityCountLiveData.removeObserver(it)
        }
        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(bluetoothStateListener)
        bluetoothStateListener = null
        super.destroy()
        // Posted while mainHandler is still set; the line after clears it, so this is the last
        // task queued by this manager.
        mainHandler?.post(DigitalKeyTask(this, 3))
        mainHandler = null
        // Managers are released before engines, and both after the base destroy has run.
        DigitalKeySDK.getInstance().destroyAllManager()
        DigitalKeySDK.getInstance().destroyAllEngine()
    }

    /**
     * A null status returns at once and leaves the cache and LiveData untouched.
     */
    private fun postVehicleStatus(vin: String, vehicleId: String, vehicleStatus: VehicleStatusBean?) {
        vehicleStatus ?: return
        val dkStatus = DKVehicleStatusBean(System.currentTimeMillis(), vin, vehicleId)
        dkStatus.setVehicleStatus(vehicleStatus)
        // 回调前更新缓存
        vehicleStatusMap[vin] = dkStatus
        // The cache is written and saved before the post, so a loadVehicleStatusCache that runs
        // later reads this same entry.
        saveVehicleStatusCache(vin)
        mainHandler?.post {
            Logger2.logger.g(TAG, "post digitalKey vehicleStatus liveData")
            vehicleStatusLiveData.postValue(dkStatus)
        }
    }

    /**
     * The map is rebuilt from scratch on every call, so engines that disappeared from the SDK drop
     * out of it.
     */
    private fun postBondState(vin: String, deviceType: String, bondState: Int?) {
        val map = mutableMapOf<String, Int>()
        // Each engine gives 12 when bonded and 10 otherwise; the lambda's vin shadows the
        // parameter only inside this loop.
        DigitalKeySDK.getInstance().getEngineMap().forEach { (vin, deviceMap) ->
            deviceMap.forEach { (devicType, engine) ->
                map[getMapKey(vin, devicType)] = if (engine.isBonded()) 12 else 10
            }
        }
        // An explicit 11 always wins over the engine value. Example: bondState 11 for V1 and PHONE
        // gives an entry of 11 even when that engine reports not bonded.
        if (bondState == 11) {
            map[getMapKey(vin, deviceType)] = bondState
        }
        // A key already at 11 stays at 11 when bondState is null, for example after start or stop
        // engine; any non-null value other than 11 lets the engine value replace it.
        if (bondStateMap[getMapKey(vin, deviceType)] == 11 && bondState == null) {
            map[getMapKey(vin, deviceType)] = 11
        }
        // The field is replaced, not changed in place, so a loop still running over the old map,
        // such as in onBluetoothStateChanged, is not disturbed.
        bondStateMap = map
        mainHandler?.post(DigitalKeyTask(this, 0))
    }

    /**
     * Only keys with an engine are present, and getConnectState returns 0 for any other key.
     */
    private fun postConnectState() {
        val map = mutableMapOf<String, Int>()
        DigitalKeySDK.getInstance().getEngineMap().forEach { (vin, deviceMap) ->
            deviceMap.forEach { (deviceType, engine) ->
                map[getMapKey(vin, deviceType)] = engine.connectStatus
            }
        }
        connectStateMap = map
        mainHandler?.post(DigitalKeyTask(this, 1))
    }

    /**
     * A managerMap entry with a null bean or manager still appears, with key status 0.
     */
    private fun postKeyState() {
        val map = mutableMapOf<String, Int>()
        managerMap.forEach { (vin_deviceType, bean) ->
            val manager = bean?.manager
            map[vin_deviceType] = manager?.keyStatus ?: 0
        }
        keyStateMap = map
        mainHandler?.post(DigitalKeyTask(this, 2))
    }

    /**
     * Unknown keys give 10, the same value a non-bonded engine gets in postBondState.
     */
    fun getBondState(vin: String, deviceType: String = "PHONE") =
            bondStateMap[getMapKey(vin, deviceType)] ?: 10

    fun getConnectState(vin: String, deviceType: String = "PHONE") =
            connectStateMap[getMapKey(vin, deviceType)] ?: 0

    fun getEngine(vin: String, deviceType: String = "PHONE"): IDigitalKeyEngine? =
            DigitalKeySDK.getInstance().getEngineMap()[vin]?.get(deviceType)

    /**
     * Returns true when there is no engine for the key, not false.
     */
    fun getInsensible(vin: String, deviceType: String = "PHONE"): Boolean =
            DigitalKeySDK.getInstance().getEngineMap()[vin]?.get(deviceType)?.getInsensible() ?: true

    fun getKeyState(vin: String, deviceType: String) =
            keyStateMap[getMapKey(vin, deviceType)] ?: 0

    fun getManager(vin: String, deviceType: String): IDigitalKeyManager? =
            managerMap[getMapKey(vin, deviceType)]?.manager

    /**
     * False when no manager exists for the key.
     */
    fun isApplying(vin: String, deviceType: String) =
            managerMap[getMapKey(vin, deviceType)]?.manager?.applying() ?: false

    /**
     * Like the other control wrappers, type is used only for the log text and is then passed as
     * the RKE value, here with control id 17.
     */
    fun controlChargingPortCover(type: Int, callback: RKEControlCallback?) {
        val action = if (type == 1) "open" else "close"
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE chargingPortCover:$action")
        controlRKE(17, type, callback)
    }

    fun controlEngine(type: Int, callback: RKEControlCallback?) {
        val action = if (type == 1) "start" else "off"
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE engine:$action")
        controlRKE(5, type, callback)
    }

    fun controlFindCar(type: Int, callback: RKEControlCallback?) {
        // Any type other than 1 or 2 is logged as honk but is still sent unchanged, for example 0
        // goes out as value 0.
        val action = when (type) {
            1 -> "flashHonk"
            2 -> "flash"
            else -> "honk"
        }
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE findCar:$action")
        controlRKE(4, type, callback)
    }

    fun controlFuelTankCover(type: Int, callback: RKEControlCallback?) {
        val action = if (type == 1) "open" else "close"
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE fuelTankCover:$action")
        controlRKE(18, type, callback)
    }

    fun controlHood(type: Int, callback: RKEControlCallback?) {
        val action = if (type == 1) "open" else "close"
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE hood:$action")
        controlRKE(9, type, callback)
    }

    fun controlLock(type: Int, callback: RKEControlCallback?) {
        // Type 2 logs lock and 1 logs unlock; any other value, for example 0, logs unlock driver
        // and is sent as is.
        val action = when (type) {
            2 -> "lock"
            1 -> "unlock"
            else -> "unlock driver"
        }
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE lock:$action")
        controlRKE(2, type, callback)
    }

    /**
     * Targets the current VIN's PHONE engine only; -112 means there is no such engine and -111
     * means the engine refused the order.
     */
    fun controlRPA(controlData: ByteArray, callback: RPAControlCallback?) {
        val engine = getEngine(getVin(), "PHONE")
        if (engine != null) {
            val rpaOrder = DigitalKeyEngineCommand.RPABuilder().apply {
                setRPAValue(controlData)
            }.builder()
            // The false argument is passed through to the engine unchanged; the wrapper callback
            // logs the result before forwarding it.
            val callbackResult = engine.controlRPA(rpaOrder, false, RPAControlCallback { result, orderData, extra ->
                Logger2.logger.e(TAG, "${getSafeVin(getVin())} controlRPA callback:$result")
                callback?.onResponse(result, orderData, extra)
            })
            // A false return means the engine will not call back, so the caller gets -111 here
            // instead and gets exactly one response.
            if (!callbackResult) {
                Logger2.logger.e(TAG, "${getSafeVin(getVin())} controlRPA callback:-111")
                callback?.onResponse(-111, null, null)
            }
        } else {
            Logger2.logger.e(TAG, "${getSafeVin(getVin())} controlRPA callback:-112")
            callback?.onResponse(-112, null, null)
        }
    }

    fun controlSunRoof(type: Int, callback: RKEControlCallback?) {
        // Types 1 to 3 have their own log names; any other value is logged as vent.
        val action = when (type) {
            1 -> "open"
            2 -> "close"
            3 -> "tiltUp"
            else -> "vent"
        }
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE sunRoof:$action")
        controlRKE(10, type, callback)
    }

    fun controlSunShade(type: Int, callback: RKEControlCallback?) {
        val action = if (type == 1) "open" else "close"
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE sunShade:$action")
        controlRKE(16, type, callback)
    }

    fun controlTrunk(type: Int, callback: RKEControlCallback?) {
        val action = if (type == 1) "open" else "close"
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE trunk:$action")
        controlRKE(1, type, callback)
    }

    fun controlWindow(type: Int, callback: RKEControlCallback?) {
        // Only 3 and 4 have names; 1, 2 and any other value are logged as vent, and the raw type
        // is still sent with control id 3.
        val action = when (type) {
            3 -> "rise"
            4 -> "fall"
            else -> "vent"
        }
        Logger2.logger.g(TAG, "${getSafeVin(getVin())} controlRKE window:$action")
        controlRKE(3, type, callback)
    }

    /**
     * Every RKE command, whatever its control id, goes through engine.controlTrunk with an order
     * holding the id as type and the data as value. Example: controlHood(1) sends type 9 and value
     * 1.
     */
    private fun controlRKE(controlId: Int, controlData: Int, callback: RKEControlCallback?) {
        val engine = getEngine(getVin(), "PHONE")
        if (engine != null) {
            val rkeOrder = DigitalKeyEngineCommand.RKEBuilder().apply {
                setRKEType(controlId)
                setRKEValue(controlData)
            }.builder()
            val callbackResult = engine.controlTrunk(rkeOrder, RKEControlCallback { result ->
                Logger2.logger.e(TAG, "${getSafeVin(getVin())} controlRKE callback:$result")
                callback?.onResponse(result)
            })
            // -101 is reported when the engine returns false; -102 below when no PHONE engine
            // exists for the current VIN.
            if (!callbackResult) {
                Logger2.logger.e(TAG, "${getSafeVin(getVin())} controlRKE callback:-101")
                callback?.onResponse(-101)
            }
        } else {
            Logger2.logger.e(TAG, "${getSafeVin(getVin())} controlRKE callback:-102")
            callback?.onResponse(-102)
        }
    }

    companion object {
        private const val TAG = "DigitalKeyManager"

        /**
         * Lazy creation means the instance exists only after the first getInstance call.
         */
        private val shared by lazy { DigitalKeyManager() }

        fun getInstance() = shared

        /** The posts DigitalKeyTask runs on the main handler: 0 bond, 1 connect, 2 key state. */
        @JvmStatic
        fun runScheduledCheck(manager: DigitalKeyManager) {
            // Reads the field when it runs, not when it was posted, so several quick posts all
            // publish the latest snapshot.
            manager.bondStateLiveData.postValue(manager.bondStateMap)
        }

        @JvmStatic
        fun runScheduledSync(manager: DigitalKeyManager) {
            manager.connectStateLiveData.postValue(manager.connectStateMap)
        }

        @JvmStatic
        fun runScheduledRefresh(manager: DigitalKeyManager) {
            manager.keyStateLiveData.postValue(manager.keyStateMap)
        }

        /** After destroy: observers receive null maps. */
        @JvmStatic
        fun runScheduledRelease(manager: DigitalKeyManager) {
            // Publishes null for all three maps, so observers that read these values must accept
            // null.
            manager.keyStateLiveData.postValue(null)
            manager.bondStateLiveData.postValue(null)
            manager.connectStateLiveData.postValue(null)
        }

        /**
         * Stops at the first missing permission and logs which one, so at most one denial is
         * logged per call.
         */
        fun checkBluetoothPermission(): Boolean {
            // Below Android 12 the legacy Bluetooth and both location permissions are needed; from
            // Android 12 on, only BLUETOOTH_CONNECT and BLUETOOTH_SCAN are checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(AppContext.mApplication, Manifest.permission.BLUETOOTH)
                    != PackageManager.PERMISSION_GRANTED) {
                    Logger2.logger.e(TAG, "permission denial, need BLUETOOTH to connect")
                    return false
                }
                if (ContextCompat.checkSelfPermission(AppContext.mApplication, Manifest.permission.BLUETOOTH_ADMIN)
                    != PackageManager.PERMISSION_GRANTED) {
                    Logger2.logger.e(TAG, "permission denial, need BLUETOOTH_ADMIN to pair")
                    return false
                }
                if (ContextCompat.checkSelfPermission(AppContext.mApplication, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                    Logger2.logger.e(TAG, "permission denial, need ACCESS_COARSE_LOCATION to connect")
                    return false
                }
                if (ContextCompat.checkSelfPermission(AppContext.mApplication, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                    Logger2.logger.e(TAG, "permission denial, need ACCESS_FINE_LOCATION to connect")
                    return false
                }
            } else {
                if (ContextCompat.checkSelfPermission(AppContext.mApplication, Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                    Logger2.logger.e(TAG, "permission denial, need BLUETOOTH_CONNECT to connect")
                    return false
                }
                if (ContextCompat.checkSelfPermission(AppContext.mApplication, Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED) {
                    Logger2.logger.e(TAG, "permission denial, need BLUETOOTH_SCAN to pair")
                    return false
                }
            }
            return true
        }

        /**
         * Returns false when the service is not a BluetoothManager, when the device has no
         * adapter, or when the adapter is off.
         */
        fun checkBluetoothState(): Boolean {
            val systemService = AppContext.mApplication.getSystemService(Context.BLUETOOTH_SERVICE)
            if (systemService is BluetoothManager) {
                val bluetoothAdapter = systemService.adapter
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                    return true
                }
            }
            Logger2.logger.i(TAG, "bluetooth is disabled")
            return false
        }
    }
}
