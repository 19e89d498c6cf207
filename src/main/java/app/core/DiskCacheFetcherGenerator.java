/*
 * Glide data generator that looks each source key up in the disk cache under a DataCacheKey built
 * with the helper's signature. For the file it finds, it tries the registered model loaders until
 * one can load it. cacheFiles, cacheIndex and sourceIndex survive between startNext calls, so a
 * later call resumes with the next loader or the next key. The started fetcher reports through
 * onDataReady and onLoadFailed, which forward to callback with DATA_DISK_CACHE.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public final class DiskCacheFetcherGenerator implements DataGenerator, DataCallback {
    public final FetchHelper helper;
    public final FetcherCallback callback;
    public File cacheFile;
    public List cacheFiles;
    public Key currentKey;
    public int cacheIndex;
    public final List sourceKeys;
    /**
     * Starts at -1 so the first pre-increment in startNext selects key 0.
     */
    public int sourceIndex = -1;
    public volatile LoadData loadData;

    public DiskCacheFetcherGenerator(List sourceKeys, FetchHelper helper, FetcherCallback callback) {
        this.sourceKeys = sourceKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        LoadData loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        callback.onFetchSucceeded(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onFetchFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public final boolean startNext() {
        while (true) {
            List cacheFiles = this.cacheFiles;
            boolean started = false;
            // While the current file still has untried loaders, this branch returns started
            // without moving on to the next key in the same call. started is false when none of
            // those loaders applies.
            if (cacheFiles != null && this.cacheIndex < cacheFiles.size()) {
                this.loadData = null;
                while (!started && this.cacheIndex < this.cacheFiles.size()) {
                    ModelLoader modelLoader = (ModelLoader) this.cacheFiles.get(this.cacheIndex++);
                    File currentFile = this.cacheFile;
                    FetchHelper helper = this.helper;
                    this.loadData = modelLoader.buildLoadData(currentFile, helper.width, helper.height, helper.options);
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }
            // With two keys the index goes 0, then 1, and then 2 >= 2 ends the search with false.
            if (++this.sourceIndex >= this.sourceKeys.size()) {
                return false;
            }
            Key sourceId = (Key) this.sourceKeys.get(this.sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, this.helper.signature);
            File file = this.helper.diskCacheProvider.getDiskCache().getFile(originalKey);
            this.cacheFile = file;
            // This point is reached only when the previous loader list is null or exhausted. A key
            // with no cached file therefore sends the loop on to the next key.
            if (file != null) {
                this.currentKey = sourceId;
                this.cacheFiles = this.helper.context.getRegistry().getModelLoaders(file);
                this.cacheIndex = 0;
            }
        }
    }
}
