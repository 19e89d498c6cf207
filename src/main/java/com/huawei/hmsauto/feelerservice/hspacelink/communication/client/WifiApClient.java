/*
 * Joins the peer device's Wi-Fi access point by SSID and then opens a socket to the peer's remote
 * IP and port through the inherited connectToServer. init must succeed first: it gets WifiManager
 * and ConnectivityManager, registers a NetWorkListener for internet networks, and adds a process
 * lifecycle observer. connect either opens the socket at once, when the current SSID already
 * matches, or starts a Wi-Fi join. On Android Q and later the socket is opened later on the thread
 * pool, either by NetWorkListener.onAvailable or on return to foreground. SocketCallback events
 * are forwarded to the CommunicationCallback tagged WIFI_AP, and the HSSocketHolder created in
 * onConnected carries all later sends and receives.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.SocketCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.BaseClientSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.HSSocketHolder;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

public class WifiApClient extends BaseClientSocket implements IClient, SocketCallback {
    /**
     * Milliseconds passed to waitForPrepare before the socket connect, by both the network
     * listener and the lifecycle observer.
     */
    static final int CONNECT_SOCKET_DELAY = 2000;

    /**
     * Not final so a subclass can replace it in its constructor and have the inherited log lines
     * carry its own tag.
     */
    protected String TAG = "HScom_wifi_ApClient";

    /**
     * Created in onConnected and cleared by disconnect; while it is null, sendData logs an error
     * and receiveData does nothing.
     */
    private HSSocketHolder mSocketHolder;

    private WifiManager mWifiManager;

    private ConnectivityManager mConnectivityManager;

    private ConnectivityManager.NetworkCallback mNetworkCallback;

    protected CommunicationCallback mCommunicationCallback;

    protected SpaceLinkDevice mPeerDevice;

    /**
     * Volatile because ConnectivityManager delivers NetWorkListener events on its own thread,
     * while isNetworkConnected may be read elsewhere.
     */
    private volatile boolean mIsNetworkConnected = false;

    private LifecycleObserver mLifecycleObserver;

    private volatile boolean mIsAppForeground = true;

    /**
     * Set only on Android Q and later, when the join is handed to addWifiNetWork; it asks the
     * foreground handler to check the SSID once more, and it is cleared as soon as the target
     * network is seen.
     */
    private boolean mIsNeedCheckNetwork = false;

    /**
     * Guards one-time init and is checked first by every public entry point that needs the system
     * services.
     */
    protected boolean mIsInitSuccess = false;

    /**
     * The request matches any network with internet capability, so each event checks the SSID
     * again rather than trusting the Network argument.
     */
    public class NetWorkListener extends ConnectivityManager.NetworkCallback {
        private NetWorkListener() {
        }

        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            mIsNetworkConnected = true;
            // Only a match with the peer's SSID opens the socket. The wait and connect are handed
            // to the pool so that the callback thread is not held.
            if (isTargetNetworkConnected()) {
                mIsNeedCheckNetwork = false;
                mCommunicationCallback.onTargetNetworkConnected();
                ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(this::runOnAvailableTask);
            }
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            HSLog.info(TAG, "NetWorkListener onUnavailable");
            // Reason 100 is the same code connectToWifi reports when a join below Android Q fails.
            mCommunicationCallback.onDisconnected(ChannelType.WIFI_AP, mPeerDevice, 100);
        }

        @Override
        public void onLost(@NonNull Network network) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            String currentSsid = wifiInfo != null ? wifiInfo.getSSID() : "";
            String targetSsid = (mPeerDevice != null) ? mPeerDevice.getSsid() : "";
            HSLog.info(TAG, "NetWorkListener onLost, currentSsid: {}, targetSsid: {}", LogSecFilter.maskString(currentSsid),
                LogSecFilter.maskString(targetSsid));
            // A loss for some other network must not clear the flag while Wi-Fi is still on the
            // target: for example, current "Car" becomes Car, which matches target Car, so the
            // event is ignored.
            if (!TextUtils.isEmpty(targetSsid) && targetSsid.equals(removeSsidQuotation(currentSsid))) {
                HSLog.warn(TAG, "Ignore onLost!");
                return;
            }
            mIsNetworkConnected = false;
        }

        void runOnAvailableTask() {
            ThreadPoolUtil.waitForPrepare(CONNECT_SOCKET_DELAY);
            doConnectServer();
        }
    }

    /**
     * Registers at most once per init; release removes the observer and clears the field, so a
     * later init registers it again.
     */
    private void registerLifecycleObserver() {
        if (mLifecycleObserver != null) {
            return;
        }
        HSLog.info(TAG, "registerLifecycleObserver");
        mLifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                HSLog.info(TAG, "LifecycleObserver onStart, mIsNeedCheckNetwork： {}", mIsNeedCheckNetwork);
                // Acts only on a real background-to-foreground change. The first onStart after
                // registration returns here because the flag starts true.
                if (mIsAppForeground) {
                    return;
                }
                mIsAppForeground = true;
                // Second chance for the Android Q path: if onAvailable did not yet see the target
                // SSID, the flag is still set and the SSID is checked again here. The flag is
                // cleared first, so this check runs once.
                if (mIsNeedCheckNetwork && mPeerDevice != null) {
                    mIsNeedCheckNetwork = false;
                    if (isTargetNetworkConnected()) {
                        mCommunicationCallback.onTargetNetworkConnected();
                        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(this::runOnStartTask);
                    }
                }
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                HSLog.info(TAG, "LifecycleObserver onStop");
                mIsAppForeground = false;
            }

            private void runOnStartTask() {
                ThreadPoolUtil.waitForPrepare(CONNECT_SOCKET_DELAY);
                doConnectServer();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleObserver);
    }

    /**
     * Returns false when there is no peer or the peer has no SSID. Otherwise it compares the
     * peer's SSID with the current SSID after the quotes are stripped.
     */
    private boolean isTargetNetworkConnected() {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String currentSsid = wifiInfo != null ? wifiInfo.getSSID() : "";
        String targetSsid = mPeerDevice != null ? mPeerDevice.getSsid() : "";
        HSLog.info(TAG, "isTargetNetworkConnected, currentSsid: {}, targetSsid: {}", LogSecFilter.maskString(currentSsid),
            LogSecFilter.maskString(targetSsid));
        if (mPeerDevice == null || TextUtils.isEmpty(mPeerDevice.getSsid())) {
            HSLog.warn(TAG, "isTargetNetworkConnected: mPeerDevice is null");
            return false;
        }
        if (!mPeerDevice.getSsid().equals(removeSsidQuotation(currentSsid))) {
            HSLog.warn(TAG, "isTargetNetworkConnected: not target ssid");
            return false;
        }
        HSLog.info(TAG, "Target network connected.");
        return true;
    }

    /**
     * WifiInfo.getSSID wraps a UTF-8 name in double quotes, for example "Car", while the peer
     * stores the bare name Car. A null or empty value becomes the empty string.
     */
    private String removeSsidQuotation(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    /**
     * Not limited to Wi-Fi transport: any network with internet capability reaches
     * NetWorkListener, which does the SSID filtering.
     */
    private void registerNetworkCallback() {
        mNetworkCallback = new NetWorkListener();
        NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();
        mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
    }

    /**
     * Each failure path returns false and registers nothing. On success, the network callback and
     * lifecycle observer stay registered until release.
     */
    public synchronized boolean init(CommunicationCallback callback, Context context) {
        if (mIsInitSuccess) {
            HSLog.warn(TAG, "Already init");
            return false;
        }
        if (callback == null) {
            HSLog.error(TAG, "init failed: callback is null");
            return false;
        }
        if (context == null) {
            HSLog.error(TAG, "init failed: context is null");
            return false;
        }
        mCommunicationCallback = callback;
        Object serviceObject = context.getSystemService(Context.WIFI_SERVICE);
        if (serviceObject instanceof WifiManager) {
            mWifiManager = (WifiManager) serviceObject;
        } else {
            HSLog.error(TAG, "init failed: cannot get WifiManager");
            return false;
        }
        serviceObject = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (serviceObject instanceof ConnectivityManager) {
            mConnectivityManager = (ConnectivityManager) serviceObject;
        } else {
            HSLog.error(TAG, "init failed: cannot get ConnectivityManager");
            return false;
        }
        registerNetworkCallback();
        registerLifecycleObserver();
        mIsInitSuccess = true;
        HSLog.info(TAG, "init success, Build.VERSION.SDK_INT = {}", Build.VERSION.SDK_INT);
        return true;
    }

    @Override
    public synchronized void connect(SpaceLinkDevice device) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "connect failed: not init");
            return;
        }
        if (device == null) {
            HSLog.error(TAG, "connect failed: device is null");
            return;
        }
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            HSLog.error(TAG, "connect failed: cannot get WifiInfo");
            return;
        }
        mPeerDevice = device;
        String targetSsid = mPeerDevice.getSsid();
        String currentSsid = wifiInfo.getSSID();
        HSLog.info(TAG, "connect, now isNetworkConnected: {}, currentSsid: {}, targetSsid: {}", mIsNetworkConnected,
            LogSecFilter.maskString(currentSsid), LogSecFilter.maskString(targetSsid));
        // An empty target SSID means no join is needed, so the socket is opened on the current
        // network. For example, current "Car" and target Car match and connect at once, while
        // target Bus goes to connectToWifi.
        if (TextUtils.isEmpty(targetSsid) || targetSsid.equals(removeSsidQuotation(currentSsid))) {
            mIsNetworkConnected = true;
            doConnectServer();
            return;
        }
        connectToWifi(mPeerDevice.getSsid(), mPeerDevice.getKey());
    }

    @Override
    public synchronized void disconnect(SpaceLinkDevice device) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "disconnect failed: not init");
            return;
        }
        HSLog.info(TAG, "disconnect");
        if (mSocketHolder != null) {
            mSocketHolder.close();
            mSocketHolder = null;
        }
    }

    @Override
    public synchronized void release() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed: not init");
            return;
        }
        HSLog.info(TAG, "release");
        // The socket is closed before the callbacks are removed. Resetting mIsInitSuccess lets
        // init run again afterwards.
        disconnect(null);
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleObserver);
        mLifecycleObserver = null;
        mIsInitSuccess = false;
    }

    /**
     * Relies on mPeerDevice having been set by connect before any path, including the pool tasks,
     * reaches here.
     */
    public void doConnectServer() {
        connectToServer(mPeerDevice.getRemoteIp(), mPeerDevice.getPort());
    }

    @Override
    public void onConnected() {
        HSLog.info(TAG, "onConnected");
        mPeerDevice.setLocalIp(mSocket.getLocalAddress().getHostAddress());
        mPeerDevice.setChannelServer(ChannelType.WIFI_AP, true);
        mPeerDevice.setLocalIp(mSocket.getLocalAddress().getHostAddress());
        mSocketHolder = new HSSocketHolder(mSocket, this);
        mCommunicationCallback.onConnected(ChannelType.WIFI_AP, mPeerDevice);
    }

    @Override
    public void onDisconnected() {
        HSLog.info(TAG, "onDisconnected");
        // Codes 101 here and 102 in onSocketDisconnected let the callback tell these two
        // disconnect paths apart.
        mCommunicationCallback.onDisconnected(ChannelType.WIFI_AP, mPeerDevice, 101);
    }

    @Override
    public void onSocketDisconnected() {
        HSLog.info(TAG, "onSocketDisconnected");
        mCommunicationCallback.onDisconnected(ChannelType.WIFI_AP, mPeerDevice, 102);
    }

    @Override
    public void onDataReceived(@NonNull byte[] data) {
        mCommunicationCallback.onDataReceivedFromServer(ChannelType.WIFI_AP, mPeerDevice, data);
    }

    public boolean isNetworkConnected() {
        return mIsNetworkConnected;
    }

    /**
     * Returns an empty string before init. Otherwise it converts WifiInfo's integer IPv4 address
     * to dotted text.
     */
    public String getNetworkIpAddress() {
        if (mWifiManager == null) {
            HSLog.error(TAG, "getNetworkIpAddress error");
            return "";
        }
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        int netIp = wifiInfo.getIpAddress();
        return Formatter.formatIpAddress(netIp);
    }

    @Override
    public void sendData(SpaceLinkDevice device, byte[] data) {
        // Holding the instance lock means the checks and the send see the same mSocketHolder that
        // the synchronized disconnect may be clearing.
        synchronized (this) {
            if (!preCheckSendData(device, data)) {
                HSLog.error(TAG, "sendData error");
                return;
            }
            if (mSocketHolder == null) {
                HSLog.error(TAG, "sendData failed: mSocketHolder is null.");
                return;
            }
            HSLog.info(TAG, "sendData(length: {}) to device: {}", data.length, device.toString());
            mSocketHolder.sendData(data);
        }
    }

    @Override
    public void receiveData() {
        HSLog.info(TAG, "receiveData");
        if (mSocketHolder != null) {
            mSocketHolder.receiveData();
        }
    }

    /**
     * Accepts only when init has succeeded, the data is non-empty, and the device id equals that
     * of the peer from the last connect. For example, sending to id B while connected to A is
     * rejected.
     */
    public boolean preCheckSendData(SpaceLinkDevice device, byte[] data) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "preCheckSendData failed: not init");
            return false;
        }
        if (data == null || data.length == 0) {
            HSLog.error(TAG, "preCheckSendData failed: data is null");
            return false;
        }
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            HSLog.error(TAG, "preCheckSendData failed: device or deviceId is null");
            return false;
        }
        if (mPeerDevice == null) {
            HSLog.error(TAG, "preCheckSendData failed: mPeerDevice is null");
            return false;
        }
        if (!device.getDeviceId().equals(mPeerDevice.getDeviceId())) {
            HSLog.error(TAG, "preCheckSendData failed: wrong device");
            return false;
        }
        return true;
    }

    private void connectToWifi(String ssid, String key) {
        // An empty ssid or key only logs, and no callback is made.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(key)) {
            HSLog.error(TAG, "connectToWifi failed: ssid or key is empty");
            return;
        }
        // On API 29 and later the join is delegated, and the socket opens later from
        // NetWorkListener or the foreground check. Below that, the network is added directly and a
        // failure is reported at once with reason 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mIsNeedCheckNetwork = true;
            mCommunicationCallback.addWifiNetWork(ssid, key);
        } else if (!connectToWifiBelowAndroidQ(ssid, key)) {
            mCommunicationCallback.onDisconnected(ChannelType.WIFI_AP, mPeerDevice, 100);
        }
    }

    private boolean connectToWifiBelowAndroidQ(String ssid, String key) {
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(key)) {
            HSLog.error(TAG, "connectToWifiBelowAndroidQ failed: ssid or key is empty");
            return false;
        }
        WifiConfiguration wifiConfig = new WifiConfiguration();
        // WifiConfiguration expects both values inside double quotes, so Car becomes "Car".
        wifiConfig.SSID = "\"" + ssid + "\"";
        wifiConfig.preSharedKey = "\"" + key + "\"";
        int networkId = mWifiManager.addNetwork(wifiConfig);
        boolean isSuccess = mWifiManager.enableNetwork(networkId, true);
        HSLog.info(TAG, "connectToWifiBelowAndroidQ, ssid:{}, networkId: {}, isSuccess: {}", LogSecFilter.maskString(ssid),
            networkId, isSuccess);
        // addNetwork returns -1 when it fails, and in that case the result is false whatever
        // enableNetwork returned.
        if (networkId == -1) {
            return false;
        }
        return isSuccess;
    }
}
