/*
 * Request body that reports a fixed length and media type, and writes itself by handing the sink's
 * output stream to an encoder.
 */
package app.core;

public final class StreamRequestBody2 extends RequestPayload {
    public final StreamEncoder streamer;
    public final boolean append;
    /**
     * Stored as an int and widened to long by contentLength.
     */
    public final int length;
    public final BodyMediaType mediaType;

    public StreamRequestBody2(StreamEncoder streamer, boolean append, int length, BodyMediaType mediaType) {
        this.streamer = streamer;
        this.append = append;
        this.length = length;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() {
        return length;
    }

    @Override
    public final BodyMediaType contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(OutputSink sink) {
        boolean append = this.append;
        StreamEncoder streamer = this.streamer;
        // The append flag chooses the encoder's framed write over its plain write.
        if (append) {
            streamer.writeFramed(sink.outputStream());
        } else {
            streamer.writeTo(sink.outputStream());
        }
    }
}
