/*
 * Draws a row of bottom-aligned vertical bars whose heights follow a moving sine wave while
 * playing. The constructors take the bar count, width, colour and frame delay from attributes or
 * defaults, and onLayout computes the baseline, random starting heights and the gap between bars.
 * start launches one worker thread that rewrites bar heights while holding a lock on pointerList,
 * then asks the UI thread through mHandler to redraw. onDraw reads those heights. stop only clears
 * the playing flag, so the bars freeze at their current heights while the worker keeps looping.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Voice play icon effect control
 */
public class VoisePlayingIcon extends View {
    private Paint mPaint;

    private int mPointerColor = Color.RED;

    private int pointerNum;

    private float mPointerWidth;

    private float mPointerPadding;

    private int mPointerSpeed;

    private List<Pointer> pointerList;

    private float mBasePointY;

    /**
     * Volatile because start and stop write it on the caller's thread while the worker thread
     * reads it.
     */
    private volatile boolean mIsPlaying = false;

    private Thread mThread;

    public VoisePlayingIcon(Context context) {
        super(context);
        // These defaults match the attribute fallbacks: four bars, 5 dp wide, 40 ms between
        // frames, red.
        pointerNum = 4;
        mPointerWidth = ScreenUtil.dp2Px(5f);
        mPointerSpeed = 40;
        init();
    }

    public VoisePlayingIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoisePlayingIcon);
        mPointerColor = typedArray.getColor(R.styleable.VoisePlayingIcon_pointer_color, mPointerColor);
        pointerNum = typedArray.getInt(R.styleable.VoisePlayingIcon_pointer_num, 4);
        mPointerWidth = ScreenUtil.dp2Px(typedArray.getFloat(R.styleable.VoisePlayingIcon_pointer_width, 5));
        mPointerSpeed = typedArray.getInt(R.styleable.VoisePlayingIcon_pointer_speed, 40);
        typedArray.recycle();
        init();
    }

    public VoisePlayingIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoisePlayingIcon);
        mPointerColor = typedArray.getColor(R.styleable.VoisePlayingIcon_pointer_color, mPointerColor);
        pointerNum = typedArray.getInt(R.styleable.VoisePlayingIcon_pointer_num, 4);
        mPointerWidth = ScreenUtil.dp2Px(typedArray.getFloat(R.styleable.VoisePlayingIcon_pointer_width, 5));
        mPointerSpeed = typedArray.getInt(R.styleable.VoisePlayingIcon_pointer_speed, 40);
        typedArray.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mPointerColor);
        pointerList = new ArrayList<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars start at the left padding and step right by the bar width plus the gap. Each bar is
        // drawn from its height above the baseline down to the baseline.
        float left = 0 + getPaddingLeft();
        for (int i = 0; i < pointerList.size(); i++) {
            canvas.drawRect(left, mBasePointY - pointerList.get(i).getHeight(), left + mPointerWidth,
                    mBasePointY, mPaint);
            left = left + mPointerWidth + mPointerPadding;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The baseline is the bottom of the content area, and bars grow upward from it.
        mBasePointY = getHeight() - getPaddingBottom();
        Random random = new SecureRandom();
        if (pointerList != null) {
            synchronized (pointerList) {
                pointerList.clear();
                for (int i = 0; i < pointerNum; i++) {
                    // Each starting height is a random 1 to 10 tenths of the content height; for
                    // example, nextInt returning 4 gives 50% of it.
                    pointerList.add(new Pointer((float) ((random.nextInt(10) + 1) * 0.1 * (getHeight()
                            - getPaddingBottom() - getPaddingTop()))));
                }
            }
        }
        // Spreads the bars so the first touches the left padding and the last touches the right
        // padding. For example, a 100 px width with no padding and four 5 px bars gives (100 - 20)
        // / 3 ≈ 26.7 px gaps.
        mPointerPadding = (getWidth() - getPaddingLeft() - getPaddingRight() - mPointerWidth * pointerNum) / (pointerNum - 1);
    }

    /**
     * Set the pointer color
     *
     * @param color Pointer color
     */
    public void setPointerColor(int color) {
        mPointerColor = color;
        if (mPaint != null) {
            mPaint.setColor(mPointerColor);
        }
    }

    /**
     * start
     */
    public void start() {
        if (!mIsPlaying) {
            // The worker is created at most once; a start call after stop only sets the flag again
            // and reuses the running thread.
            if (mThread == null) {
                mThread = new Thread(new MyRunnable());
                mThread.start();
            }
            mIsPlaying = true;
        }
    }

    /**
     * Stop the pointer from jumping
     */
    public void stop() {
        mIsPlaying = false;
        invalidate();
    }

    /**
     * Pointer jump class
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Frame counter limit. i only advances while playing, so the wave resumes from where
            // it stopped.
            int maxProgress = Integer.MAX_VALUE;
            int i = 0;
            while (i < maxProgress) {
                try {
                    // Heights are written from the worker thread while onDraw reads them on the UI
                    // thread; onLayout rebuilds the list under the same lock held during the loop.
                    synchronized (pointerList) {
                        for (int j = 0; j < pointerList.size(); j++) {
                            // Each bar has a phase offset of j radians, so neighbouring bars move
                            // out of step; at i = 0, bar 1 sits at |sin 1| ≈ 0.84 of the content
                            // height.
                            float temp = (float) Math.abs(Math.sin(i / 10.0 + j));
                            pointerList.get(j).setHeight((mBasePointY - getPaddingTop()) * temp);
                        }
                    }
                    // The sleep runs whether or not the icon is playing, so a stopped icon still
                    // wakes every mPointerSpeed ms.
                    Thread.sleep(mPointerSpeed);
                    // the animation only advances while playing
                    if (mIsPlaying) {
                        // Redraws go through mHandler so that invalidate runs on the thread that
                        // created this view, not on the worker.
                        mHandler.sendEmptyMessage(0);
                        i++;
                    }
                } catch (InterruptedException e) {
                    Logger.e("MyRunnable", e.getMessage());
                }
            }
        }
    }

    /**
     * Created with the no-argument constructor during view construction, so it binds to the looper
     * of the thread that builds the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
        }
    };

    /**
     * Mutable height holder, written by the worker and by onLayout and read by onDraw.
     */
    public static class Pointer {
        private float mHeight;

        public Pointer(float height) {
            mHeight = height;
        }

        public float getHeight() {
            return mHeight;
        }

        public void setHeight(float height) {
            mHeight = height;
        }
    }
}
