/*
 * Static map from soft-keyboard listeners to the SoftKeyboardWatcher registered for each.
 * removeListener drops the entry, unhooks the watcher from its view's global-layout callbacks and
 * clears its listener so it can't call back.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.utils.SoftKeyboardHelper$OnSoftKeyboardChangeListener;

import java.util.HashMap;

public abstract class KeyboardListenerRegistry {
    public static final HashMap listeners = new HashMap();

    public static void removeListener(SoftKeyboardHelper$OnSoftKeyboardChangeListener softKeyboardHelper$OnSoftKeyboardChangeListener) {
        HashMap hashMap = listeners;
        if (hashMap.isEmpty()) {
            return;
        }
        // An unknown listener gives null here, and nothing else happens.
        SoftKeyboardWatcher softKeyboardWatcher = (SoftKeyboardWatcher) hashMap.remove(softKeyboardHelper$OnSoftKeyboardChangeListener);
        if (softKeyboardWatcher == null) {
            return;
        }
        softKeyboardWatcher.view.getViewTreeObserver().removeOnGlobalLayoutListener(softKeyboardWatcher);
        softKeyboardWatcher.listener = null;
    }
}
