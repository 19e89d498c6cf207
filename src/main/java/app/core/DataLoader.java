package app.core;

/**
 * Glide-style model loader of the image pipeline: says whether it handles a model and builds the
 * load (cache key plus fetcher) for it at a given size.
 */
public interface DataLoader {
    Object buildLoadData(Object model, int width, int height, LoaderOptions options);

    boolean handles(Object model);
}
