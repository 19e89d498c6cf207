/*
 * Holds three values in untyped fields whose meaning depends on which constructor was used. run
 * writes an entry into the cache that the provider returns. It treats the first field as the key
 * and wraps the second and third fields, together with the given options, in a new LoadTask as the
 * value.
 */
package app.core;

public final class LoadTask {
    // each field holds one of two roles, depending on the constructor used
    public Object encoderOrKey;
    public Object dataOrEncoder;
    public Object optionsOrResource;

    public LoadTask(Tu encoder, Object data, Y30 options) {
        this.encoderOrKey = encoder;
        this.dataOrEncoder = data;
        this.optionsOrResource = options;
    }

    public LoadTask(com.bumptech.glide.load.engine.c resource, cf0 encoder, cv key) {
        this.optionsOrResource = resource;
        this.dataOrEncoder = encoder;
        this.encoderOrKey = key;
    }

    public LoadTask() {
    }

    public final void run(kM0 cacheProvider, Y30 options) {
        try {
            cacheProvider.c().d((MP) this.encoderOrKey, new LoadTask((gf0) this.dataOrEncoder, (lS) this.optionsOrResource, options));
        } finally {
            ((lS) this.optionsOrResource).c();
        }
    }
}
