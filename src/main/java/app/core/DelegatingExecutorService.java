/*
 * Wraps a ThreadPoolExecutor behind the plain ExecutorService interface and forwards every call,
 * toString included, to that pool unchanged. No method adds queuing, logging or checks of its own.
 * Task scheduling, rejection and shutdown therefore behave exactly as the pool defines them.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds expressed in milliseconds, that is 10000.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Volatile, so a value written by one thread is visible to the others.
     */
    public static volatile int threadCounter;
    /**
     * Typed as the interface, so only the pool's ExecutorService methods are reachable through
     * this wrapper.
     */
    public final ExecutorService delegate;

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        // Shutdown acts on the shared pool itself, so any other holder of that pool sees it shut
        // down too.
        this.delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public void execute(Runnable command) {
        // Unlike with submit, an exception thrown by a task passed to execute is not captured in a
        // Future.
        this.delegate.execute(command);
    }

    @Override
    public Future submit(Runnable task) {
        return this.delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public Future submit(Callable task) {
        return this.delegate.submit(task);
    }
}
