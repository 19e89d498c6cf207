/*
 * Loads data for content URIs through a thumbnail fetcher that gets both a file-based and a
 * stream-based loader. It claims only media URIs, and only on API 29 and later.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader2 implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public UriModelLoader2(Context context, ModelLoader modelLoader, ModelLoader modelLoader2, Class dataClass) {
        // The application context is stored instead of the one passed in, so the loader does not
        // keep a shorter-lived context alive.
        this.context = context.getApplicationContext();
        this.fileLoader = modelLoader;
        this.streamLoader = modelLoader2;
        this.dataClass = dataClass;
    }

    @Override
    public LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        return new LoadData(new ObjectKey(uri), new ThumbnailFetcher(this.context, this.fileLoader, this.streamLoader, uri, i, i2, options, this.dataClass));
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && ChargeSdkConfig.isMediaUri(uri);
    }
}
