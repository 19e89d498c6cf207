/*
 * Runs one of two static activity callbacks later with the stored flag and code, and kind decides
 * which one, so one Runnable type serves both activities.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.elvatra.ivcs.cloudlive.CloudLivePreviewActivity;

public final class ActivityRunnable implements Runnable {

    public final boolean flag;
    public final int code;
    public final Object target;
    public final int kind;

    public ActivityRunnable(boolean flag, Object target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.code = code;
    }

    @Override
    public void run() {
        int kk = kind;
        int c = code;
        boolean f = flag;
        Object t = target;
        // Kind 0 casts target to SourceSdkBaseUAvpActivity and every other kind casts it to
        // CloudLivePreviewActivity, so a target that does not match its kind fails with
        // ClassCastException when run.
        switch (kk) {
            case 0:
                SourceSdkBaseUAvpActivity.invokeOnJumpFinishFragment((SourceSdkBaseUAvpActivity) t, f, c);
                break;
            default:
                CloudLivePreviewActivity.handlePreviewState((CloudLivePreviewActivity) t, f, c);
                break;
        }
    }
}
