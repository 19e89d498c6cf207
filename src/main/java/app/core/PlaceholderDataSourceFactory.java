package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

/**
 * Every data source it hands out is the shared PlaceholderDataSource, with no configuration.
 */
public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    public PlaceholderDataSourceFactory() {
    }

    @Override // androidx.media3.datasource.DataSource.Factory
    public DataSource createDataSource() {
        return PlaceholderDataSource.INSTANCE;
    }
}
