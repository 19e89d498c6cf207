/*
 * Collects disposables so they can all be disposed together; once disposed, it disposes anything
 * added later instead of keeping it. The volatile disposed flag is read first without a lock as a
 * fast path, then re-checked inside synchronized(this), so add, remove and dispose agree on the
 * list's state. dispose takes the list out under the lock and disposes each entry outside it,
 * gathering failures.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * A disposable container that can hold onto multiple other disposables
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    //使用LinkedList作为容器
    public LinkedList disposables;

    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        //非销毁状态
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList();
                        // The list is created lazily on the first add, so a container that never
                        // receives anything holds no list.
                        disposables = ds;
                    }
                    ds.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the caller's item is disposed at once, and false
        // tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // The item is disposed only if it was actually found and removed; an item not held here is
        // left untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List ds = disposables;
            if (ds == null || !ds.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        List ds;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            ds = disposables;
            // Nulling the field under the lock means later add and remove calls see disposed and
            // never touch this list, so it can be iterated without holding the lock.
            disposables = null;
        }
        if (ds == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Object o : ds) {
            try {
                ((Disposable) o).dispose();
            } catch (Throwable ex) {
                // Fatal errors are rethrown immediately; other failures are collected so every
                // remaining entry still gets disposed.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            // A single failure goes through ExceptionHelper.propagate; two or more are wrapped
            // together in a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.propagate(errors.get(0));
            } else {
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

}
