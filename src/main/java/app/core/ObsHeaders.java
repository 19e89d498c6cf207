/*
 * Shared singleton that supplies header prefixes: x-obs- for headers, x-obs-meta- for metadata,
 * and null for the alternate prefix.
 */
package app.core;

public final class ObsHeaders extends HeaderPrefixProvider {
    public static final ObsHeaders INSTANCE = new ObsHeaders();

    @Override
    public final String alternateHeaderPrefix() {
        return null;
    }

    @Override
    public final String headerPrefix() {
        return "x-obs-";
    }

    @Override
    public final String metaPrefix() {
        return "x-obs-meta-";
    }
}
