/*
 * Handler callback that passes each message, together with its media source, to the static b
 * method of one of two concatenating source classes. The class is chosen by the kind fixed at
 * construction.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class MediaSourceMessageHandler implements Handler.Callback {
    // 0 handles messages for ConcatenatingMediaSource, anything else for ConcatenatingMediaSource2
    public final int sourceKind;
    /**
     * Passed as the first argument, so the static method acts on this instance.
     */
    public final CompositeMediaSource mediaSource;

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = this.sourceKind;
        CompositeMediaSource compositeMediaSource = this.mediaSource;
        switch (i) {
            case 0:
                // The cast has to match the kind: kind 0 given a ConcatenatingMediaSource2 would
                // throw ClassCastException.
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) compositeMediaSource, message);
            default:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) compositeMediaSource, message);
        }
    }

    /**
     * Kind 0 selects ConcatenatingMediaSource; any other value selects ConcatenatingMediaSource2.
     */
    public MediaSourceMessageHandler(CompositeMediaSource compositeMediaSource, int i) {
        this.sourceKind = i;
        this.mediaSource = compositeMediaSource;
    }
}
