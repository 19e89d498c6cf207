package core;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hh.tools.common.activity.HHResultLauncher;

/**
 * Result callback of one HHResultLauncher launch: hands the result to the caller's callback and
 * has the launcher fragment removed. Type 1: platform fragment (ResultLauncherFragment2); any
 * other type: support fragment (ResultLauncherFragment).
 */
public final class ResultCallbackAdapter implements ActivityResultCallback<ActivityResult> {
    private final ActivityResultCallback callback;
    private final int type;
    private final Activity activity;
    private final Object fragment;

    public ResultCallbackAdapter(ActivityResultCallback callback, int type, Activity activity, Object fragment) {
        this.callback = callback;
        this.type = type;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (type == 1) {
            HHResultLauncher.handleActivityResult(callback, activity,
                (HHResultLauncher.ResultLauncherFragment2) fragment, result);
        } else {
            HHResultLauncher.handleFragmentResult(callback, (FragmentActivity) activity,
                (HHResultLauncher.ResultLauncherFragment) fragment, result);
        }
    }
}
