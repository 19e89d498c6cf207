/*
 * Keeps a changing group of Disposable resources in a DisposableSet that is created on the first
 * add and guarded by this object's monitor plus a volatile disposed flag. Each of add, remove,
 * clear and dispose reads the flag once without the lock, then checks it again inside
 * synchronized. clear and dispose detach the set under the lock and dispose its entries outside it
 * through disposeAll. Once disposed, add disposes its argument at once and returns false.
 */
package app.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.exceptions.CompositeException;

public final class DisposableGroup implements Disposable, DisposableContainer {
    public DisposableSet resources;
    public volatile boolean disposed;

    /**
     * Disposes each Disposable found in the table and skips null slots and other objects. Each
     * failure goes to RxJavaPlugins.onError and is collected, so the remaining entries still get
     * disposed. One failure is rethrown through ExceptionHelper.propagate, and two or more are
     * wrapped together in a CompositeException.
     */
    public static void disposeAll(DisposableSet disposableSet) {
        if (disposableSet == null) return;
        List list = null;
        Object[] entries = disposableSet.table;
        for (Object entry : entries) {
            if (entry instanceof Disposable) {
                try {
                    ((Disposable) entry).dispose();
                } catch (Throwable error) {
                    RxJavaPlugins.onError(error);
                    if (list == null) list = new ArrayList();
                    list.add(error);
                }
            }
        }
        if (list != null) {
            if (list.size() == 1) {
                throw ExceptionHelper.propagate((Throwable) list.get(0));
            } else {
                throw new CompositeException(list);
            }
        }
    }

    @Override
    public final boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        // This is the fast path without the lock. The flag is read again under the lock because
        // dispose may set it in between.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            DisposableSet disposableSet = resources;
            if (disposableSet == null) {
                return false;
            }
            Object[] entries = disposableSet.table;
            int mask = disposableSet.mask;
            // Spread the hash with the golden-ratio multiplier, then probe linearly
            int hash = disposable.hashCode() * -1640531527;
            // Folding the upper 16 bits down lets them affect the slot, since the mask keeps only
            // the low bits.
            int index = (hash ^ (hash >>> 16)) & mask;
            Object entry = entries[index];
            if (entry != null) {
                if (entry.equals(disposable)) {
                    disposableSet.backShiftDelete(index, mask, entries);
                    return true;
                }
                // Probing moves to the next slot, wrapping through the mask, until it finds a
                // match or an empty slot. An empty slot ends the chain, which means the entry is
                // absent.
                do {
                    index = (index + 1) & mask;
                    entry = entries[index];
                    if (entry == null) {
                        return false;
                    }
                } while (!entry.equals(disposable));
                disposableSet.backShiftDelete(index, mask, entries);
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // The argument is disposed only if this call removed it. A resource that is not in the
        // group, or a group that is already disposed, leaves it untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet disposableSet = resources;
                    if (disposableSet == null) {
                        disposableSet = new DisposableSet();
                        resources = disposableSet;
                    }
                    disposableSet.add(disposable);
                    return true;
                }
            }
        }
        // This is reached only when the group is disposed, so the new resource is disposed right
        // away instead of being kept.
        disposable.dispose();
        return false;
    }

    public final void clear() {
        if (disposed) {
            return;
        }
        // Unlike dispose, this leaves disposed false, so the group keeps accepting new resources
        // afterwards.
        DisposableSet disposableSet = null;
        synchronized (this) {
            if (!disposed) {
                disposableSet = resources;
                resources = null;
            }
        }
        // The entries' own dispose code runs without this monitor held. A null set, from an empty
        // or already disposed group, does nothing.
        disposeAll(disposableSet);
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        DisposableSet disposableSet = null;
        synchronized (this) {
            if (!disposed) {
                // Only the first caller to reach this sets the flag and takes the set, so
                // concurrent dispose calls dispose each entry once.
                disposed = true;
                DisposableSet current = resources;
                resources = null;
                disposableSet = current;
            }
        }
        disposeAll(disposableSet);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
