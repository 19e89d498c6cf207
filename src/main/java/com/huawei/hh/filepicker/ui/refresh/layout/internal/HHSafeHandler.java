package com.huawei.hh.filepicker.ui.refresh.layout.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its owner weakly, so pending messages don't keep the owner
 * alive; messages that arrive after the owner is gone are dropped.
 *
 * @param <T> the owner's type
 */
public abstract class HHSafeHandler<T> extends Handler {
    private final WeakReference<T> reference;

    public HHSafeHandler(T owner) {
        super(Looper.getMainLooper());
        this.reference = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        T owner = reference.get();
        if (owner != null) {
            handleMessage(owner, msg);
        }
    }

    /**
     * Handles a message while the owner is still alive.
     *
     * @param ref the owner
     * @param msg the message
     */
    public abstract void handleMessage(T ref, Message msg);
}
