/*
 * Runs a Bluetooth LE GATT server that exchanges fragmented messages with connected peers through
 * one characteristic that accepts writes and sends notifications. init builds a handler thread and
 * the Android callback, start opens the server and adds the service, and stop and release undo
 * these in turn. Every Android event is posted to the handler thread and dispatched to the
 * per-address GattClientOperator. Incoming writes are collected until a fragment whose first byte
 * is 0, then joined and passed to the CommunicationCallback. Outgoing messages are split into
 * pieces of at most 512 bytes, each sent after the previous one is confirmed, while later messages
 * wait in a queue. A peer is reported as connected only after it negotiates an MTU of 517.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.server;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.utils.GattUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.constant.SpaceLinkConstants;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.FixedSizeList;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

import app.core.ListUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The public methods synchronize on this instance, and the Bluetooth callbacks lock the same
 * monitor only long enough to post work, so a post cannot race with release clearing the handler.
 */
public class GattServer implements IServer {
    private static final String TAG = "HScom_gatt_Server";

    /**
     * Entries are added on STATE_CONNECTED and removed by closeGattClient, which a disconnect
     * event also calls. A reconnect from the same address replaces the old operator
     * without closing it.
     */
    private final Map<String, GattClientOperator> mGattClientOperatorMap = new ConcurrentHashMap<>();

    /**
     * Kept from init and handed to openGattServer when the service is added.
     */
    private Context mContext;

    private CommunicationCallback mCommunicationCallback;

    private BluetoothManager mBluetoothManager;

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Built once in init and reused by every openGattServer call, so all server events go through
     * its posting wrappers.
     */
    private BluetoothGattServerCallback mGattServerCallback;

    /**
     * Null until start succeeds in opening a server; release closes it and sets it back to null.
     */
    private BluetoothGattServer mGattServer;

    /**
     * Bluetooth events, operator sends and both kinds of timeout run on this one thread; release
     * sets it to null so later events and sends are dropped instead of posted.
     */
    private Handler mHandler;

    /**
     * One characteristic shared by all peers: it takes their writes, and each outgoing fragment is
     * set into it just before it is notified.
     */
    private BluetoothGattCharacteristic mCharaWrite;

    /**
     * Set by init and cleared only by release; start refuses to run until it is true.
     */
    private boolean mIsInitSuccess = false;

    /**
     * Set by start and cleared by stop or release; sendData, disconnect and stop do nothing while
     * it is false.
     */
    private boolean mHasStarted = false;

    @Override
    public void sendData(SpaceLinkDevice spaceLinkDevice, byte[] data) {
        synchronized (this) {
            if (!mHasStarted) {
                HSLog.error(TAG, "sendData failed: server not start");
                return;
            }
            if (spaceLinkDevice == null || spaceLinkDevice.getBleDevice() == null) {
                HSLog.error(TAG, "sendData failed: device is null");
                return;
            }
            if (data == null) {
                HSLog.error(TAG, "sendData failed: data is null");
                return;
            }
            String address = spaceLinkDevice.getBleDevice().getAddress();
            GattClientOperator gattClientOperator = mGattClientOperatorMap.get(address);
            if (gattClientOperator == null) {
                HSLog.error(TAG, "sendData failed: device is not connected");
                return;
            }
            HSLog.info(TAG, "sendData(length: {}) to device: {}", data.length, spaceLinkDevice.toString());
            gattClientOperator.sendData(data);
        }
    }

    @Override
    public void disconnect(SpaceLinkDevice spaceLinkDevice) {
        synchronized (this) {
            if (!mHasStarted) {
                HSLog.error(TAG, "disconnect failed: not start");
                return;
            }
            if (spaceLinkDevice == null || spaceLinkDevice.getBleDevice() == null) {
                HSLog.error(TAG, "disconnect failed: device is null");
                return;
            }
            HSLog.info(TAG, "disconnect device: {}", spaceLinkDevice.toString());
            // Closing the operator here does not end the Bluetooth link and does not call
            // onDisconnected; that happens only if the stack later reports STATE_DISCONNECTED.
            closeGattClient(spaceLinkDevice.getBleDevice());
        }
    }

    @Override
    public int start(String isdnNumber) {
        synchronized (this) {
            if (!mIsInitSuccess) {
                HSLog.error(TAG, "start failed: not init");
                return 0;
            }
            if (mHasStarted) {
                HSLog.error(TAG, "start failed: already start");
                return 0;
            }
            HSLog.info(TAG, "start");
            addGattService();
            mHasStarted = true;
            return 0;
        }
    }

    /**
     * Not synchronized. Returns false on a repeat call before release, on a null argument, or when
     * BLE support, permissions, the BluetoothManager or the adapter is missing. If a later check
     * fails, fields such as mContext keep the values already assigned.
     */
    public boolean init(Context context, CommunicationCallback callback) {
        if (mIsInitSuccess) {
            HSLog.error(TAG, "init failed: already init");
            return false;
        }
        if (context == null) {
            HSLog.error(TAG, "init failed: context is null");
            return false;
        }
        if (!GattUtil.isBleSupported(context)) {
            HSLog.error(TAG, "init failed: the device does not support BLE");
            return false;
        }
        if (callback == null) {
            HSLog.error(TAG, "init failed: callback is null");
            return false;
        }
        if (!GattUtil.checkPermissions(context)) {
            HSLog.error(TAG, "init failed: checkPermissions failed");
            return false;
        }
        mContext = context;
        mCommunicationCallback = callback;
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBluetoothManager == null) {
            HSLog.error(TAG, "init failed: BluetoothManager is null");
            return false;
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            HSLog.error(TAG, "init failed: BluetoothAdapter is null");
            return false;
        }
        HandlerThread handlerThread = ListUtils.createHandlerThread("GattServer");
        mHandler = new Handler(handlerThread.getLooper());
        initGattServerCallback();
        mIsInitSuccess = true;
        HSLog.info(TAG, "init success");
        return true;
    }

    /**
     * Does nothing unless initialised.
     */
    @Override
    public void release() {
        // The handler is cleared of pending work and its looper stopped first, so no queued event
        // or send runs against the operators that are closed next.
        synchronized (this) {
            if (!mIsInitSuccess) {
                HSLog.error(TAG, "release failed: not init");
                return;
            }
            HSLog.info(TAG, "release");
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.getLooper().quitSafely();
                mHandler = null;
            }
            // Every operator has its buffers cleared and its timers cancelled before the map is
            // emptied.
            mGattClientOperatorMap.forEach(GattServer::closeOperatorOnRelease);
            mGattClientOperatorMap.clear();
            if (mGattServer != null) {
                mGattServer.clearServices();
                mGattServer.close();
                mGattServer = null;
            }
            mBluetoothManager = null;
            mBluetoothAdapter = null;
            mIsInitSuccess = false;
            mHasStarted = false;
        }
    }

    @Override
    public void stop() {
        synchronized (this) {
            if (!mHasStarted) {
                HSLog.error(TAG, "stop failed: not start");
                return;
            }
            HSLog.info(TAG, "stop");
            // Operators are closed but the handler thread and init state are kept, so start can be
            // called again to reopen the server.
            mGattClientOperatorMap.forEach(GattServer::closeOperatorOnStop);
            mHandler.removeCallbacksAndMessages(null);
            if (mGattServer != null) {
                mGattServer.clearServices();
                mGattServer.close();
            }
            mHasStarted = false;
        }
    }

    /**
     * Shaped as a Map.forEach BiConsumer; the address key is not needed to close an operator.
     */
    static void closeOperatorOnStop(String address, GattClientOperator operator) {
        operator.close();
    }

    static void closeOperatorOnRelease(String address, GattClientOperator operator) {
        operator.close();
    }

    /**
     * Runs on mHandler, like the other callbacks.
     */
    private void handleMtuChanged(BluetoothDevice bluetoothDevice, int newMtu) {
        if (bluetoothDevice == null) {
            HSLog.error(TAG, "handleMtuChanged error: device is null");
            return;
        }
        HSLog.info(TAG, "onMtuChanged, device: {}, mtu: {}", LogSecFilter.maskMacAddress(bluetoothDevice.getAddress()), newMtu);
        // only the maximum MTU of 517 is accepted
        if (newMtu != 517) {
            HSLog.error(TAG, "Mtu negotiation failed");
            closeGattClient(bluetoothDevice);
            return;
        }
        // Only here is the peer reported upward. At an MTU of 517 an ATT notification carries up
        // to 514 bytes, so the 512-byte fragments used in both directions fit.
        SpaceLinkDevice spaceLinkDevice = new SpaceLinkDevice();
        spaceLinkDevice.setBleDevice(bluetoothDevice);
        spaceLinkDevice.setChannelServer(ChannelType.GATT, false);
        mCommunicationCallback.onConnected(ChannelType.GATT, spaceLinkDevice);
    }

    private void handleGattConnectionStateChange(BluetoothDevice bluetoothDevice, int status, int newState) {
        if (bluetoothDevice == null) {
            HSLog.error(TAG, "handleGattConnectionStateChange error: device is null");
            return;
        }
        HSLog.info(TAG, "handleGattConnectionStateChange, status: {}, newState: {}, deviceAddress: {}", status, newState, LogSecFilter.maskMacAddress(bluetoothDevice.getAddress()));
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // Only the operator is created on connect; onConnected waits for the MTU callback
            // above.
            GattClientOperator gattClientOperator = new GattClientOperator(bluetoothDevice);
            mGattClientOperatorMap.put(bluetoothDevice.getAddress(), gattClientOperator);
        }
        // The disconnect is reported upward and the operator is closed and removed from the map.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            closeGattClient(bluetoothDevice);
            // onDisconnected is called even when no operator was found and closeGattClient only
            // logged, and the raw GATT status is passed through unchanged.
            SpaceLinkDevice spaceLinkDevice = new SpaceLinkDevice();
            spaceLinkDevice.setBleDevice(bluetoothDevice);
            spaceLinkDevice.setChannelServer(ChannelType.GATT, false);
            mCommunicationCallback.onDisconnected(ChannelType.GATT, spaceLinkDevice, status);
        }
    }

    private void handleNotificationSent(BluetoothDevice bluetoothDevice, int status) {
        if (bluetoothDevice == null) {
            HSLog.error(TAG, "handleNotificationSent error: device is null");
            return;
        }
        HSLog.info(TAG, "handleNotificationSent, deviceAddress: {}, status: {}", LogSecFilter.maskMacAddress(bluetoothDevice.getAddress()), status);
        // onNotificationSent is the confirmation that moves the operator to its next fragment, or,
        // on a failed status, drops the message being sent and moves to the next queued one.
        GattClientOperator gattClientOperator = mGattClientOperatorMap.get(bluetoothDevice.getAddress());
        if (gattClientOperator == null) {
            HSLog.error(TAG, "handleNotificationSent error: client is not exist");
            return;
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            gattClientOperator.handleSendFailed();
            return;
        }
        gattClientOperator.handleSendSuccess();
    }

    /**
     * A response is sent for every write that passes the null checks, whether or not the peer
     * asked for one; a null device or value gets no response at all.
     */
    private void handleCharaWriteRequest(BluetoothDevice bluetoothDevice, int requestId, int offset, byte[] value) {
        if (bluetoothDevice == null) {
            HSLog.error(TAG, "handleCharaWriteRequest error: device is null");
            return;
        }
        if (value == null) {
            HSLog.error(TAG, "handleCharaWriteRequest error: value is null");
            return;
        }
        HSLog.info(TAG, "handleCharaWriteRequest, deviceAddress: {}, value length: {}", LogSecFilter.maskMacAddress(bluetoothDevice.getAddress()), value.length);
        // A value rejected by GattUtil.checkValue against 512 gets GATT_FAILURE and is not stored.
        if (!GattUtil.checkValue(value, 512)) {
            mGattServer.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_FAILURE,
                    offset, value);
            return;
        }
        GattClientOperator gattClientOperator = mGattClientOperatorMap.get(bluetoothDevice.getAddress());
        if (gattClientOperator == null) {
            HSLog.error(TAG, "handleCharaWriteRequest error: client is not exist");
            // The write is rejected with GATT_FAILURE.
            mGattServer.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_FAILURE,
                    offset, value);
            return;
        }
        // The fragment is stored before the success response, so when it completes a message the
        // callback runs before the response goes out.
        gattClientOperator.saveValue(value);

        HSLog.info(TAG, "sendResponse to gatt client");
        mGattServer.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
    }

    /**
     * Called from disconnect on the caller's thread and from the handler thread on MTU failure or
     * disconnect; a missing entry is only logged.
     */
    private void closeGattClient(@NonNull BluetoothDevice device) {
        GattClientOperator gattClientOperator = mGattClientOperatorMap.get(device.getAddress());
        if (gattClientOperator == null) {
            HSLog.error(TAG, "closeGattClient failed: client not exist");
            return;
        }
        gattClientOperator.close();
        mGattClientOperatorMap.remove(device.getAddress());
    }

    private void initGattServerCallback() {
        // Callbacks not overridden here keep the empty default behaviour of
        // BluetoothGattServerCallback.
        mGattServerCallback = new BluetoothGattServerCallback() {
            @Override
            public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
                synchronized (GattServer.this) {
                    if (mHandler != null) {
                        mHandler.post(() -> {
                            handleGattConnectionStateChange(device, status, newState);
                        });
                    }
                }
            }

            @Override
            public void onMtuChanged(BluetoothDevice device, int mtu) {
                synchronized (GattServer.this) {
                    if (mHandler != null) {
                        mHandler.post(() -> {
                            handleMtuChanged(device, mtu);
                        });
                    }
                }
            }

            @Override
            public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId,
                                                     BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded,
                                                     int offset, byte[] value) {
                synchronized (GattServer.this) {
                    if (mHandler != null) {
                        mHandler.post(() -> {
                            // The characteristic, preparedWrite and responseNeeded are not passed
                            // on, so every write is handled as a fragment for mCharaWrite.
                            handleCharaWriteRequest(device, requestId, offset, value);
                        });
                    }
                }
            }

            @Override
            public void onNotificationSent(BluetoothDevice device, int status) {
                synchronized (GattServer.this) {
                    if (mHandler != null) {
                        mHandler.post(() -> {
                            handleNotificationSent(device, status);
                        });
                    }
                }
            }
        };
    }

    private void addGattService() {
        // Bluetooth must be switched on, or no server is opened and start still marks the server
        // as started.
        if (!mBluetoothAdapter.isEnabled()) {
            HSLog.error(TAG, "addGattService failed: bt is not open");
            return;
        }
        BluetoothGattService service = new BluetoothGattService(SpaceLinkConstants.NEW_UUID_SPACE_LINK_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The peer writes into this characteristic to send data and receives data from it as
        // notifications; the only permission given is write.
        mCharaWrite = new BluetoothGattCharacteristic(GattUtil.UUID_SPACE_LINK_CHARA_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(mCharaWrite);

        if (mBluetoothManager == null) {
            HSLog.error(TAG, "addGattService failed: mBluetoothManager is null");
            return;
        }
        // Opening with the callback from init routes every server event through the posting
        // wrappers above.
        mGattServer = mBluetoothManager.openGattServer(mContext, mGattServerCallback);
        if (mGattServer == null) {
            HSLog.error(TAG, "addGattService failed: mGattServer is null");
            return;
        }
        mGattServer.addService(service);
        HSLog.info(TAG, "addGattService success");
    }

    /**
     * Holds one peer's state: fragments received so far, the fragments of the message being sent,
     * messages waiting their turn, and a timer for each direction.
     */
    public class GattClientOperator extends ClientOperator {
        /**
         * Fragments of the message being received, in arrival order; cleared on completion,
         * timeout, a failed assembly or close.
         */
        private final List<byte[]> mReceivePayload = new CopyOnWriteArrayList<>();

        /**
         * Whole messages submitted while another is in flight, taken oldest first.
         */
        private final FixedSizeList<byte[]> mWaitingQueue = new FixedSizeList<>(TAG, 50);

        /**
         * The fragments of the message being sent; while it is non-empty a send is in flight, and
         * its head is the fragment waiting for confirmation.
         */
        private List<byte[]> mSendPayload = new CopyOnWriteArrayList<>();

        private BluetoothDevice mBluetoothDevice;

        /**
         * Armed at the first fragment of a message and not re-armed per fragment, so the whole
         * message must be confirmed within 5000 ms.
         */
        private ScheduledFuture<?> mSendTimeoutTask;

        /**
         * Armed at the first received fragment only, so a whole incoming message must arrive
         * within 5000 ms.
         */
        private ScheduledFuture<?> mReceiveTimeoutTask;


        public GattClientOperator(@NonNull BluetoothDevice bluetoothDevice) {
            super(bluetoothDevice.getAddress());
            this.mBluetoothDevice = bluetoothDevice;
        }

        @Override
        public void receiveData() {
        }

        @Override
        public boolean sendData(byte[] data) {
            if (mHandler != null) {
                mHandler.post(() -> {
                    sendDataInner(data);
                });
            }
            return true;
        }

        @Override
        public void close() {
            HSLog.info(TAG, "close client {}", LogSecFilter.maskMacAddress(mBluetoothDevice.getAddress()));
            // Cancelling the timers with interruption and emptying the send list mean that a late
            // confirmation or timeout finds nothing to act on.
            cleanResources();
        }

        private void cleanResources() {
            mSendPayload.clear();
            mWaitingQueue.clear();
            mReceivePayload.clear();
            if (mSendTimeoutTask != null) {
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }
            if (mReceiveTimeoutTask != null) {
                mReceiveTimeoutTask.cancel(true);
                mReceiveTimeoutTask = null;
            }
        }

        /**
         * Posted to the handler thread from the shared scheduled executor, and drops a partially
         * received message. mReceiveTimeoutTask is cleared here, so a new timeout is armed
         * for later fragments.
         */
        void handleReceiveTimeout() {
            HSLog.error(TAG, "handleReceiveTimeout, device: {}", LogSecFilter.maskMacAddress(mBluetoothDevice.getAddress()));
            mReceivePayload.clear();
            mReceiveTimeoutTask = null;
        }

        private void postToHandler(Runnable task) {
            // The field is read once into a local, so release setting it to null between the check
            // and the post cannot cause a NullPointerException.
            Handler handler = mHandler;
            if (handler != null) {
                handler.post(task);
            }
        }

        private void messageReceiveFinish() {
            HSLog.info(TAG, "messageReceiveFinish, device: {}", LogSecFilter.maskMacAddress(mBluetoothDevice.getAddress()));
            if (mReceiveTimeoutTask != null) {
                HSLog.info(TAG, "cancel receive timeout task");
                mReceiveTimeoutTask.cancel(true);
                mReceiveTimeoutTask = null;
            }
            // On null the fragments are dropped as well.
            byte[] payload = GattUtil.assemblePayload(mReceivePayload);
            if (payload == null) {
                HSLog.error(TAG, "messageReceiveFinish failed: assemblePayload return null");
                mReceivePayload.clear();
                return;
            }
            // The callback runs on the handler thread and gets this operator to identify the
            // sender.
            mReceivePayload.clear();
            mCommunicationCallback.onDataReceivedFromClient(ChannelType.GATT, this, payload);
        }

        private void continueSendingIfNecessary() {
            if (mWaitingQueue.isEmpty()) {
                return;
            }
            HSLog.info(TAG, "continueSendingIfNecessary, queue size: {}", mWaitingQueue.size());
            // The oldest waiting message is re-posted through sendData, so it starts as a new
            // handler task after the current send list has been emptied.
            byte[] waitingData = mWaitingQueue.remove(0);
            sendData(waitingData);
        }

        private void saveValue(@NonNull byte[] value) {
            HSLog.info(TAG, "saveValue");
            mReceivePayload.add(value);
            if (mReceiveTimeoutTask == null) {
                // Example: fragments at 0, 3000 and 6000 ms. The timer from the first fires at
                // 5000 ms and drops the first two; the third arms a fresh timer, and if its first
                // byte is 0 it is assembled alone as a message.
                mReceiveTimeoutTask = ThreadPoolUtil.getInstance().getCommonScheduledExecutor().
                        schedule(() -> postToHandler(this::handleReceiveTimeout),
                        5000L, TimeUnit.MILLISECONDS);
            }
            // a first byte of 0 marks the last fragment of a message
            int messageType = value[0];
            if (messageType == 0) {
                messageReceiveFinish();
            }
        }

        private void sendDataInner(byte[] data) {
            // A message submitted during a send goes to the waiting queue and is picked up after
            // the current one succeeds or fails.
            if (mSendPayload != null && !mSendPayload.isEmpty()) {
                mWaitingQueue.add(data);
                HSLog.warn(TAG, "some messages are being sent, save it to waiting queue, size: {}", mWaitingQueue.size());
                return;
            }
            List<byte[]> payloads = GattUtil.splitMessage(data, 512);
            // A message that cannot be split is dropped and the queue moves on, so one bad message
            // does not stall the ones behind it.
            if (payloads == null || payloads.isEmpty()) {
                HSLog.error(TAG, "sendDataInner failed: payloads is null");
                continueSendingIfNecessary();
                return;
            }
            mSendPayload = payloads;
            sendBleData(mSendPayload.get(0));
        }

        private void messageSendFinish() {
            if (mSendTimeoutTask != null) {
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
                HSLog.info(TAG, "cancel send timeout task");
            }
        }

        private void sendBleData(byte[] payload) {
            if (mGattServer == null || mCharaWrite == null) {
                HSLog.error(TAG, "sendBleData failed: mGattServer or mCharaWrite is null");
                return;
            }
            if (payload == null || payload.length <= 0
                    || payload.length > 512) {
                HSLog.error(TAG, "sendBleData failed: invalid payload");
                return;
            }
            HSLog.info(TAG, "sendBleData to device: {}, size: {}", LogSecFilter.maskMacAddress(mBluetoothDevice.getAddress()), payload.length);
            // Passing true asks the client to confirm the value, as an indication; the outcome
            // arrives in onNotificationSent and drives handleSendSuccess or handleSendFailed.
            mCharaWrite.setValue(payload);
            if (!mGattServer.notifyCharacteristicChanged(mBluetoothDevice, mCharaWrite, true)) {
                HSLog.error(TAG, "sendBleData failed: notifyCharacteristicChanged error");
                // A refused notify fails the whole message at once rather than retrying the
                // fragment.
                handleSendFailed();
                return;
            }
            // Example: a message of three fragments arms the timer when the first is sent. If the
            // third is still unconfirmed 5000 ms later, handleSendFailed drops what is left and
            // moves on to the queue.
            if (mSendTimeoutTask == null) {
                HSLog.debug(TAG, "create sendTimeoutTask");
                ScheduledExecutorService scheduledExecutorService = ThreadPoolUtil.getInstance().getCommonScheduledExecutor();
                mSendTimeoutTask = scheduledExecutorService.schedule(() -> postToHandler(this::handleSendFailed), 5000L,
                        TimeUnit.MILLISECONDS);
            }
        }

        /**
         * Reached from a refused notify, a failed onNotificationSent status or the send timeout.
         * Only the current message is dropped; queued messages are still sent.
         */
        void handleSendFailed() {
            HSLog.error(TAG, "handleSendFailed, device: {}", LogSecFilter.maskMacAddress(mBluetoothDevice.getAddress()));
            if (mSendTimeoutTask != null) {
                HSLog.info(TAG, "cancel send timeout task");
                mSendTimeoutTask.cancel(true);
                mSendTimeoutTask = null;
            }
            mSendPayload.clear();

            continueSendingIfNecessary();
        }

        /**
         * Example with three fragments: the first confirmation removes fragment one and sends two,
         * the second sends three, and the third empties the list, cancels the timer and starts the
         * next queued message.
         */
        private void handleSendSuccess() {
            if (mSendPayload == null || mSendPayload.isEmpty()) {
                HSLog.error(TAG, "handleSendSuccess error: sendingPayload is null");
                return;
            }
            HSLog.error(TAG, "handleSendSuccess, device: {}", LogSecFilter.maskMacAddress(mBluetoothDevice.getAddress()));
            mSendPayload.remove(0);
            if (mSendPayload.isEmpty()) {
                messageSendFinish();

                continueSendingIfNecessary();
            } else {
                sendBleData(mSendPayload.get(0));
            }
        }
    }
}
