/*
 * Defers one of seven VideoLayoutDataDomain static actions until the runnable runs. The domain and
 * the kind are captured at construction: kinds 0 through 5 each select their own action, and every
 * other value calls markNeedDestroy.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.video.VideoLayoutDataDomain;

public final class VideoLayoutRunnable implements Runnable {
    public final int kind;
    public final VideoLayoutDataDomain domain;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        VideoLayoutDataDomain videoLayoutDataDomain = this.domain;
        switch (i) {
            case 0:
                VideoLayoutDataDomain.openVideoAfterInit(videoLayoutDataDomain);
                break;
            case 1:
                VideoLayoutDataDomain.restartEngineWithLoading(videoLayoutDataDomain);
                break;
            case 2:
                VideoLayoutDataDomain.switchToPageCamera(videoLayoutDataDomain);
                break;
            case 3:
                VideoLayoutDataDomain.retryOnNetAvailable(videoLayoutDataDomain);
                break;
            case 4:
                VideoLayoutDataDomain.recoverNetwork(videoLayoutDataDomain);
                break;
            case 5:
                VideoLayoutDataDomain.reconnectRemoteService(videoLayoutDataDomain);
                break;
            default:
                // Negative or out-of-range kinds fall through to this call rather than failing.
                VideoLayoutDataDomain.markNeedDestroy(videoLayoutDataDomain);
                break;
        }
    }

    public VideoLayoutRunnable(VideoLayoutDataDomain videoLayoutDataDomain, int i) {
        this.kind = i;
        this.domain = videoLayoutDataDomain;
    }
}
