/*
 * Builds, styles and removes one overlay view through WindowManager, and reports its attach, its
 * on-screen location and its screen half to registered listeners. init must run first to get the
 * application context and WindowManager; without it, start adds nothing. start, stop,
 * setFloatingWindowStyle and startTestCoordinateOrigin each post their work to the main looper.
 * That way mFloatView is only read and changed on the main thread, and the calls take effect in
 * the order they were made.
 */
package com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.huawei.hmsauto.spacelink.kit.service.floatwindow.constants.FloatingWindowStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The small overlay window shown while the screen is shared with the car. It reports when it is
 * attached, where it lies on the screen, and in which top corner it sits when the car asks for the
 * coordinate origin.
 */
public class FloatingWindowManager {
    /**
     * Side of the square view in dp, scaled by display density in addFloatView. For example, 48 ×
     * 2.75 = 132 px.
     */
    private static final int SIZE_DP = 48;

    /**
     * Copy-on-write, so registering from another thread does not disturb the main-thread loops
     * that notify listeners.
     */
    private final List<FloatWindowCallBack> mCallbacks = new CopyOnWriteArrayList<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Context mContext;

    private WindowManager mWindowManager;

    private View mFloatView;

    /**
     * Kept here so that a view created later picks up a style set earlier. The background is gray
     * for CONNECTING and blue for anything else.
     */
    private int mStyle = FloatingWindowStyle.NORMAL;

    public void init(Context context) {
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public void registerCallback(FloatWindowCallBack callback) {
        // Null and duplicate registrations are ignored, so each callback hears each event once.
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void start() {
        mMainHandler.post(this::addFloatView);
    }

    public void stop() {
        mMainHandler.post(this::removeFloatView);
    }

    /**
     * @param style FloatingWindowStyle.NORMAL or CONNECTING
     */
    public void setFloatingWindowStyle(int style) {
        mStyle = style;
        mMainHandler.post(this::applyStyle);
    }

    /**
     * Tells the callbacks whether the window sits in the left or the right half of the screen.
     */
    public void startTestCoordinateOrigin() {
        mMainHandler.post(() -> {
            if (mFloatView == null || !mFloatView.isAttachedToWindow()) {
                return;
            }
            int[] location = new int[2];
            mFloatView.getLocationOnScreen(location);
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            // Compares the view's horizontal centre with half the screen width. Example: screen
            // 1080, x 900, view 132 px wide gives a centre of 966, which is not below 540, so
            // RIGHT_TOP. A centre exactly at the middle also counts as right.
            int position = location[0] + mFloatView.getWidth() / 2 < screenWidth / 2
                    ? FloatWindowCallBack.LEFT_TOP_POSITION : FloatWindowCallBack.RIGHT_TOP_POSITION;
            for (FloatWindowCallBack callback : mCallbacks) {
                callback.onCoordinateOriginNotify(position);
            }
        });
    }

    private void addFloatView() {
        // Does nothing before init or while a view is already shown, so a repeated start still
        // leaves one view. It also stops when overlay permission is missing.
        if (mWindowManager == null || mFloatView != null || !Settings.canDrawOverlays(mContext)) {
            return;
        }
        int size = (int) (SIZE_DP * mContext.getResources().getDisplayMetrics().density);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Top-start gravity makes the params' x and y offsets count from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        View view = new View(mContext);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                for (FloatWindowCallBack callback : mCallbacks) {
                    callback.onFloatViewAttached();
                }
                // Posted to the view so the location and size are read after layout; at attach
                // time they may not be set yet.
                v.post(() -> notifyLocation(v));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // Assigned before addView so that applyStyle colours this view and its first frame already
        // shows the current style.
        mFloatView = view;
        applyStyle();
        mWindowManager.addView(view, params);
    }

    /**
     * A click on the floating view brings the app back to the front.
     */
    public void launchApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK is added because the given context need not be an activity. If the package
            // has no launch entry the intent is null and nothing starts.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void notifyLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        for (FloatWindowCallBack callback : mCallbacks) {
            callback.onFloatViewLocationCreate(location, view.getWidth(), view.getHeight());
        }
    }

    private void applyStyle() {
        if (mFloatView != null) {
            mFloatView.setBackgroundColor(mStyle == FloatingWindowStyle.CONNECTING ? Color.GRAY : Color.rgb(0, 122, 255));
        }
    }

    private void removeFloatView() {
        // getParent() is non-null only while the view is added, so a stop with no view shown, or a
        // second stop, skips removeView. The field is cleared in every case, so the next start
        // builds a fresh view.
        if (mFloatView != null && mWindowManager != null && mFloatView.getParent() != null) {
            mWindowManager.removeView(mFloatView);
        }
        mFloatView = null;
    }
}
