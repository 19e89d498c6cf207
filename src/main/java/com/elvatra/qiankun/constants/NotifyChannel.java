/*
 * Lists three notification channels, each pairing a channel id with a display description and an
 * integer importance kept in the important field. The getters only return the constructor values,
 * and Companion is one static instance created with the enum.
 */
package com.elvatra.qiankun.constants;

import app.core.Companion;

public enum NotifyChannel {
    CHANNEL_IMPORT("channel_import", "重要通知", 5),
    CHANNEL_NORMAL("channel_normal", "普通通知", 4),
    CHANNEL_MARKET("channel_market", "营销通知", 1);
    
    public static final Companion Companion = new Companion();
    private final String channelId;
    private final String desc;
    private final int important;

    private NotifyChannel(String channelId, String desc, int important) {
        this.channelId = channelId;
        this.desc = desc;
        this.important = important;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getImportant() {
        return this.important;
    }
}
