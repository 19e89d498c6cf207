/*
 * Wraps an Okio sink so that I/O failures go to a callback instead of being thrown. After the
 * first failure in write, flush or close, hasFailed stays set: later writes discard their bytes,
 * and later flush and close calls do nothing.
 */
package app.core;
import okio.Buffer;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorHandlingSink extends ForwardingSink {
  public final Function1 onError;
  public boolean hasFailed;

  public ErrorHandlingSink(Sink delegate, Function1 onError) {
    super(delegate);
    this.onError = onError;
  }

  @Override
  public final void write(Buffer source, long byteCount) throws IOException {
    Intrinsics.checkNotNullParameter(source, "source");
    if (this.hasFailed) {
      // Skipping still consumes byteCount bytes from the source, so the caller's buffer drains as
      // if the bytes had been written.
      source.skip(byteCount);
      return;
    }
    try {
      super.write(source, byteCount);
    } catch (IOException e) {
      this.hasFailed = true;
      this.onError.invoke(e);
    }
  }

  @Override
  public final void flush() {
    if (this.hasFailed) {
      return;
    }
    try {
      super.flush();
    } catch (IOException e) {
      this.hasFailed = true;
      this.onError.invoke(e);
    }
  }

  @Override
  public final void close() {
    if (this.hasFailed) {
      return;
    }
    try {
      super.close();
    } catch (IOException e) {
      this.hasFailed = true;
      this.onError.invoke(e);
    }
  }
}
