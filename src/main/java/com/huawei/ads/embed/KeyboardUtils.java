/*
 * Shows or hides the soft keyboard for a given view through the InputMethodManager taken from the
 * application context in AppContextHolder, and does nothing when that service is unavailable.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/**
 * Utils for keyboard.
 */
public class KeyboardUtils {
    /**
     * show SoftInput.
     *
     * @param contentView contentView
     */
    public static void show(View contentView) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) AppContextHolder.getApp()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(contentView, 0);
        }
    }

    /**
     * hide SoftInput.
     *
     * @param contentView contentView
     */
    public static void hide(@NonNull View contentView) {
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getApp()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped unless the manager reports an active input connection; the view
        // supplies only its window token.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
    }

    private KeyboardUtils() {}
}
