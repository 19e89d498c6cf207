/*
 * Delegates each get call to DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE and returns its
 * result.
 */
package app.core;

import androidx.media3.datasource.DataSourceBitmapLoader;

public final class DataSourceBitmapLoaderSupplier implements ValueSupplier2{
    @Override
    public Object get() {
        return DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get();
    }
    
}
