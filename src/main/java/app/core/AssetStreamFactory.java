/*
 * Opens an asset from an AssetManager in one of two forms, chosen by kind. Kind 0 uses openFd and
 * gives an AssetFileDescriptor; any other kind uses open and gives an InputStream. getType,
 * openStream and closeStream switch on the same value, so the type they report, open and close
 * always match.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFactory extends AssetPathLoader {
    // 0 opens a file descriptor, anything else opens a stream
    public final int kind;

    public AssetStreamFactory(AssetManager assetManager, String str, int i) {
        // The superclass always gets 0 as its own third argument; the requested form is kept only
        // in kind.
        super(assetManager, str, 0);
        this.kind = i;
    }

    @Override
    public final Class getType() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void closeStream(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override
    public final Closeable openStream(AssetManager assetManager, String str) throws IOException {
        switch (this.kind) {
            case 0:
                return assetManager.openFd(str);
            default:
                return assetManager.open(str);
        }
    }
}
