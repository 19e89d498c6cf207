/*
 * Base for message services that holds three injected collaborators: an event publisher, a client
 * message handler and an Android Context. publishCustomEvent and sendMessage do nothing until the
 * matching setter has supplied a non-null collaborator, so the setters must run before use.
 * Subclasses still supply the message type, the service name and processMessage.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define;

import android.content.Context;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.HSClientMsgHandler;

public abstract class AbstractEventPublishService implements IMessageService {
    protected EventPublisher eventPublisher;
    protected HSClientMsgHandler hsClientMsgHandler;
    protected Context mContext;

    /**
     * Delivery is synchronous, through EventPublisher, to every listener registered there.
     */
    public void publishCustomEvent(MessageEvent messageEvent) {
        if (this.eventPublisher != null) {
            this.eventPublisher.publishEvent(messageEvent);
        }
    }

    @Override
    public void sendMessage(CommonMessage message) {
        if (this.hsClientMsgHandler != null) {
            this.hsClientMsgHandler.sendMessage(message);
        }
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setEventPublisher(EventPublisher eventPublisher) {
        this.eventPublisher = eventPublisher;
    }

    public void setHsClientMsgHandler(HSClientMsgHandler hsClientMsgHandler) {
        this.hsClientMsgHandler = hsClientMsgHandler;
    }
}
