/*
 * Runs the connection handshake with a linked device and, when that device needs it, an insecure
 * Bluetooth RFCOMM connect. startNegotiation records the device, arms a 3 s timeout and sends an
 * event-13 message. The peer's event-13 reply arrives through processMessage, cancels the timeout,
 * publishes the result and may start an RFCOMM connect. Each connect attempt blocks on a pool
 * thread while a 5 s timeout on the handler thread closes a stalled socket and starts the next
 * attempt, up to five in all. The device, mNeedRfcomm and mHandler are shared by the calling
 * thread, the handler thread and the pool threads.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage;
import com.huawei.hmsauto.feeler.utils.AssetUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.AbstractEventPublishService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BitFlagUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

import app.core.ListUtils;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SpaceConnectService extends AbstractEventPublishService {
    private static final int MSG_NEGOTIATION_TIMEOUT = 1;
    private static final int MSG_RFCOMM_CONNECT_TIMEOUT = 2;
    /**
     * Milliseconds. If no negotiation reply cancels this timeout within 3000 ms, the handler
     * publishes event 1 with the device.
     */
    private static final int NEGOTIATION_TIMEOUT = 3000;
    private static final int RFCOMM_CONNECT_TIMEOUT = 5000;
    /**
     * Attempt numbers 0 through 4 are allowed, so at most five connect attempts run before
     * startConnectInsecureRfcomm gives up.
     */
    private static final int RFCOMM_CONNECT_RETRY_TIMES = 5;

    private static final String TAG = "SpaceConnectService";

    /**
     * Service record UUID passed to createInsecureRfcommSocketToServiceRecord; the peer has to
     * offer a service under the same UUID for the connect to succeed.
     */
    private static final UUID RFCOMM_UUID = UUID.fromString("421d5a06-ce3c-8f49-8b02-31109dcb7ed3");
    private static final String NEGOTIATION_INFO_FILENAME = "negotiation_info.json";

    private Handler mHandler;

    /**
     * Copied from the current device in handleNegotiationResult and cleared after a successful
     * connect, so later event-2 messages don't connect again.
     */
    private boolean mNeedRfcomm = false;

    /**
     * Set by startNegotiation and read by the message handlers and the RFCOMM code, so
     * startNegotiation has to run before them.
     */
    private SpaceLinkDevice device;

    private BluetoothAdapter mBluetoothAdapter;

    public SpaceConnectService() {
        init();
    }

    /**
     * Looks up the adapter through the system BluetoothManager on first use, using the inherited
     * mContext, and caches it for later attempts.
     */
    private void createBluetoothAdapter() {
        if (mBluetoothAdapter == null) {
            BluetoothManager bluetoothManager =
                    (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    /**
     * Loads the negotiation JSON from the assets and, on a phone, overrides capability with 0. If
     * the content doesn't parse, the error is logged and an empty string is sent instead.
     */
    private String getNegotiationInfo() {
        Context context = BaseInfoAgent.getInstance().getContext();
        String negotiationInfoFileContent = AssetUtil.getAssetFileContent(NEGOTIATION_INFO_FILENAME, context);
        String result = "";
        try {
            JSONObject resJsonObj = new JSONObject(negotiationInfoFileContent);
            if (CommonUtil.isPhone(context, true)) {
                resJsonObj.put("capability", 0);
            }
            result = resJsonObj.toString();
        } catch (JSONException e) {
            HSLog.error(TAG, "getNegotiationInfo exception: {}", e.getMessage());
        }
        return result;
    }

    /**
     * Handles the peer's event-13 reply. It cancels the pending negotiation timeout and reads
     * capability, which is 0 when absent or unparsable. It then tests bit 0 for assist support,
     * publishes event 2 with that flag and starts RFCOMM at attempt 0 if the current device needs
     * it.
     */
    private void handleNegotiationResult(@NonNull SpaceConnectMessage message) {
        mNeedRfcomm = hsClientMsgHandler.getCurrentDevice().isNeedRfcomm();
        mHandler.removeMessages(MSG_NEGOTIATION_TIMEOUT);
        String contentJsonStr = message.getContent();
        boolean isSupAssist = false;
        try {
            JSONObject jsonObject = new JSONObject(contentJsonStr);
            int capability = jsonObject.optInt("capability", 0);
            isSupAssist = BitFlagUtil.isBitSet(capability, 0);
            HSLog.error(TAG, "handleNegotiationResult: {}, isSupAssist:{}",
                    capability, isSupAssist);
        } catch (JSONException e) {
            HSLog.error(TAG, "getNegotiation result exception: {}", e.getMessage());
        }
        publishCustomEvent(new SpaceConnectEvent(2,
                device, isSupAssist));
        if (mNeedRfcomm) {
            startConnectInsecureRfcomm(0);
        }
    }

    /**
     * Fires when a connect attempt has run for 5 s. Closing its socket makes the blocked connect()
     * on the pool thread fail with IOException. arg1 already holds the next attempt number, so the
     * count carries on; for example, attempt 2's timeout starts attempt 3.
     */
    private void handleRfcommConnectTimeout(Message msg) {
        Object obj = msg.obj;
        if (obj instanceof BluetoothSocket) {
            BluetoothSocket socket = (BluetoothSocket) obj;
            try {
                socket.close();
            } catch (IOException e) {
                HSLog.error(TAG, "handleRfcommConnectTimeout IOException: {}", e.getMessage());
            }
        }

        // This timeout message has already left the queue, so the hasMessages check in
        // startConnectInsecureRfcomm doesn't block the retry.
        startConnectInsecureRfcomm(msg.arg1);
    }

    /**
     * Dispatches on the event number: 1 and 11 publish events 3 and 5, 2 records the bond state
     * and publishes event 4, and 13 is the negotiation reply.
     */
    private void handleSpaceConnectMessage(@NonNull SpaceConnectMessage message,
                                           @NonNull ChannelType channelType) {
        HSLog.info(TAG, "handleSpaceConnectMessage, event: {}, channelType: {}",
                message.getEvent(), channelType.toString());

        switch (message.getEvent()) {
            case 1:
                publishCustomEvent(new SpaceConnectEvent(3));
                break;
            case 2:
                if (mNeedRfcomm) {
                    startConnectInsecureRfcomm(0);
                }
                // parseBoolean yields true only for "true" in any letter case; any other content,
                // including null, marks the device unbonded.
                boolean isBtBond = Boolean.parseBoolean(message.getContent());
                device.setBtBonded(isBtBond);
                publishCustomEvent(new SpaceConnectEvent(4));
                break;
            case 11:
                publishCustomEvent(new SpaceConnectEvent(5));
                break;
            case 13:
                handleNegotiationResult(message);
                break;
            default:
                break;
        }
    }

    /**
     * Timeout messages are handled on this dedicated thread, apart from the pool threads that
     * block in connect().
     */
    private void init() {
        HandlerThread handlerThread = ListUtils.startHandlerThread("SpaceConnectHandler");
        mHandler = new SpaceConnectHandler(handlerThread.getLooper());
    }

    /**
     * Runs on a pool thread. The timeout is queued before connect() because connect() blocks; it
     * carries the next attempt number and the socket so the handler can close it. If connect()
     * fails early, the timeout still fires later and retries. If socket creation throws, no
     * timeout is queued and no retry follows.
     */
    private void runInsecureRfcommConnect(int tryTimes, String peerBtMac) {
        ThreadPoolUtil.setThreadName("RfcommConnect");
        try {
            HSLog.info(TAG, "startConnectInsecureRfcomm, tryTimes: {}", tryTimes);
            // 1. Get the remote device by its MAC address.
            BluetoothDevice nextDevice = mBluetoothAdapter.getRemoteDevice(peerBtMac);

            // 2.Get a BluetoothSocket to connect.
            BluetoothSocket btSocket =
                    nextDevice.createInsecureRfcommSocketToServiceRecord(RFCOMM_UUID);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_RFCOMM_CONNECT_TIMEOUT,
                            tryTimes + 1, 0, btSocket),
                    RFCOMM_CONNECT_TIMEOUT);
            //3.Connect to the server.
            btSocket.connect();
            HSLog.info(TAG, "Rfcomm connected");
            //Execute this only in case of success.
            mHandler.removeMessages(MSG_RFCOMM_CONNECT_TIMEOUT);
            mNeedRfcomm = false;
            btSocket.close();
        } catch (IOException e) {
            HSLog.error(TAG, "startConnectInsecureRfcomm exception: {}", e.getMessage());
        }
    }

    /**
     * Returns without starting while a timeout message is pending (an attempt is running), once
     * the attempt count reaches 5, or when the device has no BR MAC. Otherwise it hands the
     * attempt to the thread pool.
     */
    private void startConnectInsecureRfcomm(int tryTimes) {
        createBluetoothAdapter();
        if (mHandler.hasMessages(MSG_RFCOMM_CONNECT_TIMEOUT)) {
            HSLog.info(TAG, "Already in Rfcomm connecting");
            return;
        }
        if (tryTimes >= RFCOMM_CONNECT_RETRY_TIMES) {
            HSLog.error(TAG, "startConnectInsecureRfcomm failed: reached max times");
            return;
        }
        String peerBtMac = device.getBrMac();
        if (TextUtils.isEmpty(peerBtMac)) {
            HSLog.error(TAG, "startConnectInsecureRfcomm failed: peerBtMac is null");
            return;
        }
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(
                () -> runInsecureRfcommConnect(tryTimes, peerBtMac));
    }

    @Override
    public String getMessageType() {
        return SpaceConnectMessage.class.getName();
    }

    @Override
    public String getServiceName() {
        return "";
    }

    @Override
    public void processMessage(@NonNull CommonMessage message, @NonNull ChannelType channelType) {
        HSLog.debug(TAG, "processMessage, message type: {}, channel type: {}",
                message.getType(), channelType.name());
        if (message instanceof SpaceConnectMessage) {
            handleSpaceConnectMessage((SpaceConnectMessage) message, channelType);
        }
    }

    /**
     * Arms the 3 s timeout before sending, so a reply that comes back quickly still finds it to
     * cancel. Then it sends event 13 in the system.spacelink.notice namespace with the asset-based
     * capability info.
     */
    public void startNegotiation(SpaceLinkDevice device) {
        HSLog.info(TAG, "startNegotiation");
        this.device = device;
        mHandler.sendEmptyMessageDelayed(MSG_NEGOTIATION_TIMEOUT, NEGOTIATION_TIMEOUT);
        CommonMessage negotiationMessage = new SpaceConnectMessage(13);
        negotiationMessage.setNamespace("system.spacelink.notice");
        negotiationMessage.setContent(getNegotiationInfo());
        sendMessage(negotiationMessage);
    }

    public class SpaceConnectHandler extends Handler {
        public SpaceConnectHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            HSLog.info(TAG, "handleMessage: {}", msg.what);
            // Runs on the handler thread. A negotiation timeout publishes event 1 with the device;
            // an RFCOMM timeout closes the stalled socket and retries.
            switch (msg.what) {
                case MSG_NEGOTIATION_TIMEOUT:
                    publishCustomEvent(new SpaceConnectEvent(1, device));
                    break;
                case MSG_RFCOMM_CONNECT_TIMEOUT:
                    handleRfcommConnectTimeout(msg);
                    break;
                default:
                    break;
            }
        }
    }
}
