package app.core;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Shared background services: a pool that runs submitted work (the map delegate's task runner)
 * and a debug log line sink (the HTTP logger of ModeDispatcher).
 */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public Future<?> submit(Runnable task) {
        return this.executor.submit(task);
    }

    public static void logDebug(String message) {
        Log.d("ServiceRegistry", message);
    }
}
