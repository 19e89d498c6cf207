/*
 * Adapts ProtoWriter's field callbacks to JSON by driving a JsonProcessor that wraps a Jackson
 * generator over the caller's stream. Most writers emit the field name and then one JSON value.
 * 64-bit integers go out as decimal strings, bytes are decoded as UTF-8 text, and SpanKindValue is
 * written as its int. Nested messages recurse: the repeated writers open an array, frame each
 * element in an object, and let the element write its fields back through this same serializer via
 * writeContent or a FieldMarshaler. close passes through to the generator.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

public final class JsonSerializer extends ProtoWriter {

   public final JsonProcessor generator;
   /**
    * One static JsonFactory serves every instance, but each constructor call creates its own
    * generator over its own stream.
    */
   public static final com.fasterxml.jackson.core.JsonFactory factory = new com.fasterxml.jackson.core.JsonFactory();

   /**
    * The IOException comes from Jackson failing to create the generator for output.
    */
   public JsonSerializer(OutputStream output) throws IOException {
      this.generator = new JsonProcessor(factory.createGenerator(output));
   }

   @Override
   public final void close() {
      this.generator.close();
   }

   @Override
   public final void writeBool(FieldKey field, boolean value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeBoolean(value);
   }

   @Override
   public final void writeInt32(FieldKey field, int value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeStartObject();
   }

   @Override
   public final void writeUInt32(FieldKey field, int value) {
      JsonProcessor generator = this.generator;
      generator.writeStartObject();
   }

   @Override
   public final void writeFixed32(FieldKey field, int value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeInt(value);
   }

   @Override
   public final void writeInt64(FieldKey field, long value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      // The long is written as a quoted decimal string, so 9007199254740993 keeps its exact digits
      // even for JSON readers that hold numbers as doubles.
      String text = Long.toString(value);
      generator.writeName(name);
      generator.writeString(text);
   }

   @Override
   public final void writeFixed64(FieldKey field, long value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      // Uses the same string form as writeInt64, and negative values keep their sign, e.g. -5
      // becomes "-5".
      String text = Long.toString(value);
      generator.writeName(name);
      generator.writeString(text);
   }

   @Override
   public final void writeDouble(FieldKey field, double value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeDouble(value);
   }

   @Override
   public final void writeBytes(FieldKey field, byte[] value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      // The bytes are decoded as UTF-8 text, not base64, so malformed sequences become replacement
      // characters in the output.
      String text = new String(value, StandardCharsets.UTF_8);
      generator.writeName(name);
      generator.writeString(text);
   }

   @Override
   public final void writeStringUtf8(FieldKey field, String value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeString(value);
   }

   @Override
   public final void writeString(FieldKey field, String value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeString(value);
   }

   @Override
   public final void writeUnknownFields(FieldKey field, SpanKindValue value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      // Only the numeric value field of the SpanKindValue reaches the JSON, as a plain int.
      int text = value.value;
      generator.writeName(name);
      generator.writeInt(text);
   }

   @Override
   public final void endMessage() {
      JsonProcessor generator = this.generator;
      generator.writeEndObject();
   }

   @Override
   public final void endGroup() {
      JsonProcessor generator = this.generator;
      generator.writeEndArray();
   }

   @Override
   public final void writeRawBytes(String field, byte[] value) {
      JsonProcessor generator = this.generator;
      generator.writeRaw(field);
   }

   @Override
   public final void writeStartMessage(FieldKey field) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      // Writes the name and then an opening bracket. endGroup is the writer here that emits the
      // matching closing bracket.
      generator.writeStartArray();
   }

   @Override
   public final void writeNamedField(FieldKey field, String name, int index, WriteContext context) {
      JsonProcessor generator = this.generator;
      String writeName = field.name;
      generator.writeName(writeName);
      // The field name becomes the key and the given name string becomes the value, giving "key":
      // "NAME". writeEnum writes the number instead.
      generator.writeString(name);
   }

   @Override
   public final void writeEnum(FieldKey field, int value) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeInt(value);
   }

   @Override
   public final void writeRepeatedMessage(FieldKey field, List messages) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeStartArray();
      // Each element is cast to StreamEncoder, so a list holding another type throws
      // ClassCastException after the array has been opened.
      Iterator iterator = messages.iterator();

      while(iterator.hasNext()) {
         StreamEncoder message = (StreamEncoder)iterator.next();
         // The object braces are written here, around the call, so writeContent writes only the
         // fields that go inside them.
         generator.writeStartObject();
         message.writeContent(this);
         generator.writeEndObject();
      }

      generator.writeEndArray();
   }

   @Override
   public final void writeMessageArray(FieldKey field, StreamEncoder[] messages) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeStartArray();
      // Same layout as writeRepeatedMessage but over an array, so an empty array yields [].
      StreamEncoder[] items = messages;
      int count = messages.length;

      for(int i = 0; i < count; ++i) {
         StreamEncoder message = items[i];
         generator.writeStartObject();
         message.writeContent(this);
         generator.writeEndObject();
      }

      generator.writeEndArray();
   }

   @Override
   public final void flush() {
      JsonProcessor generator = this.generator;
      generator.writeEndObject();
   }

   @Override
   public final void writeRepeatedWithSchema(FieldKey field, List values, FieldMarshaler fn, WriteContext context) {
      JsonProcessor generator = this.generator;
      String name = field.name;
      generator.writeName(name);
      generator.writeStartArray();
      int i = 0;

      // Size is read once and elements are fetched with get(i). Each element is framed in its own
      // object and handed to fn, which writes its fields through this serializer.
      for(int size = values.size(); i < size; ++i) {
         Object current = values.get(i);
         generator.writeStartObject();
         fn.writeTo(this, current, context);
         generator.writeEndObject();
      }

      generator.writeEndArray();
   }
}
