/*
 * Message kinds, each carrying the same numeric code as its like-named MsgTypeKt constant, which
 * toMsgType maps back to the enum.
 */
package com.elvatra.qiankun.model.message;

public enum MsgType {
    TYPE_TEXT(0),
    TYPE_REVIEW(1),
    TYPE_MUTE(2),
    TYPE_LIKE(100),
    TYPE_DISCUSS(101),
    TYPE_COLLECT(102),
    TYPE_SHARE(103),
    TYPE_FOLLOW(104);
    
    private final int type;

    MsgType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
