/*
 * Hides the soft keyboard for the window that holds the given view. The application context comes
 * from AppUtil.app, or from ContextProvider when that is null.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {

    public static void hideKeyboard(View view) {
        Context app = AppUtil.app;
        if (app == null) {
            app = ContextProvider.getContext();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The call is skipped when the input method service is unavailable or not active.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
