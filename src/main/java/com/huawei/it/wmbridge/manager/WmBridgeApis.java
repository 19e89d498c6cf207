/*
 * Registers every built-in JavaScript-callable API name on the given container, grouping names by
 * category and binding each group to a single bridge object of that category. Each private helper
 * builds one bridge from the shared bridge manager and passes that same instance for every name in
 * its group, so all names in a group share its state. addApis is the only entry point and runs the
 * helpers in a fixed order, from basic through bluetooth. Across all groups each name string
 * appears once, so no name is bound to two bridges here.
 */
package com.huawei.it.wmbridge.manager;

import com.huawei.it.wmbridge.jsobject.basic.WMBasicJSBridge;
import com.huawei.it.wmbridge.jsobject.bluetooth.WMBluetoothJSBridge;
import com.huawei.it.wmbridge.jsobject.cache.WMDataCacheJSBridge;
import com.huawei.it.wmbridge.jsobject.equipment.WMEquipmentJSBridge;
import com.huawei.it.wmbridge.jsobject.event.WMEventListenerJSBridge;
import com.huawei.it.wmbridge.jsobject.file.WMFileJSBridge;
import com.huawei.it.wmbridge.jsobject.jump.WMJumpJSBridge;
import com.huawei.it.wmbridge.jsobject.media.WMMediaJSBridge;
import com.huawei.it.wmbridge.jsobject.network.WMNetworkJSBridge;
import com.huawei.it.wmbridge.jsobject.open.WMOpenInterfaceJSBridge;
import com.huawei.it.wmbridge.jsobject.ui.WMUIJSBridge;

/**
 * 统一收口addApi方法
 */
public class WmBridgeApis {
    private static final String TAG = "wema:bridge:WmBridgeApis";

    /**
     * Runs the eleven category helpers in sequence with the same manager and container. Each
     * helper creates a new bridge object, so calling this twice produces two bridge instances per
     * category. Whatever the container does with a name it already holds would apply to every name
     * on a second call.
     */
    public static void addApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        addBasicApis(bridgeManager, container);
        addEventListenerApis(bridgeManager, container);
        addMediaApis(bridgeManager, container);
        addFileApis(bridgeManager, container);
        addNetworkApis(bridgeManager, container);
        addUIApis(bridgeManager, container);
        addJumpApis(bridgeManager, container);
        addEquipmentApis(bridgeManager, container);
        addDataCacheApis(bridgeManager, container);
        addOpenInterfaceApis(bridgeManager, container);
        addBluetoothApis(bridgeManager, container);
    }

    /**
     * Lifecycle, device and window queries, update notifications, browser opening and settings
     * queries all route to one basic bridge. Update notifications here are onUpdateReady,
     * onUpdateFailed and onCheckForUpdate, which mirror the update callbacks that WmBridgeManager
     * forwards to its event manager.
     */
    private static void addBasicApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        // One instance serves every name registered below, including the four leveled log writers.
        WMBasicJSBridge basicJSBridge = new WMBasicJSBridge(bridgeManager);
        container.addApi("openWebview", basicJSBridge);
        container.addApi("exitMiniProgram", basicJSBridge);
        container.addApi("getDeviceInfo", basicJSBridge);
        container.addApi("canIUse", basicJSBridge);
        container.addApi("getAppBaseInfo", basicJSBridge);
        container.addApi("getWindowInfo", basicJSBridge);
        container.addApi("onUpdateReady", basicJSBridge);
        container.addApi("onUpdateFailed", basicJSBridge);
        container.addApi("onCheckForUpdate", basicJSBridge);
        container.addApi("applyUpdate", basicJSBridge);
        container.addApi("setVisualEffectOnCapture", basicJSBridge);
        container.addApi("log", basicJSBridge);
        container.addApi("onPreload", basicJSBridge);
        container.addApi("onShow", basicJSBridge);
        container.addApi("onHide", basicJSBridge);
        container.addApi("getUsedWMs", basicJSBridge);
        container.addApi("openBrowser", basicJSBridge);
        container.addApi("getWMInfo", basicJSBridge);
        container.addApi("getDomain", basicJSBridge);
        container.addApi("getSystemSetting", basicJSBridge);
        container.addApi("getAppAuthorizeSetting", basicJSBridge);

        // The four per-level log entries go to the same bridge as the plain log name above. How a
        // level is chosen depends on how that bridge handles each name.
        container.addApi("writeDebugLog", basicJSBridge);
        container.addApi("writeInfoLog", basicJSBridge);
        container.addApi("writeWarnLog", basicJSBridge);
        container.addApi("writeErrorLog", basicJSBridge);
    }

    /**
     * Adapter state, device discovery, bonding, connection and characteristic read/write names all
     * share one bluetooth bridge. Listener names such as onBluetoothDeviceFound sit in the same
     * group as the calls that trigger those events, so listeners and actions see the same bridge
     * state.
     */
    private static void addBluetoothApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMBluetoothJSBridge bluetoothJSBridge = new WMBluetoothJSBridge(bridgeManager);
        container.addApi("onBluetoothAdapterStateChange", bluetoothJSBridge);
        container.addApi("openBluetoothAdapter", bluetoothJSBridge);
        container.addApi("closeBluetoothAdapter", bluetoothJSBridge);
        container.addApi("getBluetoothAdapterState", bluetoothJSBridge);
        container.addApi("onBluetoothDeviceFound", bluetoothJSBridge);
        container.addApi("startBluetoothDevicesDiscovery", bluetoothJSBridge);
        container.addApi("stopBluetoothDevicesDiscovery", bluetoothJSBridge);
        container.addApi("getBluetoothDevices", bluetoothJSBridge);
        container.addApi("onBondStateChange", bluetoothJSBridge);
        container.addApi("createBond", bluetoothJSBridge);
        container.addApi("onBluetoothConnectionStateChange", bluetoothJSBridge);
        container.addApi("createBluetoothConnection", bluetoothJSBridge);
        container.addApi("closeBluetoothConnection", bluetoothJSBridge);
        container.addApi("getConnectedBluetoothDevices", bluetoothJSBridge);
        container.addApi("onBluetoothValueChange", bluetoothJSBridge);
        container.addApi("writeDataToBluetooth", bluetoothJSBridge);
        container.addApi("readBluetoothData", bluetoothJSBridge);
    }

    /**
     * Four key/value storage operations share one data-cache bridge.
     */
    private static void addDataCacheApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMDataCacheJSBridge dataCacheJSBridge = new WMDataCacheJSBridge(bridgeManager);
        container.addApi("setStorage", dataCacheJSBridge);
        container.addApi("getStorage", dataCacheJSBridge);
        container.addApi("removeStorage", dataCacheJSBridge);
        container.addApi("clearStorage", dataCacheJSBridge);
    }

    /**
     * Device-facing calls are grouped on one equipment bridge: network type, phone call, code
     * scanning, screen orientation, vibration, traffic byte totals and keyboard mode.
     * getNetworkType is here, while getConnectedWifi is registered under the network group.
     */
    private static void addEquipmentApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMEquipmentJSBridge equipmentJSBridge = new WMEquipmentJSBridge(bridgeManager);
        container.addApi("getNetworkType", equipmentJSBridge);
        container.addApi("makePhoneCall", equipmentJSBridge);
        container.addApi("scanCode", equipmentJSBridge);
        container.addApi("horizontalScreen", equipmentJSBridge);
        container.addApi("offHorizontalScreen", equipmentJSBridge);
        container.addApi("vibrateShort", equipmentJSBridge);
        container.addApi("vibrateLong", equipmentJSBridge);
        container.addApi("getTotalTxBytes", equipmentJSBridge);
        container.addApi("getTotalRxBytes", equipmentJSBridge);
        container.addApi("setKeyboardMode", equipmentJSBridge);
    }

    /**
     * Only the generic add/remove listener pair is registered here. The specific event callbacks
     * are driven through WmEventManager, which WmBridgeManager forwards to.
     */
    private static void addEventListenerApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMEventListenerJSBridge eventListenerJSBridge = new WMEventListenerJSBridge(bridgeManager);
        container.addApi("addEventListener", eventListenerJSBridge);
        container.addApi("removeEventListener", eventListenerJSBridge);
    }

    /**
     * File and directory operations, media picking and preview, document opening, and image
     * compression all share one file bridge. The two MDM names (existInMDM, getMDMRootPath) are
     * registered here as well.
     */
    private static void addFileApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMFileJSBridge fileJSBridge = new WMFileJSBridge(bridgeManager);
        container.addApi("getSavedFileList", fileJSBridge);
        container.addApi("removeSavedFile", fileJSBridge);
        container.addApi("chooseMedia", fileJSBridge);
        container.addApi("previewMedia", fileJSBridge);
        container.addApi("openDocument", fileJSBridge);
        container.addApi("filePicker", fileJSBridge);
        container.addApi("existInMDM", fileJSBridge);
        container.addApi("getMDMRootPath", fileJSBridge);
        container.addApi("mkdir", fileJSBridge);
        container.addApi("copyDir", fileJSBridge);
        container.addApi("unzip", fileJSBridge);
        container.addApi("getTempDir", fileJSBridge);
        container.addApi("getFilesDir", fileJSBridge);
        container.addApi("getCacheDir", fileJSBridge);
        container.addApi("isDirEmpty", fileJSBridge);
        container.addApi("deleteDir", fileJSBridge);
        container.addApi("deleteFile", fileJSBridge);
        container.addApi("copyFile", fileJSBridge);
        container.addApi("writeFile", fileJSBridge);
        container.addApi("readFile", fileJSBridge);
        container.addApi("getFileInfo", fileJSBridge);
        container.addApi("compressImage", fileJSBridge);
    }

    /**
     * Navigation between mini programs, back navigation and sharing share one jump bridge.
     */
    private static void addJumpApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMJumpJSBridge jumpJSBridge = new WMJumpJSBridge(bridgeManager);
        container.addApi("navigateToMiniProgram", jumpJSBridge);
        container.addApi("navigateBackMiniProgram", jumpJSBridge);
        container.addApi("navigateBack", jumpJSBridge);
        container.addApi("share", jumpJSBridge);
    }

    /**
     * Audio and video recording are the only two media names.
     */
    private static void addMediaApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMMediaJSBridge mediaJSBridge = new WMMediaJSBridge(bridgeManager);
        container.addApi("recordAudio", mediaJSBridge);
        container.addApi("recordVideo", mediaJSBridge);
    }

    /**
     * Both plain and streaming fetch, generic request, upload and download (each with an EDM
     * variant), task abort and Wi-Fi lookup share one network bridge. abortTask sits in the same
     * group as the transfer calls, so it uses the same bridge instance that started those
     * transfers.
     */
    private static void addNetworkApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMNetworkJSBridge networkJSBridge = new WMNetworkJSBridge(bridgeManager);
        container.addApi("fetch", networkJSBridge);
        container.addApi("fetchStream", networkJSBridge);
        container.addApi("request", networkJSBridge);
        container.addApi("uploadFile", networkJSBridge);
        container.addApi("uploadFileToEDM", networkJSBridge);
        container.addApi("downloadFile", networkJSBridge);
        container.addApi("downloadFileFromEDM", networkJSBridge);
        container.addApi("abortTask", networkJSBridge);
        container.addApi("getConnectedWifi", networkJSBridge);
    }

    /**
     * Login, user info, authorization, push token, performance and trace-id names share one
     * open-interface bridge. The local variable name is unrelated to the bridge type it holds.
     */
    private static void addOpenInterfaceApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMOpenInterfaceJSBridge remindJSBridge = new WMOpenInterfaceJSBridge(bridgeManager);
        container.addApi("login", remindJSBridge);
        container.addApi("getUserInfo", remindJSBridge);
        container.addApi("authorizeForMiniProgram", remindJSBridge);
        container.addApi("logout", remindJSBridge);
        container.addApi("autoLogin", remindJSBridge);
        container.addApi("getPushToken", remindJSBridge);
        container.addApi("removePushToken", remindJSBridge);
        container.addApi("getWmPerformance", remindJSBridge);
        container.addApi("getUemTraceId", remindJSBridge);
    }

    /**
     * Navigation bar, toast, loading, modal and both text and image watermark names share one UI
     * bridge.
     */
    private static void addUIApis(WmBridgeManager bridgeManager, WmApiContainer container) {
        WMUIJSBridge uiJSBridge = new WMUIJSBridge(bridgeManager);
        container.addApi("setNavigationBarColor", uiJSBridge);
        container.addApi("setNavigationBarTitle", uiJSBridge);
        container.addApi("showNavBar", uiJSBridge);
        container.addApi("showToast", uiJSBridge);
        container.addApi("showLoading", uiJSBridge);
        container.addApi("hideLoading", uiJSBridge);
        container.addApi("setWatermark", uiJSBridge);
        container.addApi("showModal", uiJSBridge);
        container.addApi("setNavigationBarOptions", uiJSBridge);
        container.addApi("setNavigationBarArrow", uiJSBridge);
        container.addApi("setImgWatermark", uiJSBridge);
    }
}
