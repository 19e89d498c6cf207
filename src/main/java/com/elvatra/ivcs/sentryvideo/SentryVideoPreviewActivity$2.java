package com.elvatra.ivcs.sentryvideo;

import com.elvatra.ivcs.sentryvideo.download.DownloadManager;

/**
 * Download listener of the preview's archive: a complete download is unpacked; a failed one shows
 * the error mask on the UI thread.
 */
public final class SentryVideoPreviewActivity$2 implements DownloadManager.ProgressListener {
    private final SentryVideoPreviewActivity activity;
    private final String zipName;
    private final String dirName;
    private boolean unzipped;

    public SentryVideoPreviewActivity$2(SentryVideoPreviewActivity activity, String zipName, String dirName) {
        this.activity = activity;
        this.zipName = zipName;
        this.dirName = dirName;
    }

    @Override
    public void onProgress(float progress) {
        if (progress >= 100f && !unzipped) {
            unzipped = true;
            activity.unzip(zipName, dirName);
        }
    }

    @Override
    public void onDownloadFailed() {
        activity.runOnUiThread(new PreviewActionRunnable(this, 5));
    }

    public static void handleDownloadFailed(SentryVideoPreviewActivity$2 listener) {
        listener.activity.showDownloadFailed();
    }
}
