package app.core;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayDeque;

/**
 * Interns URL models through an optional cache, then builds a fetcher that uses the timeout
 * option.
 */
public final class HttpGlideUrlLoaderFactory implements ModelLoader {
    /**
     * The timeout defaults to 2500 ms when the options do not set it.
     */
    public static final Option TIMEOUT_MS = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final PropertyKey cache;

    public HttpGlideUrlLoaderFactory(PropertyKey modelCache) {
        this.cache = modelCache;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        GlideUrl glideUrl = (GlideUrl) model;
        PropertyKey propertyKey = this.cache;
        // Without a cache, every model is used as given.
        if (propertyKey != null) {
            CacheKey key = CacheKey.of(glideUrl);
            Object cached = ((SizedCache) propertyKey.store).get(key);
            ArrayDeque keyPool = CacheKey.KEY_POOL;
            // The lookup key goes back to a shared pool right after use. The lock is needed
            // because the pool is shared.
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            // On a miss, the model is stored under a fresh key. On a hit, the cached equal
            // instance replaces it.
            if (cachedUrl == null) {
                CacheKey newKey = CacheKey.of(glideUrl);
                ((SizedCache) propertyKey.store).put(newKey, glideUrl);
            } else {
                glideUrl = cachedUrl;
            }
        }
        int timeout = (Integer) options.get(TIMEOUT_MS);
        return new ModelLoader.LoadData(glideUrl, new HttpUrlFetcher(glideUrl, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        GlideUrl glideUrl = (GlideUrl) model;
        // Every model is accepted.
        return true;
    }
}
