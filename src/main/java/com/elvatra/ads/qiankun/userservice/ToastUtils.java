/*
 * Shows toasts on the main thread with at most one visible at a time. Each new toast cancels the
 * previous one, which is held only through a weak reference.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public abstract class ToastUtils {

    /**
     * The reference is weak, so a finished toast can be collected; a cleared reference just means
     * there is nothing to cancel.
     */
    public static volatile WeakReference lastToast;

    public static void postMessage(final int msgType, String message) {
        // Empty messages are dropped before anything is posted.
        if (message.isEmpty()) {
            return;
        }
        // msgType is used as the Toast duration.
        MainHandlerUtils.postDelayedToMain(() -> showToast(message, msgType), 0L);
    }

    public static void showToast(String message, int duration) {
        // The class lock makes the cancel-then-replace of lastToast a single step across threads.
        synchronized (ToastUtils.class) {
            Toast newToast;
            Context app = AppUtil.app;
            if (app == null) {
                app = ContextProvider.getContext();
            }
            Context context = app.getApplicationContext();
            WeakReference weakReference = lastToast;
            if (weakReference != null) {
                newToast = (Toast) weakReference.get();
            } else {
                newToast = null;
            }
            if (newToast != null) {
                newToast.cancel();
            }
            newToast = Toast.makeText(context, message, duration);
            newToast.show();
            lastToast = new WeakReference<>(newToast);
        }
    }

}
