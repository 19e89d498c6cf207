package app.core;

import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * Makes MediaConfig's second holder: the HTTP source that network media is read from.
 */
public final class SecondHolderInitializer implements ValueSupplier3<DefaultHttpDataSource.Factory> {
    public static final SecondHolderInitializer INSTANCE = new SecondHolderInitializer();

    @Override
    public DefaultHttpDataSource.Factory invoke() {
        return new DefaultHttpDataSource.Factory();
    }
}
