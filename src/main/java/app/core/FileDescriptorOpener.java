/*
 * Opens a content Uri for reading as a file descriptor: an AssetFileDescriptor when type is 0 and
 * a ParcelFileDescriptor otherwise. getDataType, openData and closeData all switch on the same
 * type. This keeps the reported class, the returned object and the object cast on close in step.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorOpener extends UriDataFetcher {
    /**
     * Set once in the constructor: 0 selects asset descriptors, and any other value selects parcel
     * descriptors.
     */
    public final int type;

    @Override
    public final Class getDataType() {
        switch (this.type) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.type) {
            case 0:
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor != null) {
                    return openAssetFileDescriptor;
                }
                // A null from openAssetFileDescriptor becomes a FileNotFoundException naming the
                // Uri, so callers never receive null.
                throw new FileNotFoundException(MessageFormatting.formatUri("FileDescriptor is null for: ", uri));
            default:
                AssetFileDescriptor openAssetFileDescriptor2 = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor2 != null) {
                    // Other types still open an asset descriptor in read mode but return only its
                    // underlying ParcelFileDescriptor, which closeData later closes.
                    return openAssetFileDescriptor2.getParcelFileDescriptor();
                }
                throw new FileNotFoundException(MessageFormatting.formatUri("FileDescriptor is null for: ", uri));
        }
    }

    public FileDescriptorOpener(ContentResolver contentResolver, Uri uri, int i) {
        super(contentResolver, uri, 1);
        this.type = i;
    }
}
