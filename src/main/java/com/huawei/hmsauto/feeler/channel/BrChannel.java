/*
 * Runs a classic Bluetooth RFCOMM channel that finds peers among the devices the headset profile
 * reports as connected, or that a broadcast reports on an ACL connect. Each candidate is confirmed
 * over a short-lived insecure socket on a fixed service UUID: a plain command is sent, and a
 * "##"-separated reply starting with a known prefix becomes an InnerDevice passed to
 * channelListener.onFound. connect() asks the peer for a service UUID and opens a long-lived
 * socket. It starts a pool thread that decodes length-prefixed JSON frames into ClientMessage
 * objects for receiveMessage, then sends a framed registration message. The volatile flags
 * isConnected, isStop and isConnectedOnFound, together with currentDiscoveringSet, coordinate the
 * discovery threads with the connection.
 */
package com.huawei.hmsauto.feeler.channel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.channel.callback.ChannelListener;
import com.huawei.hmsauto.feeler.channel.receiver.BrChannelReceiver;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.DiscoverType;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.utils.DataChangeUtil;
import com.huawei.hmsauto.feeler.utils.JsonUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import app.core.LogUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Br channel
 */
public class BrChannel extends BaseChannel {
    /**
     * Position of the UUID in the "##"-split connection reply; a reply "P##abc" splits into ["P",
     * "abc"], so index 1 gives "abc".
     */
    private static final int UUID_INDEX = 1;
    /**
     * Service UUID used for every confirm socket, and the fallback value getConnectionInfo returns
     * when the peer gives no usable UUID.
     */
    private static final String UUID_DEFAULT = "54d276bf-760a-4121-8ccf-4b601e47869c";
    /**
     * Sent without a length header on a confirm socket; the peer's reply is parsed by
     * getInnerDevice.
     */
    private static final String COMMAND_GET_DEVICE_INFO_V2 = "getDeviceV2";
    /**
     * Prefix every accepted confirm or connection-info reply must start with; any other reply is
     * ignored or falls back to the default UUID.
     */
    private static final String TRANSFER_SERVER = "hwcdcservice";
    /**
     * Sent without a length header to ask the peer which service UUID connect should open its data
     * socket on.
     */
    private static final String COMMAND_GET_CONNECTION_INFO_V2 = "getConnectionV2";
    private static final String TAG = "BrChannel";
    /**
     * Size of the length header that addHead prepends and read() decodes first; readFromServerOnce
     * skips this many bytes without decoding them.
     */
    private static final int MSG_HEAD_LENGTH = 4;

    /**
     * Addresses of the Br devices currently being confirmed
     */
    private final Set<String> currentDiscoveringSet = new CopyOnWriteArraySet<>();

    /**
     * Bluetooth broadcast receiver
     */
    private BrChannelReceiver mBrChannelBroadcast;

    /**
     * Filled lazily by connect and getBtDeviceAddress, and overwritten on each
     * traverseConnectedDevice call.
     */
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Device of the last connect call; getBtDeviceAddress returns its BR MAC, or "" while this is
     * null.
     */
    private InnerDevice innerDevice;

    private static final String SHARED_PREFERENCES = "Connected_a2dpList";

    private static final String SP_CONNECT_LIST = "Connected_LIST";

    /**
     * Size of the buffer the reader thread reuses for every frame.
     */
    private static final int MSG_MAX_BUFFER_SIZE = 1024;

    /**
     * Long-lived data socket opened by connect. connect reuses it for the same address and closes
     * it when the target address changes. closeClientSocket closes it but leaves the reference in
     * place.
     */
    private volatile BluetoothSocket connectClientSocket;

    /**
     * Set to true at the start of connect and cleared on most failure paths and on close. While it
     * is true, the reader loop keeps running and discovery and confirmation return early.
     */
    private volatile boolean isConnected = false;

    /**
     * Address of the device most recently being confirmed; getInnerDevice copies it into the found
     * device as its BR MAC.
     */
    private String deviceMacAddress;

    private static final String DEFAULT_VALUE = "feeler";

    /**
     * Headset profile proxy set by listener. While it is null, traverseConnectedDevice cannot list
     * devices and returns.
     */
    private BluetoothHeadset bluetoothHeadset;

    /**
     * Set by stopDiscovery and cleared by startDiscovery; it blocks confirmations from traversal
     * but not those started by an ACL connect.
     */
    private volatile boolean isStop = false;

    /**
     * Output stream of connectClientSocket, written by connect's registration message and by send.
     */
    private volatile OutputStream connectOutputStream;

    /**
     * Brace characters checkAndReturnJson counts to find where the first JSON object ends.
     */
    private static final char LEFT_BRACKET = '{';

    private static final char RIGHT_BRACKET = '}';

    /**
     * Upper bound on bytes requested per read call while collecting a frame body.
     */
    private static final int BR_MAX_BUFFER = 1024;

    /**
     * Reset before each traversal and set after a successful onFound. Once set, later
     * confirmations return early and confirmAllDevices skips its rediscovery request.
     */
    private volatile boolean isConnectedOnFound = false;

    public BrChannel() {
        super(ChannelType.BR);
    }

    /**
     * When discover br, must get try get connectionInfo from br server
     */
    private synchronized String getConnectionInfo(BluetoothDevice bluetoothDevice) throws ConnectException {
        // Synchronized on this, like tryConfirmDevice and closeClientSocket, so only one of them
        // holds the channel at a time. The temporary socket is closed by try-with-resources. Any
        // IOException, including a failed connect, is rethrown as ConnectException, while a failed
        // send or a wrong prefix falls back to UUID_DEFAULT.
        try (BluetoothSocket confirmSocket = bluetoothDevice
            .createInsecureRfcommSocketToServiceRecord(UUID.fromString(UUID_DEFAULT))) {
            confirmSocket.connect();
            boolean isSendSuccessOut = sendData(COMMAND_GET_CONNECTION_INFO_V2, confirmSocket.getOutputStream(), false);
            if (!isSendSuccessOut) {
                return UUID_DEFAULT;
            }

            String resultConnection = readFromServerOnce(confirmSocket);
            if (!resultConnection.startsWith(TRANSFER_SERVER)) {
                return UUID_DEFAULT;
            }

            String[] resultConnectionArray = resultConnection.split("##");
            // A reply with no "##" splits into one element, so the default UUID is returned; with
            // two or more parts the second part is used.
            return resultConnectionArray.length < 2 ? UUID_DEFAULT : resultConnectionArray[UUID_INDEX];
        } catch (IOException e) {
            LogUtil.error(TAG, e);
            throw new ConnectException(e.getMessage());
        }
    }

    /**
     * Wraps the registration in an InnerMessage addressed to the registering device's id, with the
     * current third-party id, and serializes it to JSON for connect to send with a header.
     */
    private String createConnectMsg(RegisterMessage registerMessage) {
        InnerMessage innermessage = new InnerMessage();
        innermessage.addDeviceId(registerMessage.getInnerDevice().getDeviceId());
        innermessage.setThirdPartyId(ContextAgent.getInstance().getThirdPartyIdStore());
        innermessage.setMessage(registerMessage);

        // 生成json字符串
        String createUrl = JsonUtil.objectToJson(innermessage, InnerMessage.class);

        LogUtil.debug(TAG, "createUrl:deviceId:{},thirdPartyId:{}",
            LogSecFilter.maskLog(registerMessage.getInnerDevice().getDeviceId()),
            ContextAgent.getInstance().getThirdPartyIdStore());
        return createUrl;
    }

    /**
     * A frame is a 4-byte length header, decoded by TransUtil.byteArrayToInt, followed by a body
     * read in chunks of at most BR_MAX_BUFFER bytes. A length of 2500 leads to requests of 1024,
     * 1024 and 452 bytes when each read fills its request. Each chunk is decoded as UTF-8
     * separately. A length of zero or less skips the body and yields "".
     */
    private String read(InputStream inputStream, byte[] buffer) throws IOException, IndexOutOfBoundsException {
        StringBuilder receiveStringBuffer = new StringBuilder();
        int numBytes; // bytes returned from read()

        // read msgHeadBytes from the socket per round
        numBytes = inputStream.read(buffer, 0, MSG_HEAD_LENGTH);
        int byteArrayToInt = TransUtil.byteArrayToInt(buffer);
        while (byteArrayToInt > 0) {
            numBytes = inputStream.read(buffer, 0, Math.min(byteArrayToInt, BR_MAX_BUFFER));
            byteArrayToInt = byteArrayToInt - numBytes;
            receiveStringBuffer.append(new String(buffer, 0, numBytes, StandardCharsets.UTF_8));
        }
        // Trims anything after the first complete JSON object, and yields "" when the body does
        // not start with '{'.
        String receiveString = checkAndReturnJson(receiveStringBuffer.toString());
        LogUtil.info(TAG, "readFromServerBySync");
        return receiveString;
    }

    /**
     * Counts brace depth, skipping braces inside string literals; a backslash only escapes the
     * next character while inside a string. For {"a":"}"}xyz the quoted '}' is skipped and depth
     * returns to 0 at index 8, giving {"a":"}"}. An unbalanced input is returned whole.
     */
    private String checkAndReturnJson(String receiveStr) {
        if (TextUtils.isEmpty(receiveStr)) {
            return "";
        }

        char[] chars = receiveStr.toCharArray();
        if (chars[0] != LEFT_BRACKET) {
            return "";
        }

        int temp = 0;
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0; i < chars.length; i++) {
            if (escaped) {
                escaped = false;
                continue;
            }
            if (chars[i] == '\\') {
                escaped = inString;
                continue;
            }
            if (chars[i] == '"') {
                inString = !inString;
                continue;
            }
            if (inString) {
                continue;
            }
            if (chars[i] == LEFT_BRACKET) {
                temp++;
            }
            if (chars[i] == RIGHT_BRACKET) {
                temp--;
            }
            if (temp == 0) {
                return receiveStr.substring(0, i + 1);
            }
        }
        return receiveStr;
    }

    /**
     * 当br通道建立后启动,阻塞式监听服务器发送过来的数据
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void readFromServerBySync(BluetoothSocket connectClientSockets) {
        // Runs on the pool thread so connect can return while frames keep arriving. An IOException
        // ends the loop and clears isConnected, which lets discovery and confirmation run again.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("ReadFromServer");

                if (connectClientSockets == null) {
                    LogUtil.warn(TAG, "Read message from server get error.");
                    return;
                }
                try {
                    // check the client open status
                    if (!connectClientSockets.isConnected()) {
                        LogUtil.error(TAG, "BluetoothSocket is not connected.");
                        return;
                    }

                    // get the socket input stream for reading from
                    InputStream inputStream = connectClientSockets.getInputStream();

                    // check the stream availability
                    if (inputStream == null) {
                        LogUtil.error(TAG, "BluetoothSocket getInputStream is null.");
                        return;
                    }
                    receive(inputStream);
                } catch (IOException e) {
                    LogUtil.error(TAG, "Read from server get error: " + e.getMessage() + ".");
                    isConnected = false;
                }
            }
        });
    }

    /**
     * for provider
     *
     * @param inputStream from Br
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void receive(InputStream inputStream) throws IOException {
        LogUtil.info(TAG, "ready to Read message from server ");
        byte[] buffer = new byte[MSG_MAX_BUFFER_SIZE];
        // Continues while isConnected is set. closeClientSocket clears the flag and closes the
        // socket, and closing a Bluetooth socket makes a blocked read throw IOException, which
        // ends this loop through the caller's catch.
        while (isConnected) {
            // parse the stream
            String receiveString = read(inputStream, buffer);
            // JSON decomposition
            handleReceivedMsg(receiveString);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void handleReceivedMsg(String msg) {
        // An empty string means read() found no valid JSON object, so the frame is dropped.
        if (msg.isEmpty()) {
            LogUtil.error(TAG, "msg is null when parseReceivedMsg");
            return;
        }
        try {
            // When the Optional is empty, the frame is dropped silently; malformed JSON is only
            // logged, so the reader loop keeps going.
            Optional<CommonMessage> commonMessageResult = JsonUtil.jsonToTransferMsg(msg);
            if (commonMessageResult.isPresent()) {
                CommonMessage commonMessage = commonMessageResult.get();

                LogUtil.info(TAG, "receive msg id : {}", commonMessage.getMsgId());

                receiveMessage(new ClientMessage(commonMessage));
            }
        } catch (JsonSyntaxException e) {
            LogUtil.error(TAG, e);
        }
    }

    /**
     * Clears isConnected before closing, so the reader loop does not start another read. The close
     * runs under the same monitor as tryConfirmDevice and getConnectionInfo, so it waits for an
     * in-progress confirmation.
     */
    public void closeClientSocket() {
        LogUtil.warn(TAG, "closeClientSocket");
        isConnected = false;
        try {
            synchronized (this) {
                if (connectClientSocket == null) {
                    return;
                }
                connectClientSocket.close();
            }
        } catch (IOException e) {
            LogUtil.error(TAG, LogUtils2.appendIoMessage(e, new StringBuilder("IOException when closeClientSocket: ")));
        }
    }

    /**
     * add head for sendData
     */
    private byte[] addHead(byte[] body) {
        // Builds header plus body: a 10-byte body gives a 14-byte array whose first bytes come
        // from DataChangeUtil.getIntegerBytes(10). A null body yields an empty array, which is
        // then written as nothing.
        byte[] data;
        int len;
        if (body == null) {
            LogUtil.error(TAG, "content is null");
            return new byte[0];
        }
        len = body.length;
        data = new byte[body.length + MSG_HEAD_LENGTH];
        byte[] data_head = DataChangeUtil.getIntegerBytes(len);
        System.arraycopy(data_head, 0, data, 0, data_head.length);
        System.arraycopy(body, 0, data, data_head.length, body.length);
        return data;
    }

    /**
     * sendData out puts
     *
     * @param message    String
     * @param withHead Boolean
     * @return boolean
     */
    private boolean sendData(String message, OutputStream outputStream, boolean withHead) {
        // Confirm commands go out raw (withHead false), while connect's registration message is
        // framed. The result is false on an empty message, a null stream or an IOException, and
        // true once the bytes are flushed.
        if (TextUtils.isEmpty(message)) {
            LogUtil.error(TAG, "message is null");
            return false;
        }
        if (outputStream == null) {
            LogUtil.error(TAG, "outputStream is null");
            return false;
        }
        try {
            // For proto, The client needs to add the head(byte) when sending data to the server side
            if (withHead) {
                outputStream.write(addHead(message.getBytes(StandardCharsets.UTF_8)));
            } else {
                outputStream.write(message.getBytes(StandardCharsets.UTF_8));
            }

            outputStream.flush();
            LogUtil.info(TAG, "sendData success");
            return true;
        } catch (IOException e) {
            LogUtil.error(TAG, LogUtils2.appendIoMessage(e, new StringBuilder("sendData")));
            return false;
        }
    }

    private void registerBluetoothListener() {
        // The null check keeps the receiver from being registered twice;
        // unRegisterBluetoothListener resets the field so it can be registered again later.
        if (mBrChannelBroadcast != null) {
            LogUtil.error(TAG, "Wifi BroadCast is registered or android context is not null");
            return;
        }
        LogUtil.info(TAG, "register BluetoothListener");

        mBrChannelBroadcast = new BrChannelReceiver(this);

        IntentFilter brFilter = new IntentFilter();
        brFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        brFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        brFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        brFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // The receiver is built with this channel and listens for adapter state, bond state, and
        // ACL connect or disconnect broadcasts.
        ContextAgent.getInstance().getContext().registerReceiver(mBrChannelBroadcast, brFilter);
    }

    /**
     * Expects a reply of the form prefix##name##id; "P##Car##id7" gives name "Car" and id "id7". A
     * reply with three or fewer parts after the split yields an empty InnerDevice.
     */
    private InnerDevice getInnerDevice(String deviceInfo) {
        String[] resultArr = deviceInfo.split("##");
        if (resultArr.length <= 2) {
            return new InnerDevice();
        }

        String deviceId = resultArr[2];
        String deviceName = resultArr[1];
        LogUtil.debug(TAG, "deviceId:{}, deviceName:{}", LogSecFilter.maskLog(deviceId),
            LogSecFilter.maskLog(deviceName));

        PeerDevice peerDevice = new PeerDevice(deviceId, deviceName, PeerDevice.DeviceType.VEHICLE);
        InnerDevice innerDevice = new InnerDevice(deviceId, peerDevice, this.channelType.getCode());
        // The BR MAC and the BR discover code are attached only when the id is present;
        // deviceMacAddress was set by tryConfirmDevice before the reply was read.
        if (!TextUtils.isEmpty(deviceId)) {
            innerDevice.setBrMac(deviceMacAddress);
            innerDevice.setDiscoverCode(DiscoverType.BR.getCode());
        } else {
            LogUtil.debug(TAG, "deviceMacAddress is null");
        }
        LogUtil.info(TAG, "get InnerDevice ok");
        return innerDevice;
    }

    /**
     * Called from tryConfirmDevice's finally block, so each address added for a confirmation is
     * removed again whether or not the confirmation succeeded.
     */
    private void deleteBtDevice(String bluetoothDevice) {
        // Nothing to remove when no device is being confirmed
        if (currentDiscoveringSet.size() == 0) {
            LogUtil.warn(TAG, "currentDiscoveringList is null or size is 0");
            return;
        }
        currentDiscoveringSet.remove(bluetoothDevice);
    }

    /**
     * Read from server once
     *
     * @param confirmSocket The connection socket
     * @return readResult Information read by the socket
     */
    private String readFromServerOnce(BluetoothSocket confirmSocket) {
        // read buffer
        String readResult = "";
        try {
            byte[] buffer = new byte[1024];

            // InputStream instance
            InputStream inputStream = confirmSocket.getInputStream();

            // check the stream availability
            if (inputStream == null) {
                LogUtil.error(TAG, "BluetoothSocket getInputStream is null.");
                return readResult;
            }

            // read buffer and message head msgHeadBytes
            int bytes = inputStream.read(buffer);

            // read data
            if (bytes >= MSG_HEAD_LENGTH) {
                readResult = new String(buffer, MSG_HEAD_LENGTH, bytes - MSG_HEAD_LENGTH, StandardCharsets.UTF_8);
            }
            LogUtil.debug(TAG, "receive server message:{}", readResult);
        } catch (IOException e) {
            LogUtil.error(TAG, e);
        }

        return readResult;
    }

    private void unRegisterBluetoothListener() {
        if (mBrChannelBroadcast != null) {
            LogUtil.info(TAG, "unRegisterBluetoothListener");
            Context brContext = ContextAgent.getInstance().getContext();
            // Resetting the field lets registerBluetoothListener register again afterwards.
            brContext.unregisterReceiver(mBrChannelBroadcast);
            mBrChannelBroadcast = null;
        }
    }

    @Override
    public void init(ChannelListener channelListener, ITransferCallback iTransferCallback) {
        // The broadcast receiver is registered before the adapter check, so adapter state changes
        // are still observed while Bluetooth is off. The headset proxy is bound only when the
        // adapter is on and checkPermissions passes.
        super.init(channelListener, iTransferCallback);
        registerBluetoothListener();
        Context context = ContextAgent.getInstance().getContext();
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            LogUtil.error(TAG, "bluetooth adapter is close");
            return;
        }
        if (checkPermissions()) {
            bindHeadsetProxy();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean connect(RegisterMessage registerMessage) throws ConnectException {
        // Set before any checks so traversal and confirmation stop while the connection is being
        // made; the failure paths below clear it again.
        isConnected = true;
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null");
            return false;
        }

        this.innerDevice = registerMessage.getInnerDevice();

        if (mBluetoothAdapter == null) {
            Context brContext = ContextAgent.getInstance().getContext();
            BluetoothManager bluetoothManager =
                (BluetoothManager) brContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }

        if (!mBluetoothAdapter.isEnabled()) {
            isConnected = false;
            throw new ConnectException("br is close");
        }

        if (TextUtils.isEmpty(innerDevice.getBrMac())) {
            LogUtil.error(TAG, "BrMac is null");
            isConnected = false;
            return false;
        }

        // The MAC is upper-cased because BluetoothAdapter.getRemoteDevice only accepts addresses
        // with upper-case hex digits.
        BluetoothDevice connectDevice = mBluetoothAdapter.getRemoteDevice(innerDevice.getBrMac()
            .toUpperCase(Locale.ENGLISH));
        if (connectDevice == null) {
            LogUtil.warn(TAG, "No connected devices");
            isConnected = false;
            return false;
        }
        LogUtil.info(TAG, "start connect , isforeground:{}", BaseChannel.isForeground);
        try {
            // An open socket to the same address is reused. An open socket to another address is
            // closed first, and a new one is then opened.
            boolean socketConnected = connectClientSocket != null && connectClientSocket.isConnected();
            if (socketConnected && !connectClientSocket.getRemoteDevice().getAddress()
                .equals(connectDevice.getAddress())) {
                connectClientSocket.close();
                socketConnected = false;
            }

            if (!socketConnected) {
                // The service UUID is fetched over a separate confirm socket, which is closed
                // before the data socket is opened.
                final String uuid = getConnectionInfo(connectDevice);
                connectClientSocket =
                    connectDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(uuid));
                connectClientSocket.connect();

                LogUtil.debug(TAG, "Connecting period to the server succeeded");
                connectOutputStream = connectClientSocket.getOutputStream();

                // The reader starts before the registration message goes out, so the peer's
                // replies are captured.
                readFromServerBySync(connectClientSocket);
            }

            // The registration message is sent on every connect, including when the existing
            // socket was reused.
            if (!sendData(createConnectMsg(registerMessage), connectOutputStream, true)) {
                LogUtil.error(TAG, "sendData failed when connect");
                return false;
            }
        } catch (IOException | ConnectException e) {
            LogUtil.error(TAG, "connect bt exception {}", e.getMessage());
            isConnected = false;
            return false;
        }
        return true;
    }

    /**
     * Returns the BR MAC of the device from the last connect call, or "" when connect has never
     * stored one.
     */
    public String getBtDeviceAddress() {
        if (mBluetoothAdapter == null) {
            Context brContext = ContextAgent.getInstance().getContext();
            BluetoothManager bluetoothManager =
                (BluetoothManager) brContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }

        if (innerDevice == null) {
            LogUtil.warn(TAG, "no innerDevice or is not connect");
            return "";
        }
        return this.innerDevice.getBrMac();
    }

    @Override
    public void startDiscovery() {
        LogUtil.error(TAG, "brChannel start discovery devices");
        isStop = false;
        traverseConnectedDevice();
    }

    @Override
    public void onForeground() {
        // Binds the headset proxy again on entering the foreground when permissions allow;
        // bindHeadsetProxy returns early if it is already bound.
        if (checkPermissions()) {
            LogUtil.error(TAG, "have BR permissions");
            bindHeadsetProxy();
        } else {
            LogUtil.error(TAG, "no BR permission");
        }
    }

    @Override
    public void reset() {
        super.reset();
        LogUtil.info(TAG, "brChannel reset");

        closeClientSocket();
    }

    @Override
    public boolean disconnect(RegisterMessage registerMessage) {
        // The message is only checked for logging; the socket is closed in every case and the
        // result is always true.
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null");
        }

        closeClientSocket();
        return true;
    }

    private void closeHeadsetProxy() {
        // Also unregisters the broadcast receiver; close() relies on this to release both the
        // receiver and the headset proxy.
        unRegisterBluetoothListener();
        if (bluetoothHeadset != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) ContextAgent.getInstance().getContext()
                .getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = bluetoothManager.getAdapter();
            adapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
            bluetoothHeadset = null;
        }
    }

    /**
     * Binding is asynchronous: once the headset proxy arrives it is stored and traversal starts
     * immediately, so binding is what first triggers discovery. Losing the proxy clears it, and
     * traversal then returns early.
     */
    private final BluetoothProfile.ServiceListener listener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profileType, BluetoothProfile proxy) {
            if (proxy instanceof BluetoothHeadset) {
                LogUtil.info(TAG, "onServiceConnected");
                bluetoothHeadset = (BluetoothHeadset) proxy;
                LogUtil.info(TAG, "bind Headset success");
                traverseConnectedDevice();
            }
        }

        @Override
        public void onServiceDisconnected(int profileType) {
            if (profileType == BluetoothProfile.HEADSET) {
                bluetoothHeadset = null;
                LogUtil.info(TAG, "onServiceDisconnected");
            }
        }
    };

    public void bindHeadsetProxy() {
        // No-op when a proxy is already held; otherwise the proxy is requested and delivered later
        // to listener.
        if (bluetoothHeadset != null) {
            LogUtil.info(TAG, "bluetooth headset is not null.");
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) ContextAgent.getInstance().getContext()
            .getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        adapter.getProfileProxy(ContextAgent.getInstance().getContext(), listener, BluetoothProfile.HEADSET);
    }

    /**
     * connected devices
     */
    public void traverseConnectedDevice() {
        // Returns early while connected. Otherwise it refreshes the adapter, publishes the headset
        // device list to DeviceManager and resets isConnectedOnFound before the confirmations
        // start.
        if (isConnected) {
            LogUtil.warn(TAG, "br channel is connected");
            return;
        }
        Context brContext = ContextAgent.getInstance().getContext();
        BluetoothManager bluetoothManager = (BluetoothManager) brContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        if (bluetoothHeadset == null) {
            LogUtil.warn(TAG, "bluetoothHeadset is null");
            return;
        }

        List<BluetoothDevice> connectedHeadsetDevices = bluetoothHeadset.getConnectedDevices();
        DeviceManager.getInstance().setConnectedHeadsetDevices(connectedHeadsetDevices);
        isConnectedOnFound = false;
        confirmAllDevices(connectedHeadsetDevices);
    }

    private void confirmAllDevices(List<BluetoothDevice> connectedHeadsetDevices) {
        // Confirms the devices one by one on a pool thread; tryConfirmDevice is synchronized, so
        // confirmations never overlap. Rediscovery is requested only when nothing was found and
        // DeviceManager holds no destination device.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("confirmAllDevices");
                LogUtil.info(TAG, "start connect connectedList device");
                for (BluetoothDevice bluetoothDevice : connectedHeadsetDevices) {
                    tryConfirmDevice(bluetoothDevice, false);
                }
                if (isConnectedOnFound) {
                    LogUtil.debug(TAG, "connectedHeadsetDevices has onFound");
                } else {
                    if (!isConnectedOnFound && DeviceManager.getInstance().getDesDevice() == null) {
                        LogUtil.info(TAG, "begin to rediscovery bluetooth device");
                        channelListener.onRediscovery(channelType, null);
                    }
                }
            }
        });
    }

    /**
     * Connect the Bluetooth device that is sent by the broadcast
     */
    public void prepareConfirmDevice(BluetoothDevice bluetoothDevice) {
        // Entry point for a single device reported by an ACL connect. Passing true lets the
        // confirmation run even after stopDiscovery. The set check here runs without the lock, so
        // it skips a device whose confirmation is already underway.
        if (bluetoothDevice == null) {
            LogUtil.error(TAG, "bluetoothDevice is null");
            return;
        }

        if (currentDiscoveringSet.contains(bluetoothDevice.getAddress())) {
            LogUtil.error(TAG, "currentDiscoveringSet contains");
            return;
        }

        LogUtil.info(TAG, "ACL connect, need tryConfirmDevice");
        tryConfirmDevice(bluetoothDevice, true);
    }

    /**
     * Confirm the connection and get the info of the device
     */
    public synchronized void tryConfirmDevice(final BluetoothDevice bluetoothDevice, boolean isAclConnect) {
        // The guards return in this order: stopped, non-ACL confirmation; already connected;
        // address already being confirmed; a device already found in this traversal.
        if (isStop && !isAclConnect) {
            LogUtil.warn(TAG, "now is stop");
            return;
        }

        if (isConnected) {
            LogUtil.warn(TAG, "now is connected");
            return;
        }

        // Skip a device that is already being confirmed
        if (currentDiscoveringSet.contains(bluetoothDevice.getAddress())) {
            LogUtil.warn(TAG, "current Discovering");
            return;
        }
        if (isConnectedOnFound) {
            LogUtil.warn(TAG, "connectedHeadsetDevices has onFound");
            return;
        }
        try (BluetoothSocket confirmSocket = bluetoothDevice
            .createInsecureRfcommSocketToServiceRecord(UUID.fromString(UUID_DEFAULT))) {
            LogUtil.info(TAG, "start confirm");

            // Puts the device in currentDiscoveringList
            currentDiscoveringSet.add(bluetoothDevice.getAddress());

            confirmSocket.connect();
            LogUtil.debug(TAG, "Connecting to the server succeeded");

            OutputStream serverOutputStream = confirmSocket.getOutputStream();
            // Set before the reply is read because getInnerDevice copies this field into the found
            // device.
            deviceMacAddress = bluetoothDevice.getAddress();

            boolean isSendSuccessOut = sendData(COMMAND_GET_DEVICE_INFO_V2, serverOutputStream, false);
            if (!isSendSuccessOut) {
                return;
            }
            LogUtil.info(TAG, "readFromServer");
            String deviceInfo = readFromServerOnce(confirmSocket);

            // A reply without the prefix is treated as a device that does not run the service, and
            // no found device is reported.
            if (deviceInfo.startsWith(TRANSFER_SERVER)) {
                InnerDevice dataInnerDevice = getInnerDevice(deviceInfo);
                channelListener.onFound(channelType, dataInnerDevice);
                // Set after onFound so the remaining devices in this traversal skip confirmation
                // and confirmAllDevices skips rediscovery.
                isConnectedOnFound = true;
                LogService.getInstance().storeFirstDiscoveryTime(dataInnerDevice.getDeviceId(), channelType);
            }
        } catch (IOException e) {
            LogUtil.error(TAG, "tryConfirmDevice get error: " + e.getMessage());
        } finally {
            deleteBtDevice(bluetoothDevice.getAddress());
        }
    }

    @Override
    public void stopDiscovery() {
        // Only blocks confirmations from traversal; an in-progress socket confirmation is not
        // interrupted.
        isStop = true;
    }

    @Override
    public void close() {
        closeHeadsetProxy();
    }

    @Override
    public boolean send(InnerMessage innerMessage) {
        if (innerMessage == null) {
            LogUtil.error(TAG, "innerMessage is null");
            return false;
        }

        String clientPkt = JsonUtil.objectToJson(innerMessage, InnerMessage.class);
        try {
            connectOutputStream.write(addHead(clientPkt.getBytes(StandardCharsets.UTF_8)));
            connectOutputStream.flush();
            LogUtil.info(TAG, "sendData success");
            return true;
        } catch (IOException e) {
            LogUtil.error(TAG, LogUtils2.appendIoMessage(e, new StringBuilder("IOException when send: ")));
            return false;
        }
    }

    /**
     * Reflects the volatile flag, which connect sets and which failures, read errors and
     * closeClientSocket clear.
     */
    public boolean isConnected() {
        return this.isConnected;
    }
}
