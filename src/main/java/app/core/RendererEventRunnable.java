/*
 * Deferred report that a decoder was initialized, delivered to an audio or video renderer event
 * dispatcher. kind 0 treats target as the audio dispatcher and every other kind treats it as the
 * video one; both receive eventName, firstTime and lastTime unchanged.
 */
package app.core;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String eventName;
    public final long firstTime;
    public final long lastTime;

    public RendererEventRunnable(Object target, String eventName, long firstTime, long lastTime, int kind) {
        this.kind = kind;
        this.target = target;
        this.eventName = eventName;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // A target that does not match its kind fails here with ClassCastException when run.
        switch (i) {
            case 0:
                ((AudioRendererEventListener.EventDispatcher) obj).decoderInitialized(this.eventName, this.firstTime, this.lastTime);
                break;
            default:
                ((VideoRendererEventListener.EventDispatcher) obj).decoderInitialized(this.eventName, this.firstTime, this.lastTime);
                break;
        }
    }
}
