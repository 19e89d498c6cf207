/*
 * Reports navigation bar show and hide changes by watching a root view's height.
 * addStatusChangeListener installs one global layout listener per view and keeps it in a map, so
 * removeStatusChangeListener can detach that same instance later. The manager is a single instance
 * created by its holder class. The map holds each view until it is removed.
 */
package com.huawei.businessui.baseui.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

public class NavigationManager {
    private Map<View, ViewTreeObserver.OnGlobalLayoutListener> onGlobalLayoutListenerMap;

    private NavigationManager() {
        onGlobalLayoutListenerMap = new HashMap<>();
    }

    public static NavigationManager getInstance() {
        return NavigationManager.StaticSingletonHolder.INS;
    }

    public void addStatusChangeListener(View rootView, NavigationListener navigationListener) {
        if (rootView == null || navigationListener == null) {
            return;
        }
        // Only the first registration for a view takes effect; a later call with another
        // NavigationListener for the same view is ignored.
        if (onGlobalLayoutListenerMap.get(rootView) == null) {
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        // Starts at 0, so the first layout with a non-zero height always triggers
                        // a callback.
                        int rootViewHeight;

                        @Override
                        public void onGlobalLayout() {
                            int heightDiff = rootView.getHeight();
                            // Callbacks fire only when the height changes. A height equal to
                            // ScreenUtil.getScreenHeight() means hide; any other value means show.
                            if (rootViewHeight != heightDiff) {
                                rootViewHeight = heightDiff;
                                if (rootViewHeight == ScreenUtil.getScreenHeight()) {
                                    navigationListener.hide();
                                } else {
                                    navigationListener.show();
                                }
                            }
                        }
                    };
            onGlobalLayoutListenerMap.put(rootView, onGlobalLayoutListener);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public void removeStatusChangeListener(View decorView) {
        if (decorView == null) {
            return;
        }
        if (onGlobalLayoutListenerMap.get(decorView) != null) {
            decorView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(onGlobalLayoutListenerMap.get(decorView));
            onGlobalLayoutListenerMap.remove(decorView);
        }
    }

    public interface NavigationListener {
        void show();

        void hide();
    }

    public static class StaticSingletonHolder {
        private static final NavigationManager INS = new NavigationManager();

        private StaticSingletonHolder() {
        }
    }
}
