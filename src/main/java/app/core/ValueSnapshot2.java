/*
 * okhttp ResponseBody holding a content type, an offset and a BufferPool tail, all fixed at
 * construction. Kind 0 stores a parsed ContentType, and kind 1 stores its raw text. getValue
 * returns the stored ContentType directly for kind 0. For kind 1 it parses the text with
 * StreamHandle.parse on every call, and null text gives null.
 */
package app.core;

import okhttp3.ResponseBody;
import okio.Buffer;

import java.util.regex.Pattern;

public final class ValueSnapshot2 extends ResponseBody {
   public final int kind;
   public final Object value;
   public final long offset;
   public final BufferPool tail;

   public ValueSnapshot2(String value, long offset, RealBufferPool tail) {
      super();
      this.kind = 1;
      this.value = value;
      this.offset = offset;
      this.tail = tail;
   }

   public ValueSnapshot2(ContentType value, long offset, Buffer tail) {
      super();
      this.kind = 0;
      this.value = value;
      this.offset = offset;
      this.tail = tail;
   }

   @Override
   public long getOffset() {
      return this.offset;
   }

   // Kind 1 keeps the value as text and parses it on each call.
   @Override
   public ContentType getValue() {
      ContentType result;
      switch(this.kind) {
      case 0:
         result = (ContentType)this.value;
         break;
      default:
         // Parsing is not cached, so each call on a kind 1 instance can return a new ContentType.
         String text = (String)this.value;
         result = null;
         if (text != null) {
            Pattern pattern = ContentType.PATTERN;
            result = StreamHandle.parse(text);
         }
      }

      return result;
   }

   @Override
   public BufferPool getTail() {
      return this.tail;
   }
}
