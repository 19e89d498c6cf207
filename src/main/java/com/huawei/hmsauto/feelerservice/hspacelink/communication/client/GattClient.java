/*
 * Maintains BLE GATT client links to peer devices, one GattServerWrapper per device id, and
 * carries framed messages over a single characteristic in both directions. The outer class only
 * stores the context and callback at init and routes connect, disconnect and sendData by device id
 * to a wrapper, creating and initializing that wrapper on the first connect. Each wrapper owns one
 * BluetoothGatt handle and a handler thread; link state, notification and write results are posted
 * to that thread, so the send and receive buffers are mostly touched there. A link becomes usable
 * through connect, a CONNECTED state change, service discovery, notification enable and an MTU
 * request, and only the MTU result reports onConnected. Outgoing messages are split into fragments
 * written one at a time, each write waiting for the previous write result, while incoming
 * fragments are collected until one whose first byte is 0 and are then assembled and reported.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.utils.GattUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.constant.SpaceLinkConstants;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.FixedSizeList;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

import app.core.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * GATT Client
 */
public class GattClient implements IClient {
    private static final String TAG = "HScom_gatt_Client";

    /**
     * True only between a successful init and release; connect, disconnect and sendData do nothing
     * while it is false.
     */
    private boolean mIsInitSuccess = false;

    /**
     * Wrappers keyed by SpaceLinkDevice.getDeviceId(); entries are added only by connect and
     * removed all at once by release, so a disconnected wrapper stays in the map and is reused by
     * the next connect to the same id.
     */
    private final Map<String, GattServerWrapper> mGattServerMap = new HashMap<>();

    private Context mContext;

    private CommunicationCallback mCommunicationCallback;

    public GattClient() {
    }

    /**
     * Holds the whole state of one GATT link: the handle, the discovered characteristic, the send
     * and receive fragment buffers and their 5-second timers. Public methods lock on the wrapper
     * itself, and the callbacks check mHandler under the same lock, so nothing is posted after
     * release has cleared it.
     */
    public class GattServerWrapper {
        /**
         * Handler on the wrapper's own thread; set by init and nulled by release, after which GATT
         * callbacks are dropped instead of posted.
         */
        private Handler mHandler;

        private BluetoothAdapter mBluetoothAdapter;

        private BluetoothManager mBluetoothManager;

        private BluetoothGatt mBluetoothGatt;

        private SpaceLinkDevice mPeerDevice;

        /**
         * Characteristic found during service discovery; used both for notifications from the peer
         * and for every fragment write. It is null until discovery succeeds and again after
         * closeGatt.
         */
        private BluetoothGattCharacteristic mCharaWrite;

        private BluetoothGattCallback mGattCallback;

        /**
         * Fragments of the message now being received, in arrival order; cleared after assembly,
         * on receive timeout and on close.
         */
        private final List<byte[]> mReceivePayload = new CopyOnWriteArrayList<>();

        /**
         * Whole messages that arrived while another message was still being written, holding at
         * most 50; taken from the front one at a time when the current message ends.
         */
        private final FixedSizeList<byte[]> mWaitingQueue = new FixedSizeList<>(TAG, 50);

        /**
         * Non-null while a receive timer is running; started by the first fragment of a message.
         */
        private ScheduledFuture<?> mReceiveTimeoutTask;

        /**
         * Non-null while a send timer is running; started by the first successful write of a
         * message and not reset per fragment, so a whole message has 5 seconds to finish.
         */
        private ScheduledFuture<?> mSendTimeoutTask;

        private Context mContext;

        private CommunicationCallback mCommunicationCallback;

        private boolean mIsInitSuccess = false;

        /**
         * Local view of the link: set to CONNECTING by connect, updated from
         * onConnectionStateChange and put back to DISCONNECTED by closeGatt.
         */
        private int mGattState = BluetoothProfile.STATE_DISCONNECTED;

        private BluetoothListener mBluetoothReceiver;

        /**
         * Fragments of the message being written; index 0 is the fragment whose write result is
         * awaited. A non-empty list means a send is in flight, which makes new messages wait in
         * mWaitingQueue.
         */
        private List<byte[]> mSendPayload = new CopyOnWriteArrayList<>();

        public void connect(SpaceLinkDevice peerDevice) {
            synchronized (this) {
                if (!mIsInitSuccess) {
                    HSLog.error(TAG, "connect failed: initialization is not complete");
                    return;
                }

                if (!mBluetoothAdapter.isEnabled()) {
                    HSLog.error(TAG, "connect failed: bluetooth is not open");
                    return;
                }

                if (peerDevice == null || peerDevice.getBleDevice() == null) {
                    HSLog.error(TAG, "connect failed: device is null");
                    return;
                }

                // A call while CONNECTING is not refused; the handle of the first attempt is closed
                // before a second connectGatt.
                if (mGattState == BluetoothProfile.STATE_CONNECTED) {
                    HSLog.error(TAG, "connect failed: is already connected");
                    return;
                }

                HSLog.info(TAG, "connect, mGattState: {}", mGattState);
                // The state is stored before connectGatt so that the later CONNECTED event differs
                // from it and is not dropped as a duplicate.
                mGattState = BluetoothProfile.STATE_CONNECTING;

                mPeerDevice = peerDevice;
                // The field keeps only one handle, so an earlier one is closed here before being
                // replaced; otherwise it could no longer be closed.
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                }
                // autoConnect is false, so this is a direct connection attempt; TRANSPORT_LE
                // selects the LE transport on dual-mode devices.
                mBluetoothGatt = mPeerDevice.getBleDevice().connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
            }
        }

        public void disconnect() {
            synchronized (this) {
                // Only asks the stack to disconnect; the handle is closed and onDisconnected is
                // reported later, when the DISCONNECTED state change is handled on the handler
                // thread.
                if (mGattState == BluetoothProfile.STATE_DISCONNECTED) {
                    HSLog.error(TAG, "disconnect failed: already disconnect");
                    return;
                }
                HSLog.info(TAG, "disconnect");
                // 主动断开
                disconnectGatt();
            }
        }

        public boolean init(Context context, CommunicationCallback callback) {
            // Any refusal returns false with mIsInitSuccess still false; the outer class then
            // discards the wrapper.
            if (mIsInitSuccess) {
                HSLog.error(TAG, "init failed: already init");
                return false;
            }

            if (context == null) {
                HSLog.error(TAG, "init failed: context is null");
                return false;
            }

            if (callback == null) {
                HSLog.error(TAG, "init failed: callback is null");
                return false;
            }

            if (!GattUtil.isBleSupported(context)) {
                HSLog.error(TAG, "init failed: the device does not support BLE");
                return false;
            }

            if (!GattUtil.checkPermissions(context)) {
                HSLog.error(TAG, "init failed: checkPermissions failed");
                return false;
            }

            mContext = context;
            mCommunicationCallback = callback;

            mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                HSLog.error(TAG, "init failed: BluetoothManager is null.");
                return false;
            }

            mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (mBluetoothAdapter == null) {
                HSLog.error(TAG, "init failed: BluetoothAdapter is null.");
                return false;
            }

            // Each wrapper gets its own handler thread; its looper is quit by release.
            HandlerThread handlerThread = ListUtils.startHandlerThread("GattClient");
            mHandler = new Handler(handlerThread.getLooper());
            // 注册蓝牙监听广播
            registerBluetoothReceiver();
            // The callback object is built once here and reused by every connectGatt of this
            // wrapper.
            initGattClientCallback();
            mIsInitSuccess = true;
            HSLog.info(TAG, "init success");
            return true;
        }

        public void release() {
            synchronized (this) {
                if (!mIsInitSuccess) {
                    HSLog.error(TAG, "release failed: not initialized");
                    return;
                }
                HSLog.info(TAG, "release");
                // Pending work is removed and the handler cleared under the lock before
                // disconnecting, so callbacks arriving during teardown post nothing. As a result
                // the DISCONNECTED event that follows is not handled and no onDisconnected is
                // reported for a release.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.getLooper().quitSafely();
                    mHandler = null;
                }
                disconnectGatt();
                // closeGatt runs right after the disconnect request, so the handle is closed
                // without waiting for the link to drop, and buffers and timers are cleared.
                closeGatt();
                if (mBluetoothReceiver != null) {
                    mContext.unregisterReceiver(mBluetoothReceiver);
                    mBluetoothReceiver = null;
                }
                mGattState = BluetoothProfile.STATE_DISCONNECTED;
                mPeerDevice = null;
                mBluetoothManager = null;
                mBluetoothAdapter = null;
                mIsInitSuccess = false;
            }
        }

        private void initGattClientCallback() {
            // Callbacks arrive on a thread of the Bluetooth stack, not on mHandler's thread.
            // Connection state, notification and write results are posted to mHandler; service
            // discovery and MTU results are handled directly on the calling thread.
            mGattCallback = new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState) {
                    synchronized (GattServerWrapper.this) {
                        if (mHandler != null) {
                            mHandler.post(() -> handleGattConnectionStateChange(status, newState));
                        }
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    // Any failed discovery step drops the link; the resulting DISCONNECTED state
                    // change then closes the handle and reports onDisconnected.
                    if (!handleServicesDiscovered(status)) {
                        disconnectGatt();
                    }
                }

                @Override
                public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic toCheckchara) {
                    synchronized (GattServerWrapper.this) {
                        if (mHandler != null) {
                            mHandler.post(() -> handleCharacteristicChanged(toCheckchara));
                        }
                    }
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
                    synchronized (GattServerWrapper.this) {
                        if (mHandler != null) {
                            mHandler.post(() -> handleCharacteristicWrite(status));
                        }
                    }
                }

                @Override
                public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                    // This result completes the connect sequence: success reports the link as
                    // connected, anything else drops it.
                    handleMtuChanged(mtu, status);
                }
            };
        }

        // stop gatt
        private void disconnectGatt() {
            // Requests the disconnect only; state, buffers and timers are left for closeGatt.
            if (mBluetoothGatt != null) {
                HSLog.info(TAG, "disconnectGatt");
                mBluetoothGatt.disconnect();
            }
        }

        private void closeGatt() {
            HSLog.info(TAG, "closeGatt");
            // Resets everything tied to one connection: state, handle, characteristic, all three
            // fragment buffers and both timers. It is used on a DISCONNECTED event, when Bluetooth
            // is turned off, and by release.
            mGattState = BluetoothProfile.STATE_DISCONNECTED;

            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
            mCharaWrite = null;
            mSendPayload.clear();
            mReceivePayload.clear();
            mWaitingQueue.clear();

            // cancel(true) stops a timer before it can post a send failure or receive timeout for
            // a connection that is already closed.
            if (mSendTimeoutTask != null) {
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }

            if (mReceiveTimeoutTask != null) {
                mReceiveTimeoutTask.cancel(true);
                mReceiveTimeoutTask = null;
            }
        }

        // callback code
        private void handleGattConnectionStateChange(int status, int newState) {
            HSLog.info(TAG, "handleGattConnectionStateChange, status: {}, newState: {}", status, newState);
            // A null handle means the connection was already closed, for example by release or the
            // Bluetooth-off receiver, so late events are ignored.
            if (mBluetoothGatt == null) {
                HSLog.error(TAG, "handleGattConnectionStateChange error: mBluetoothGatt is null");
                return;
            }
            // Since connect stores CONNECTING, the first CONNECTED event and the DISCONNECTED
            // after it each pass this check once; repeats are ignored.
            if (mGattState == newState) {
                HSLog.warn(TAG, "Duplicate gatt state, ignore.");
                return;
            }
            mGattState = newState;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // High connection priority shortens the connection interval for faster fragment
                // exchange; the sequence continues in onServicesDiscovered.
                mBluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                mBluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                closeGatt();
                // status is the value from the stack's callback, passed on unchanged.
                mCommunicationCallback.onDisconnected(ChannelType.GATT, mPeerDevice, status);
            }
        }

        private boolean handleServicesDiscovered(int status) {
            // Returns false on the first missing piece, so the caller drops the link; on true the
            // MTU result decides the outcome.
            if (mBluetoothGatt == null) {
                HSLog.error(TAG, "handleServicesDiscovered error: mBluetoothGatt is null");
                return false;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                HSLog.error(TAG, "handleServicesDiscovered error: status = {}", status);
                return false;
            }
            if (mPeerDevice == null) {
                HSLog.error(TAG, "handleServicesDiscovered error: mPeerDevice is null");
                return false;
            }
            BluetoothGattService gattService;
            // The peer's discovery type selects which of two service UUIDs is looked up; the
            // characteristic UUID is the same for both.
            if (mPeerDevice.getDiscoveryType() == DiscoveryType.SPACE_LINK_BLE) {
                gattService = mBluetoothGatt.getService(SpaceLinkConstants.NEW_UUID_SPACE_LINK_SERVICE);
            }else {
                gattService = mBluetoothGatt.getService(SpaceLinkConstants.OLD_UUID_SPACE_LINK_SERVICE);
            }
            if (gattService == null) {
                HSLog.error(TAG, "handleServicesDiscovered error: service is null");
                return false;
            }
            mCharaWrite = gattService.getCharacteristic(GattUtil.UUID_SPACE_LINK_CHARA_WRITE);//write chara
            if (mCharaWrite == null) {
                HSLog.error(TAG, "handleServicesDiscovered error: write characteristic is null");
                return false;
            }

            // Notifications are enabled on the same characteristic that is written, so the peer
            // answers over it.
            boolean ret = mBluetoothGatt.setCharacteristicNotification(mCharaWrite, true);
            if (!ret) {
                HSLog.error(TAG, "handleServicesDiscovered error: setCharacteristicNotification failed");
                return false;
            }

            // 517 is the largest ATT MTU; the 512-byte fragment limit used for sending fits within
            // it after the 3-byte ATT header.
            mBluetoothGatt.requestMtu(517);
            return true;
        }

        private void handleMtuChanged(int mtu, int status) {
            HSLog.info(TAG, "onMtuChanged, mtu: {}, status: {}", mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The device is marked as having a GATT server channel before onConnected, so the
                // callback sees the updated device.
                mPeerDevice.setChannelServer(ChannelType.GATT, true);
                mCommunicationCallback.onConnected(ChannelType.GATT, mPeerDevice);
            } else {
                disconnectGatt();
            }
        }

        void handleCharacteristicChanged(BluetoothGattCharacteristic toCheckchara) {
            // Runs on the handler thread; values rejected by GattUtil.checkValue(value, 512) are
            // dropped without touching the receive buffer.
            if (toCheckchara != null && toCheckchara.getValue() != null) {
                HSLog.debug(TAG, "handleCharacteristicChanged, length: {}", toCheckchara.getValue().length);
                byte[] value = toCheckchara.getValue();
                if (!GattUtil.checkValue(value, 512)) {
                    return;
                }
                saveValue(value);
            } else {
                HSLog.error(TAG, "handleCharacteristicChanged error: characteristic is null");
            }
        }

        void handleCharacteristicWrite(final int status) {
            HSLog.info(TAG, "handleCharacteristicWrite, status: {}", status);
            // A failed write abandons the whole current message, not just the fragment, and moves
            // on to the next waiting message.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                HSLog.debug(TAG, "handleCharacteristicWrite error: status is not SUCCESS");
                handleSendFailed();
                return;
            }

            // An empty list means the message was already abandoned, for example by the send
            // timer, so a late write result is ignored.
            if (mSendPayload.isEmpty()) {
                return;
            }
            // Example: with fragments A, B and C, A's success removes A and writes B, B's success
            // removes B and writes C, and C's success empties the list, cancelling the send timer
            // and starting the next waiting message.
            mSendPayload.remove(0);
            if (!mSendPayload.isEmpty()) {
                sendBleData();
            } else {
                messageSendFinish();
                continueSendingIfNecessary();
            }
        }

        // 监听蓝牙状态, 蓝牙关闭时关闭gatt并通知断开
        public class BluetoothListener extends BroadcastReceiver {
            /**
             * Delivered on the main thread of the registering context, not on mHandler. When the
             * adapter turns off while a handle exists, the handle is closed and onDisconnected is
             * reported with status 0.
             */
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    HSLog.error(TAG, "bluetoothReceiver intent is null");
                    return;
                }
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.ERROR);
                    HSLog.info(TAG, "bluetoothReceiver state:{}", state);
                    if (state == BluetoothAdapter.STATE_OFF && mBluetoothGatt != null) {
                        closeGatt();
                        mCommunicationCallback.onDisconnected(ChannelType.GATT, mPeerDevice, 0);
                    }
                }
            }
        }

        /**
         * Registered once per init and unregistered by release; only adapter state changes are
         * received.
         */
        private void registerBluetoothReceiver() {
            mBluetoothReceiver = new BluetoothListener();
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            mContext.registerReceiver(mBluetoothReceiver, filter);
        }

        // file transfer code
        private void saveValue(@NonNull final byte[] value) {
            // Appends one fragment. The timer starts with the first fragment and is not reset by
            // later ones, so a whole message must arrive within 5 seconds of its first fragment.
            HSLog.debug(TAG, "saveValue");
            mReceivePayload.add(value);

            if (mReceiveTimeoutTask == null) {
                HSLog.debug(TAG, "create receiveTimeoutTask");
                // The handler is copied to a local so the timer task posts to this thread without
                // reading the field from the executor thread.
                final Handler handler = mHandler;
                mReceiveTimeoutTask = ThreadPoolUtil.getInstance().getCommonScheduledExecutor()
                    .schedule(() -> {
                        handler.post(() -> handleReceiveTimeout());
                    }, 5000L, TimeUnit.MILLISECONDS);
            }

            // 最后一个包
            if (value[0] == 0) {
                // Assembly happens as soon as this fragment arrives, also when it is the only
                // fragment of its message.
                messageReceiveFinish();
            }
        }

        /**
         * Drops a partly received message; clearing the field lets the next fragment start a new
         * timer.
         */
        void handleReceiveTimeout() {
            HSLog.error(TAG, "handleReceiveTimeout");
            mReceivePayload.clear();
            mReceiveTimeoutTask = null;
        }

        /**
         * Shared by failed write results, writes that cannot be started, and the send timer:
         * cancels the timer, drops every remaining fragment of the current message and starts the
         * next waiting message.
         */
        void handleSendFailed() {
            HSLog.error(TAG, "handleSendFailed");
            if (mSendTimeoutTask != null) {
                HSLog.debug(TAG, "cancel send timeout task");
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }

            mSendPayload.clear();
            continueSendingIfNecessary();
        }

        /**
         * Takes the oldest waiting message, if any; at each call site mSendPayload is empty, so
         * sendDataInner starts it at once instead of queuing it again.
         */
        private void continueSendingIfNecessary() {
            if (mWaitingQueue.isEmpty()) {
                return;
            }
            sendDataInner(mWaitingQueue.remove(0));
        }

        private void messageReceiveFinish() {
            HSLog.debug(TAG, "messageReceiveFinish");
            if (mReceiveTimeoutTask != null) {
                HSLog.debug(TAG, "cancel receive timeout task");
                mReceiveTimeoutTask.cancel(true);
                mReceiveTimeoutTask = null;
            }

            // The fragments are handed to GattUtil.assemblePayload in arrival order.
            byte[] bytes = GattUtil.assemblePayload(mReceivePayload);
            // On a failed assembly the collected fragments are dropped and nothing is reported.
            if (bytes == null) {
                HSLog.error(TAG, "assemblePayload failed");
                mReceivePayload.clear();
                return;
            }
            mReceivePayload.clear();

            // Only a non-null assembly reaches the callback, together with the peer this wrapper
            // is connected to.
            mCommunicationCallback.onDataReceivedFromServer(ChannelType.GATT, mPeerDevice, bytes);
        }

        private void messageSendFinish() {
            HSLog.info(TAG, "messageSendFinish");
            // Only cancels the send timer; the caller starts the next waiting message.
            if (mSendTimeoutTask != null) {
                HSLog.info(TAG, "cancel send timeout task");
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }
        }

        public void sendData(SpaceLinkDevice peerDevice, byte[] message) {
            synchronized (this) {
                if (mGattState != BluetoothProfile.STATE_CONNECTED) {
                    HSLog.error(TAG, "sendData failed: client not start");
                    return;
                }

                if (peerDevice == null || peerDevice.getBleDevice() == null) {
                    HSLog.error(TAG, "sendData failed: device is null");
                    return;
                }

                if (message == null) {
                    HSLog.error(TAG, "sendData failed: message is null");
                    return;
                }

                HSLog.info(TAG, "sendData(length: {}) to device: {}", message.length, peerDevice.toString());
                // The message is posted, not sent here, so all buffer work runs on the handler
                // thread; peerDevice is only checked and logged, while the write goes to this
                // wrapper's own handle.
                if (mHandler != null) {
                    mHandler.post(() -> sendDataInner(message));
                }
            }
        }

        void sendDataInner(byte[] message) {
            if (message == null) {
                HSLog.error(TAG, "sendDataInner failed: data is null");
                return;
            }

            // 发送队列大于0直接入队列
            if (mSendPayload != null && !mSendPayload.isEmpty()) {
                HSLog.warn(TAG, "some data are being sent, save this message to waiting queue");
                mWaitingQueue.add(message);
                return;
            }

            // Fragments are at most 512 bytes, the largest characteristic value GATT allows,
            // matching the limit checked in sendBleData.
            List<byte[]> payloads = GattUtil.splitMessage(message, 512);
            if (payloads == null || payloads.isEmpty()) {
                HSLog.error(TAG, "sendDataInner failed: payloads is null");
                // A message that cannot be split is skipped and the next waiting one is tried.
                continueSendingIfNecessary();
                return;
            }

            // The returned list becomes the in-flight buffer; each further fragment is written
            // when the previous write result arrives.
            mSendPayload = payloads;
            sendBleData();
        }

        private void sendBleData() {
            // Writes only the head fragment; it stays in the list until onCharacteristicWrite
            // reports on it.
            if (mBluetoothGatt == null || mCharaWrite == null) {
                HSLog.error(TAG, "sendBleData failed: mBluetoothGatt or mCharaWrite is null");
                return;
            }

            if (mSendPayload.isEmpty()) {
                HSLog.error(TAG, "sendBleData failed: no payload to send");
                return;
            }

            byte[] dataToSend = mSendPayload.get(0);
            if (dataToSend == null || dataToSend.length <= 0 || dataToSend.length > 512) {
                HSLog.error(TAG, "sendBleData failed: invalid payload");
                return;
            }

            HSLog.info(TAG, "sendBleData length: {}", dataToSend.length);
            boolean result = writeCharacteristicCompat(mBluetoothGatt, mCharaWrite, dataToSend, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // A write that cannot be started is handled like a failed write result, so the message
            // is dropped and the queue moves on.
            if (!result) {
                HSLog.error(TAG, "sendBleData failed: writeCharacteristicCompat error");
                handleSendFailed();
                return;
            }

            if (mSendTimeoutTask == null) { // 开启定时任务
                HSLog.debug(TAG, "create sendTimeoutTask");
                final Handler handler = mHandler;
                mSendTimeoutTask = ThreadPoolUtil.getInstance().getCommonScheduledExecutor()
                    .schedule(() -> {
                        handler.post(() -> handleSendFailed());
                    }, 5000L, TimeUnit.MILLISECONDS);
            }
        }

        private boolean writeCharacteristicCompat(@NonNull final BluetoothGatt gatt, @NonNull final BluetoothGattCharacteristic characteristic,
                                                  @NonNull byte[] characteristicData, int bleWriteType) {
            // From API 33 the overload taking the value is used and returns a status code, success
            // being GATT_SUCCESS; older releases store the value on the characteristic and use the
            // boolean write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int code = gatt.writeCharacteristic(characteristic, characteristicData, bleWriteType);
                if (code != BluetoothGatt.GATT_SUCCESS) {
                    HSLog.error(TAG, "writeCharacteristicCompat failed: result: {}", code);
                }
                return code == BluetoothGatt.GATT_SUCCESS;
            } else {
                characteristic.setValue(characteristicData);
                return gatt.writeCharacteristic(characteristic);
            }
        }
    }

    public boolean init(final Context context, CommunicationCallback communicationCallback) {
        // Only stores the context and callback; Bluetooth checks and threads are set up per device
        // by each wrapper's init at the first connect.
        if (mIsInitSuccess) {
            HSLog.error(TAG, "init failed: already init");
            return false;
        }

        if (context == null) {
            HSLog.error(TAG, "init failed: context is null");
            return false;
        }

        if (communicationCallback == null) {
            HSLog.error(TAG, "init failed: callback is null");
            return false;
        }
        mContext = context;
        mCommunicationCallback = communicationCallback;
        mIsInitSuccess = true;
        return true;
    }

    @Override
    public void release() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed: not init");
            return;
        }
        // Each wrapper is released in turn, then the map is emptied, so a later init and connect
        // start with new wrappers.
        mGattServerMap.forEach(this::releaseServer);
        mGattServerMap.clear();
        mIsInitSuccess = false;
    }

    private void releaseServer(String deviceId, GattServerWrapper gattServerWrapper) {
        gattServerWrapper.release();
    }

    // 开启client, ->client.init
    @Override
    public void connect(SpaceLinkDevice peerDevice) {
        // Precondition: peerDevice is non-null, as its device id is read for the lookup before any
        // check.
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "connect failed: not init");
            return;
        }
        // A wrapper is created on first connect to a device id and reused afterwards; it is kept
        // in the map only if its init succeeds.
        GattServerWrapper wrapper = mGattServerMap.get(peerDevice.getDeviceId());
        if (wrapper != null) { // 是否初始化
            wrapper.connect(peerDevice);
        } else {
            GattServerWrapper clientWrapper = new GattServerWrapper();
            // The wrapper's init fails, for example, without BLE support, permissions or an
            // adapter; the connect is then dropped with nothing reported to the callback.
            if (!clientWrapper.init(mContext, mCommunicationCallback)) {
                return;
            }
            mGattServerMap.put(peerDevice.getDeviceId(), clientWrapper);
            clientWrapper.connect(peerDevice);
        }
    }

    // 主动断开 client
    @Override
    public void disconnect(SpaceLinkDevice peerDevice) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "disconnect failed: not init");
            return;
        }
        // Disconnect and sendData never create wrappers, so a device that was never connected is
        // refused here.
        GattServerWrapper gattClientWrapper = mGattServerMap.get(peerDevice.getDeviceId());
        if (gattClientWrapper == null) {
            HSLog.error(TAG, "disconnect failed: gattClientWrapper is null");
            return;
        }
        gattClientWrapper.disconnect();
    }

    @Override
    public void sendData(SpaceLinkDevice peerDevice, byte[] message) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "sendData failed: not init");
            return;
        }
        GattServerWrapper gattClientWrapper = mGattServerMap.get(peerDevice.getDeviceId());
        if (gattClientWrapper == null) {
            HSLog.error(TAG, "sendData failed: gattClientWrapper is null");
            return;
        }
        // The wrapper applies its own CONNECTED check and posts the message to its handler thread.
        gattClientWrapper.sendData(peerDevice, message);
    }
}
