package com.elvatra.ads.qiankun.userservice;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.elvatra.ads.qiankun.userservice.utils.SoftKeyboardHelper$OnSoftKeyboardChangeListener;

/**
 * Global-layout listener that tells the soft keyboard opening or closing from changes in the
 * visible height of the watched view.
 */
public final class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Height changes within this many pixels are ordinary layout changes.
     */
    private static final int THRESHOLD = 200;

    public final View view;
    public SoftKeyboardHelper$OnSoftKeyboardChangeListener listener;
    private int lastHeight;

    public SoftKeyboardWatcher(View view, SoftKeyboardHelper$OnSoftKeyboardChangeListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        int height = frame.height();
        if (lastHeight == 0) {
            lastHeight = height;
            return;
        }
        int diff = lastHeight - height;
        if (diff > THRESHOLD) {
            if (listener != null) {
                listener.keyBoardShow(frame, diff);
            }
            lastHeight = height;
        } else if (diff < -THRESHOLD) {
            if (listener != null) {
                listener.keyBoardHide(frame, -diff);
            }
            lastHeight = height;
        }
    }
}
