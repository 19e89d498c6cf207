/*
 * Abstract HTTP request body: subclasses give the length and content type and write the bytes to a
 * sink, and by default a body is neither one-shot nor duplex. Static create overloads build bodies
 * from files, byte arrays, strings and byte strings, with the content type either before or after
 * the data. Each overload hands off to a companion helper or to StreamRequestBody.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public abstract class RequestBody {
    public static final RequestBodyCompanion Companion = new RequestBodyCompanion();

    public boolean isOneShot() {
        return false;
    }

    public boolean isDuplex() {
        return false;
    }

    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink sink);

    public static final RequestBody create(File input, MediaType contentType) {
        // Both File overloads pass the same constant, so argument order does not change the body
        // built.
        return new StreamRequestBody(contentType, input, 1);
    }

    public static final RequestBody create(MediaType contentType, File file) {
        return new StreamRequestBody(contentType, file, 1);
    }

    public static final RequestBody create(byte[] input) {
        // These overloads go through createFromBytesWithDefaults, while overloads that take a
        // byteCount call createFromBytes directly.
        return RequestBodyCompanion.createFromBytesWithDefaults(Companion, input, null, 0, 7);
    }

    public static final RequestBody create(byte[] input, MediaType contentType) {
        return RequestBodyCompanion.createFromBytesWithDefaults(Companion, input, contentType, 0, 6);
    }

    public static final RequestBody create(byte[] input, MediaType contentType, int offset) {
        return RequestBodyCompanion.createFromBytesWithDefaults(Companion, input, contentType, offset, 4);
    }

    public static final RequestBody create(byte[] input, MediaType contentType, int offset, int byteCount) {
        return RequestBodyCompanion.createFromBytes(input, contentType, offset, byteCount);
    }

    public static final RequestBody create(MediaType contentType, byte[] content) {
        // Content-type-first overloads compute the count themselves: the whole array here, and
        // content.length minus offset below. For example, 10 bytes from offset 4 gives 6.
        return RequestBodyCompanion.createFromBytes(content, contentType, 0, content.length);
    }

    public static final RequestBody create(MediaType contentType, byte[] content, int offset) {
        return RequestBodyCompanion.createFromBytes(content, contentType, offset, content.length - offset);
    }

    public static final RequestBody create(MediaType contentType, byte[] content, int offset, int byteCount) {
        return RequestBodyCompanion.createFromBytes(content, contentType, offset, byteCount);
    }

    /**
     * Both argument orders for strings reach the same createFromString.
     */
    public static final RequestBody create(String content, MediaType contentType) {
        return RequestBodyCompanion.createFromString(content, contentType);
    }

    public static final RequestBody create(MediaType contentType, String content) {
        return RequestBodyCompanion.createFromString(content, contentType);
    }

    public static final RequestBody create(ByteStringCompanion content, MediaType contentType) {
        // Only this byte-string overload checks its content for null; the content-type-first one
        // passes it straight on.
        Intrinsics.checkNotNullParameter(content, "<this>");
        return new StreamRequestBody(contentType, content, 2);
    }

    public static final RequestBody create(MediaType contentType, ByteStringCompanion content) {
        return new StreamRequestBody(contentType, content, 2);
    }
}
