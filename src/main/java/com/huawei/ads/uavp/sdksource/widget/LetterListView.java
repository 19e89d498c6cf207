package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick-find a-z custom view
 *
 */
public class LetterListView extends View {
    /**
     * Each letter takes one fixed 20dp row. Touch and drawing both map y positions to rows using
     * this height.
     */
    private static final int SINGLE_HEIGHT = DisplayUtils.dp2px(20f);

    /**
     * First letters shown in the sidebar
     */
    public List<String> mFirstLetters = new ArrayList<>();

    /**
     * Index of the letter currently touched, or -1 when none is.
     */
    public int choose = -1;

    public Paint paint = new Paint();

    /* Notified when the touched letter changes */
    public OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    /**
     * Constructor 3
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Constructor 2
     *
     * @param context
     * @param attrs
     */
    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Constructor 1
     *
     * @param context
     */
    public LetterListView(Context context) {
        super(context);
        init(context);
    }

    /** Sets up the paint used to draw the letters */
    private void init(Context context) {
        paint.setColor(context.getResources()
            .getColor(R.color.black_60alpha));
        paint.setTextSize(DisplayUtils.sp2px(12.0f));
        paint.setAntiAlias(true);
    }

    /** Adds letters to the index */
    public void addFirstLetterList(List<String> firstLetterList) {
        mFirstLetters.addAll(firstLetterList);
    }

    /** Touch the screen to trigger an event */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float eventY = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Row under the finger. A y of 45px with 20px rows gives row 2. Negative y values truncate
        // toward zero, so the range check below still applies.
        final int touchedItemIndex = (int) (eventY / SINGLE_HEIGHT);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // Notifies only when the finger enters a different row that holds a letter.
                // Touches outside the rows are ignored, and choose keeps its last value.
                if (oldChoose != touchedItemIndex && listener != null && touchedItemIndex >= 0
                    && touchedItemIndex < mFirstLetters.size()) {
                    listener.onTouchingLetterChanged(mFirstLetters.get(touchedItemIndex));
                    choose = touchedItemIndex;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger or a cancelled gesture clears the highlight without notifying the listener.
                choose = -1;
                invalidate();

                break;
            default:
                // Always consumes the event, so no touch reaches onTouchEvent or the parent.
                return true;
        }
        return true;
    }

    /** Drawing: Draw the text */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int viewWidth = getWidth();
        int i = 0;
        while (i < mFirstLetters.size()) {
            final float xPos = viewWidth / 2f - paint.measureText(mFirstLetters.get(i)) / 2;
            // The text baseline sits at the bottom of each row, giving a y of 20 * (i + 1) dp.
            canvas.drawText(mFirstLetters.get(i), xPos, SINGLE_HEIGHT * i + SINGLE_HEIGHT, paint);
            i++;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /** Sets the listener for letter changes */
    public void setOnTouchingLetterChangedListener(
        OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /** Listens for the touched letter changing */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
