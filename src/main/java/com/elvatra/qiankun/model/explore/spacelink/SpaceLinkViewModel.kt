package com.elvatra.qiankun.model.explore.spacelink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ConnectState
import app.core.DialogBuilder
import app.core.Logger2
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.ConnectionEvent
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent
import com.huawei.hmsauto.spacelink.kit.callback.ACCallback
import com.huawei.hmsauto.spacelink.kit.callback.LightCallback
import com.huawei.hmsauto.spacelink.kit.callback.MediaCalllback
import com.huawei.hmsauto.spacelink.kit.callback.NaviCallback
import com.huawei.hmsauto.spacelink.kit.callback.SeatCallback
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MediaInfo
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MusicAppDTO
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.PlayState
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.MapAction
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.NaviInfo
import com.huawei.hmsauto.spacelink.kit.open.HSListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "SpaceLinkViewModel"

/** How long a scan runs before the page reports that no car was found. */
private const val SCAN_TIMEOUT_MS = 30_000L

/** How long a car that answered over Bluetooth has to bring up its WLAN link. */
private const val WIFI_CONNECT_TIMEOUT_MS = 30_000L

/**
 * The space-link card of the explore page: the page state (search, car list, connecting, operating, errors), the
 * cars found nearby, the connection to the chosen one, and the air condition, light, seat, music and navigation
 * state the connected car reports. The SDK's events and the car's signals arrive on this model and are handled
 * by the SpaceLinkViewModel* functions beside it.
 */
class SpaceLinkViewModel : ViewModel() {

    private val api: SpaceLinkApi
        get() = SpaceLinkApi.INSTANCE.api

    private var initialized = false
    private var scanTimeoutJob: Job? = null
    private var pendingConfirm = false
    private val devices = LinkedHashMap<String, SpaceLinkDeviceInfo>()

    private val _spaceLinkData = MutableLiveData(SpaceLinkData())
    val spaceLinkData: LiveData<SpaceLinkData> get() = _spaceLinkData

    /** The action that led to the current page. */
    var flowStateAction: SpaceLinkStateAction = SpaceLinkStateAction.INIT

    internal val _deviceInfoLiveData = MutableLiveData<List<SpaceLinkDeviceInfo>>(emptyList())
    val deviceInfoLiveData: LiveData<List<SpaceLinkDeviceInfo>> get() = _deviceInfoLiveData

    private val _currentDeviceInfoLiveData = MutableLiveData<SpaceLinkDeviceInfo?>()
    val currentDeviceInfoLiveData: LiveData<SpaceLinkDeviceInfo?> get() = _currentDeviceInfoLiveData

    private val _connectStatusLiveData = MutableLiveData(ConnectStatus(ConnectStateEnum.INIT))
    val connectStatusLiveData: LiveData<ConnectStatus> get() = _connectStatusLiveData

    /** The car's hotspot, once it has sent it. */
    var wlanInfo: WlanInfo? = null
    internal var waitWifiConnectTimeoutJob: Job? = null

    /** Set when the search page opens for a fresh scan (see SearchingView). */
    var needScan = false

    var airConditionInfos: MutableList<AirConditionInfo> = mutableListOf()
    var lightInfos: MutableList<LightInfo> = mutableListOf()
    var seatInfos: MutableList<SeatInfo> = mutableListOf()

    internal val _airConditionInfoLiveData = MutableLiveData<AirConditionInfo?>()
    val airConditionInfoLiveData: LiveData<AirConditionInfo?> get() = _airConditionInfoLiveData
    internal val _lightInfoLiveData = MutableLiveData<LightInfo?>()
    val lightInfoLiveData: LiveData<LightInfo?> get() = _lightInfoLiveData
    internal val _seatInfoLiveData = MutableLiveData<SeatInfo?>()
    val seatInfoLiveData: LiveData<SeatInfo?> get() = _seatInfoLiveData
    internal val _musicInfoLiveData = MutableLiveData<MusicInfo?>()
    val musicInfoLiveData: LiveData<MusicInfo?> get() = _musicInfoLiveData
    internal val _navigationInfoLiveData = MutableLiveData<NavigationInfo?>()
    val navigationInfoLiveData: LiveData<NavigationInfo?> get() = _navigationInfoLiveData

    private val hsListener = object : HSListener {
        override fun onConnectionStateChanged(state: Int, spaceLinkDevice: SpaceLinkDevice?, extra: Int) {
            viewModelScope.launch { handleConnectionStateChanged(state, spaceLinkDevice, extra) }
        }

        override fun onEvent(event: HSEvent?) {
            if (event is ConnectionEvent) {
                viewModelScope.launch { handleConnectionEvent(event) }
            }
        }

        override fun onFound(spaceLinkDevice: SpaceLinkDevice?) {
            spaceLinkDevice ?: return
            viewModelScope.launch { handleFoundDevice(spaceLinkDevice) }
        }
    }

    private val acCallback = object : ACCallback {
        override fun onTemperature(zoneId: ZoneId, temperature: Float) {
            viewModelScope.launch { updateTemperature(zoneId, temperature) }
        }

        override fun onSwitch(isOn: Int) {
            viewModelScope.launch {
                airConditionInfos.forEach { it.switch = isOn != 0 }
                airConditionInfoLiveData.value?.let { current ->
                    _airConditionInfoLiveData.value = AirConditionInfo(current).apply { switch = isOn != 0 }
                }
            }
        }

        override fun onWindSpeed(zoneId: ZoneId, speed: Int) {
            viewModelScope.launch { updateWindSpeed(zoneId, speed) }
        }
    }

    private val lightCallback = object : LightCallback {
        override fun onBrightness(brightness: Int, zoneId: ZoneId) {
            viewModelScope.launch { lightCallbackOnBrightness(brightness, zoneId) }
        }

        override fun onSwitch(isOn: Int) {
            viewModelScope.launch { lightCallbackOnSwitch(isOn) }
        }

        override fun onLightEnableState(isOpen: Int, lightType: String) {
            viewModelScope.launch { lightCallbackOnLightEnableState(isOpen, lightType) }
        }
    }

    private val naviCallback = object : NaviCallback {
        override fun onNaviMode(isOpen: MapAction) {
            viewModelScope.launch { naviCallbackOnNaviMode(isOpen) }
        }

        override fun onNaviInfo(info: NaviInfo) {
            viewModelScope.launch { naviCallbackOnNaviInfo(info) }
        }
    }

    private val seatCallback = object : SeatCallback {
        override fun onSeatHeatLevel(zoneId: ZoneId, level: Int) {
            viewModelScope.launch { updateSeatHeatLevel(level, zoneId) }
        }

        override fun onSeatVentLevel(zoneId: ZoneId, level: Int) {
            viewModelScope.launch { updateSeatVentLevel(level, zoneId) }
        }

        override fun onSeatMassageLevel(zoneId: ZoneId, level: Int) {
            viewModelScope.launch { updateSeatMassageLevel(level, zoneId) }
        }

        override fun onSeatMassageMode(zoneId: ZoneId, intensity: Int) {
            viewModelScope.launch {
                val seat = seatInfos.firstOrNull { it.zoneId == zoneId } ?: return@launch
                seat.seatMassageMode = intensity
                if (seatInfoLiveData.value?.zoneId == zoneId) {
                    _seatInfoLiveData.value = SeatInfo(seat)
                }
            }
        }
    }

    private val mediaCallback = object : MediaCalllback {
        override fun onMediaAppAvailableState(isAvailable: MusicAppDTO) {
            viewModelScope.launch {
                val current = musicInfoLiveData.value
                _musicInfoLiveData.value = MusicInfo(current?.mediaInfo, current?.playState, isAvailable)
            }
        }

        override fun onMediaInfo(mediaInfo: MediaInfo) {
            viewModelScope.launch { musicCallbackOnMediaInfo(mediaInfo) }
        }

        override fun onPlayState(playState: PlayState) {
            viewModelScope.launch { musicCallbackOnPlayState(playState) }
        }
    }

    /** Shows the page for state; action tells what led there. */
    @JvmOverloads
    fun updateSpaceLinkData(state: SpaceLinkState, action: SpaceLinkStateAction = SpaceLinkStateAction.DEFAULT) {
        flowStateAction = action
        _spaceLinkData.value = SpaceLinkData(state)
    }

    internal fun updateConnectStatus(
        state: ConnectStateEnum,
        errorCode: ConnectFailCodeEnum? = null,
        remainingPinAttempts: Int = 0
    ) {
        _connectStatusLiveData.value = ConnectStatus(state, errorCode, remainingPinAttempts)
    }

    private fun ensureInit(): Boolean {
        // registered again once a destroyed Home has unregistered it (DialogBuilder.hsListener cleared): this view model stays with the process
        if (!initialized || DialogBuilder.hsListener == null) {
            initialized = api.init(hsListener)
        }
        return initialized
    }

    /** Looks for cars quietly while the card shows its banner. */
    fun scanBackground() {
        if (!ensureInit()) {
            Logger2.log(TAG, "init failed, no background scan")
            return
        }
        flowStateAction = SpaceLinkStateAction.INIT_SCAN_BG
        startScanWithTimeout()
    }

    /** The search page's scan. */
    fun doScan() {
        needScan = false
        if (!ensureInit()) {
            updateSpaceLinkData(SpaceLinkState.SEARCH_NO_CAR)
            return
        }
        startScanWithTimeout()
    }

    /** Forgets the cars found so far and searches again. */
    fun refreshDeviceList() {
        stopScan()
        devices.clear()
        _deviceInfoLiveData.value = emptyList()
        needScan = true
        updateSpaceLinkData(SpaceLinkState.SEARCHING)
    }

    private fun startScanWithTimeout() {
        scanTimeoutJob?.cancel()
        if (!api.startScan()) {
            Logger2.log(TAG, "start scan failed")
            onScanTimeout()
            return
        }
        scanTimeoutJob = viewModelScope.launch {
            delay(SCAN_TIMEOUT_MS)
            onScanTimeout()
        }
    }

    internal fun stopScan() {
        scanTimeoutJob?.cancel()
        scanTimeoutJob = null
        api.stopScan()
    }

    internal fun addDevice(device: SpaceLinkDevice): Collection<SpaceLinkDeviceInfo> {
        val key = device.deviceId ?: device.deviceName ?: device.toString()
        if (!devices.containsKey(key)) {
            val info = SpaceLinkDeviceInfo(DeviceDisplayType.DEVICE, device)
            info.firstConnect = !api.isDeviceBonded(info)
            devices[key] = info
        }
        return devices.values
    }

    /** A car answered the background scan: the last connected one is reconnected, any other is offered. */
    internal fun processOnFoundInInitPage(device: SpaceLinkDevice) {
        val info = devices[device.deviceId ?: device.deviceName ?: device.toString()] ?: return
        if (!info.firstConnect && device.deviceId != null && device.deviceId == api.lastConnectedDeviceId) {
            stopScan()
            connectDevice(info, SpaceLinkStateAction.SEARCHING_ACTION_BONDED_DEVICE_CONNECT)
        } else {
            updateSpaceLinkData(SpaceLinkState.SELECT_CAR)
        }
    }

    internal fun processOnFoundInSearchingPage() {
        updateSpaceLinkData(SpaceLinkState.SELECT_CAR)
    }

    internal fun processOnFoundInSearchNoCarPage() {
        updateSpaceLinkData(SpaceLinkState.SELECT_CAR)
    }

    /** Connects the car the user picked. */
    fun connect(deviceInfo: SpaceLinkDeviceInfo) {
        stopScan()
        connectDevice(deviceInfo, SpaceLinkStateAction.SELECT_CAR_ACTION_CONNECT)
    }

    private fun connectDevice(deviceInfo: SpaceLinkDeviceInfo, action: SpaceLinkStateAction) {
        devices.values.forEach { it.selectedDevice = it === deviceInfo }
        _currentDeviceInfoLiveData.value = deviceInfo
        pendingConfirm = deviceInfo.firstConnect
        updateConnectStatus(ConnectStateEnum.READY_CONNECT)
        updateSpaceLinkData(SpaceLinkState.CONNECTING, action)
        if (!api.connect(deviceInfo)) {
            pendingConfirm = false
            updateConnectStatus(ConnectStateEnum.CONNECT_FAIL, ConnectFailCodeEnum.OTHER_CONNECT_ERROR)
            updateSpaceLinkData(SpaceLinkState.CONNECTED_ERROR)
        }
    }

    /** Tries the last car again after a failed connection. */
    fun connectAgain() {
        updateConnectStatus(ConnectStateEnum.RETRY_CONNECTING)
        updateSpaceLinkData(SpaceLinkState.CONNECTING, SpaceLinkStateAction.SELECT_CAR_ACTION_RECONNECT)
        if (!api.reconnect()) {
            updateConnectStatus(ConnectStateEnum.CONNECT_FAIL, ConnectFailCodeEnum.OTHER_CONNECT_AGAIN_ERROR)
            updateSpaceLinkData(SpaceLinkState.CONNECTED_ERROR)
        }
    }

    /** Moves the link to another of the cars found. */
    fun switchConnect(deviceInfo: SpaceLinkDeviceInfo) {
        devices.values.forEach { it.selectedDevice = it === deviceInfo }
        _currentDeviceInfoLiveData.value = deviceInfo
        updateConnectStatus(ConnectStateEnum.CONNECTING)
        updateSpaceLinkData(SpaceLinkState.CONNECTING, SpaceLinkStateAction.SELECT_CAR_ACTION_CONNECT)
        api.switchConnect(deviceInfo)
    }

    /** Whether the car's screen is waiting for the user to confirm a first connection. */
    fun isNeedPopConfirmWindow(): Boolean = pendingConfirm

    /** Drops the link; the card returns to its start, or to the error page when the car dropped it. */
    @JvmOverloads
    fun disconnect(byCar: Boolean = false) {
        waitWifiConnectTimeoutJob?.cancel()
        waitWifiConnectTimeoutJob = null
        pendingConfirm = false
        currentDeviceInfoLiveData.value?.let { api.disconnect(it) }
        if (ConnectState.connectCount > 0) ConnectState.connectCount--
        updateConnectStatus(ConnectStateEnum.INIT)
        if (byCar) {
            updateSpaceLinkData(SpaceLinkState.CONNECTED_ERROR, SpaceLinkStateAction.CONNECT_ERROR_ACTION_DISCONNECT_EVENT)
        } else {
            updateSpaceLinkData(SpaceLinkState.INITIAL)
        }
    }

    internal suspend fun close() {
        stopScan()
        disconnect()
    }

    /** What the connected car can be asked to do. */
    fun getSupportedAbilities(): List<SpaceLinkAbilityEnum> {
        val abilities = ArrayList<SpaceLinkAbilityEnum>()
        if (api.isSupportNavigate()) abilities.add(SpaceLinkAbilityEnum.NAVIGATION)
        if (api.isSupportMusic()) abilities.add(SpaceLinkAbilityEnum.MUSIC)
        if (airConditionInfos.isNotEmpty()) abilities.add(SpaceLinkAbilityEnum.AIR_CONDITION)
        if (lightInfos.isNotEmpty()) abilities.add(SpaceLinkAbilityEnum.LIGHT)
        if (seatInfos.isNotEmpty()) abilities.add(SpaceLinkAbilityEnum.SEAT)
        if (api.isSupportMirrorControl()) abilities.add(SpaceLinkAbilityEnum.MIRROR_CONTROL)
        return abilities
    }

    internal fun handleConnectingEvent(device: SpaceLinkDevice?) {
        pendingConfirm = false
        updateConnectStatus(ConnectStateEnum.CONNECTING)
    }

    /** Bluetooth is up; the car has WLAN_CONNECT_TIMEOUT to bring up its hotspot link. */
    internal fun handleOnlyBleConnected(device: SpaceLinkDevice?) {
        waitWifiConnectTimeoutJob?.cancel()
        waitWifiConnectTimeoutJob = viewModelScope.launch {
            delay(WIFI_CONNECT_TIMEOUT_MS)
            Logger2.log(TAG, "wait wifi connect timeout")
            waitWifiConnectTimeoutJob = null
            updateConnectStatus(ConnectStateEnum.CONNECT_FAIL, ConnectFailCodeEnum.OTHER_CONNECT_AGAIN_ERROR)
            updateSpaceLinkData(SpaceLinkState.CONNECTED_ERROR)
        }
    }

    internal fun handleConnectedEvent(device: SpaceLinkDevice?) {
        pendingConfirm = false
        waitWifiConnectTimeoutJob?.cancel()
        waitWifiConnectTimeoutJob = null
        currentDeviceInfoLiveData.value?.firstConnect = false
        ConnectState.connectCount++
        updateConnectStatus(ConnectStateEnum.CONNECT_SUCCESS)
        airConditionInfos = api.isSupportAirConndition()?.toMutableList() ?: mutableListOf()
        lightInfos = api.isSupportLight()?.toMutableList() ?: mutableListOf()
        seatInfos = api.isSupportSeat()?.toMutableList() ?: mutableListOf()
        _airConditionInfoLiveData.value = airConditionInfos.firstOrNull()?.let { AirConditionInfo(it) }
        _lightInfoLiveData.value = lightInfos.firstOrNull()?.let { LightInfo(it) }
        _seatInfoLiveData.value = seatInfos.firstOrNull()?.let { SeatInfo(it) }
        api.subscribeACSignals(acCallback)
        api.subscribeLightSignals(lightCallback)
        api.subscribeSeatSignals(seatCallback)
        api.subscribeMusicSignals(mediaCallback)
        api.subscribeNavigateSignals(naviCallback)
        api.queryAirConditionInfo()
        api.queryLightInfo()
        api.querySeatInfo()
        api.queryMusicInfo()
        api.queryNavigationInfo()
        updateSpaceLinkData(SpaceLinkState.OPERATE)
    }

    internal fun handleConnectFailEvent(device: SpaceLinkDevice?, reason: Int) {
        pendingConfirm = false
        waitWifiConnectTimeoutJob?.cancel()
        waitWifiConnectTimeoutJob = null
        val code = ConnectFailCodeEnum.values().firstOrNull { it.code == reason } ?: ConnectFailCodeEnum.OTHER_CONNECT_ERROR
        updateConnectStatus(ConnectStateEnum.CONNECT_FAIL, code)
        updateSpaceLinkData(SpaceLinkState.CONNECTED_ERROR)
    }

    /** The SDK has no car left to reconnect: the link is gone. */
    internal fun handleNoReconnectDeviceEvent() {
        updateConnectStatus(ConnectStateEnum.CONNECT_FAIL, ConnectFailCodeEnum.OTHER_CONNECT_ERROR)
        updateSpaceLinkData(SpaceLinkState.CONNECTED_ERROR, SpaceLinkStateAction.CONNECT_ERROR_ACTION_DISCONNECT_EVENT)
    }

    /** The app went to the background: no scanning meanwhile. */
    fun onBackGround() {
        if (scanTimeoutJob != null) {
            stopScan()
        }
    }

    /** Back in the foreground: a link that was operating is restored. */
    fun onForeground() {
        if (spaceLinkData.value?.isOperate == true) {
            flowStateAction = SpaceLinkStateAction.OPERATE_ACTION_RESTORE_CONNNECT
            api.restoreConnect()
        } else if (spaceLinkData.value?.isSearching == true) {
            startScanWithTimeout()
        }
    }

    /** Shows the chosen air-condition zone; the air-condition commands below go to it. */
    fun selectAirCondition(info: AirConditionInfo) {
        _airConditionInfoLiveData.value = AirConditionInfo(info)
    }

    /** Shows the chosen seat; the seat commands below go to it. */
    fun selectSeat(info: SeatInfo) {
        _seatInfoLiveData.value = info
    }

    fun turnOnOffAirCondition(on: Boolean) {
        airConditionInfoLiveData.value?.let { api.turnOnOffAirCondition(it.zoneId, on) }
    }

    fun setTemperature(temperature: Float) {
        airConditionInfoLiveData.value?.let { api.setAirConditionTemp(it.zoneId, temperature) }
    }

    fun turnOnOffLight(on: Boolean) {
        lightInfoLiveData.value?.let { api.turnOnOffLight(it.zoneId, on) }
    }

    fun setLightBrightness(brightness: Int) {
        lightInfoLiveData.value?.let { api.setLightBrightness(it.zoneId, brightness) }
    }

    fun setSeatHeat(gear: Int) {
        seatInfoLiveData.value?.let { api.setSeatHeat(it.zoneId, gear) }
    }

    fun setSeatMassage(gear: Int) {
        seatInfoLiveData.value?.let { api.setSeatMassage(it.zoneId, gear) }
    }

    fun setSeatVent(gear: Int) {
        seatInfoLiveData.value?.let { api.setSeatVent(it.zoneId, gear) }
    }

    /** [play] is the wanted state; the car is asked to pause when it is false. */
    fun playOrPause(play: Boolean) {
        api.playOrPause(!play)
    }

    fun playPreOrNext(next: Boolean) {
        if (next) api.playForward() else api.playBackward()
    }

    override fun onCleared() {
        scanTimeoutJob?.cancel()
        waitWifiConnectTimeoutJob?.cancel()
        super.onCleared()
    }
}
