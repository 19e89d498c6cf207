/*
 * Base for messages that serialise themselves. Subclasses supply writeContent and a size, and the
 * two final methods choose the writer: writeTo streams raw content through a BufferedProtoWriter,
 * and writeFramed wraps the same content in one JSON object.
 */
package app.core;

import java.io.OutputStream;

public abstract class StreamEncoder {
    public abstract int getSerializedSize();

    public abstract void writeContent(ProtoWriter writer);

    public final void writeTo(OutputStream outputStream) {
        // Try-with-resources closes the writer even when writeContent throws.
        try (BufferedProtoWriter codedOutput = new BufferedProtoWriter(outputStream)) {
            writeContent(codedOutput);
        }
    }

    public final void writeFramed(OutputStream outputStream) {
        try {
            try (JsonSerializer codedOutput = new JsonSerializer(outputStream)) {
                JsonProcessor frame = codedOutput.generator;
                frame.writeStartObject();
                writeContent(codedOutput);
                frame.writeEndObject();
            }
        } catch (Throwable thrown) {
            // Any failure, including one from close, is rethrown unchanged; the RuntimeException
            // return type only lets this line read as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
