/*
 * Routes outgoing client messages to one of several channel handlers and passes incoming messages,
 * decrypted when needed, to the transfer callback. Handlers are kept in a list sorted by
 * descending priority, with one handler per channel type; changeChannel fills it and sets safe
 * mode, so no send succeeds before a handler is registered. In safe mode, messages are encrypted
 * on send and decrypted on receive with the work key set by updateKey. A shared atomic counter
 * supplies message ids, and updateMid can reseed it.
 */
package com.huawei.hmsauto.feeler.channel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hmsauto.feeler.channel.callback.ChannelRenewable;
import com.huawei.hmsauto.feeler.channel.callback.MessageHandler;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.EventMessage;
import com.huawei.hmsauto.feeler.client.entity.MultiDisplayTransMsg;
import com.huawei.hmsauto.feeler.client.entity.TransferNotification;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.DeviceDisplay;
import com.huawei.hmsauto.feeler.entity.InnerDevice;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage;
import com.huawei.hmsauto.feeler.utils.BaseInfoUtil;
import com.huawei.hmsauto.feeler.utils.DataChangeUtil;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.feeler.utils.TransferEventUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntUnaryOperator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * receive CommonMessage and connect clientService and transfer handler.
 *
 */
public class ClientMsgHandler implements MessageHandler, ChannelRenewable {
    private static final String TAG = "ClientMsgHandler";
    /**
     * Activity in this app's own package that is opened when a received notification carries code
     * 4003.
     */
    private static final String INSTALL_GRANT_ACTIVITY =
            "com.huawei.hmsauto.feeler.page.InstallGrantActivity";
    private final ITransferCallback callback;
    /**
     * Volatile because updateMid swaps in a new AtomicInteger instead of updating the current one.
     */
    private volatile AtomicInteger mid;
    /**
     * Kept sorted by descending priority with at most one handler per channel type, so index 0 is
     * the highest-priority channel.
     */
    private List<MessageHandler> msgList = new ArrayList<>();
    /**
     * Set by changeChannel; it picks the plaintext or the encrypted path for both sending and
     * receiving.
     */
    private volatile boolean isSafeMode = false;
    /**
     * AES key used for message and mid encryption; it stays null until updateKey receives a
     * non-empty array.
     */
    private volatile byte[] workKey;

    public ClientMsgHandler(ITransferCallback callback) {
        mid = new AtomicInteger();
        this.callback = callback;
    }

    @Override
    public void sendMessage(ClientMessage clientMessage) {
        LogUtil.info(TAG, "send message by main channel");
        // After addHandlerAndSort, index 0 holds the highest-priority handler.
        sendMessage(clientMessage, 0);
    }

    /**
     * execute after receive sendMessage.
     *
     * @param clientMessage clientMessage currently to send
     * @param idx           Index of the channel currently to be operated in the list
     */
    private void sendMessage(ClientMessage clientMessage, int idx) {
        LogUtil.info(TAG, "send message with idx: {}", idx);
        // checkClientMessageValid reports the failure to the callback itself, except for a null
        // message, which has no callback to use.
        if (!checkClientMessageValid(clientMessage)) {
            return;
        }
        CommonMessage commonMessage = clientMessage.getTransferMessage();
        if (null == commonMessage) {
            LogUtil.error(TAG, "sendMessage failed: commonMessage is null");
            clientMessage.getCallback().onFailure(2001);
            return;
        }
        // For a MultiDisplayTransMsg, this check also writes the target display id into the
        // message.
        if (!isMultiDisplayTransLegal(clientMessage, commonMessage)) {
            clientMessage.getCallback().onFailure(2001);
            return;
        }
        // Plaintext path: stamps a fresh mid and sends straight to the handler at idx; heartbeats
        // are not rerouted by channel type here, unlike on the safe path.
        if (!isSafeMode) {
            commonMessage.setMid(String.valueOf(getMid()));
            clientMessage.getTransferMessage().setEncrypted(false);
            msgList.get(idx).sendMessage(clientMessage);
            return;
        }
        // On failure, encryptMessage has already reported to the callback.
        if (!encryptMessage(clientMessage)) {
            LogUtil.info(TAG, "encrypt message error");
            return;
        }
        sendInnerMsg(clientMessage, commonMessage, idx);
    }

    /**
     * Synchronized on this, the same lock handleHeartbeatMsg takes to copy the list, so that copy
     * never sees a half-updated list.
     */
    private synchronized void addHandlerAndSort(MessageHandler handler) {
        if (msgList == null) {
            LogUtil.error(TAG, "addHandlerAndSort error ,list is null");
            return;
        }
        // Drops any handler of the same channel type, so the new handler replaces the old one for
        // that channel.
        for (Iterator it = msgList.iterator(); it.hasNext(); ) {
            MessageHandler object = (MessageHandler) it.next();
            if (object.getChannelType() == handler.getChannelType()) {
                it.remove();
            }
        }
        msgList.add(handler);
        msgList.sort(new Comparator<MessageHandler>() {
            @Override
            public int compare(MessageHandler v1, MessageHandler v2) {
                // v2 minus v1 sorts in descending order; for example, priorities 1 and 5 end up as
                // [5, 1].
                return v2.getPriority() - v1.getPriority();
            }
        });
    }

    private void attachTransferMessage(CommonMessage msg) {
        LogUtil.info(TAG, "attachTransferMessage msgId {}", msg.getMsgId());
        JSONObject json = new JSONObject();
        try {
            json.put("PHONE_MODEL", BaseInfoUtil.getPhoneModel());
            json.put("OPERATE_TYPE", TransferEventUtil.getTransEventType(msg.getMsgId()));
        } catch (JSONException e) {
            LogUtil.info(TAG, "JSONException: {}", e.getMessage());
        }
        msg.setContent(json.toString());
    }

    private boolean checkClientMessageValid(ClientMessage clientMessage) {
        // A null message is dropped silently because it has no callback to notify.
        if (null == clientMessage) {
            return false;
        }
        if (null == msgList || msgList.isEmpty()) {
            LogUtil.error(TAG, "sendMessage failed: channel is null");
            clientMessage.getCallback().onFailure(2001);
            return false;
        }
        return true;
    }

    private boolean encryptMessage(ClientMessage clientMessage) {
        CommonMessage commonMessage = clientMessage.getTransferMessage();
        if (null == commonMessage) {
            LogUtil.error(TAG, "sendMessage failed: commonMessage is null");
            clientMessage.getCallback().onFailure(2001);
            return false;
        }
        // If the message is not flagged for encryption, or is already encrypted, only the mid is
        // encrypted. The IV is the message's existing hex IV, or 16 new random bytes when it has
        // none. The decimal mid string is AES-encrypted and stored as hex, and the IV is written
        // back.
        if (!commonMessage.isEncrypt() || commonMessage.isEncrypted()) {
            LogUtil.debug(TAG, "encrypt mid");
            byte[] iv = TextUtils.isEmpty(commonMessage.getIv())
                    ? RandomUtil.getRandomBytes(16)
                    : TransUtil.hexToBytes(commonMessage.getIv());
            String encryptMid = TransUtil.bytesToHex(
                    SecurityUtil.aesEncrypt(String.valueOf(getMid()).getBytes(StandardCharsets.UTF_8), workKey, iv));
            commonMessage.setMid(encryptMid);
            commonMessage.setIv(TransUtil.bytesToHex(iv));
        } else {
            // Whole-message encryption needs the work key, so a null key fails with 4002 before
            // any field changes.
            if (null == workKey) {
                LogUtil.error(TAG, "workKey or workIv is null");
                clientMessage.getCallback().onFailure(4002);
                return false;
            }
            try {
                LogUtil.debug(TAG, "encrypt message");
                // Every fully encrypted message gets a new 16-byte IV, stored as hex so the
                // receiver can decrypt it.
                byte[] ivs = RandomUtil.getRandomBytes(16);
                commonMessage.setIv(DataChangeUtil.byte2Hex(ivs));
                commonMessage.setMid(String.valueOf(getMid()));
                SecurityUtil.encryptMsg(commonMessage, workKey, ivs);
            } catch (IllegalAccessException e) {
                LogUtil.error(TAG, "encryptMsg exception{}", e);
            }
        }
        clientMessage.getTransferMessage().setEncrypted(true);
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private int getMid() {
        return mid.updateAndGet(new IntUnaryOperator() {
            @Override
            public int applyAsInt(int mid) {
                if (mid >= Integer.MAX_VALUE) {
                    return 0;
                } else {
                    return mid + 1;
                }
            }
        });
    }

    /**
     * Heartbeats go to the first BaseChannel whose channel type matches the message; if none
     * matches, nothing is sent and no callback fires.
     */
    private void handleHeartbeatMsg(ClientMessage clientMessage) {
        LogUtil.info(TAG, "heartBeatsChannel.sendMessage");
        ChannelType type = clientMessage.getChannelType();
        if (type == null) {
            LogUtil.info(TAG, "heartBeatsChannel.sendMessage error");
            return;
        }
        List<MessageHandler> handlers;
        // Copies the list under the lock so the loop is not disturbed by a concurrent
        // addHandlerAndSort.
        synchronized (this) {
            handlers = new ArrayList<>(msgList);
        }
        for (MessageHandler handler :
                handlers) {
            if (handler instanceof BaseChannel && ((BaseChannel) handler).getChannelType().equals(type)) {
                handler.sendMessage(clientMessage);
                break;
            }
        }
    }

    private boolean isMultiDisplayTransLegal(ClientMessage clientMessage, CommonMessage commonMessage) {
        // Only multi-display messages need a destination display; all other messages pass
        // unchanged.
        if (!(commonMessage instanceof MultiDisplayTransMsg)) {
            LogUtil.info(TAG, "not MultiDisplayTransMsg");
            return true;
        }

        InnerDevice desDevice = DeviceManager.getInstance().getDesDevice();
        // Fails without calling the callback here; the caller in sendMessage then reports 2001.
        if (desDevice == null) {
            LogUtil.error(TAG, "desDevice is null");
            return false;
        }
        DeviceDisplay desDisplay = desDevice.getAimDisplay();
        if (desDisplay == null) {
            LogUtil.error(TAG, "des device:{} has no aim display, do not deal auto transfer.",
                    LogSecFilter.maskLog(DeviceManager.getInstance().getDesDevice().getDeviceId()));
            // The destination device exists but has no aim display, so the failure is reported
            // with 2009.
            clientMessage.getCallback().onFailure(2009);
            return false;
        }
        int displayId = desDisplay.getDeviceDisplayId();
        LogUtil.info(TAG, "transfer to des device:{} dst display {}.",
                LogSecFilter.maskLog(DeviceManager.getInstance().getDesDevice().getDeviceId()), displayId);
        ((MultiDisplayTransMsg) commonMessage).setAimDisplayId(String.valueOf(displayId));
        return true;
    }

    private void sendInnerMsg(ClientMessage clientMessage, CommonMessage commonMessage, int idx) {
        // Heartbeats ignore idx and are routed by channel type; every other message goes to the
        // handler at idx.
        if (commonMessage instanceof HeartbeatMessage) {
            handleHeartbeatMsg(clientMessage);
        } else {
            LogUtil.info(TAG, "channel.sendMessage");
            msgList.get(idx).sendMessage(clientMessage);
        }
    }

    private void tryStartInstallConfirm() {
        Context context = ContextAgent.getInstance().getContext();
        Intent intent = new Intent();
        // Names the component explicitly and also restricts the intent to this package, so only
        // this app's activity can match.
        intent.setComponent(new ComponentName(context.getPackageName(), INSTALL_GRANT_ACTIVITY));
        intent.setPackage(context.getPackageName());
        // A new task flag is needed because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfos =
                context.getPackageManager().queryIntentActivities(intent, 64);
        // Starts the activity only if it resolves, so a missing activity is skipped instead of
        // throwing.
        if (!resolveInfos.isEmpty()) {
            context.startActivity(intent);
        }
    }

    @Override
    public void changeChannel(MessageHandler handler, boolean isSafeMode) {
        if (null == handler) {
            LogUtil.error(TAG, "newChannel is null");
            return;
        }
        LogUtil.debug(TAG, "changeChannel: isSafe {}", isSafeMode);
        // Registers the handler before switching mode; the mode then applies to every channel in
        // the list.
        addHandlerAndSort(handler);
        this.isSafeMode = isSafeMode;
    }

    @Override
    public void receiveMessage(ClientMessage clientMessage) {
        if (clientMessage == null) {
            LogUtil.error(TAG, "clientMessage is null");
            return;
        }
        // In plaintext mode, the transfer message is forwarded unchanged.
        if (!isSafeMode) {
            callback.onMessage(clientMessage.getTransferMessage());
            return;
        }
        // In safe mode, a message is dropped silently, with no callback, if the key or the outer
        // IV is missing.
        if (workKey == null || clientMessage.getTransferMessage().getIv() == null) {
            LogUtil.error(TAG, "workKey or workIv is null");
            return;
        }
        // For notifications, the wrapped inner message is decrypted using its own IV, not the
        // outer one checked above.
        if (clientMessage.getTransferMessage() instanceof TransferNotification) {
            TransferNotification notification = (TransferNotification) clientMessage.getTransferMessage();
            try {
                LogUtil.debug(TAG, "decrypt message");
                SecurityUtil.decryptMsg(notification.getMessage(), workKey,
                        DataChangeUtil.hexToBytes(notification.getMessage().getIv()));
                // Code 4003 opens the install confirmation and sends the callback an EventMessage
                // with code 5003 in place of the notification.
                if (notification.getCode() == 4003) {
                    tryStartInstallConfirm();
                    callback.onMessage(new EventMessage(5003));
                } else {
                    callback.onMessage(clientMessage.getTransferMessage());
                }
            } catch (IllegalAccessException e) {
                // Decryption errors are only logged, and the callback receives nothing.
                LogUtil.error(TAG, "decryptMsg exception{}", e);
            }
        } else {
            try {
                LogUtil.debug(TAG, "decrypt message");
                SecurityUtil.decryptMsg(clientMessage.getTransferMessage(), workKey,
                        DataChangeUtil.hexToBytes(clientMessage.getTransferMessage().getIv()));
                callback.onMessage(clientMessage.getTransferMessage());
            } catch (IllegalAccessException e) {
                LogUtil.error(TAG, "decryptMsg exception{}", e);
            }
        }
    }

    /**
     * send Msg by BR or WIFI.
     *
     * @param clientMessage clientMessage
     * @param channelType   ChannelType
     */
    public void sendSpaceLinkMessage(ClientMessage clientMessage, ChannelType channelType) {
        LogUtil.info(TAG, "sendByBrOrWifi");
        // Takes the first handler of the requested type and passes its index on, so validation,
        // encryption and heartbeat routing work as in a normal send.
        for (int i = 0; i < msgList.size(); i++) {
            if (msgList.get(i).getChannelType().equals(channelType)) {
                LogUtil.info(TAG, "send by channel: {}", i);
                sendMessage(clientMessage, i);
                return;
            }
        }
        LogUtil.error(TAG, "no available channel");
        // No registered handler has the requested channel type.
        clientMessage.getCallback().onFailure(2005);
    }

    @Override
    public void updateKey(byte[] workKey) {
        // A null or empty key is ignored, and the previous key stays in use.
        if (null == workKey || workKey.length == 0) {
            LogUtil.error(TAG, "workKey is empty");
            return;
        }
        LogUtil.debug(TAG, "update workKey");
        this.workKey = workKey;
    }

    @Override
    public void updateMid(int mid) {
        LogUtil.debug(TAG, "update mid");
        // Reseeds the counter, so the next getMid returns mid + 1, or 0 if mid is
        // Integer.MAX_VALUE.
        this.mid = new AtomicInteger(mid);
    }
}
