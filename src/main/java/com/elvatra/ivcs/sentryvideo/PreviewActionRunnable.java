/*
 * Wraps a target object and an action number so that one Runnable can call one of several static
 * entry points on the preview activity. run() casts the target to the type that the chosen branch
 * needs, so the caller must pair each number with a matching target.
 */
package com.elvatra.ivcs.sentryvideo;

/** 按动作编号分发到预览页面的任务 */
public final class PreviewActionRunnable implements Runnable {
    private final Object target;
    private final int action;

    public PreviewActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Numbers 0 to 4 all expect a SentryVideoPreviewActivity. Any other number, including a
        // negative one, falls to the default branch, which needs a SentryVideoPreviewActivity$2
        // target; otherwise the cast throws ClassCastException.
        switch (action) {
            case 0:
                SentryVideoPreviewActivity.runAdjustVideoLayout((SentryVideoPreviewActivity) target);
                return;
            case 1:
                SentryVideoPreviewActivity.runShowExportSuccess((SentryVideoPreviewActivity) target);
                return;
            case 2:
                SentryVideoPreviewActivity.playVideoOnStart((SentryVideoPreviewActivity) target);
                return;
            case 3:
                SentryVideoPreviewActivity.runEnableItemClick((SentryVideoPreviewActivity) target);
                return;
            case 4:
                SentryVideoPreviewActivity.runDrawEmergencyMarkers((SentryVideoPreviewActivity) target);
                return;
            default:
                SentryVideoPreviewActivity$2.handleDownloadFailed((SentryVideoPreviewActivity$2) target);
                return;
        }
    }
}
