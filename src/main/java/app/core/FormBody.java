/*
 * Builds an application/x-www-form-urlencoded request body from names and values that are already
 * encoded, kept as immutable lists. writeBody does the work for both contentLength and writeTo.
 * For contentLength it writes into a scratch buffer and returns that buffer's size. For writeTo it
 * writes straight into the sink's buffer.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSink;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
    public static final MediaType FORM_CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        FORM_CONTENT_TYPE = MediaType.get("application/x-www-form-urlencoded");
    }

    /**
     * Null lists throw at once; index i of encodedValues pairs with index i of encodedNames, so
     * encodedValues needs at least as many entries.
     */
    public FormBody(ArrayList arrayList, ArrayList arrayList2) {
        Intrinsics.checkNotNullParameter(arrayList, "encodedNames");
        Intrinsics.checkNotNullParameter(arrayList2, "encodedValues");
        this.encodedNames = Util.toImmutableList(arrayList);
        this.encodedValues = Util.toImmutableList(arrayList2);
    }

    public final long writeBody(BufferedSink bufferedSink, boolean z) {
        Buffer buffer2;
        // With z true the body is only measured, so the sink may be null; with z false a null sink
        // fails the check below.
        if (z) {
            buffer2 = new Buffer();
        } else {
            Intrinsics.checkNotNull(bufferedSink);
            buffer2 = bufferedSink.buffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // Byte 38 is '&' between pairs and byte 61 is '=' inside a pair; names [a, b] with
                // values [1, 2] give a=1&b=2, seven bytes.
                buffer2.writeByte(38);
            }
            buffer2.writeUtf8((String) list.get(i));
            buffer2.writeByte(61);
            buffer2.writeUtf8((String) this.encodedValues.get(i));
        }
        if (z) {
            long j = buffer2.size();
            buffer2.clear();
            return j;
        }
        // In write mode the size is not tracked, so 0 is returned.
        return 0;
    }

    @Override
    public final long contentLength() {
        return writeBody((BufferedSink) null, true);
    }

    @Override
    public final MediaType contentType() {
        return FORM_CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        writeBody(bufferedSink, false);
    }
}
