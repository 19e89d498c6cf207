/*
 * Default user proxy that applies page requests to an Activity held weakly. Back becomes
 * onBackPressed, close finishes the Activity, and screenshot prevention toggles FLAG_SECURE;
 * orientation, status-bar colour and soft-input mode are set on the Activity or its window. The
 * notifications for page end, unload, and load success or failure are empty, and onWmStartWm
 * always returns false. Each Activity-based method logs an error and returns early once the
 * Activity has been collected.
 */
package com.huawei.it.wmruntime.model;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmWebInfo;
import com.huawei.it.wmcore.callback.IWmProxy;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmStatusBarUtil;

import java.lang.ref.WeakReference;

@Keep
public class WmUserProxyDefault implements IWmUserProxy {
    private static final String TAG = "wema:runtime:WmUserProxyDefault";

    /**
     * 声明一个对activity引用，防止引用不被回收
     */
    private WeakReference<Activity> mActivityRef;

    public WmUserProxyDefault(Activity fromActivity) {
        // Holding the Activity weakly lets it be destroyed and collected while this proxy lives
        // on; every Activity-based callback checks for that.
        mActivityRef = new WeakReference<>(fromActivity);
    }

    private Activity getActivity() {
        if(null != mActivityRef) {
            return mActivityRef.get();
        }
        return null;
    }

    @Override
    public void onPageEnd(IWmProxy wmProxy, WmWebInfo webInfo) {

    }

    @Override
    public void onWmUnload(IWmProxy wmProxy) {

    }

    @Override
    public void onWmBack() {
        Activity activity = getActivity();
        if(null == activity) {
            WmLog.e(TAG, "activity has been release");
            return;
        }

        // Routes the page's back request through the Activity's own back handling.
        activity.onBackPressed();
    }

    @Override
    public void onWmClose(Fragment parentFragment, Fragment startFragment) {
        Activity activity = getActivity();
        if(null == activity) {
            WmLog.e(TAG, "activity has been release");
            return;
        }

        // Closing ends the whole Activity; the fragments passed in are not used.
        activity.finish();
    }

    @Override
    public boolean onWmStartWm(Fragment parentFragment, Fragment startFragment, WmOptions options) {
        // Always reports false without acting on the fragments or options.
        return false;
    }

    @Override
    public boolean onWmScreenshotPrevention(boolean isScreenshotPrevention) {
        Activity activity = getActivity();
        if(null == activity) {
            WmLog.e(TAG, "activity has been release");
            // False here means the flag could not be changed because the Activity is gone.
            return false;
        }

        if (isScreenshotPrevention) {
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays; clearing it lifts that restriction.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        return true;
    }

    @Override
    public void onWmSetScreenOrientation(int orientation) {
        Activity activity = getActivity();
        if(null == activity) {
            WmLog.e(TAG, "activity has been release");
            return;
        }

        activity.setRequestedOrientation(orientation);
    }

    @Override
    public void onWmSetStatusBarColor(int color) {
        Activity activity = getActivity();
        if(null == activity) {
            WmLog.e(TAG, "activity has been release");
            return;
        }
        WmStatusBarUtil.setStatusBarColor(activity, color);
    }

    @Override
    public void onWmLoadSuccess(IWmProxy wmProxy) {

    }

    @Override
    public void onWmLoadFailure(WmOptions tWmOptions, WmError errorInfo) {

    }

    @Override
    public void setSoftInputMode(int mode) {
        Activity activity = getActivity();
        if(null == activity) {
            WmLog.e(TAG, "activity has been release");
            return;
        }
        activity.getWindow().setSoftInputMode(mode);
    }
}
