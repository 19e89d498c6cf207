/*
 * Plays a frame-by-frame background animation from an array of drawable resource ids. start()
 * starts a HandlerThread on which run() decodes the current frame, wraps it in a BitmapDrawable
 * and posts it to uiHandler, which sets it as the background; run() then advances the index and
 * schedules itself again. Frames repeat, or, when one_shot is set (the default), the loop stops
 * after the last frame through destroy(). The handler and thread fields are volatile because
 * start() and destroy() may run on a different thread from run().
 */
package com.huawei.businessui.baseui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velleria.sdk.R;

/**
 * The Animation ImageView,Used to show an animation based on a collection of
 * pictures.
 *
 */
public class AnimationBgImageView extends AppCompatImageView implements Runnable {

    /**
     * Use attribute to indicate whether need to play anim only once.
     */
    private boolean isOneShot;

    private boolean isRunning;

    private int[] mBitmapResourceIds;

    private int mCurrentIndex;

    private BitmapFactory.Options mOptions;

    /**
     * Delay between frames in milliseconds; the gap_time attribute overrides it.
     */
    private int gapTime = 40;

    private Handler uiHandler;

    private BitmapDrawable bitmapDrawable;

    private volatile Handler mHandler;

    private volatile HandlerThread mHandlerThread;

    public AnimationBgImageView(Context context) {
        this(context, null);
    }

    public AnimationBgImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private Bitmap getBitmap() {
        // Frames replaced by a shorter array while running start again from the first frame.
        if (mCurrentIndex >= mBitmapResourceIds.length) {
            mCurrentIndex = 0;
        }
        if (mBitmapResourceIds.length > mCurrentIndex) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mBitmapResourceIds[mCurrentIndex], mOptions);
            // Setting inBitmap makes the next decode reuse this bitmap's pixel memory instead of
            // allocating new memory; this needs inMutable, which initView sets.
            mOptions.inBitmap = bitmap;
            return bitmap;
        }
        return null;
    }

    public static void applyBackground(AnimationBgImageView view) {
        view.updateBackground();
    }

    private void increaseIndex() {
        // With three frames the index goes 0, 1, 2; at 2 a one-shot run calls destroy(), and
        // otherwise the index wraps to 0.
        if (mCurrentIndex >= mBitmapResourceIds.length - 1) {
            if (isOneShot) {
                destroy();
            } else {
                mCurrentIndex = 0;
            }
        } else {
            mCurrentIndex++;
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnimationBgImageView);
        gapTime = array.getInteger(R.styleable.AnimationBgImageView_gap_time, gapTime);
        isOneShot = array.getBoolean(R.styleable.AnimationBgImageView_one_shot, true);
        array.recycle();
        // Bound to the looper of the thread that constructs the view, so backgrounds are applied
        // on that thread.
        uiHandler = new Handler();
        mOptions = new BitmapFactory.Options();
        mOptions.inMutable = true;
    }

    private void updateBackground() {
        if (bitmapDrawable != null) {
            setBackground(bitmapDrawable);
        }
    }

    public void destroy() {
        isRunning = false;

        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void run() {
        long start = SystemClock.elapsedRealtime();
        Bitmap bitmap = getBitmap();
        // An empty frame array yields null here, and the loop ends without rescheduling.
        if (bitmap == null) {
            return;
        }
        bitmapDrawable = new BitmapDrawable(getResources(), bitmap);

        uiHandler.post(() -> applyBackground(this));
        increaseIndex();

        long end = SystemClock.elapsedRealtime();
        long offset = end - start;
        // The fields are read after increaseIndex(), so a destroy() after the last one-shot frame
        // is seen and no further frame is posted.
        HandlerThread handlerThread = mHandlerThread;
        Handler handler = mHandler;
        if (handlerThread != null && handlerThread.isAlive() && handler != null) {
            // Decode time is subtracted to keep a steady rhythm: with gapTime 40 and a 15 ms
            // decode, the next frame waits 25 ms; Handler treats a negative delay as zero.
            handler.postDelayed(this, (gapTime - offset));
        }
    }

    public void setBitmapResourceIds(int[] bitmapResourceIds) {
        this.mBitmapResourceIds = bitmapResourceIds;
    }

    /**
     * Start Animation.
     */
    public void start() {
        isRunning = true;
        mCurrentIndex = 0;
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("ImageViewCreateBitmapThread");
        }
        if (!mHandlerThread.isAlive()) {
            mHandlerThread.start();
        }
        if (mHandler == null) {
            mHandler = new Handler(mHandlerThread.getLooper());
        }
        final Handler handler = mHandler;
        handler.post(() -> {
            // Removing any pending frame first keeps a repeated start() from running two frame
            // loops on the same handler.
            handler.removeCallbacks(this);
            run();
        });
    }
}
