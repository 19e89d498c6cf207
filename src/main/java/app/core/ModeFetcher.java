package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Fetcher of the local models chosen by mode: 0 decodes a data URL string with a
 * {@link DataUrlLoader.DataDecoder}, any other value opens a file with a {@link FileLoader.FileOpener}.
 * The opened data is closed again on cleanup.
 */
public final class ModeFetcher implements DataFetcher<Object> {
    public final int mode;
    public final Object model;
    public final Object helper;
    private Object data;

    public ModeFetcher(int mode, Object model, Object helper) {
        this.mode = mode;
        this.model = model;
        this.helper = helper;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
        try {
            if (mode == 0) {
                data = ((DataUrlLoader.DataDecoder) helper).decode((String) model);
            } else {
                data = ((FileLoader.FileOpener) helper).open((File) model);
            }
            callback.onDataReady(data);
        } catch (IllegalArgumentException | FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            if (mode == 0) {
                ((DataUrlLoader.DataDecoder) helper).close(data);
            } else {
                ((FileLoader.FileOpener) helper).close(data);
            }
        } catch (java.io.IOException e) {
            // Closing a local stream that failed to close leaves nothing else to do.
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        if (mode == 0) {
            return ((DataUrlLoader.DataDecoder) helper).getDataClass();
        }
        return ((FileLoader.FileOpener) helper).getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
