/*
 * Detects the soft keyboard opening and closing by watching the height of an activity window's
 * visible frame on every global layout pass. setListener builds a KeyboardLayoutListener on the
 * decor view, registers it with that view's tree observer and records it in a static map keyed by
 * the callback. removeListener undoes those three steps. Each listener keeps the last accepted
 * height in a LayoutHeightHolder and reports a change only when it exceeds DIFF in either
 * direction.
 */
package com.huawei.ads.embed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KeyboardWatcher {
    /**
     * Threshold in pixels, checked both ways: a height change whose magnitude is 200 or less is
     * ignored.
     */
    private static final int DIFF = 200;

    /**
     * Shared by every activity. An entry, with the view and callback it holds, stays until
     * removeListener is called with an equal callback.
     */
    private static final Map<KeyboardCallback, KeyboardLayoutListener> mListeners = new ConcurrentHashMap<>();

    /**
     * Returns quietly when the callback was never registered. The listener is detached from the
     * observer before release(), so no later layout pass reaches it.
     */
    public static void removeListener(KeyboardCallback callback) {
        if (mListeners.isEmpty()) {
            return;
        }

        KeyboardLayoutListener listener = mListeners.remove(callback);
        if (listener == null) {
            return;
        }
        ViewTreeObserver observer = listener.getRootView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(listener);
        listener.release();
    }

    /**
     * Registering the same callback twice detaches the earlier listener before the new one is
     * attached.
     */
    public static void setListener(Activity activity, KeyboardCallback listener) {
        removeListener(listener);
        View view = activity.getWindow().getDecorView();
        KeyboardLayoutListener keyboardListener = new KeyboardLayoutListener(view, listener);
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(keyboardListener);
        mListeners.put(listener, keyboardListener);
    }

    public interface KeyboardCallback {
        void keyBoardShow(Rect rect, int diff);

        void keyBoardHide(Rect rect, int diff);
    }

    public static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private final View mRootView;

        private final LayoutHeightHolder mWrapper;

        private KeyboardCallback mListener;

        public KeyboardLayoutListener(@NonNull View rootView, KeyboardCallback listener) {
            this.mRootView = rootView;
            this.mListener = listener;
            this.mWrapper = new LayoutHeightHolder();
        }

        public @NonNull
        View getRootView() {
            return mRootView;
        }

        @Override
        public void onGlobalLayout() {

            Rect frame = new Rect();
            mRootView.getWindowVisibleDisplayFrame(frame);

            int height = frame.height();

            // A stored height of 0 means no baseline yet, so the first pass only records it.
            // Example: the baseline is 1800 and the keyboard opens, dropping the frame to 1000.
            // The diff is 800 > 200, so keyBoardShow gets 800 and the baseline becomes 1000.
            // Closing back to 1800 gives a diff of -800 and keyBoardHide. Changes within ±200
            // leave the baseline unchanged.
            if (mWrapper.height == 0) {
                // 初始化
                mWrapper.height = height;
            } else {
                int diff = mWrapper.height - height;
                if (diff > DIFF) {
                    // 键盘弹出
                    if (mListener != null) {
                        mListener.keyBoardShow(frame, diff);
                    }
                    // 更新布局的高度值
                    mWrapper.height = height;
                } else if (diff < -DIFF) {
                    // 键盘收起
                    if (mListener != null) {
                        mListener.keyBoardHide(frame, diff);
                    }
                    mWrapper.height = height;
                }
            }
        }

        public void release() {
            // Layout passes that still reach this listener keep updating the stored height but
            // call nothing.
            mListener = null;
        }
    }

    public static class LayoutHeightHolder {
        public int height;

        private LayoutHeightHolder() {
        }
    }
}
