package com.huawei.hmsauto.castlibrary.manager.statemachine.common;

/**
 * Codes of the cast session states: the internal codes (100 to 105) that the sessions report and
 * the connection event ids (4001 to 4006) that listeners receive.
 */
public final class StateMachineUtil {
    public static final int STATE_DISCONNECTED = 100;

    public static final int STATE_CONNECTING = 101;

    public static final int STATE_CONNECTED = 102;

    public static final int STATE_PLAYING = 103;

    public static final int STATE_PAUSED = 104;

    public static final int STATE_DISCONNECTING = 105;

    private StateMachineUtil() {
    }

    /**
     * @param state internal state code
     * @return its name, for logs
     */
    public static String stateToString(int state) {
        switch (state) {
            case STATE_DISCONNECTED:
                return "DISCONNECTED";
            case STATE_CONNECTING:
                return "CONNECTING";
            case STATE_CONNECTED:
                return "CONNECTED";
            case STATE_PLAYING:
                return "PLAYING";
            case STATE_PAUSED:
                return "PAUSED";
            case STATE_DISCONNECTING:
                return "DISCONNECTING";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }

    /**
     * @param state internal state code
     * @return the connection event id: 4001 connecting, 4002 connected, 4003 disconnecting,
     *     4004 disconnected, 4005 casting, 4006 paused; the code itself when unknown
     */
    public static int changeOuterState(int state) {
        switch (state) {
            case STATE_CONNECTING:
                return 4001;
            case STATE_CONNECTED:
                return 4002;
            case STATE_DISCONNECTING:
                return 4003;
            case STATE_DISCONNECTED:
                return 4004;
            case STATE_PLAYING:
                return 4005;
            case STATE_PAUSED:
                return 4006;
            default:
                return state;
        }
    }
}
