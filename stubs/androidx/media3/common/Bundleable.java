// Stand-in for androidx.media3.common.Bundleable, which the served media3 1.4.1 no longer has: an object that
// can be written into a Bundle, and the Creator that reads it back.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
