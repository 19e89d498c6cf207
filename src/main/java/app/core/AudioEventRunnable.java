/*
 * Delivers an audio renderer enable or disable report to an ExoPlayer event dispatcher as a
 * Runnable, so the call runs wherever the runnable is posted. The constructor captures the
 * dispatcher, the decoder counters and a type selector; run forwards the counters to one
 * dispatcher method chosen by the selector.
 */
package app.core;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // type 0 reports the audio renderer enabled, and any other value disabled. Both pass the
        // same counters.
        switch (type) {
            case 0:
                AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                dispatcher.enabled(this.counters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher dispatcher2 = this.dispatcher;
                dispatcher2.disabled(this.counters);
                break;
        }
    }

    public final int type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
}
