/*
 * Maps integer connection failure codes to enum constants. The codes are sparse: there is no 6,
 * and values 103, 104, -1 and -2 appear. Companion.codeOf turns a raw code into its constant, and
 * unknown codes fall back to OTHER_CONNECT_ERROR.
 */
package com.elvatra.qiankun.model.explore.spacelink;

import app.core.ContentBase;

public enum ConnectFailCodeEnum {
    CONFIRMATION_REFUSED(1),
    CONNECT_COUNT_EXCEEDED(2),
    AUTHENTICATION_BUSY(3),
    PIN_VERIFY_FAILED(4),
    NO_SHARED_KEY(5),
    VERIFY_TIMEOUT(7),
    PEER_UNBIND(103),
    APP_NEED_UPDATE(104),
    OTHER_CONNECT_ERROR(-1),
    OTHER_CONNECT_AGAIN_ERROR(-2);
    
    private final int code;
    public static final Companion Companion = new Companion(null);
    
    private ConnectFailCodeEnum(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion(){
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(ContentBase marker) {
            this();
        }

        /**
         * Scans the constants in declaration order and returns the first one whose code matches,
         * or OTHER_CONNECT_ERROR when none does. For example, codeOf(104) gives APP_NEED_UPDATE,
         * codeOf(-2) gives OTHER_CONNECT_AGAIN_ERROR, and codeOf(6) finds nothing, so it gives
         * OTHER_CONNECT_ERROR.
         */
        public final ConnectFailCodeEnum codeOf(int code) {
            ConnectFailCodeEnum obj;
            ConnectFailCodeEnum[] values = values();
            int i = 0;
            int len = values.length;
            while (true) {
                if (i >= len) {
                    obj = null;
                    break;
                }
                obj = values[i];
                if (obj.getCode() == code) {
                    break;
                }
                i++;
            }
            ConnectFailCodeEnum found = obj;
            return found == null ? OTHER_CONNECT_ERROR : found;
        }
    }
}
