/*
 * Base sink that passes every write, flush, timeout and close straight to the wrapped sink, so a
 * subclass overrides only the calls it needs to intercept and inherits the rest.
 */
package app.core;
import okio.Buffer;
import okio.Timeout;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements Sink {
   private final Sink delegate;

   public ForwardingSink(Sink delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   public final Sink delegate() {
      return this.delegate;
   }

   public final Sink _deprecated_delegate() {
      return this.delegate;
   }

   @Override
   public void write(Buffer source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      this.delegate.write(source, byteCount);
   }

   @Override
   public void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public String toString() {
      // Example: a subclass named Hashing around sink S prints as "Hashing(S)".
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }
}
