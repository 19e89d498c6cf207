/*
 * Singleton source named "OBS" whose headers always come from the shared ObsHeaders instance.
 */
package app.core;

public final class ObsSource extends SourceBase {
    public static final ObsSource INSTANCE = new ObsSource();

    @Override
    public final String getName() {
        return "OBS";
    }

    @Override
    public final SourceHeaders getHeaders() {
        return ObsHeaders.INSTANCE;
    }

}
