package app.core;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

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
    // Selector 0 uses factory method b, any other selector uses a; value is passed through
    // unchanged.
    switch (i) {
      case 0:
        return AsynchronousMediaCodecAdapter.Factory.b(i2);
      default:
        return AsynchronousMediaCodecAdapter.Factory.a(i2);
    }
  }
}
