package app.core;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;

/**
 * Passes every metadata callback straight to the download helper; nothing is filtered.
 */
public final class MetadataSink implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.f(metadata);
    }
}
