/*
 * SurfaceView that passes its SurfaceHolder to DeviceManager once the surface is created and then
 * fixes the holder's buffer to the size given by setSurfaceSize. Every touch is forwarded to
 * DeviceManager together with the view's context and is consumed. The size must be set before the
 * surface is created, because the private setSurfaceSize reads the fields only inside
 * surfaceCreated.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.huawei.hmsauto.feeler.utils.LogUtil;

/**
 * surface view unify
 *
 */
public class VideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
    private static final String TAG = "View-Surface";
    private static final int SURFACE_VIEW_ONTOUCH = 102;

    private SurfaceHolder mSurfaceHolder;

    /**
     * Stays 0 until the public setSurfaceSize is called.
     */
    private int mSurfaceWidth = 0;

    private int mSurfaceHeight = 0;

    public void setSurfaceSize(int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The view registers itself as the holder callback and touch listener, and keeps the screen on
     * while it is shown.
     */
    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
    }

    /**
     * Applies the stored size to the holder; it is called only from surfaceCreated.
     */
    private void setSurfaceSize() {
        mSurfaceHolder.setFixedSize(mSurfaceWidth, mSurfaceHeight);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A null event is still reported as consumed.
        if (event == null) {
            return true;
        }
        LogUtil.info(TAG, "Cast onInputEvent:{}", new String[]{event.toString()});
        LogUtil.info(TAG, "Cast plus DFX inputEvent:onInputEvent:{} : {}",
                new Number[]{event.getAction(), System.currentTimeMillis()});
        DeviceManager.getInstance().sendTouchEvent(event, getContext());
        // Returning true consumes every touch, so no click or long-click handling runs on this
        // view.
        return true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.info(TAG, "Surface changed: {} {}", new Integer[]{width, height});
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.info(TAG, "Surface created ");
        // The holder is handed over before its fixed size is set.
        DeviceManager.getInstance().setSurface(holder);
        setSurfaceSize();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.info(TAG, "Surface destroyed");
    }

}
