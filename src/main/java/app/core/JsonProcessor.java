/*
 * Wraps a Jackson JsonGenerator so callers can write JSON without handling the checked
 * IOException. Each method makes the one matching generator call and rethrows any IOException as
 * UncheckedIOException with the original as its cause. Calls must keep the generator's own order:
 * a name before each value inside an object, and every start matched by its end. A misuse raises
 * Jackson's JsonGenerationException, which is an IOException, so it too arrives as
 * UncheckedIOException.
 */
package app.core;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The JSON writer of the span serializers under the names they call, handing each call on to
 * Jackson's JsonGenerator; an I/O failure is rethrown unchecked.
 */
public final class JsonProcessor {
    /**
     * Public, so callers can reach the generator directly for writes that have no method here.
     */
    public final JsonGenerator generator;

    public JsonProcessor(JsonGenerator generator) {
        this.generator = generator;
    }

    public void writeName(String name) {
        try {
            this.generator.writeFieldName(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeBoolean(boolean value) {
        try {
            this.generator.writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int value) {
        try {
            // The int overload writes an integer without a fraction, while writeDouble writes
            // through the double overload.
            this.generator.writeNumber(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeDouble(double value) {
        try {
            this.generator.writeNumber(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(String value) {
        try {
            this.generator.writeString(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRaw(String text) {
        // writeRaw copies the text as it is, with no escaping and no comma or colon handling, so
        // the text must already be valid JSON for that position.
        try {
            this.generator.writeRaw(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeStartObject() {
        try {
            this.generator.writeStartObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeEndObject() {
        try {
            this.generator.writeEndObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeStartArray() {
        try {
            this.generator.writeStartArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeEndArray() {
        try {
            this.generator.writeEndArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            // Jackson's default setting also closes the underlying output when the generator is
            // closed.
            this.generator.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
