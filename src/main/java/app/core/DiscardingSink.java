/*
 * okio sink that drops every byte written to it; flushing and closing do nothing and it never
 * times out.
 */
package app.core;
import okio.Buffer;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

public final class DiscardingSink implements Sink {
   @Override
   public final void write(Buffer source, long byteCount) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      // Skipping consumes the bytes from source, as any write must.
      source.skip(byteCount);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public final void close() {
   }
}
