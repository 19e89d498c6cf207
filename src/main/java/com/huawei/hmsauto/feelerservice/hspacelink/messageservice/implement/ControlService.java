/*
 * Handles incoming ControlMessage objects by namespace and turns them into ControlMessageEvent
 * publications. A rear-state request records whether the peer reported the hover state, and a
 * later result with code 1000 uses that flag to choose between the hover and the common
 * reverse-control event. The other handled result codes map straight to grant or not-open events,
 * and the not-open code also clears the hover flag.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.connectivity.msg.ControlMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.AbstractEventPublishService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

public class ControlService extends AbstractEventPublishService {

    private static final String TAG = "ControlService";
    /**
     * Written by handleRearStateMsg and handleNotOpenRearDisplay and read by handleCodeOk, so the
     * result event depends on which state message arrived last; it starts false, which gives the
     * common event.
     */
    private boolean isHoverState = false;

    @Override
    public String getMessageType() {
        return "com.huawei.hmsauto.feeler.connectivity.msg.ControlMessage";
    }

    @Override
    public String getServiceName() {
        return TAG;
    }

    /**
     * Returns null when no client handler has been injected, as for a service added through
     * registerService rather than created by the factory.
     */
    public byte[] getWorkKey() {
        byte[] workKey = null;
        if (this.hsClientMsgHandler != null) {
            workKey = this.hsClientMsgHandler.getWorkKey();
        }
        return workKey;
    }

    @Override
    public void processMessage(@NonNull CommonMessage message, @NonNull ChannelType linkType) {
        if (message == null) {
            HSLog.error(TAG, "message is null");
            return;
        }

        // Other message types are dropped without a log.
        if (!(message instanceof ControlMessage)) {
            return;
        }
        ControlMessage controlMessage = (ControlMessage) message;
        if (TextUtils.isEmpty(controlMessage.getNamespace())) {
            HSLog.error(TAG, "namespace is null");
            return;
        }
        switch (controlMessage.getNamespace()) {
            case "system.control.result":
                handleControlResultMsg(controlMessage);
                break;
            case "system.control.requestRearState":
                handleRearStateMsg(controlMessage);
                break;
            default:
                HSLog.warn(TAG, "not handle the namespace");
                break;
        }
    }

    private void handleControlResultMsg(ControlMessage controlMessage) {
        int code = controlMessage.getCode();
        // Example: code 1000 publishes a reverse-control event, 1001 the grant prompt and 2002 the
        // not-open prompt; any other code publishes nothing.
        switch (code) {
            case 1000:
                handleCodeOk();
                break;
            case 1001:
                handleNeedGrant();
                break;
            case 2002:
                handleNotOpenRearDisplay();
                break;
            default:
                break;
        }
    }

    private void handleRearStateMsg(ControlMessage controlMessage) {
        // 状态 2 表示悬停状态
        isHoverState = controlMessage.getState() == 2;
        HSLog.info(TAG, "get rear state: {}", new Integer[]{controlMessage.getState()});
        // States 1 and 2 publish nothing; any other value, such as 0 or 3, publishes
        // REAR_SCREEN_OFF. Only 2 sets the hover flag, so state 1 clears it.
        if (controlMessage.getState() != 1 && controlMessage.getState() != 2) {
            publishCustomEvent(new ControlMessageEvent(ControlMessageEvent.REAR_SCREEN_OFF));
        }
    }

    private void handleCodeOk() {
        if (isHoverState) {
            HSLog.info(TAG, "show hover reverse control");
            publishCustomEvent(new ControlMessageEvent(ControlMessageEvent.OK_HOVER_REVERSE_CONTROL));
        } else {
            HSLog.info(TAG, "show common reverse control");
            publishCustomEvent(new ControlMessageEvent(ControlMessageEvent.OK_COMMON_REVERSE_CONTROL));
        }
    }

    private void handleNeedGrant() {
        HSLog.info(TAG, "need show grant");
        publishCustomEvent(new ControlMessageEvent(ControlMessageEvent.NEED_SHOW_GRANT));
    }

    private void handleNotOpenRearDisplay() {
        HSLog.info(TAG, "not open rear display");
        // Cleared so that a later code 1000 shows the common view unless a new state 2 message
        // arrives first.
        isHoverState = false;
        publishCustomEvent(new ControlMessageEvent(ControlMessageEvent.REAR_SCREEN_NOT_OPEN));
    }
}
