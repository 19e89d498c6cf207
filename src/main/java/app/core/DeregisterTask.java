/*
 * Runnable that hands a message string to DeregisterActivity when run, choosing the call by which
 * constructor built it.
 */
package app.core;

import com.huawei.ias.business.mine.activity.DeregisterActivity;

public final class DeregisterTask implements Runnable {
    public final String message;

    public final DeregisterActivity activity;
    /**
     * Set by argument order: (message, activity) gives 0 and runs downloadHtml; (activity,
     * message) gives 1 and runs loadUrlOnUi.
     */
    public final int mode;

    public DeregisterTask(String message, DeregisterActivity activity) {
        mode = 0;
        this.message = message;
        this.activity = activity;
    }

    public DeregisterTask(DeregisterActivity activity, String message) {
        mode = 1;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                DeregisterActivity.loadUrlOnUi(activity, message);
                break;
            default:
                DeregisterActivity.downloadHtml(activity, message);
                break;
        }
    }
}
