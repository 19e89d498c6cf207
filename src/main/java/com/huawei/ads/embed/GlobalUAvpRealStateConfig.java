/*
 * Holds process-wide parking state in static volatile fields: the current UAvpRealState, a command
 * code, an EPD-active flag and a charge-task state. Getters read and setters write these fields
 * directly, with no locking. Each field is visible across threads on its own, but a change to
 * several fields is not applied as one step. The real-state checks return false when the state was
 * set to null. The flag and command-code setters log only on a change, while the real-state setter
 * logs on every call.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

/**
 * 全局状态管理类
 */
public class GlobalUAvpRealStateConfig {
    private static final String TAG = "GlobalUAvpRealStateConfig";
    /**
     * Starts at OFF; setUAvpRealState accepts null, and every isRealState check treats null as
     * false.
     */
    private static volatile UAvpRealState sUAvpRealState = UAvpRealState.OFF;
    private static volatile int sUAvpCommandCode;
    private static volatile boolean sIsEPDActive;
    private static volatile int sChargeTaskState = 0;

    public static int getChargeTaskState() {
        return sChargeTaskState;
    }

    public static int getUAvpCommandCode() {
        return sUAvpCommandCode;
    }

    public static UAvpRealState getUAvpRealState() {
        return sUAvpRealState;
    }

    public static boolean isEPDActive() {
        return sIsEPDActive;
    }

    public static boolean isNonRoamEPDActive() {
        // True only while EPD is active and the command code is not 3; for example, active with
        // code 3 gives false and active with code 0 gives true.
        return sIsEPDActive && sUAvpCommandCode != 3;
    }

    /**
     * 判断是否处于“开始任务”阶段
     *
     * @return true-处于“开始任务”阶段 false-不处于“开始任务”阶段
     */
    public static boolean isRealStateBeginTask() {
        return sUAvpRealState != null && sUAvpRealState.isBeginTask();
    }

    /**
     * 判断是否处于“结束或退出”阶段
     *
     * @return true-处于“结束或退出”阶段 false-不处于“结束或退出”阶段
     */
    public static boolean isRealStateExitOrStop() {
        return sUAvpRealState != null && sUAvpRealState.isExitOrStop();
    }

    /**
     * 判断是否处于“完成或退出”阶段
     *
     * @return true-处于“完成或退出”阶段 false-不处于“完成或退出”阶段
     */
    public static boolean isRealStateFinishOrExit() {
        return sUAvpRealState != null && sUAvpRealState.isFinishOrExit();
    }

    /**
     * 判断是否处于“处于任务开始和任务结束或退出之间”阶段
     *
     * @return true-处于“处于任务开始和任务结束或退出之间”阶段 false-不处于“处于任务开始和任务结束或退出之间”阶段
     */
    public static boolean isRealStateInTask() {
        return sUAvpRealState != null && sUAvpRealState.isInTask();
    }

    /**
     * 判断是否处于“泊车已完成”阶段
     *
     * @return true-处于“泊车已完成”阶段 false-不处于“泊车已完成”阶段
     */
    public static boolean isRealStateParkFinished() {
        return sUAvpRealState != null && sUAvpRealState.isParkFinished();
    }

    public static void setChargeTaskState(int chargeTaskState) {
        sChargeTaskState = chargeTaskState;
    }

    public static void setEPDActive(Boolean epdActive) {
        // A null Boolean leaves the flag unchanged instead of failing when it is unboxed.
        if (epdActive == null) {
            return;
        }
        if (sIsEPDActive != epdActive) {
            LogUtil2.info(TAG, "setEPDActive => ", epdActive);
        }
        sIsEPDActive = epdActive;
    }

    public static void setUAvpCommandCode(int uAvpCommandCode) {
        if (sUAvpCommandCode != uAvpCommandCode) {
            LogUtil2.info(TAG, "setUAvpCommandCode => ", uAvpCommandCode);
        }
        sUAvpCommandCode = uAvpCommandCode;
    }

    public static void setUAvpRealState(UAvpRealState uAvpRealState) {
        // Logs on every call, even when the state is unchanged, unlike the other setters.
        LogUtil2.info(TAG, "updateRealState => ", uAvpRealState);
        sUAvpRealState = uAvpRealState;
    }
}
