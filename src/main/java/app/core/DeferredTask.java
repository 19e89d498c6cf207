/*
 * Runnable that captures the arguments for one of two deferred calls and makes that call later.
 * Each constructor sets which, and stores its arguments in the shared generic fields receiver,
 * index, payload, first and second. run switches on which and casts the fields back to the types
 * that constructor stored. One call goes to OfflineLicenseHelper.d with a byte array, result
 * holder and Format; the other goes to vg.a with a string, file and ImageView.
 */
package app.core;

import android.widget.ImageView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import java.io.File;
import java.io.Serializable;

public final class DeferredTask implements Runnable {
    public final int which;
    /**
     * Holds either an OfflineLicenseHelper or a vg, depending on the constructor used.
     */
    public final Object receiver;
    public final int index;
    public final Serializable payload;
    public final Object first;
    public final Object second;

    public DeferredTask(com.huawei.ads.embed.vg imageLoader, String str, File file, ImageView imageView, int i) {
        this.which = 1;
        this.receiver = imageLoader;
        this.payload = str;
        this.first = file;
        this.second = imageView;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.which;
        int i2 = this.index;
        Object obj = this.second;
        Object obj2 = this.first;
        Serializable obj3 = this.payload;
        Object obj4 = this.receiver;
        // Only the OfflineLicenseHelper constructor sets which to 0; the other constructor sets 1,
        // which lands in default.
        switch (i) {
            case 0:
                OfflineLicenseHelper.d((OfflineLicenseHelper) obj4, i2, (byte[]) obj3, (LicenseResultHolder) obj2, (Format) obj);
                break;
            default:
                com.huawei.ads.embed.vg.a((com.huawei.ads.embed.vg) obj4, (String) obj3, (File) obj2, (ImageView) obj, i2);
                break;
        }
    }

    /**
     * Sets which to 0 so run takes the OfflineLicenseHelper branch.
     */
    public DeferredTask(OfflineLicenseHelper offlineLicenseHelper, int i, byte[] bytes, LicenseResultHolder resultHolder, Format format) {
        this.which = 0;
        this.receiver = offlineLicenseHelper;
        this.index = i;
        this.payload = bytes;
        this.first = resultHolder;
        this.second = format;
    }
}
