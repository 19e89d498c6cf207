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
        // type 0 calls c, and any other value calls d. Both receive the same counters.
        switch (type) {
            case 0:
                AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                AudioRendererEventListener.EventDispatcher.c(dispatcher, this.counters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher dispatcher2 = this.dispatcher;
                AudioRendererEventListener.EventDispatcher.d(dispatcher2, this.counters);
                break;
        }
    }

    public final int type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
}
