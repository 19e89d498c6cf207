package app.core;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.metadata.MetadataOutput;

/**
 * Takes every metadata callback for the download helper's renderers and drops it.
 */
public final class MetadataSink implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        // media3's DownloadHelper gives its renderers a metadata output that drops every item.
    }
}
