/*
 * Immutable pair of content and its receive time in milliseconds since the epoch. The content-only
 * constructor and newMsg stamp the current time. AvpMsgDispatcher reads the string content of
 * these messages.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class TimedMessage<T> {
    private final long mReceiveTime;

    private final T mContent;

    public TimedMessage(long receiveTime, T content) {
        this.mReceiveTime = receiveTime;
        this.mContent = content;
    }

    public TimedMessage(T content) {
        this(System.currentTimeMillis(), content);
    }

    @NonNull
    public static TimedMessage<String> newMsg(String content) {
        return new TimedMessage<>(System.currentTimeMillis(), content);
    }

    public T getContent() {
        return mContent;
    }

    public long getReceiveTime() {
        return mReceiveTime;
    }
}
