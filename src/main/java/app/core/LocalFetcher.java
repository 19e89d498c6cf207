/*
 * Serves as a Glide data fetcher base that opens local data in one of two ways, chosen by
 * sourceType. Type 0 opens an asset path through an AssetManager, and any other type opens a Uri
 * through a ContentResolver. Subclasses supply the open and close steps. loadData stores the
 * opened stream in data and hands it to the callback, and cleanup later closes it. Open failures
 * go to onLoadFailed. The data source is reported as LOCAL for both types.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;

public abstract class LocalFetcher implements DataFetcher {
    /**
     * Null until loadData succeeds; cleanup closes it only when set.
     */
    public Object data;
    public final int sourceType;
    /**
     * Must be an AssetManager when sourceType is 0 and a ContentResolver otherwise, or loadData
     * throws ClassCastException.
     */
    public final Object source;
    /**
     * Must be an asset path String when sourceType is 0 and a Uri otherwise, matching the cast in
     * loadData.
     */
    public final Comparable location;

    public LocalFetcher(Object obj, Comparable comparable, int sourceType) {
        this.sourceType = sourceType;
        this.source = obj;
        this.location = comparable;
    }

    @Override
    public final void cleanup() {
        // Both branches close the same way; a failed close is swallowed, so cleanup never
        // propagates IOException.
        switch (this.sourceType) {
            case 0:
                Object obj = this.data;
                if (obj != null) {
                    try {
                        closeResource(obj);
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                }
                return;
            default:
                Object obj2 = this.data;
                if (obj2 != null) {
                    try {
                        closeResource(obj2);
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                }
                return;
        }
    }

    public abstract void closeResource(Object obj) throws IOException;

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        int sourceType = this.sourceType;
        Object obj = this.source;
        Comparable comparable = this.location;
        switch (sourceType) {
            case 0:
                try {
                    Object openAssetStream = openAssetStream((AssetManager) obj, (String) comparable);
                    // Stored before the callback so a later cleanup can close the stream whatever
                    // the consumer does with it.
                    this.data = openAssetStream;
                    dataCallback.onDataReady(openAssetStream);
                    return;
                } catch (IOException e) {
                    Log.isLoggable("AssetPathFetcher", 3);
                    // The failure goes to the callback and data keeps its earlier value.
                    dataCallback.onLoadFailed(e);
                    return;
                }
            default:
                try {
                    Object openUriStream = openUriStream((ContentResolver) obj, (Uri) comparable);
                    this.data = openUriStream;
                    dataCallback.onDataReady(openUriStream);
                    return;
                } catch (FileNotFoundException e2) {
                    Log.isLoggable("LocalUriFetcher", 3);
                    dataCallback.onLoadFailed(e2);
                    return;
                }
        }
    }

    public abstract Closeable openAssetStream(AssetManager assetManager, String str) throws IOException;

    public abstract Object openUriStream(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override
    public final DataSource getDataSource() {
        // Both source types report LOCAL.
        switch (this.sourceType) {
            case 0:
                break;
            default:
                break;
        }
        return DataSource.LOCAL;
    }

}
