/*
 * Lets Glide load a content URI as a local File by querying the content resolver for the _data
 * column and wrapping that path. The query runs synchronously inside loadData. After the query,
 * the callback receives either the File or a FileNotFoundException.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileFetcher implements DataFetcher {
    public static final String[] DATA_PROJECTION = {"_data"};
    public final Context context;
    public final Uri uri;

    public UriFileFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public final void cancel() {
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public final void cleanup() {
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public final Class getDataClass() {
        return File.class;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override // com.bumptech.glide.load.data.DataFetcher
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        Cursor query = this.context.getContentResolver().query(this.uri, DATA_PROJECTION, null, null, null);
        String string = null;
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    string = query.getString(query.getColumnIndexOrThrow("_data"));
                }
            } finally {
                // The cursor is closed in finally, even when the column lookup throws.
                query.close();
            }
        }
        // A null cursor, an empty result and an empty path all end here as a FileNotFoundException
        // naming the URI.
        if (TextUtils.isEmpty(string)) {
            dataCallback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
        } else {
            dataCallback.onDataReady(new File(string));
        }
    }
}
