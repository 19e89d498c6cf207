/*
 * Defers one video renderer event to a Runnable. The constructor overload picks the event by
 * parameter order, and run sends the stored count and time to the EventDispatcher.
 */
package app.core;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final int caseIndex;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int count;
    public final long time;

    @Override
    public final void run() {
        int i = this.caseIndex;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        int i2 = this.count;
        long j = this.time;
        // Case 0 reports dropped frames, and any other value the frame processing offset, both with the
        // same count and time.
        switch (i) {
            case 0:
                eventDispatcher.droppedFrames(i2, j);
                return;
            default:
                // The arguments go in time-then-count order here, the reverse of droppedFrames.
                eventDispatcher.reportVideoFrameProcessingOffset(j, i2);
                return;
        }
    }

    /**
     * Count then time selects case 0, dropped frames.
     */
    public EventDispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.caseIndex = 0;
        this.dispatcher = eventDispatcher;
        this.count = i;
        this.time = j;
    }

    /**
     * Time then count selects case 1, the frame processing offset; both constructors set every
     * field.
     */
    public EventDispatchRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.caseIndex = 1;
        this.dispatcher = eventDispatcher;
        this.time = j;
        this.count = i;
    }
}
