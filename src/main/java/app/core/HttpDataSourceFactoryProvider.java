/*
 * Supplies a new Media3 HTTP data source factory on each invoke. The factory is set to follow
 * redirects that switch between HTTP and HTTPS, and one shared INSTANCE serves all callers.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class HttpDataSourceFactoryProvider extends Lambda implements ValueSupplier3 {

    public static final HttpDataSourceFactoryProvider INSTANCE = new HttpDataSourceFactoryProvider();

    @Override
    public final DefaultHttpDataSource.Factory invoke() {
        // DefaultHttpDataSource rejects cross-protocol redirects unless this is enabled.
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        return factory;
    }

    public HttpDataSourceFactoryProvider() {
        super(0);
    }
}
