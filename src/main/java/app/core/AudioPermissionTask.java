package app.core;

import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;

/**
 * Delivers the microphone permission result later on the main thread: code 0 granted, any other
 * code denied.
 */
public final class AudioPermissionTask implements Runnable {
    public final int code;

    public AudioPermissionTask(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        if (this.code == 0) {
            DdiPermissionUtils.onAudioPermissionGranted();
        } else {
            DdiPermissionUtils.onAudioPermissionDenied();
        }
    }
}
