/*
 * Encodes protobuf-style fields into a per-thread ByteOutputBuffer, where each field write emits
 * the field's tag as a varint and then the value as a varint, as fixed-width bytes or as a
 * length-prefixed block. The buffer and a string-to-bytes cache both come from thread locals, so
 * writers created on one thread reuse the same buffer and the same cache. Callers must call close
 * to push out buffered bytes and to empty the cache, because flush does nothing.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * ProtoWriter implementation that buffers output.
 */
public final class BufferedProtoWriter extends ProtoWriter {
  public final ByteOutputBuffer buffer;
  public final Map stringCache;

  /**
   * Per-thread map from a string to its encoded bytes, shared by every writer created on that
   * thread.
   */
  public static final ThreadLocal stringCacheHolder = new ThreadLocal();

  public BufferedProtoWriter(OutputStream out) {
     // Reuses this thread's buffer when one exists, pointing it at the new stream and rewinding it
     // to position 0; otherwise it creates one of the default size for the stream and stores it
     // for later writers.
     ThreadLocal holder = ProtoBufferWriter.threadLocalCache;
     ByteOutputBuffer localBuffer = (ByteOutputBuffer)holder.get();
     if(localBuffer == null) {
        localBuffer = new ByteOutputBuffer(ProtoBufferWriter.defaultBufferSize);
        localBuffer.out = out;
        holder.set(localBuffer);
     } else {
        localBuffer.out = out;
        localBuffer.position = 0;
     }

     this.buffer = localBuffer;
     holder = BufferedProtoWriter.stringCacheHolder;
     Map cached = (Map)holder.get();
     Object cache = cached;
     // The string cache is created once per thread in the same way and is only emptied by close.
     if(cached == null) {
        cache = new HashMap();
        holder.set(cache);
     }

     this.stringCache = (Map)cache;
  }

   @Override
   public final void writeDouble(FieldKey key, double value) {
      // Writes the raw IEEE 754 bits, so NaN payloads pass through unchanged.
      this.buffer.writeVarint32(key.tag);
      this.buffer.writeFixed64(Double.doubleToRawLongBits(value));
   }

   @Override
   public final void writeUInt32(FieldKey key, int value) {
      // Uses the same encoding as writeInt32.
      this.writeInt32(key, value);
   }

   @Override
   public final void writeStartMessage(FieldKey key) {
   }

   @Override
   public final void writeUnknownFields(FieldKey key, SpanKindValue kind) {
     this.buffer.writeVarint32(key.tag);
     ByteOutputBuffer out = this.buffer;
     int value = kind.value;
     // Non-negative values fit a 32-bit varint. Negative values are sign-extended to long and
     // written as a 64-bit varint, so -1 goes out as 0xFFFFFFFFFFFFFFFF.
     if (value >= 0) {
        out.writeVarint32(value);
     } else {
        out.writeVarint64((long)value);
     }
   }

   @Override
   public final void writeInt64(FieldKey key, long value) {
     this.buffer.writeVarint32(key.tag);
     this.buffer.writeVarint64(value);
   }

   @Override
   public final void writeMessageArray(FieldKey key, StreamEncoder[] encoders) {
     // Each encoder becomes its own embedded message field under the same key.
     int index = 0;

     for(int count = encoders.length; index < count; ++index) {
        this.writeMessageField(key, encoders[index]);
     }

   }

   @Override
   public final void close() {
      try {
         try {
            // Keeps the IOException handler reachable for the flush below.
            if (false) {
               throw (IOException) null;
            }
            ByteOutputBuffer out = this.buffer;
            // Flushes only when bytes are pending, and then empties the cache so strings from this
            // write are not reused by the next writer.
            if (out.position > 0) {
               out.flush();
            }
            stringCache.clear();
            return;
         } catch (IOException exception) {
            // The IOException is wrapped and then, like any other throwable, rethrown unchecked
            // through sneakyThrow.
            throw new IOException(exception);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void writeRepeatedWithSchema(FieldKey key, List list, FieldMarshaler marshaler, WriteContext options) {
     int index = 0;

     // For each element, writes the options' size as an int32 field under the key, then lets the
     // marshaler write the element itself.
     while(index < list.size()) {
       Object element = list.get(index);
       this.writeInt32(key, options.getSize());
       marshaler.writeTo(this, element, options);
       ++index;
     }

   }

   @Override
   public final void writeFixed64(FieldKey key, long value) {
     this.buffer.writeVarint32(key.tag);
     this.buffer.writeFixed64(value);
   }

   @Override
   public final void endMessage() {
   }

   @Override
   public final void writeRepeatedMessage(FieldKey key, List list) {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         this.writeMessageField(key, (StreamEncoder)iterator.next());
      }

   }

   @Override
   public final void writeFixed32(FieldKey key, int value) {
     this.buffer.writeVarint32(key.tag);
     ByteOutputBuffer out = this.buffer;
     // Reserves 4 bytes, then stores the int little-endian, so 0x12345678 becomes the bytes 78 56
     // 34 12.
     out.ensureCapacity(4);
     int position = out.position;
     byte[] bytes = out.bytes;
     bytes[position] = (byte)(value & 255);
     bytes[position + 1] = (byte)(value >> 8 & 255);
     bytes[position + 2] = (byte)(value >> 16 & 255);
     out.position = position + 4;
     bytes[position + 3] = (byte)(value >> 24 & 255);
   }

   @Override
   public final void writeStringWithOptions(FieldKey key, String value, WriteContext options) {
      Map cache = this.stringCache;
      byte[] cached = (byte[])cache.get(value);
      byte[] bytes = cached;
      if(cached == null) {
         // The cache keeps the array, so each value gets its own: 16 hex chars make 8 bytes.
         bytes = new byte[8];
         HexCodec.decodeHex(value, 16, bytes);
         cache.put(value, bytes);
      }

      this.writeLengthDelimited(key, bytes);
   }

   @Override
   public final void writeEnum(FieldKey key, int value) {
     this.buffer.writeVarint32(key.tag);
     this.buffer.writeVarint32(value);
   }

   @Override
   public final void writeInt32(FieldKey key, int value) {
     this.buffer.writeVarint32(key.tag);
     this.buffer.writeVarint32(value);
   }

   /**
    * Every length-delimited field is the tag, the byte count as a varint, and then the bytes; an
    * empty array gives only the tag and a zero length.
    */
   public final void writeLengthDelimited(FieldKey key, byte[] bytes) {
      this.buffer.writeVarint32(key.tag);
      ByteOutputBuffer out = this.buffer;
      int length = bytes.length;
      out.writeVarint32(length);
      this.buffer.writeBytes(bytes, length);
   }

   @Override
   public final void writeBytes(FieldKey key, byte[] bytes) {
      this.writeLengthDelimited(key, bytes);
   }

   @Override
   public final void writeStringUtf8(FieldKey key, String value) {
      Function<Object, byte[]> function = text -> ((String) text).getBytes(StandardCharsets.UTF_8);
      Map cache = this.stringCache;
      // Bytes are computed once per distinct string and reused on later writes until close clears
      // the cache.
      byte[] bytes = (byte[])cache.computeIfAbsent(value, function);
      this.writeLengthDelimited(key, bytes);
   }

   @Override
   public final void writeStringUtf8WithOptions(FieldKey key, String value, WriteContext options) {
      Map cache = this.stringCache;
      byte[] cached = (byte[])cache.get(value);
      byte[] bytes = cached;
      if(cached == null) {
         // 32 hex chars make 16 bytes, in an array of its own for the cache.
         bytes = new byte[16];
         HexCodec.decodeHex(value, 32, bytes);
         cache.put(value, bytes);
      }

      this.writeLengthDelimited(key, bytes);
   }

   @Override
   public final void writeRawBytes(String name, byte[] bytes) {
      // Bytes go out with no tag or length prefix, and the name is not used.
      ByteOutputBuffer out = this.buffer;
      int length = bytes.length;
      out.writeBytes(bytes, length);
   }

   @Override
   public final void writeNamedField(FieldKey key, String value, int length, WriteContext options) {
      this.buffer.writeVarint32(key.tag);
      this.buffer.writeVarint32(length);
      // The direct copy is taken only when the options allow it, the offsets are available, the
      // coder byte is 0 (Latin-1 storage) and the given encoded length equals the char count. That
      // last check holds only when every char is ASCII, and then the backing bytes are already
      // valid UTF-8.
      if(!options.writeStringsDirectly || !StringUnsafeOffsets.available || value.length() != length || UnsafeAccess2.getByte(value, StringUnsafeOffsets.coderOffset) != 0) {
         int count = value.length();
         int index;
         // ASCII prefix is written byte by byte.
         for(index = 0; index < count; index++) {
            char ch = value.charAt(index);
            if(ch >= 128) {
               break;
            }

            this.buffer.writeByte((byte)ch);
         }

         if(index == count) {
            return;
         }

         // Remaining characters are encoded as UTF-8; unpaired surrogates become '?'.
         for(; index < count; index++) {
            char ch = value.charAt(index);
            if(ch < 128) {
               this.buffer.writeByte((byte)ch);
            } else if(ch < 2048) {
               // Two-byte form: 960 is 0x3C0, which keeps 0xC0 after the byte cast, so 'é' (0xE9)
               // becomes 0xC3 0xA9.
               this.buffer.writeByte((byte)(ch >>> 6 | 960));
               this.buffer.writeByte((byte)(ch & 63 | 128));
            } else if(!Character.isSurrogate(ch)) {
               // Three-byte form for other chars outside the surrogate range: 480 is 0x1E0, which
               // gives the 0xE0 lead byte after the cast.
               this.buffer.writeByte((byte)(ch >>> 12 | 480));
               this.buffer.writeByte((byte)(ch >>> 6 & 63 | 128));
               this.buffer.writeByte((byte)(ch & 63 | 128));
            } else {
               // A high surrogate followed by a low one gives a code point above 0xFFFF, which is
               // written as four bytes; the extra increment skips the low half. A lone surrogate
               // comes back unchanged from codePointAt and takes the else branch.
               int codePoint = Character.codePointAt(value, index);
               if(codePoint != ch) {
                  this.buffer.writeByte((byte)(codePoint >>> 18 | 240));
                  this.buffer.writeByte((byte)(codePoint >>> 12 & 63 | 128));
                  this.buffer.writeByte((byte)(codePoint >>> 6 & 63 | 128));
                  this.buffer.writeByte((byte)(codePoint & 63 | 128));
                  index++;
               } else {
                  this.buffer.writeByte((byte)63);
               }
            }
         }

         return;
      }

      // Reads the String's backing array and writes it into the buffer as is.
      byte[] raw = (byte[])UnsafeAccess2.getObject(value, StringUnsafeOffsets.valueOffset);
      this.buffer.writeBytes(raw, raw.length);
   }

   @Override
   public final void writeString(FieldKey key, String value) {
      // Takes the same cached UTF-8 path as writeStringUtf8.
      Function<Object, byte[]> function = text -> ((String) text).getBytes(StandardCharsets.UTF_8);
      Map cache = this.stringCache;
      byte[] bytes = (byte[])cache.computeIfAbsent(value, function);
      this.writeLengthDelimited(key, bytes);
   }

   @Override
   public final void writeBool(FieldKey key, boolean value) {
     this.buffer.writeVarint32(key.tag);
     ByteOutputBuffer out = this.buffer;
     byte flag;
     // A boolean takes exactly one byte after the tag, 1 for true and 0 for false.
     if(value) {
       flag = 1;
     } else {
       flag = 0;
     }

     out.writeByte(flag);
   }

   @Override
   public final void endGroup() {
   }

   @Override
   public final void flush() {
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
