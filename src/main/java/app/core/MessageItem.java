package app.core;

/** One entry of the message centre: 0 system messages, 1 interactive messages, others the rest. */
public final class MessageItem {
    private final int msgType;

    public MessageItem(int msgType) {
        this.msgType = msgType;
    }

    public final int getMsgType() {
        return msgType;
    }
}
