/*
 * Table from CoroutineScheduler.WorkerState ordinal to case number: PARKING 1, BLOCKING 2,
 * CPU_ACQUIRED 3, DORMANT 4, TERMINATED 5, and 0 for any unlisted state. Each entry has its own
 * try, so a constant missing at run time leaves its slot at 0 and class initialization still
 * succeeds.
 */
package app.core;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class WorkerStateMapping {
    public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;

    static {
        int[] ordinals = new int[CoroutineScheduler.WorkerState.values().length];
        try {
            ordinals[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = ordinals;
    }
}
