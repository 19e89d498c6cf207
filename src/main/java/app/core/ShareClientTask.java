/*
 * Runnable that calls one of two sending routines on a share client controller. Action 0 runs the
 * chunk sender; any other value starts the send loop.
 */
package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.client.ShareClientController;

public final class ShareClientTask implements Runnable {
    public final int action;
    public final ShareClientController target;

    /**
     * The controller comes first and the action code second.
     */
    public ShareClientTask(ShareClientController shareClientController, int action) {
        this.action = action;
        this.target = shareClientController;
    }

    @Override
    public final void run() {
        int action = this.action;
        ShareClientController shareClientController = this.target;
        switch (action) {
            case 0:
                shareClientController.runSendFileChunks();
                return;
            default:
                shareClientController.runStartSendFileLoop();
                return;
        }
    }
}
