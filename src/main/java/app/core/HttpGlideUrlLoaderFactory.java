package app.core;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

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
    /** The URL models shared by the loaders (Glide's own factory keeps 500). */
    public static final ModelCache<GlideUrl, GlideUrl> MODEL_CACHE = new ModelCache<>(500);

    public HttpGlideUrlLoaderFactory(PropertyKey modelCache) {
        this.cache = modelCache;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        GlideUrl glideUrl = (GlideUrl) model;
        PropertyKey propertyKey = this.cache;
        // Without a cache, every model is used as given.
        if (propertyKey != null) {
            // Glide's model cache interns the URL: on a miss the model is stored, on a hit the
            // cached equal instance replaces it.
            GlideUrl cachedUrl = MODEL_CACHE.get(glideUrl, 0, 0);
            if (cachedUrl == null) {
                MODEL_CACHE.put(glideUrl, 0, 0, glideUrl);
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
