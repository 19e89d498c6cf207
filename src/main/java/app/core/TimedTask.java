/*
 * A concrete TimedTaskBase that forwards the owner, start time, fixed rate and clock choice to the
 * base constructor.
 */
package app.core;

public final class TimedTask extends TimedTaskBase {

    public TimedTask(TaskOwner owner, long startTime, long fixedRate, boolean useWallClock) {
        super(owner, startTime, fixedRate, useWallClock);
    }
}
