/*
 * Exposes Bluetooth RFCOMM operations to a web page through JavaScript-callable methods: opening
 * and closing the adapter, discovery, bonding, connecting, reading and writing. Each JS method
 * checks that the adapter was opened (most also check that it is enabled), parses its param into
 * an option object and answers through the supplied callback. Ongoing events go to at most one
 * registered listener per event kind, which is kept open and fed through callbackListener. System
 * Bluetooth events arrive through the observer registered with WmBluetoothChangedManager while the
 * adapter is open. openBluetoothAdapter must succeed before the other operations work, and
 * closeBluetoothAdapter and destroy reset the shared discovery and connection state.
 */
package com.huawei.it.wmbridge.jsobject.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.common.WmBluetoothChangedManager;
import com.huawei.it.wmbridge.common.WmBluetoothChangedObserver;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmThreadUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 蓝牙jsb
 */
public class WMBluetoothJSBridge extends WmBridgeBase implements WmBluetoothChangedObserver {
    private static final String TAG = "wema:bridge:WMBluetoothJSBridge";
    /**
     * Socket 连接最大数
     */
    private static final int MAX_SOCKET_COUNT = 1;

    /**
     * 蓝牙适配器状态变化监听
     */
    private IWmBridgeCallback onBluetoothStateChangeListener;
    /**
     * 发现设备的监听
     */
    private IWmBridgeCallback onBluetoothDeviceFindListener;
    /**
     * 配对状态监听
     */
    private IWmBridgeCallback onBondStateChangeListener;
    /**
     * 蓝牙连接状态变化监听
     */
    private IWmBridgeCallback onBluetoothConnectionStateChangeListener;
    /**
     * 数据接收监听
     */
    private IWmBridgeCallback onBluetoothValueChangeListener;

    /**
     * Null until the permission-granted path of openBluetoothAdapter creates it, and null again
     * after closeBluetoothAdapter; the JS methods and observer callbacks test it first, so it acts
     * as the "adapter open" flag.
     */
    private WmBluetoothAdapter wmBluetoothAdapter;

    /**
     * 存储扫描到的所有设备
     */
    private List<WMBluetooth.CBFoundDeviceInfo> foundDeviceInfos = new ArrayList<>();

    /**
     * 存储延迟发现回调的设备列表
     */
    private List<WMBluetooth.CBFoundDeviceInfo> delayFoundDevices = new ArrayList<>();

    /**
     * 是否允许重复下发设备
     */
    private boolean allowDuplicatesKey = false;

    /**
     * 下发设备的时间间隔，单位毫秒
     */
    private int interval = 0;

    /**
     * 检查时间
     */
    private long startTime = 0L;

    /**
     * Bound to the main looper, so a delayed batch is flushed on the main thread, the same thread
     * that onFoundBluetoothDevice hands each device to through runOnUiThread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 延迟下发设备的 Runnable
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Flushes the pending found-device batch; processFoundBluetoothDeviceInMainThread
            // re-arms this runnable with removeCallbacks plus postDelayed, and
            // closeBluetoothAdapter cancels it.
            delayNotifyFoundBluetoothDevice();
        }
    };

    /**
     * 客户端 socket 列表
     */
    private ConcurrentSkipListMap<String, WmBluetoothSocket> clientSocketMap = new ConcurrentSkipListMap<>();

    /**
     * 构造方法
     *
     * @param oriManager 桥接管理类
     */
    public WMBluetoothJSBridge(WmBridgeManager oriManager) {
        super(oriManager);
    }

    /**
     * 关闭蓝牙适配器
     *
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void closeBluetoothAdapter(String param, IWmBridgeCallback callback) {
        // Fails when the adapter was never opened or is already closed, so a second close reports
        // an error instead of succeeding.
        if (wmBluetoothAdapter == null) {
            callback.onFailure(WmError.create(6604031, "adapter no init"));
            return;
        }
        // The private overload does the release work; success is reported only after it returns.
        closeBluetoothAdapter();
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * Requires a host Activity for the permission prompt; the scope.bluetooth request runs first,
     * and only a granted result reaches the private overload that creates the adapter, so a denial
     * or a failed request leaves wmBluetoothAdapter untouched.
     */
    @JavascriptInterface
    public void openBluetoothAdapter(String param, final IWmBridgeCallback bridgeCallback) {
        final Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "openBluetoothAdapter fail, not support"));
            return;
        }

        // Checked before the permission request, so a device without Bluetooth fails without
        // showing a prompt; the private overload checks again when it runs.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            bridgeCallback.onFailure(WmError.create(6604021, "system not support"));
            return;
        }

        // 先调用授权接口
        WmCore.permissionManager().requestScope(activity,
                getWmRequestScopeParams("scope.bluetooth"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data) {
                            openBluetoothAdapter(bridgeCallback);
                        } else {
                            bridgeCallback.onFailure(WmError.create(6604002, "permission denied by user"));
                        }
                    }

                    @Override
                    public void onFailure(WmError error) {
                        bridgeCallback.onFailure(error);
                    }
                });
    }

    /**
     * 关闭蓝牙适配器并释放资源
     */
    private void closeBluetoothAdapter() {
        // A no-op when nothing is open, which lets destroy call it unconditionally.
        if (wmBluetoothAdapter == null) {
            return;
        }

        WmLog.i(TAG, "closeBluetoothAdapter");
        // Must run while wmBluetoothAdapter is still set, because
        // notifyBluetoothAdapterStateChange returns early on null; the adapter field is cleared
        // only at the end.
        notifyBluetoothAdapterStateChange();

        // 取消蓝牙变化监听
        WmBluetoothChangedManager.getInstance().unregisterObserver(this);

        // 清理相关数据项
        foundDeviceInfos.clear();
        delayFoundDevices.clear();
        allowDuplicatesKey = false;
        interval = 0;
        startTime = 0;
        // Drops a pending batch flush; delayFoundDevices is already empty, so a late run would
        // send nothing anyway.
        mHandler.removeCallbacks(mRunnable);

        // Sockets are released here without connection-state events, unlike
        // closeBluetoothConnection(String), which emits connected=false for each device it closes.
        for (WmBluetoothSocket socket : clientSocketMap.values()) {
            // 释放连接
            socket.release();
        }
        clientSocketMap.clear();

        // 最后释放
        wmBluetoothAdapter = null;
    }

    /**
     * Re-reads the default adapter because the permission callback can arrive later than the check
     * in the public method.
     */
    private void openBluetoothAdapter(IWmBridgeCallback callback) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            callback.onFailure(WmError.create(6604021, "system not support"));
            return;
        }

        WmLog.i(TAG, "openBluetoothAdapter");

        // Replaces any previous wrapper; the observer registration below is what routes system
        // enable, bond and discovery events into this bridge.
        wmBluetoothAdapter = new WmBluetoothAdapter(bluetoothAdapter);

        // 监听蓝牙状态变化
        WmBluetoothChangedManager.getInstance().registerObserver(this);

        // If Bluetooth is already on, the current state is pushed at once; otherwise enable is
        // requested and the state push comes later through onBluetoothEnableChanged.
        if (wmBluetoothAdapter.isEnabled()) {
            notifyBluetoothAdapterStateChange();
        } else {
            wmBluetoothAdapter.enable();
        }

        // Success is reported without waiting for the enable request to complete, so a caller can
        // see available=false right after opening.
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 供内部使用
     *
     * @param deviceId 设备id
     */
    public void closeBluetoothConnection(String deviceId) {
        // An unknown device id is a silent no-op that emits no event.
        if (!clientSocketMap.containsKey(deviceId)) {
            return;
        }

        // The entry is removed before release, so later lookups in readBluetoothData or
        // writeDataToBluetooth see the device as not connected.
        WmBluetoothSocket socket = clientSocketMap.remove(deviceId);
        socket.release();

        // 通知连接状态变化
        notifyBluetoothConnectionStateChange(deviceId, false);
    }

    /**
     * 在后台线程中连接 socket
     */
    private void connectSocketTrampoline(BluetoothSocket socket, WMBluetooth.CreateBluetoothConnectionOption option, IWmBridgeCallback callback) {
        // Runs on the IO background thread posted by createBluetoothConnection, because
        // socket.connect blocks.
        WmLog.i(TAG, "====== connect thread begin");
        // 连接
        connectBluetoothSocket(socket, option, callback);
        WmLog.i(TAG, "====== connect thread end");
    }

    /**
     * 主线程处理，发现新设备回调
     */
    public static void processFoundDeviceTrampoline(WMBluetoothJSBridge bridge, BluetoothDevice device) {
        // Static entry point that forwards to the instance method; it is reached from
        // onFoundBluetoothDevice through runOnUiThread.
        bridge.processFoundDeviceTrampoline(device);
    }

    private void processFoundDeviceTrampoline(BluetoothDevice device) {
        processFoundBluetoothDeviceInMainThread(device);
    }

    /**
     * 读取数据回调
     *
     * @param option     主要参数
     * @param readBuffer 读取到的数据
     */
    public void readDataTrampoline(WMBluetooth.ReadBluetoothDataOption option, byte[] readBuffer) {
        // Receives each buffer that the socket read callback set up in readBluetoothData delivers.
        notifyReadData(option, readBuffer);
    }

    /**
     * 通知读取到的数据
     *
     * @param option     主要参数
     * @param readBuffer 读取到的数据
     */
    private void notifyReadData(WMBluetooth.ReadBluetoothDataOption option, byte[] readBuffer) {
        // NO_WRAP keeps the result on one line; for example, the three bytes 0x01 0x02 0x03 become
        // "AQID".
        String base64Result = Base64.encodeToString(readBuffer, Base64.NO_WRAP);
        // 需要响应回调
        notifyBluetoothValueChangeListener(option.deviceId, base64Result);
    }

    /**
     * Sends every pending device as one event and then empties the list; an empty list sends
     * nothing.
     */
    public void delayNotifyFoundBluetoothDevice() {
        if (!delayFoundDevices.isEmpty()) {
            notifyBluetoothDeviceFound(delayFoundDevices);
            delayFoundDevices.clear();
        }
    }

    /**
     * 关闭蓝牙连接
     *
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void closeBluetoothConnection(String param, IWmBridgeCallback callback) {
        // Requires an open and enabled adapter; checkBluetoothAdapter has already reported the
        // failure when it returns false.
        if (!checkBluetoothAdapter(callback)) {
            return;
        }

        WMBluetooth.CloseBluetoothConnectionOption option = WMBase.parseJsbOption(param,
                WMBluetooth.CloseBluetoothConnectionParam.class);
        if (TextUtils.isEmpty(option.deviceId)) {
            callback.onFailure(WmError.create(6604001, "deviceId is empty"));
            return;
        }
        // Success is reported even when no connection existed for the id.
        closeBluetoothConnection(option.deviceId);
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 创建蓝牙连接
     *
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void createBluetoothConnection(String param, IWmBridgeCallback callback) {
        // The same adapter check is shared by the other connection, discovery and data methods.
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }
        WMBluetooth.CreateBluetoothConnectionOption option = WMBase.parseJsbOption(param,
                WMBluetooth.CreateBluetoothConnectionParam.class);
        if (TextUtils.isEmpty(option.deviceId)) {
            callback.onFailure(WmError.create(6604001, "deviceId is empty"));
            return;
        }
        if (TextUtils.isEmpty(option.uuid)) {
            callback.onFailure(WmError.create(6604001, "uuid is empty"));
            return;
        }

        // Discovery is cancelled before connecting, as the inline note requires.
        if (wmBluetoothAdapter.isDiscovering()){
            // 停止搜索，使用前需要先停止
            wmBluetoothAdapter.cancelDiscovery();
        }

        // 已存在则先释放
        if (clientSocketMap.containsKey(option.deviceId)) {
            // A previous connection to the same device is released without a connected=false
            // event, since a new connect for that id follows.
            WmBluetoothSocket socket = clientSocketMap.remove(option.deviceId);
            socket.release();
        }

        // With MAX_SOCKET_COUNT at 1, any connection to another device is closed first; for
        // example, with A connected, a request for B closes A, emits A connected=false, then
        // connects B.
        if (clientSocketMap.size() >= MAX_SOCKET_COUNT) {
            // 删除其中一个
            String firstKey = clientSocketMap.firstKey();
            WmLog.i(TAG, "createBluetoothConnection reach the limit, so remove " + firstKey);
            // Uses the public close path, so the evicted device produces a connection-state event.
            closeBluetoothConnection(firstKey);
        }

        // 创建蓝牙Socket
        BluetoothSocket socket = createBluetoothSocket(option, callback);
        // createBluetoothSocket has already sent the failure to the callback, so this only stops;
        // otherwise the blocking connect is posted to the IO background thread.
        if (socket == null) { // 创建失败的错误监听这里处理了
            return;
        }

        // 进行连接
        WmThreadUtil.postOnIoBackground(() -> connectSocketTrampoline(socket, option, callback));
    }

    /**
     * 创建配对通道
     *
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void createBond(String param, IWmBridgeCallback callback) {
        // Bonding needs an open, enabled adapter.
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }
        WMBluetooth.CreateBondOption option = WMBase.parseJsbOption(param,
                WMBluetooth.CreateBondParam.class);
        if (TextUtils.isEmpty(option.deviceId)) {
            callback.onFailure(WmError.create(6604001, "deviceId is empty"));
            return;
        }

        // 获取远程设备
        BluetoothDevice device = wmBluetoothAdapter.getRemoteDevice(option.deviceId);
        // A null device is reported as a failure to the caller.
        if (device == null) {
            callback.onFailure(WmError.create(6604039, "device is null"));
            return;
        }

        // check permission
        if (!WmCore.permission().checkPermission("android.permission.BLUETOOTH_CONNECT")) {
            // BLUETOOTH_CONNECT is needed for the bond-state read and createBond below.
            callback.onFailure(WmError.create(6604005, "miss permission"));
            return;
        }

        // An already bonded device skips createBond: the current bond state is pushed to the
        // listener and success is returned.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            // 已经配对了
            WmLog.i(TAG, "already bonded");
            notifyBondStateChange(device);
            callback.onSuccess(WMBase.STATUS_SUCCESS);
            return;
        }

        WmLog.i(TAG, "to create bond");
        // Success reflects only the boolean from createBond; later bond changes reach the listener
        // through onBluetoothBondChanged.
        boolean ret = wmBluetoothAdapter.createBond(option.deviceId);
        if (ret) {
            callback.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            callback.onFailure(WmError.create(6604039, "bond fail"));
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the adapter is closed, which still pushes a final state
        // event before the listeners are ended below.
        super.destroy();
        // Each setter below calls onComplete on the current listener before storing null, which
        // ends every open JS subscription.
        closeBluetoothAdapter();

        // 清理响应监听
        setBluetoothStateChangeListener(null);
        setBluetoothDeviceFindListener(null);
        setBondStateChangeListener(null);
        setBluetoothConnectionStateChangeListener(null);
        setBluetoothValueChangeListener(null);
    }

    /**
     * 获取蓝牙适配器状态
     */
    @JavascriptInterface
    public void getBluetoothAdapterState(String param, IWmBridgeCallback callback) {
        // Requires only an open adapter, not an enabled one, unlike checkBluetoothAdapter, so it
        // can report available=false.
        if (wmBluetoothAdapter == null) {
            callback.onFailure(WmError.create(6604031, "adapter no init"));
            return;
        }

        WMBluetooth.AdapterState result = new WMBluetooth.AdapterState();
        result.available = wmBluetoothAdapter.isEnabled();
        result.discovering = wmBluetoothAdapter.isDiscovering();
        callback.onSuccess(result);
    }

    /**
     * 获取发现的蓝牙设备
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void getBluetoothDevices(String param, IWmBridgeCallback callback) {
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }

        // 返回
        WMBluetooth.FoundDevices foundDevices = new WMBluetooth.FoundDevices();
        // Hands out the live list of every device recorded since discovery last started, including
        // repeats when allowDuplicatesKey was set.
        foundDevices.devices = foundDeviceInfos;
        callback.onSuccess(foundDevices);
    }

    /**
     * 获取已连接的蓝牙设备
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void getConnectedBluetoothDevices(String param, IWmBridgeCallback callback) {
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }

        WMBluetooth.GetConnectedBluetoothDevicesResult result = new WMBluetooth.GetConnectedBluetoothDevicesResult();

        // Lists only map entries whose socket still reports connected; the name is looked up
        // through the adapter for each id.
        for (Map.Entry<String, WmBluetoothSocket> entry : clientSocketMap.entrySet()) {
            String deviceId = entry.getKey();
            WmBluetoothSocket socket = entry.getValue();
            if (!socket.isConnected()) {
                WmLog.i(TAG, "skip not connected: " + deviceId);
                continue;
            }

            WMBluetooth.CBDeviceInfo info = new WMBluetooth.CBDeviceInfo();
            info.deviceId = deviceId;
            info.name = wmBluetoothAdapter.getRemoteDeviceName(deviceId);
            result.devices.add(info);
        }

        // 返回
        callback.onSuccess(result);
    }

    /**
     * 监听蓝牙状态变化
     */
    @JavascriptInterface
    public void onBluetoothAdapterStateChange(String param, IWmBridgeCallback callback) {
        // Replaces and completes any earlier listener of this kind; onSuccessWithoutComplete keeps
        // this callback open for later pushes.
        setBluetoothStateChangeListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 监听蓝牙设备的配对状态
     */
    @Override
    public void onBluetoothBondChanged(BluetoothDevice device) {
        // Called by WmBluetoothChangedManager while this bridge is registered, and forwarded to
        // the bond listener.
        notifyBondStateChange(device);
    }

    /**
     * 监听蓝牙连接状态变化
     */
    @JavascriptInterface
    public void onBluetoothConnectionStateChange(String param, IWmBridgeCallback callback) {
        // Same single-listener rule as the other on* registrations.
        setBluetoothConnectionStateChangeListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }


    /**
     * 监听寻找到新设备的方法
     */
    @JavascriptInterface
    public void onBluetoothDeviceFound(String param, IWmBridgeCallback callback) {
        // Receives found devices either one at a time or in batches, depending on the interval set
        // at discovery start.
        setBluetoothDeviceFindListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 蓝牙适配器开关状态变化监听
     * @param enabled true 开启
     */
    @Override
    public void onBluetoothEnableChanged(boolean enabled) {
        // The enabled argument is not used; the push re-reads the live enabled and discovering
        // state from the adapter.
        notifyBluetoothAdapterStateChange();
    }

    /**
     * 发现新设备
     *
     * @param device 发现的蓝牙设备
     */
    @Override
    public void onFoundBluetoothDevice(BluetoothDevice device) {
        // Devices reported while the adapter is closed are dropped.
        if (wmBluetoothAdapter == null) {
            WmLog.w(TAG, "adapter no init");
            return;
        }
        // Processing moves to the UI thread, where the found-device lists and the batching handler
        // are used.
        WmThreadUtil.runOnUiThread(() -> processFoundDeviceTrampoline(device));
    }

    /**
     * 监听蓝牙数据接收
     */
    @JavascriptInterface
    public void onBluetoothValueChange(String param, IWmBridgeCallback callback) {
        // Data from readBluetoothData arrives through this listener as Base64 text.
        setBluetoothValueChangeListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 监听配对状态变化
     */
    @JavascriptInterface
    public void onBondStateChange(String param, IWmBridgeCallback callback) {
        // Bond states pushed here come from createBond and onBluetoothBondChanged.
        setBondStateChangeListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 读取指定蓝牙连接传来的数据
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void readBluetoothData(String param, IWmBridgeCallback callback) {
        // Reading needs an open, enabled adapter and a connected socket for the device.
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }
        WMBluetooth.ReadBluetoothDataOption option = WMBase.parseJsbOption(param,
                WMBluetooth.ReadBluetoothDataParam.class);
        if (TextUtils.isEmpty(option.deviceId)) {
            callback.onFailure(WmError.create(6604001, "deviceId is empty"));
            return;
        }

        WmBluetoothSocket socket = clientSocketMap.get(option.deviceId);
        // A missing map entry and a socket that has dropped are reported the same way.
        if (socket == null || !socket.isConnected()) {
            callback.onFailure(WmError.create(6604033, "bluetooth no connect"));
            return;
        }

        // 监听事件
        socket.read(readBuffer -> readDataTrampoline(option, readBuffer));

        // Success only confirms the read was set up; the data itself arrives through the
        // value-change listener, not through this callback.
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 开始搜索蓝牙设备
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void startBluetoothDevicesDiscovery(String param, IWmBridgeCallback callback) {
        // Discovery requires an open, enabled adapter.
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }

        // A second start while discovery runs is rejected rather than restarted.
        if (wmBluetoothAdapter.isDiscovering()) {
            callback.onFailure(WmError.create(6604035, "bluetooth discovery has started"));
            return;
        }

        // allowDuplicatesKey and interval from this option control how
        // processFoundBluetoothDeviceInMainThread records and reports devices.
        WMBluetooth.StartBluetoothDevicesDiscoveryOption option = WMBase.parseJsbOption(param, WMBluetooth.StartBluetoothDevicesDiscoveryParam.class);
        // 清除上次发现的设备
        foundDeviceInfos.clear();
        // The dedupe flag applies until the next start or close.
        allowDuplicatesKey = option.allowDuplicatesKey;
        interval = option.interval;
        // Starts the first batching window, so the first device is compared against the discovery
        // start time.
        startTime = System.currentTimeMillis();
        // Settings are stored and the device list cleared even when startDiscovery returns false.
        if (wmBluetoothAdapter.startDiscovery()) {
            callback.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            callback.onFailure(WmError.create(6604005, "startDiscovery fail"));
        }
    }

    /**
     * 停止搜索蓝牙设备
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void stopBluetoothDevicesDiscovery(String param, IWmBridgeCallback callback) {
        // Stopping needs an open, enabled adapter.
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }
        // The result of cancelDiscovery is not checked, so stopping succeeds even when nothing was
        // discovering.
        wmBluetoothAdapter.cancelDiscovery();
        // stop 不需要做额外响应处理
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 向蓝牙设备 write 字节流数据
     * @param param 参数
     * @param callback 回调
     */
    @JavascriptInterface
    public void writeDataToBluetooth(String param, IWmBridgeCallback callback) {
        // Writing needs an open, enabled adapter and a connected socket.
        if (!checkBluetoothAdapter(callback)){ // 若检测未通过
            return;
        }
        WMBluetooth.WriteDataToBluetoothOption option = WMBase.parseJsbOption(param,
                WMBluetooth.WriteDataToBluetoothParam.class);
        if (TextUtils.isEmpty(option.deviceId)) {
            callback.onFailure(WmError.create(6604001, "deviceId is empty"));
            return;
        }

        // valueData carries the bytes as Base64 text.
        if (TextUtils.isEmpty(option.valueData)) {
            callback.onFailure(WmError.create(6604001, "valueData is empty"));
            return;
        }

        byte[] sendData;
        try {
            // Malformed Base64 throws IllegalArgumentException, which is turned into null so it
            // takes the same failure path as an empty decode; for example, "AQID" decodes to 3
            // bytes.
            sendData = Base64.decode(option.valueData, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            sendData = null;
        }
        // Zero decoded bytes counts as a failure, so nothing empty is written.
        if (sendData == null || sendData.length == 0) {
            callback.onFailure(WmError.create(6604001, "base64 encode fail"));
            return;
        }
        WmBluetoothSocket socket = clientSocketMap.get(option.deviceId);
        // Checked after decoding, so bad data is reported before the connection state.
        if (socket == null || !socket.isConnected()) {
            callback.onFailure(WmError.create(6604033, "bluetooth no connect"));
            return;
        }
        // The boolean from the socket write decides between success and the write-fail error.
        boolean ret = socket.write(sendData);
        if (ret) {
            callback.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            callback.onFailure(WmError.create(6604037, "bluetooth write fail"));
        }
    }

    /**
     * 检测 wmBluetoothAdapter 状态
     * @param callback 回调接口
     * @return 检测结果（true：通过）
     */
    private boolean checkBluetoothAdapter(IWmBridgeCallback callback) {
        // Shared gate for the operations that need the adapter opened and switched on; on failure
        // the callback has already been answered.
        if (wmBluetoothAdapter == null) {
            callback.onFailure(WmError.create(6604031, "adapter no init"));
            return false;
        }
        // An opened adapter whose Bluetooth is switched off fails with a separate code from one
        // that was never opened.
        if (!wmBluetoothAdapter.isEnabled()) {
            callback.onFailure(WmError.create(6604032, "bluetooth no available"));
            return false;
        }
        return true;
    }

    /**
     * 连接蓝牙 Socket
     *
     * @param socket         socket
     * @param option         选项
     * @param bridgeCallback callback
     */
    private void connectBluetoothSocket(BluetoothSocket socket,
                                        WMBluetooth.CreateBluetoothConnectionOption option,
                                        IWmBridgeCallback bridgeCallback) {

        // check permission
        if (!WmCore.permission().checkPermission("android.permission.BLUETOOTH_CONNECT")) {
            // Checked on the background thread just before connecting.
            bridgeCallback.onFailure(WmError.create(6604005, "miss permission"));
            return;
        }

        // 并发退出处理
        final AtomicBoolean exitFlag = new AtomicBoolean(false);

        // 连接超时取消处理
        Timer connectTimer = null;
        // A timeout of zero or below means no timer, so the call waits until socket.connect
        // returns or throws.
        if (option.timeout > 0) {
            WmLog.i(TAG, "start timer " + option.timeout);
            connectTimer = new Timer();
            // The timer thread only sets exitFlag and reports the timeout; it does not close the
            // socket, so the blocked connect runs until it returns or throws on its own.
            connectTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    WmLog.e(TAG, "connectBluetoothSocket fail, connect timeout");
                    // 通知中断
                    exitFlag.set(true);

                    bridgeCallback.onFailure(WmError.create(6604034, "bluetooth connect timeout"));
                }
            }, option.timeout);
        }

        try {
            // 连接
            WmLog.i(TAG, "connect...");
            // Blocks this background thread until the link is made or an IOException is thrown.
            socket.connect();
            WmLog.i(TAG, "connect over " + socket.isConnected() + ", " + socket.getRemoteDevice().getAddress());
            // Cancelled as soon as connect returns so it cannot fire after a success; nulling it
            // keeps the finally block from cancelling it twice.
            if (connectTimer != null) {
                // 取消超时断开
                WmLog.i(TAG, "cancel timer");
                connectTimer.cancel();
                connectTimer = null;
            }

            // If the timeout already reported failure, the late connection is closed and not
            // stored, so the callback is never answered twice; an IOException from this close
            // falls into the catch, where exitFlag again suppresses a second failure.
            if (exitFlag.get()) {
                WmLog.i(TAG, "close socket because timeout");
                socket.close();
                return;
            }

            // Only a connection made in time enters clientSocketMap, keyed by the requested device
            // id.
            WmBluetoothSocket wmBluetoothSocket = new WmBluetoothSocket(socket);
            // 放到连接池
            clientSocketMap.put(option.deviceId, wmBluetoothSocket);

            // Connection listeners hear about the new link before the caller's callback succeeds.
            notifyBluetoothConnectionStateChange(option.deviceId, true); // 需要回调

            bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
        } catch (IOException e) {
            // The socket is closed on any connect error, and a close error is only logged.
            WmLog.e(TAG, "connect socket error: " + e.getMessage(), e);
            try {
                socket.close();
            } catch (IOException closeException) {
                WmLog.e(TAG, "close socket error: " + closeException.getMessage(), closeException);
            }
            // Skipped when the timer already reported a timeout for this attempt.
            if (!exitFlag.get()) {
                bridgeCallback.onFailure(WmError.create(6604036, "connect fail"));
            }
        } finally {
            // Cancels a timer still pending on the exception path; on success it was already
            // cancelled and set to null.
            if (connectTimer != null) {
                // 确保超时定时器被取消
                WmLog.i(TAG, "final cancel timer");
                connectTimer.cancel();
            }
        }
    }

    /**
     * 创建蓝牙 Socket
     * @param option 选项
     * @param callback 回调
     * @return 蓝牙 Socket 对象
     */
    private BluetoothSocket createBluetoothSocket(WMBluetooth.CreateBluetoothConnectionOption option,
                                                  IWmBridgeCallback callback){
        // 远程设备
        BluetoothDevice device = wmBluetoothAdapter.getRemoteDevice(option.deviceId);
        // Reported with the same code as a connect failure.
        if (device == null) {
            callback.onFailure(WmError.create(6604036, "device is null"));
            return null;
        }

        // check permission
        if (!WmCore.permission().checkPermission("android.permission.BLUETOOTH_CONNECT")) {
            // Both socket kinds below need BLUETOOTH_CONNECT.
            callback.onFailure(WmError.create(6604005, "miss permission"));
            return null;
        }

        try {
            WmLog.i(TAG, "create socket");
            BluetoothSocket socket;
            // security selects an authenticated, encrypted RFCOMM link; otherwise an insecure one
            // is made. UUID.fromString throws IllegalArgumentException on a malformed uuid, and
            // that is reported as a connect failure.
            if (option.security) {
                socket = device.createRfcommSocketToServiceRecord(UUID.fromString(option.uuid));
            } else {
                socket = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString(option.uuid));
            }

            // A null socket from the platform is reported as a separate failure.
            if (socket == null) {
                callback.onFailure(WmError.create(6604005, "socket null"));
                return null;
            }

            return socket;
        } catch (IOException | IllegalArgumentException e) {
            WmLog.e(TAG, "create socket error: " + e.getMessage(), e);
            // Returning null tells createBluetoothConnection the callback has already been
            // answered.
            callback.onFailure(WmError.create(6604036, "connect fail"));
            return null;
        }
    }

    /**
     * 通知蓝牙本机适配器状态变化
     */
    private void notifyBluetoothAdapterStateChange() {
        // Pushes the live enabled and discovering state, only when an adapter exists and a
        // listener is registered.
        WmLog.i(TAG, "notifyBluetoothAdapterStateChange");
        if (wmBluetoothAdapter == null) {
            WmLog.w(TAG, "adapter no init");
            return;
        }
        if (onBluetoothStateChangeListener == null){
            WmLog.w(TAG, "onBluetoothStateChangeListener no init");
            return;
        }

        WMBluetooth.AdapterState result = new WMBluetooth.AdapterState();
        result.available = wmBluetoothAdapter.isEnabled();
        result.discovering = wmBluetoothAdapter.isDiscovering();
        // Passes null as the second callbackListener argument, as every notify method here does.
        onBluetoothStateChangeListener.callbackListener(result, null);
    }

    /**
     * 通知连接状态变化
     * @param deviceId 设备 id
     * @param connected true 已连接，false 未连接
     */
    private void notifyBluetoothConnectionStateChange(String deviceId, boolean connected) {
        // Returns without pushing when no connection listener is registered.
        WmLog.i(TAG, "notifyBluetoothConnectionStateChange");
        if (onBluetoothConnectionStateChangeListener == null) {
            WmLog.w(TAG, "onBluetoothConnectionStateChangeListener no init");
            return;
        }
        // Carries only the device id and the connected flag.
        WMBluetooth.BaseBluetoothConnectedInfo result = new WMBluetooth.CBConnectedInfo();
        result.deviceId = deviceId;
        result.connected = connected;
        onBluetoothConnectionStateChangeListener.callbackListener(result, null);
    }

    /**
     * 通知发现蓝牙新设备
     * @param foundDevices 新设备列表
     */
    private void notifyBluetoothDeviceFound(List<WMBluetooth.CBFoundDeviceInfo> foundDevices) {
        // Takes either a single-item list or the whole pending batch, so the listener always
        // receives a list.
        WmLog.i(TAG, "notifyBluetoothDeviceFound");
        if (onBluetoothDeviceFindListener == null){
            WmLog.w(TAG, "onBluetoothDeviceFindListener no init");
            return;
        }

        WMBluetooth.FoundDevices result = new WMBluetooth.FoundDevices();
        result.devices = foundDevices;
        onBluetoothDeviceFindListener.callbackListener(result, null);
    }

    /**
     * 通知数据接收
     * @param deviceId 设备 id
     * @param data 接收到的数据
     */
    private void notifyBluetoothValueChangeListener(String deviceId, String data){
        // Returns without pushing when no value listener is registered.
        WmLog.i(TAG, "notifyBluetoothValueChangeListener");
        if (onBluetoothValueChangeListener == null){
            WmLog.w(TAG, "onBluetoothValueChangeListener no init");
            return;
        }

        // value holds the Base64 text built in notifyReadData.
        WMBluetooth.ValueChangeData result = new WMBluetooth.ValueChangeData();
        result.deviceId = deviceId;
        result.value = data;
        onBluetoothValueChangeListener.callbackListener(result, null);
    }

    /**
     * 通知配对状态变化
     *
     * @param bluetoothDevice 蓝牙设备
     */
    private void notifyBondStateChange(BluetoothDevice bluetoothDevice) {
        // Requires BLUETOOTH_CONNECT because the device's bond state is read below; without it the
        // event is dropped and only logged.
        WmLog.i(TAG, "notifyBondStateChange");
        // check permission
        if (!WmCore.permission().checkPermission("android.permission.BLUETOOTH_CONNECT")) {
            WmLog.w(TAG, "notifyBondStateChange miss permission");
            return;
        }
        if (onBondStateChangeListener == null) {
            WmLog.w(TAG, "onBondStateChangeListener no init");
            return;
        }
        WMBluetooth.PairInfo result = new WMBluetooth.PairInfo();
        // The device address serves as the deviceId the JS side uses in other calls.
        result.deviceId = bluetoothDevice.getAddress();
        result.bondState = bluetoothDevice.getBondState();
        onBondStateChangeListener.callbackListener(result, null);
    }

    /**
     * 主线程中处理发现的蓝牙设备
     * @param device 蓝牙设备
     */
    private void processFoundBluetoothDeviceInMainThread(BluetoothDevice device) {
        // check permission
        if (!WmCore.permission().checkPermission("android.permission.BLUETOOTH_CONNECT")) {
            // Device name and bond state are read below and need BLUETOOTH_CONNECT; without it the
            // device is neither recorded nor reported.
            WmLog.w(TAG, "onFoundBluetoothDevice miss permission");
            return;
        }
        // Without duplicates, a device whose address is already in foundDeviceInfos since
        // discovery started is ignored entirely, including for batching.
        if (!allowDuplicatesKey) {
            // 不允许重复，需要检查
            for (WMBluetooth.CBFoundDeviceInfo info : foundDeviceInfos) {
                if (TextUtils.equals(info.deviceId, device.getAddress())) {
                    // 跳过，忽略新创建
                    WmLog.i(TAG, "skip repeat device");
                    return;
                }
            }
        }
        // The device is recorded in foundDeviceInfos before any reporting, so getBluetoothDevices
        // sees it even while it waits in a batch.
        WMBluetooth.CBFoundDeviceInfo deviceInfo = new WMBluetooth.CBFoundDeviceInfo();
        deviceInfo.deviceId = device.getAddress();
        // A null or empty name becomes "", so the JS side never receives a missing name.
        deviceInfo.name = TextUtils.isEmpty(device.getName()) ? "" : device.getName();
        // bondState is a snapshot taken at discovery time.
        deviceInfo.bondState = device.getBondState();
        // 记录
        foundDeviceInfos.add(deviceInfo);

        // With interval 500 and startTime at 0: a device at 200 ms is queued and the flush rearmed
        // for 700 ms; a device at 600 ms exceeds 500, so both are flushed at once and startTime
        // becomes 600.
        if (interval > 0) {
            // 执行延迟回调，避免频繁回调
            delayFoundDevices.add(deviceInfo);
            // startTime marks the last immediate flush or the discovery start, not the last
            // delayed flush run by mRunnable.
            if (System.currentTimeMillis() - startTime > interval) {
                mHandler.removeCallbacks(mRunnable);
                delayNotifyFoundBluetoothDevice();
                // 更新时间
                startTime = System.currentTimeMillis();
            } else {
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, interval);
            }
        } else {
            // 即时回调
            notifyBluetoothDeviceFound(Arrays.asList(deviceInfo));
        }
    }

    /**
     * 只允许设置一个，旧的监听会被结束
     */
    private void setBluetoothConnectionStateChangeListener(IWmBridgeCallback onBluetoothConnectionStateChangeListener) {
        // Completes the previous connection listener before replacing it; passing null just ends
        // the current one.
        if (this.onBluetoothConnectionStateChangeListener != null) {
            this.onBluetoothConnectionStateChangeListener.onComplete();
        }
        this.onBluetoothConnectionStateChangeListener = onBluetoothConnectionStateChangeListener;
    }

    /**
     * 只允许设置一个，旧的监听会被结束
     */
    private void setBluetoothDeviceFindListener(IWmBridgeCallback onBluetoothDeviceFindListener) {
        // Completes the previous device-found listener before replacing it; passing null just ends
        // it.
        if (this.onBluetoothDeviceFindListener != null) {
            this.onBluetoothDeviceFindListener.onComplete();
        }
        this.onBluetoothDeviceFindListener = onBluetoothDeviceFindListener;
    }

    /**
     * 只允许设置一个，旧的监听会被结束
     */
    private void setBluetoothStateChangeListener(IWmBridgeCallback onBluetoothStateChangeListener) {
        // Completes the previous adapter-state listener before replacing it; passing null just
        // ends it.
        if (this.onBluetoothStateChangeListener != null) {
            this.onBluetoothStateChangeListener.onComplete();
        }
        this.onBluetoothStateChangeListener = onBluetoothStateChangeListener;
    }

    /**
     * 只允许设置一个，旧的监听会被结束
     */
    private void setBluetoothValueChangeListener(IWmBridgeCallback onBluetoothValueChangeListener) {
        // Completes the previous value listener before replacing it; passing null just ends it.
        if (this.onBluetoothValueChangeListener != null) {
            this.onBluetoothValueChangeListener.onComplete();
        }
        this.onBluetoothValueChangeListener = onBluetoothValueChangeListener;
    }

    /**
     * 只允许设置一个，旧的监听会被结束
     */
    private void setBondStateChangeListener(IWmBridgeCallback onBondStateChangeListener) {
        // Completes the previous bond listener before replacing it; passing null just ends it.
        if (this.onBondStateChangeListener != null) {
            this.onBondStateChangeListener.onComplete();
        }
        this.onBondStateChangeListener = onBondStateChangeListener;
    }

}
