package app.core;

import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * Builds MediaConfig's second holder: the network source that the cache reads through on a miss.
 */
public final class SecondHolderInitializer extends LambdaBase<DefaultHttpDataSource.Factory> implements ValueSupplier3<DefaultHttpDataSource.Factory> {
    public static final SecondHolderInitializer INSTANCE = new SecondHolderInitializer();

    public SecondHolderInitializer() {
        super(0);
    }

    @Override
    public final DefaultHttpDataSource.Factory invoke() {
        return new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
    }
}
