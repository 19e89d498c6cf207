package app.core;

/**
 * Marker shared by the callback contracts that extend it (ListenerContract, VibrationPlayer); it
 * declares no members. Coroutine jobs are kotlinx.coroutines.Job.
 */
public interface Job {
}
