/*
 * Holds process-wide media singletons. A Media3 FileDataSource.Factory is wrapped in an
 * InitializedValue when the class loads. Three more holders are each held in a SynchronizedLazy
 * built from its own initializer instance.
 */
package app.core;

import androidx.media3.datasource.FileDataSource;

public abstract class MediaConfig {
    public static final InitializedValue mediaSource;
    public static final SynchronizedLazy firstHolder = LazyFactory.lazy(FirstHolderInitializer.INSTANCE);
    public static final SynchronizedLazy secondHolder = LazyFactory.lazy(SecondHolderInitializer.INSTANCE);
    public static final SynchronizedLazy thirdHolder = LazyFactory.lazy(ThirdHolderInitializer.INSTANCE);

    static {
        FileDataSource.Factory factory = new FileDataSource.Factory();
        mediaSource = new InitializedValue(factory);
    }
}
