/*
 * Shows one custom-layout toast at a time and drops repeats of the same text. Every showToast
 * overload ends in the five-argument form, which applies the repeat and force filters and then
 * posts a LogWriteTask to a main-thread handler. displayToast goes through showToastView, which
 * cancels any current toast and inflates one of two layouts depending on the package check. It
 * records the text and time used by the repeat filter and attaches the dismiss listener. sToast,
 * sToastText and time are static, so all callers share them.
 */
package com.huawei.businessui.baseui.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.LogWriteTask;
import app.core.ListUtils;

/**
 * 显示Toast
 *
 */
public class ToastDisplayer {
    /**
     * Window in milliseconds, measured with elapsedRealtime, during which the same text is not
     * shown again.
     */
    private static final long TOAST_TIME_INTERVAL = 2000L;

    private static final String JAC_PACKET_NAME = "com.jac.global";

    /**
     * Bound to the main Looper, so posted work runs on the UI thread whichever thread calls
     * showToast.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set to the toast currently shown. It becomes null when that toast's view detaches or
     * clearToast runs, and a non-force call is skipped while it is set.
     */
    private static Toast sToast;

    /**
     * elapsedRealtime of the last showToastView call; 0 before any toast.
     */
    private static long time = 0;

    private static String sToastText;

    private ToastDisplayer() {
    }

    /**
     * Toast显示时，监听Toast消失
     *
     */
    public interface IToastDismissListener {
        void onDismiss();
    }

    public static void showToast(String toast) {
        showToast(Utils.getApp(), toast, true);
    }

    public static void showToast(@StringRes int toastResId) {
        showToast(Utils.getApp(), toastResId);
    }

    public static void showToast(Context context, int toastResId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(toastResId), true);
    }

    public static void showToast(Context context, String toast, int duration) {
        if (context == null) {
            return;
        }
        showToast(context, toast, true, duration, null);
    }

    /**
     * force false means the call is dropped while another toast is still held in sToast.
     */
    public static void showToast(Context context, String toast, boolean force) {
        showToast(context, toast, force, 0, null);
    }

    public static void showToast(Context context, String toast, IToastDismissListener listener) {
        showToast(context, toast, true, 0, listener);
    }

    public static void showToast(Context context, String toast, boolean force, int duration,
                                 IToastDismissListener listener) {
        if (context == null || toast == null) {
            return;
        }
        // Uses the text and time recorded by showToastView; for example, the same text shown at
        // 10000ms and requested again at 11500ms is dropped, but at 12000ms it passes because 2000
        // is not below 2000.
        if (toast.equals(sToastText)
                && SystemClock.elapsedRealtime() - time < TOAST_TIME_INTERVAL) {
            Logger.w("ToastDisplayer", "same toast, return");
            return;
        }
        // Only non-force calls check for a current toast; force calls go on and post.
        if (!force && sToast != null) {
            return;
        }
        // Posting defers the work to the main thread; the filters above run on the caller's thread
        // against the shared static state.
        handler.post(new LogWriteTask(context, toast, duration, listener, 2));
    }

    /**
     * 显示Toast,可通过监听器监听消失
     *
     * @param context  上下文
     * @param text     文本
     * @param duration 显示时间
     * @param listener Toast消失监听器
     */
    public static void displayToast(Context context, String text, int duration,
                                    IToastDismissListener listener) {
        showToastView(context, text, duration, listener);
    }

    private static synchronized void clearToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void showToastView(Context context, String toast, int duration,
                                      IToastDismissListener listener) {
        // Cancels and forgets the previous toast first, so a new toast replaces the old one
        // instead of queueing behind it.
        clearToast();
        View view = LayoutInflater.from(context)
                .inflate(ListUtils.matchesPackage(JAC_PACKET_NAME)
                        ? R.layout.jac_toast_layout : R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.text);
        if (ListUtils.matchesPackage(JAC_PACKET_NAME)) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = JacLanguageUtil.isRTL() ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        textView.setText(toast);
        // Recorded before showing, so the repeat filter in showToast applies from this moment.
        time = SystemClock.elapsedRealtime();
        sToastText = toast;
        sToast = new Toast(context);
        if (ListUtils.matchesPackage(JAC_PACKET_NAME)) {
            // Offset is 16% of the real screen height from the bottom; for example 1920px gives
            // 307.2, cast to 307px.
            sToast.setGravity(Gravity.BOTTOM, 0, (int) (0.16 * (double) (ScreenUtil.getScreenHeight())));
        } else {
            sToast.setGravity(Gravity.CENTER, 0, 0);
        }
        sToast.setDuration(duration);
        sToast.setView(view);
        setToastListener(listener);
        sToast.show();
    }

    private static void setToastListener(final IToastDismissListener toastDismissListener) {
        sToast.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Clears sToast only if it still refers to this view's toast, so a toast that
                // already replaced it is kept; the listener is called either way.
                if (sToast != null && sToast.getView() == view) {
                    sToast = null;
                }
                if (toastDismissListener != null) {
                    toastDismissListener.onDismiss();
                }
            }
        });
    }
}
