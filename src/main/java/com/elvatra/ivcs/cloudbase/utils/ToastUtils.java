package com.elvatra.ivcs.cloudbase.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.util.Objects;

/**
 * Singleton that shows app-wide toasts through one shared Toast whose view is inflated once and
 * then reused.
 */
public class ToastUtils {
    private static volatile ToastUtils instance;

    private static final Object LOCK = new Object();

    Toast mToast;

    Handler handler;

    private AppCompatTextView textView;

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check stops two threads from both constructing.
        if (Objects.isNull(instance)) {
            synchronized (LOCK) {
                if (Objects.isNull(instance)) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    private void initView(Context context) {
        // Inflates the custom layout only on first use; later calls reuse the same view and just
        // change its text.
        if (Objects.isNull(textView)) {
            // Built here, on the main thread, since a Toast needs a Looper thread; built on the
            // application object, so the single Toast outlives any activity that requests it.
            mToast = new Toast(Utils.getApp());
            // Pinned to the bottom, lifted 64dp so it clears bottom-edge content; this offset
            // applies to every toast shown.
            mToast.setGravity(Gravity.BOTTOM, 0,
                    ScreenUtil.dp2Px(64.0F));
            View view = LayoutInflater.from(context).inflate(R.layout.cloud_sentry_custom_toast, null);
            textView = view.findViewById(R.id.message);
            mToast.setView(view);
        }
    }

    private void displayToast(Context context, CharSequence text, int duration) {
        // Passes the application context so the inflated view holds no reference to a caller's
        // activity.
        setToastView(context.getApplicationContext(), text, duration);
    }

    private void setToastView(Context context,
                              CharSequence text,
                              int duration) {
        // Must run before setText, because textView stays null until the first inflation.
        initView(context);
        mToast.setDuration(duration);
        textView.setText(text);
        mToast.show();
    }

    /** Shows a short toast with the given text.
     * @param text text to show */
    public void showText(String text) {
        toast(Utils.getApp(), text, Toast.LENGTH_SHORT);
    }

    /** Shows a toast on the main thread.
     * @param context context
     * @param text    text
     * @param duration duration */
    public void toast(Context context,
                      CharSequence text,
                      int duration) {
        // The handler is created lazily without locking; it is bound to the main looper, so all
        // toast work below runs on the UI thread whatever thread calls this.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> displayToast(context, text, duration));
    }
}
