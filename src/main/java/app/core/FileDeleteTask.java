/*
 * Runnable that passes its file to one of three static helpers chosen by mode. Mode 0 and mode 1
 * each call their own helper, and every other value, negative ones included, calls the bridge
 * helper.
 */
package app.core;

import com.huawei.ads.embed.vg$adsGive;
import com.huawei.ads.embed.vg$adsMe;
import com.huawei.it.wmbridge.jsobject.file.WMFileJSBridge;

import java.io.File;

public final class FileDeleteTask implements Runnable {
    public final int mode;
    public final File file;

    public FileDeleteTask(File file, int mode) {
        this.mode = mode;
        this.file = file;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                vg$adsGive.a(this.file);
                return;
            case 1:
                vg$adsMe.c(this.file);
                return;
            default:
                WMFileJSBridge.e(this.file);
                return;
        }
    }
}
