/*
 * Decorator around a ScheduledExecutorService. Each scheduling call wraps the task, schedules the
 * wrapper on the delegate and returns a ScheduledFutureWrapper that pairs the wrapper with the
 * delegate's future. One-shot tasks are wrapped as CallableTask and repeating ones as
 * RunnableTask2. The remaining executor methods come from ExecutorServiceWrapper, which is given
 * the same delegate.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {

    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable turns the Runnable into a Callable whose result is null, so both
        // schedule overloads share the CallableTask path.
        CallableTask callableTask = new CallableTask(Executors.callable(command, null));
        ScheduledFuture scheduled = delegate.schedule(callableTask, delay, unit);
        return new ScheduledFutureWrapper(callableTask, scheduled);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        CallableTask callableTask = new CallableTask(callable);
        ScheduledFuture scheduled = delegate.schedule(callableTask, delay, unit);
        return new ScheduledFutureWrapper(callableTask, scheduled);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Repeating tasks have no result, so they stay Runnable-based; the delegate repeats the
        // wrapper, not the raw command.
        RunnableTask2 runnableTask = new RunnableTask2(command);
        ScheduledFuture scheduled = delegate.scheduleAtFixedRate(runnableTask, initialDelay, period, unit);
        return new ScheduledFutureWrapper(runnableTask, scheduled);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        RunnableTask2 runnableTask = new RunnableTask2(command);
        ScheduledFuture scheduled = delegate.scheduleWithFixedDelay(runnableTask, initialDelay, delay, unit);
        return new ScheduledFutureWrapper(runnableTask, scheduled);
    }
}
