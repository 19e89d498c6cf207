/*
 * Base for a buffered JSON reader or writer that owns a buffer context and a segmented char
 * buffer. Subclasses supply flushBuffer. close runs it once, then returns the buffers and closes
 * the context. getLocation reveals the source only when the feature flag allows it.
 */
package app.core;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class BufferedJsonGenerator extends TokenizerBase {
   public boolean closed;
   public int highWaterMark;
   public int currentLength;
   public long inputProcessed;
   public int inputRowStart;
   public final int inputRow;
   public final JsonBufferContext context;
   public final StringLengthValidator validator;

   public BufferedJsonGenerator(JsonBufferContext ctxt, int features) {
      super(features, ctxt.ioContext);
      // Row numbering starts at 1.
      this.inputRow = 1;
      this.context = ctxt;
      this.validator = new StringLengthValidator(ctxt.ioContext, ctxt.cache);
      JsonParser.Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features);
   }

   @Override
   public final void close() throws IOException {
      JsonBufferContext ctxt = this.context;
      // The closed flag makes close idempotent: a second call skips flushing and releasing.
      if (!this.closed) {
         // Keeps the largest length seen so far; a mark of 40 and a length of 55 give 55.
         this.highWaterMark = Math.max(this.highWaterMark, this.currentLength);
         this.closed = true;

         try {
            this.flushBuffer();
         } finally {
            this.resetBuffers();
            ctxt.close();
         }
      }

   }

   public abstract void flushBuffer() throws IOException;

   public final SourceReference getLocation() {
      // Without INCLUDE_SOURCE_IN_LOCATION the redacted reference is returned, so locations carry
      // no source content.
      return !JsonParser.Feature.INCLUDE_SOURCE_IN_LOCATION.enabledIn(this.features) ? SourceReference.redacted() : this.context.sourceRef;
   }

   public void resetBuffers() {
      CharSegmentBuffer buffer = this.validator;
      // -1 marks that no shared input slice is in use.
      buffer.inputStart = -1;
      buffer.currentSize = 0;
      buffer.resultString = null;
      if (buffer.hasSegments) {
         buffer.hasSegments = false;
         buffer.segments.clear();
         buffer.segmentSize = 0;
         buffer.currentSize = 0;
      }

      BufferPool pool = buffer.pool;
      if (pool != null) {
         char[] segment = buffer.currentSegment;
         if (segment != null) {
            // The field is cleared before release, so a repeated reset cannot hand the same array
            // back to the pool twice.
            buffer.currentSegment = null;
            pool.releaseCharBuffer(2, segment);
         }
      }

   }
}
