package app.core;

/**
 * Base of the schedulers that queue their work on the thread that schedules it instead of handing
 * it to other threads; periodic sources keep one worker of such a scheduler for all their runs.
 */
public abstract class QueueingScheduler extends DefaultValue {
}
