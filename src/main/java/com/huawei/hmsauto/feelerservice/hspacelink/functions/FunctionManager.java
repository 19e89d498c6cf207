/*
 * Process-wide registry that starts and stops feature functions and enforces mutual exclusion
 * between them. A function must be registered before startFunction can succeed. startFunction
 * checks canStartFunction against mutexRules and the activeFunctions list, calls the function's
 * start, and records the type as active only when start returns true. stopFunction removes the
 * type only when stop returns true. State changes raised by a function's setState are forwarded to
 * every registered listener.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.functions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FunctionManager {
    private static volatile FunctionManager instance;
    private Map<FunctionType, BaseFunction> functions = new ConcurrentHashMap();
    private List<FunctionStateListener> listeners = new CopyOnWriteArrayList();
    private List<FunctionType> activeFunctions = new CopyOnWriteArrayList();
    private Map<FunctionType, Set<FunctionType>> mutexRules = new ConcurrentHashMap();

    private FunctionManager() {
        initMutexRules();
    }

    /**
     * Double-checked locking; the volatile field guarantees that other threads see a fully
     * constructed instance.
     */
    public static FunctionManager getInstance() {
        if (instance == null) {
            synchronized (FunctionManager.class) {
                if (instance == null) {
                    instance = new FunctionManager();
                }
            }
        }
        return instance;
    }

    /**
     * The only rule: MIRROR_CONTROL_SINK cannot start while MIRROR_CONTROL_SINK or ASSIST_SOURCE
     * is active. Other types have no entry and are unrestricted, so ASSIST_SOURCE can still start
     * while MIRROR_CONTROL_SINK runs.
     */
    private void initMutexRules() {
        FunctionType functionType = FunctionType.MIRROR_CONTROL_SINK;
        Set<FunctionType> mutexSet = Set.of(functionType, FunctionType.ASSIST_SOURCE);
        this.mutexRules.put(functionType, mutexSet);
    }

    public void addStateListener(FunctionStateListener listener) {
        this.listeners.add(listener);
    }

    /**
     * An unregistered type returns false. For example, MIRROR_CONTROL_SINK with ASSIST_SOURCE
     * active returns false, while ASSIST_SINK is always allowed once registered. The params are
     * not consulted.
     */
    public synchronized boolean canStartFunction(FunctionType type, Map<String, Object> params) {
        if (this.functions.get(type) == null) {
            return false;
        }
        Set<FunctionType> mutex = this.mutexRules.get(type);
        if (mutex == null) {
            return true;
        }
        Iterator<FunctionType> it = mutex.iterator();
        while (it.hasNext()) {
            FunctionType t = it.next();
            if (this.activeFunctions.contains(t)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a fresh set, so callers cannot alter the internal list through it.
     */
    public Set<FunctionType> getActiveFunctions() {
        return new HashSet(this.activeFunctions);
    }

    public void onFunctionStateChanged(BaseFunction function, FunctionState newState) {
        for (FunctionStateListener l : this.listeners) {
            l.onStateChange(function.getType(), newState);
        }
    }

    public void registerFunction(BaseFunction function) {
        this.functions.put(function.getType(), function);
    }

    /**
     * Both this method and canStartFunction are synchronized on the same instance, so the check
     * and the start happen as one step.
     */
    public synchronized boolean startFunction(FunctionType type, Map<String, Object> params) {
        if (!canStartFunction(type, params)) {
            return false;
        }
        BaseFunction function = this.functions.get(type);
        boolean success = function.start(params);
        if (success) {
            this.activeFunctions.add(type);
        }
        return success;
    }

    /**
     * stop is called whether or not the type is currently listed as active.
     */
    public synchronized boolean stopFunction(FunctionType type) {
        BaseFunction function = this.functions.get(type);
        if (function == null) {
            return false;
        }
        boolean success = function.stop();
        if (success) {
            this.activeFunctions.remove(type);
        }
        return success;
    }
}
