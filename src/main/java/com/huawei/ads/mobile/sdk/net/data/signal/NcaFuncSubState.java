/*
 * Decodes integer NCA function sub-state codes 0 to 16 into constants and offers static predicates
 * that group them into abort, cruise and paused sets. An unknown code becomes NCA_SUBSTATE_OFF,
 * which none of the predicates match.
 */
package com.huawei.ads.mobile.sdk.net.data.signal;

/**
 * Nca func sub state
 *
 */
public enum NcaFuncSubState {
    NCA_SUBSTATE_OFF(0),
    NCA_SUBSTATE_FINISH(1),
    NCA_SUBSTATE_ABORT(2),
    NCA_SUBSTATE_STANDBY(3),
    NCA_SUBSTATE_PREACTIVE(4),
    NCA_SUBSTATE_ROUTING(5),
    NCA_SUBSTATE_ACTIVE(6),
    NCA_SUBSTATE_PAUSE(7),
    NCA_SUBSTATE_LON_OVERRIDE(8),
    NCA_SUBSTATE_LAT_OVERRIDE(9),
    NCA_SUBSTATE_LON_LAT_OVERRIDE(10),
    NCA_SUBSTATE_EXTRICATION(11),
    NCA_SUBSTATE_PAUSE_STILL(12),
    NCA_SUBSTATE_PAUSE_STILL_WAIT(13),
    NCA_SUBSTATE_EXTRICATION_PAUSE(14),
    NCA_SUBSTATE_PAUSE_STILL_PAUSE(15),
    NCA_SUBSTATE_PAUSE_STILL_WAIT_PAUSE(16);

    private final int val;

    NcaFuncSubState(int val) {
        this.val = val;
    }

    /**
     * Scans values() in order; for example, 7 gives NCA_SUBSTATE_PAUSE, while 17 falls back to
     * OFF.
     */
    public static NcaFuncSubState getEnum(int param) {
        for (NcaFuncSubState item : NcaFuncSubState.values()) {
            if (item.getVal() == param) {
                return item;
            }
        }

        return NCA_SUBSTATE_OFF;
    }

    public static boolean isAbort(NcaFuncSubState ncaFuncSubState) {
        return NCA_SUBSTATE_ABORT.equals(ncaFuncSubState);
    }

    public static boolean isCruise(NcaFuncSubState ncaFuncSubState) {
        // Cruise means ACTIVE or any of the three override states; PAUSE and EXTRICATION are
        // excluded.
        return NCA_SUBSTATE_ACTIVE.equals(ncaFuncSubState) || NCA_SUBSTATE_LAT_OVERRIDE.equals(ncaFuncSubState) || NCA_SUBSTATE_LON_OVERRIDE.equals(ncaFuncSubState) || NCA_SUBSTATE_LON_LAT_OVERRIDE.equals(ncaFuncSubState);
    }

    public static boolean isPaused(NcaFuncSubState state) {
        // Paused covers PAUSE and the three states ending in PAUSE; plain PAUSE_STILL and
        // PAUSE_STILL_WAIT return false.
        return NCA_SUBSTATE_PAUSE.equals(state) || NCA_SUBSTATE_EXTRICATION_PAUSE.equals(state) || NCA_SUBSTATE_PAUSE_STILL_PAUSE.equals(state) || NCA_SUBSTATE_PAUSE_STILL_WAIT_PAUSE.equals(state);
    }

    public int getVal() {
        return val;
    }
}
