/*
 * Supplies a new Glide EngineJob on each create call, built from the executors, listeners and pool
 * held by the wrapped EngineJobFactory.
 */
package app.core;
import com.bumptech.glide.load.engine.EngineJob;

public final class ProviderFactory implements PoolFactory {
    public final EngineJobFactory source;

    public ProviderFactory(EngineJobFactory factory) {
        this.source = factory;
    }

    @Override
    public final Object create() {
        Object defaultFactory = EngineJob.DEFAULT_FACTORY;
        EngineJobFactory factory = this.source;
        DelegatingExecutorService diskCacheExecutor = factory.diskCacheExecutor;
        JobListener jobListener = factory.jobListener;
        ResourceListener resourceListener = factory.resourceListener;
        // The arguments go in this order: disk-cache, source, unlimited-source and animation
        // executors, then the job listener, resource listener and pool.
        return new EngineJob(diskCacheExecutor, factory.sourceExecutor, factory.sourceUnlimitedExecutor, factory.animationExecutor, jobListener, resourceListener, factory.pool);
    }
}
