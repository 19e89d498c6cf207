/*
 * Numeric message type codes, plus toMsgType, which finds the MsgType whose code matches a given
 * value.
 */
package com.elvatra.qiankun.model.message;

import java.util.Arrays;
import java.util.Iterator;

public final class MsgTypeKt {
    public static final int COLLECT = 102;
    public static final int DISCUSS = 101;
    public static final int FOLLOW = 104;
    public static final int LIKE = 100;
    public static final int MUTE = 2;
    public static final int REVIEW = 1;
    public static final int SHARE = 103;
    public static final int TEXT = 0;

    // unknown type codes fall back to TYPE_TEXT
    public static final MsgType toMsgType(int type) {
        Object match;
        // Linear scan over the enum in declaration order; the codes are distinct, so at most one
        // constant matches, such as 103 giving TYPE_SHARE, while 5 finds none.
        Iterator it = Arrays.asList(MsgType.values()).iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (((MsgType) match).getType() == type) {
                    break;
                }
            } else {
                // With no match, the result stays null until the fallback below replaces it.
                match = null;
                break;
            }
        }
        MsgType ret = (MsgType) match;
        if (ret == null)
            ret = MsgType.TYPE_TEXT;

        return ret;
    }
}
