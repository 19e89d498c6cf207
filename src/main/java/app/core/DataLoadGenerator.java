/*
 * Drives a load from source. startNext walks the helper's load-data list and starts the first
 * fetcher whose data source is cacheable under the disk cache strategy, or whose data class has a
 * load path; it returns whether a fetch began. Data placed in pendingData is written to the disk
 * cache by cacheData on the next startNext. If that entry reads back, a DiskCacheFetcherGenerator
 * takes over and later calls delegate to it; otherwise the data goes straight to callback. Results
 * and failures are forwarded to callback, stamped with the current fetcher's data source.
 */
package app.core;

import com.bumptech.glide.load.Key;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.load.data.DataFetcher;

// 从源数据加载；按缓存策略可先写入磁盘缓存再从缓存读取
public final class DataLoadGenerator implements FetcherGenerator, GeneratorCallback {
    public final GeneratorCallback callback;
    /**
     * Position of the next entry in helper.getLoadData(). It only ever grows, so each entry is
     * tried at most once per generator.
     */
    public volatile int loadIndex;
    public volatile DataCacheKey cacheKey;
    public volatile DiskCacheFetcherGenerator sourceGenerator;
    public final LoadHelper helper;
    public volatile LoadData loadData;
    /**
     * Fetched data waiting to be cached. It is consumed and cleared at the start of the next
     * startNext.
     */
    public volatile Object pendingData;

    public DataLoadGenerator(LoadHelper loadHelper, GeneratorCallback generatorCallback) {
        this.helper = loadHelper;
        this.callback = generatorCallback;
    }

    @Override
    public final boolean startNext() {
        // Pending data is cached before anything else. When cacheData returns false, the data has
        // already gone to callback, so true is returned without starting another fetch.
        if (pendingData != null) {
            Object obj = pendingData;
            pendingData = null;
            try {
                if (!cacheData(obj)) {
                    return true;
                }
            } catch (IOException e) {
                // A failed cache write is only checked against the log level. Control then falls
                // through to the cache generator or to the next load-data entry.
                Log.isLoggable("SourceGenerator", 3);
            }
        }
        // Once cacheData has installed a cache generator, work is delegated to it until it reports
        // nothing more to start.
        if (sourceGenerator != null && sourceGenerator.startNext()) {
            return true;
        }
        // Both fields are reset so that cancel() and the callbacks only ever see the entry chosen
        // by the loop below.
        sourceGenerator = null;
        loadData = null;
        boolean z = false;
        while (!z) {
            if (loadIndex >= helper.getLoadData().size()) {
                break;
            }
            LoadHelper helper2 = helper;
            List list = helper2.getLoadData();
            int i = loadIndex;
            loadIndex = i + 1;
            loadData = (LoadData) list.get(i);
            // Null entries are skipped, as are entries that are neither cacheable nor backed by a
            // load path. The loop stops at the first accepted entry, so at most one fetch starts
            // per call.
            if (loadData != null && (helper.diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource()) || helper2.getLoadPath(loadData.fetcher.getDataClass()) != null)) {
                z = true;
                LoadData loadData = this.loadData;
                DataFetcher dataFetcher = loadData.fetcher;
                Priority priority = helper2.priority;
                SourceDataCallback dataCallback = new SourceDataCallback();
                dataCallback.generator = this;
                dataCallback.loadData = loadData;
                dataFetcher.loadData(priority, dataCallback);
            }
        }
        return z;
    }

    @Override
    public final void onDataFetcherFailed(Key cacheKey, Exception exc, DataFetcher dataFetcher, DataSource dataSource) {
        // The caller's data source argument is replaced by the current fetcher's, so this.loadData
        // must already have been set by startNext.
        DataSource dataSource2 = this.loadData.fetcher.getDataSource();
        this.callback.onDataFetcherFailed(cacheKey, exc, dataFetcher, dataSource2);
    }

    @Override
    public final void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same entry.
        LoadData loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataFetcherReady(Key cacheKey, Object obj, DataFetcher dataFetcher, DataSource dataSource, Key cacheKey2) {
        DataSource dataSource2 = this.loadData.fetcher.getDataSource();
        // Both key arguments sent to callback are the first key, and the data source is taken from
        // the current fetcher.
        this.callback.onDataFetcherReady(cacheKey, obj, dataFetcher, dataSource2, cacheKey);
    }

    /**
     * Returns true after the data is written and found in the disk cache, with a single-key
     * DiskCacheFetcherGenerator installed. Returns false after handing the rewound data directly
     * to callback.
     */
    public final boolean cacheData(Object obj) throws IOException {
        DataEncoder dataEncoder;
        int i = Constants2.NONE;
        SystemClock.elapsedRealtimeNanos();
        boolean z = false;
        try {
            // The rewinder is used twice: once for the data to encode, and again below so callback
            // receives data rewound after the cache write.
            Rewinder rewinder = helper.context.getRegistry().getRewinder(obj);
            Object data = rewinder.rewindAndGet();
            dataEncoder = helper.getSourceEncoder(data);
            LoadTask loadTask = new LoadTask(dataEncoder, data, helper.options);
            // The key pairs the entry's source key with the request signature; it is used both to
            // write and to read back.
            DataCacheKey dataCacheKey2 = new DataCacheKey(loadData.sourceKey, helper.signature);
            DiskCache diskCache = helper.diskCacheProvider.getDiskCache();
            diskCache.put(dataCacheKey2, loadTask);
            if (Log.isLoggable("SourceGenerator", 2)) {
                dataCacheKey2.toString();
                obj.toString();
                dataEncoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            // Reading the entry back confirms the write. On a hit, loading continues from disk
            // with this generator as the callback.
            if (diskCache.get(dataCacheKey2) != null) {
                cacheKey = dataCacheKey2;
                sourceGenerator = new DiskCacheFetcherGenerator(Collections.singletonList(loadData.sourceKey), helper, this);
                return true;
            }
            if (Log.isLoggable("SourceGenerator", 3)) {
                Objects.toString(cacheKey);
                obj.toString();
            }
            // z records that the data was handed on, so the finally block skips cleanup.
            z = true;
            callback.onDataFetcherReady(loadData.sourceKey, rewinder.rewindAndGet(), loadData.fetcher, loadData.fetcher.getDataSource(), loadData.sourceKey);
            return false;
        } finally {
            // The fetcher is cleaned up on a cache hit, since data then comes from disk, and on
            // any exception.
            if (!z) {
                loadData.fetcher.cleanup();
            }
        }
    }
}
