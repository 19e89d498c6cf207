package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handling shared by the app's views: one time stamp of the last accepted click, so a
 * second click within 250 ms anywhere (a double tap, or two buttons at once) is dropped.
 */
public final class ViewUtils2 {
    public static long lastClickTime;

    private ViewUtils2() {
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (Math.abs(now - lastClickTime) > 250) {
                lastClickTime = now;
                action.invoke(v);
            }
        });
    }

    /** Finds the view with this id anywhere in view's window, for an id outside view's own children. */
    public static View resolveView(int id, View view) {
        return view.getRootView().findViewById(id);
    }
}
