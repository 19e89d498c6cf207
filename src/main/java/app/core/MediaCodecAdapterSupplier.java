package app.core;

import android.os.HandlerThread;
import androidx.media3.common.C;

public final class MediaCodecAdapterSupplier
    implements ValueSupplier2 {
  public final int selector;
  public final int value;

  public MediaCodecAdapterSupplier(
      int i, int i2) {
    this.selector = i2;
    this.value = i;
  }

  @Override
  public final Object get() {
    int i = selector;
    int i2 = value;
    // The threads of media3's AsynchronousMediaCodecAdapter for the track type in value: selector 0
    // gives the queueing thread, any other selector the callback thread.
    switch (i) {
      case 0:
        return new HandlerThread(threadLabel("ExoPlayer:MediaCodecQueueingThread:", i2));
      default:
        return new HandlerThread(threadLabel("ExoPlayer:MediaCodecAsyncAdapter:", i2));
    }
  }

  private static String threadLabel(String prefix, int trackType) {
    if (trackType == C.TRACK_TYPE_AUDIO) {
      return prefix + "Audio";
    }
    return trackType == C.TRACK_TYPE_VIDEO ? prefix + "Video" : prefix + "Unknown(" + trackType + ")";
  }
}
