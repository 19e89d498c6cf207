package app.core;

import android.app.Activity;

import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;
import com.huawei.ads.embed.RequestListener2;

/**
 * Hands the microphone permission answer to DdiPermissionUtils with the state of the flow that
 * asked for it.
 */
public final class AudioPermissionRequestCallback implements RequestListener2 {
    public final Activity activity;
    public final boolean isReadPhoneState;
    public final boolean isCancelable;

    public AudioPermissionRequestCallback(Activity activity, boolean isReadPhoneState, boolean isCancelable) {
        this.activity = activity;
        this.isReadPhoneState = isReadPhoneState;
        this.isCancelable = isCancelable;
    }

    @Override
    public void onRequest(boolean granted) {
        DdiPermissionUtils.onAudioPermissionResult(this.isReadPhoneState, this.activity, this.isCancelable, granted);
    }
}
