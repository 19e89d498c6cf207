/*
 * Runs a create or delete remote-view command on an RtsaEngineHandler for the stored payload.
 */
package app.core;

import com.huawei.ads.sdk.epa.service.RtsaEngineHandler;

// RtsaEngineTask：按 mode 调用 RtsaEngineHandler
public final class RtsaEngineTask implements Runnable {
    public final int mode;
    public final RtsaEngineHandler handler;
    public final String payload;

    @Override
    public final void run() {
        int mode = this.mode;
        String str = this.payload;
        RtsaEngineHandler engineHandler = this.handler;
        switch (mode) {
            // Only mode 0 creates; every other mode deletes the view for the same payload.
            case 0:
                engineHandler.doCreateRemoteView(str);
                return;
            default:
                engineHandler.doDeleteRemoteView(str);
                return;
        }
    }

    /**
     * The mode comes last in this constructor, after the handler and command.
     */
    public RtsaEngineTask(RtsaEngineHandler h, String cmd, int m) {
        this.mode = m;
        this.handler = h;
        this.payload = cmd;
    }
}
