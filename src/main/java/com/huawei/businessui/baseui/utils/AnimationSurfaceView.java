/*
 * Loops a frame-by-frame animation drawn directly onto a translucent SurfaceView surface. The view
 * registers itself as its holder's callback: surfaceCreated starts a HandlerThread that runs run()
 * every GAP_TIME milliseconds, and surfaceDestroyed quits that thread and drops pending frames, so
 * frames are scheduled only while a surface exists. Each pass decodes the current resource into a
 * reused bitmap, draws it stretched into mDestRect and advances the index, wrapping to the first
 * frame. Until setBitmapResourceIds is called, getBitmap returns null and each pass draws nothing.
 */
package com.huawei.businessui.baseui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.core.base.utils.Logger;

/**
 * AnimationSurfaceView
 *
 */
public class AnimationSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private static final String TAG = "AnimationSurfaceView";

    private static final int GAP_TIME = 62;

    /**
     * Paint alpha applied to every frame, from 0 (fully transparent) to 255 (opaque).
     */
    private int mAlpha = 255;

    /**
     * Destination of each frame: the screen width by the first frame's height, set in
     * setBitmapResourceIds.
     */
    private Rect mDestRect;

    private int[] mBitmapResourceIds;

    private int mCurrentIndex;

    private BitmapFactory.Options mOptions;

    private Handler mHandler;

    private HandlerThread mHandlerThread;

    private Paint mPaint;

    public AnimationSurfaceView(Context context) {
        this(context, null);
        initView();
    }

    public AnimationSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public AnimationSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void destroy() {
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void drawView() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            return;
        }

        if (getHolder() == null || getHolder().getSurface() == null || !getHolder().getSurface().isValid()) {
            Logger.e(TAG, "surface or holder is null or surface is unValid");
            return;
        }

        Canvas canvas = getHolder().lockHardwareCanvas();
        if (canvas == null) {
            return;
        }
        // SRC mode copies the frame's pixels, alpha included, over what was on the surface instead
        // of blending, so the transparent areas of a new frame clear the previous frame.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAlpha(mAlpha);
        bitmap.setHasAlpha(true);
        canvas.drawBitmap(bitmap, (Rect) null, mDestRect, mPaint);
        increaseIndex();
        // The surface can be destroyed from another thread while the frame is drawn, so its
        // validity is checked again before the canvas is posted.
        if (getHolder() == null || getHolder().getSurface() == null || !getHolder().getSurface().isValid()) {
            Logger.e(TAG, "surface or holder is null or surface is unValid");
            return;
        }
        getHolder().unlockCanvasAndPost(canvas);
    }

    private Bitmap getBitmap() {
        if (mBitmapResourceIds != null && mCurrentIndex >= mBitmapResourceIds.length) {
            mCurrentIndex = 0;
        }
        if (mBitmapResourceIds != null && mBitmapResourceIds.length > mCurrentIndex) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mBitmapResourceIds[mCurrentIndex], mOptions);
            // The next decode reuses this bitmap's memory, which is why initView sets inMutable.
            mOptions.inBitmap = bitmap;
            return bitmap;
        }
        return null;
    }

    private void increaseIndex() {
        if (mCurrentIndex >= mBitmapResourceIds.length - 1) {
            mCurrentIndex = 0;
        } else {
            mCurrentIndex++;
        }
    }

    private void initView() {
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        mOptions = new BitmapFactory.Options();
        mOptions.inMutable = true;
        mPaint = new Paint();
    }

    private void start() {
        mCurrentIndex = 0;
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("SurfaceViewThread");
        }
        if (!mHandlerThread.isAlive()) {
            mHandlerThread.start();
        }
        if (mHandler == null) {
            mHandler = new Handler(mHandlerThread.getLooper());
        }
        mHandler.post(this);
    }

    @Override
    public void run() {
        long start = SystemClock.elapsedRealtime();
        drawView();
        long end = SystemClock.elapsedRealtime();
        long offset = end - start;
        Handler handler = mHandler;
        HandlerThread handlerThread = mHandlerThread;
        if (handlerThread != null && handlerThread.isAlive() && handler != null) {
            // With GAP_TIME 62 and a 20 ms draw, the next frame waits 42 ms, which keeps the rate
            // near 16 frames per second.
            handler.postDelayed(this, (GAP_TIME - offset));
        }
    }

    public void setBitmapResourceIds(int[] bitmapResourceIds) {
        this.mBitmapResourceIds = bitmapResourceIds;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds of the first frame are decoded, which gives its height without
        // allocating pixels; this needs a non-empty array and existing layout params.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), bitmapResourceIds[0], options);
        int height = options.outHeight;
        int width = ScreenUtil.getScreenWidth();
        // For example, a frame decoded at 1080 by 600 on a 1440-wide screen gives a 1440 by 600
        // rect, so frames are stretched horizontally only.
        mDestRect = new Rect(0, 0, width, height);
        getLayoutParams().height = height;
    }

    public void setSurfaceAlpha(int alpha) {
        this.mAlpha = alpha;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.i(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.i(TAG, "surfaceCreated");
        // Each new surface restarts from the first frame, because start() resets the index.
        start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        destroy();
        Logger.i(TAG, "surfaceDestroyed");
    }
}
