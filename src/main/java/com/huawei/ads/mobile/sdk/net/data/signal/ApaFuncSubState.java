/*
 * Maps the integer codes of an APA function sub-state to enum constants and groups them for
 * callers. getEnum decodes a raw value, and the static predicates test a decoded state against one
 * or more constants. An unknown code decodes to APA_SUBSTATE_OFF, so the predicates treat an
 * unrecognised value as off.
 */
package com.huawei.ads.mobile.sdk.net.data.signal;

/**
 * ApaFuncSubState
 *
 */
public enum ApaFuncSubState {
    APA_SUBSTATE_OFF(0),
    APA_SUBSTATE_SEARCH(1),
    APA_SUBSTATE_SUSPEND(2),
    APA_SUBSTATE_FINISH(3),
    APA_SUBSTATE_PARK_OUT_FINISH(4),
    APA_SUBSTATE_PARK_IN_FINISH(5),
    APA_SUBSTATE_ABORT(6),
    APA_SUBSTATE_PRECHECK(7),
    APA_SUBSTATE_STANDBY(8),
    APA_SUBSTATE_PREACTIVE(9),
    APA_SUBSTATE_PARK_OUT(10),
    APA_SUBSTATE_PARK_IN(11),
    APA_SUBSTATE_PARK_OUT_INTERRUPT(12),
    APA_SUBSTATE_PARK_IN_INTERRUPT(13);

    private final int val;

    ApaFuncSubState(int val) {
        this.val = val;
    }

    /**
     * Scans every constant in turn; for example, 6 returns APA_SUBSTATE_ABORT, while 14 or -1
     * match nothing and fall back to APA_SUBSTATE_OFF.
     */
    public static ApaFuncSubState getEnum(int param) {
        for (ApaFuncSubState item : ApaFuncSubState.values()) {
            if (item.getVal() == param) {
                return item;
            }
        }

        return APA_SUBSTATE_OFF;
    }

    /**
     * Is abort state
     *
     * @param apaFuncSubState apaFuncSubState
     *
     * @return status
     */
    public static boolean isAbortState(ApaFuncSubState apaFuncSubState) {
        return ApaFuncSubState.APA_SUBSTATE_ABORT.equals(apaFuncSubState);
    }

    /**
     * Is apa finish
     *
     * @param apaFuncSubState apaFuncSubState
     *
     * @return status
     */
    public static boolean isApaFinish(ApaFuncSubState apaFuncSubState) {
        // Only PARK_IN_FINISH counts, so FINISH and PARK_OUT_FINISH return false.
        return ApaFuncSubState.APA_SUBSTATE_PARK_IN_FINISH.equals(apaFuncSubState);
    }

    /**
     * Is off
     *
     * @param apaFuncSubState apaFuncSubState
     *
     * @return status
     */
    public static boolean isOffState(ApaFuncSubState apaFuncSubState) {
        // Off also covers SEARCH and STANDBY, and a null argument makes every predicate here
        // return false because the constant's equals is called, not the argument's.
        return ApaFuncSubState.APA_SUBSTATE_OFF.equals(apaFuncSubState) || ApaFuncSubState.APA_SUBSTATE_SEARCH.equals(apaFuncSubState) || ApaFuncSubState.APA_SUBSTATE_STANDBY.equals(apaFuncSubState);
    }

    /**
     * Is pause state
     *
     * @param apaFuncSubState apaFuncSubState
     *
     * @return status
     */
    public static boolean isPauseState(ApaFuncSubState apaFuncSubState) {
        return ApaFuncSubState.APA_SUBSTATE_PARK_IN_INTERRUPT.equals(apaFuncSubState) || ApaFuncSubState.APA_SUBSTATE_PARK_OUT_INTERRUPT.equals(apaFuncSubState);
    }

    public int getVal() {
        return val;
    }
}
