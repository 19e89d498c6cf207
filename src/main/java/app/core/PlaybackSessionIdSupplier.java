/*
 * Implements ValueSupplier2 by returning, on each get call, whatever media3's default playback
 * session id generator produces.
 */
package app.core;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

public final class PlaybackSessionIdSupplier implements ValueSupplier2 {
    @Override // ValueSupplier2
    public final Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }
}
