/*
 * Runs an Intent for a result from any Activity by adding a headless fragment that launches it and
 * receives the result. An AndroidX FragmentActivity gets ResultLauncherFragment, which uses the
 * Activity Result API, while a plain Activity gets ResultLauncherFragment2, which uses
 * startActivityForResult on a platform fragment. Either fragment calls its ready listener from
 * onCreate, so the listener must be set before the fragment is added. The finish helpers pass the
 * result to the caller's callback and then remove the fragment from the same manager that added
 * it. startForResult is the guarded entry point and schedules its work on the UI thread.
 */
package com.huawei.hh.tools.common.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hh.tools.common.utils.HHThreadUtil;

import app.core.DispatchCallback2;
import app.core.DispatchCallbacks;
import core.ResultCallbackAdapter;
import app.core.RunnableDispatcher;

@Keep
public class HHResultLauncher {
    private static final String TAG = "hh:tools:HHResultLauncher";

    public static final String FRAGMENT_TAG = "HHResultLauncher_";

    /**
     * Public entry that attaches a launcher fragment right away on the calling thread, with no
     * null checks.
     */
    public static void dispatchForResult(Activity activity, Intent intent, ActivityResultCallback callback) {
        attachResultLauncher(activity, intent, callback);
    }

    public interface OnFragmentReadyListener {
        void onFragmentReady();
    }

    /**
     * Public forwarder to finishFragmentResult, giving access to the private AndroidX finishing
     * step from outside this class.
     */
    public static void handleFragmentResult(ActivityResultCallback callback, FragmentActivity activity,
            ResultLauncherFragment fragment, ActivityResult result) {
        finishFragmentResult(callback, activity, fragment, result);
    }

    /**
     * Public forwarder to launchFragmentResult, which wraps the callback before handing it to the
     * fragment.
     */
    public static void startFragmentResult(ResultLauncherFragment fragment, Intent intent,
            ActivityResultCallback callback, FragmentActivity activity) {
        launchFragmentResult(fragment, intent, callback, activity);
    }

    /**
     * Headless AndroidX fragment that owns one ActivityResultLauncher and the callback for the
     * Intent it launched last.
     */
    public static class ResultLauncherFragment extends Fragment {
        private ActivityResultCallback<ActivityResult> callback;
        private OnFragmentReadyListener fragmentReadyListener;
        private ActivityResultLauncher<Intent> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registration happens in onCreate, before the ready listener runs, so a listener that
            // calls startForResult finds the launcher set.
            launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new DispatchCallbacks(this, 5));
            if (fragmentReadyListener != null) {
                fragmentReadyListener.onFragmentReady();
            }
        }

        // result callback
        public static void deliverResult(ResultLauncherFragment fragment, ActivityResult result) {
            fragment.deliverResultToCallback(result);
        }

        public void startForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
            // Called before onCreate, the launcher is still null, so this throws instead of
            // launching.
            if (launcher == null) {
                throw new IllegalStateException("ActivityResultLauncher is not initialized.");
            }
            // The callback is stored before launching so that a result arriving for this launch
            // finds it.
            this.callback = callback;
            launcher.launch(intent);
        }

        private void deliverResultToCallback(ActivityResult result) {
            ActivityResultCallback<ActivityResult> callback = this.callback;
            if (callback != null) {
                callback.onActivityResult(result);
            }
        }

        public void setFragmentReadyListener(OnFragmentReadyListener listener) {
            this.fragmentReadyListener = listener;
        }
    }

    /**
     * Platform-fragment variant for Activities that are not FragmentActivity; it launches only
     * once it is resumed.
     */
    public static class ResultLauncherFragment2 extends android.app.Fragment {
        private static final int TEMP_CODE = 999;
        private ActivityResultCallback<ActivityResult> callback;
        private OnFragmentReadyListener fragmentReadyListener;
        private Intent intent;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (fragmentReadyListener != null) {
                fragmentReadyListener.onFragmentReady();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Launching waits for onResume, and needs both an intent and a callback stored by
            // startForResult.
            if (intent != null && callback != null) {
                startActivityForResult(intent, TEMP_CODE);
            }
        }

        /**
         * Only records the request, since the actual launch happens in onResume.
         */
        public void startForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
            this.callback = callback;
            this.intent = intent;
        }

        public void setFragmentReadyListener(OnFragmentReadyListener listener) {
            this.fragmentReadyListener = listener;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results carrying any other request code are passed to super only and never reach the
            // callback.
            if (requestCode == TEMP_CODE) {
                if (callback != null) {
                    callback.onActivityResult(new ActivityResult(resultCode, data));
                }
            }
        }
    }

    public static void handleActivityResult(ActivityResultCallback callback, Activity activity,
            ResultLauncherFragment2 fragment, ActivityResult result) {
        finishActivityResult(callback, activity, fragment, result);
    }

    public static void startActivityResult(ResultLauncherFragment2 fragment, Intent intent,
            ActivityResultCallback callback, Activity activity) {
        launchActivityResult(fragment, intent, callback, activity);
    }

    private static void finishActivityResult(ActivityResultCallback callback, Activity activity,
            ResultLauncherFragment2 fragment, ActivityResult result) {
        // With no callback there is nothing to deliver, so the fragment is only removed.
        if (callback == null) {
            FragmentManager fm = activity.getFragmentManager();
            // commit throws once the manager's state is saved, so commitAllowingStateLoss is used
            // in that case.
            if (!fm.isStateSaved()) {
                fm.beginTransaction()
                  .remove(fragment)
                  .commit();
            } else {
                fm.beginTransaction()
                  .remove(fragment)
                  .commitAllowingStateLoss();
            }

            return;
        }

        // The finally block removes the fragment even if the callback throws; the exception still
        // propagates to the caller.
        try {
            callback.onActivityResult(result);
        } finally {
            FragmentManager fm = activity.getFragmentManager();
            if (!fm.isStateSaved()) {
                fm.beginTransaction()
                  .remove(fragment)
                  .commit();
            } else {
                fm.beginTransaction()
                  .remove(fragment)
                  .commitAllowingStateLoss();
            }
        }
    }

    private static void launchActivityResult(ResultLauncherFragment2 fragment, Intent intent,
            ActivityResultCallback callback, Activity activity) {
        // The callback is wrapped in a ResultCallbackAdapter that also holds the activity and
        // fragment, before being stored in the fragment.
        fragment.startForResult(intent, new ResultCallbackAdapter(callback, 1, activity, fragment));
    }

    /**
     * Same delivery and removal as finishActivityResult, but through the AndroidX support fragment
     * manager.
     */
    private static void finishFragmentResult(ActivityResultCallback callback, FragmentActivity activity,
            ResultLauncherFragment fragment, ActivityResult result) {
        if (callback == null) {
            androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                fm.beginTransaction()
                  .remove(fragment)
                  .commit();
            } else {
                fm.beginTransaction()
                  .remove(fragment)
                  .commitAllowingStateLoss();
            }

            return;
        }

        try {
            callback.onActivityResult(result);
        } finally {
            androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                fm.beginTransaction()
                  .remove(fragment)
                  .commit();
            } else {
                fm.beginTransaction()
                  .remove(fragment)
                  .commitAllowingStateLoss();
            }
        }
    }

    private static void launchFragmentResult(ResultLauncherFragment fragment, Intent intent,
            ActivityResultCallback callback, FragmentActivity activity) {
        fragment.startForResult(intent, new ResultCallbackAdapter(callback, 2, activity, fragment));
    }

    private static void attachResultLauncher(Activity activity, Intent intent,
            ActivityResultCallback callback) {
        // The Activity's type picks the fragment flavour and the fragment manager used for every
        // later transaction.
        if (activity instanceof FragmentActivity) {
            attachFragmentActivity((FragmentActivity) activity, intent, callback);
        } else {
            attachActivity(activity, intent, callback);
        }
    }

    private static void attachFragmentActivity(FragmentActivity activity, Intent intent,
            ActivityResultCallback<ActivityResult> callback) {
        // The ready listener is set before the add transaction, because the fragment's onCreate
        // calls it.
        ResultLauncherFragment fragment = new ResultLauncherFragment();
        fragment.setFragmentReadyListener(
                new DispatchCallback2(fragment, intent, callback, activity, 4));
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        if (!fm.isStateSaved()) {
            // The tag ends with the current time in milliseconds, giving each added launcher
            // fragment its own tag.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG + System.currentTimeMillis()).commit();
        } else {
            fm.beginTransaction().add(fragment, FRAGMENT_TAG + System.currentTimeMillis()).commitAllowingStateLoss();
        }
    }

    private static void attachActivity(Activity activity, Intent intent,
            ActivityResultCallback<ActivityResult> callback) {
        HHResultLauncher.ResultLauncherFragment2 fragment = new HHResultLauncher.ResultLauncherFragment2();
        fragment.setFragmentReadyListener(new DispatchCallback2(fragment, intent, callback, activity, 5));
        FragmentManager fm = activity.getFragmentManager();
        if (!fm.isStateSaved()) {
            fm.beginTransaction().add(fragment, FRAGMENT_TAG + System.currentTimeMillis()).commit();
        } else {
            fm.beginTransaction().add(fragment, FRAGMENT_TAG + System.currentTimeMillis()).commitAllowingStateLoss();
        }
    }

    /**
     * Guarded entry: a null activity or intent returns silently, a null callback is not checked
     * here, and the work is posted through HHThreadUtil.runOnUiThread.
     */
    public static void startForResult(Activity activity, Intent intent,
            ActivityResultCallback<ActivityResult> callback) {
        if (activity == null || intent == null) {
            return;
        }

        HHThreadUtil.runOnUiThread(new RunnableDispatcher(activity, 21, intent, callback));
    }
}
