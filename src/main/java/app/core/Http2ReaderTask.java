package app.core;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

/**
 * This class is responsible for managing the reading process in an HTTP/2 connection.
 * It continuously reads frames from the {@link Http2Reader} and hands them to the
 * {@link Http2Connection}.
 */
public final class Http2ReaderTask implements ValueSupplier3 {

    public final Http2Connection stream;
    public final Http2Reader reader;

    /**
     * Constructor for Http2ReaderTask.
     * Initializes the task with a given {@link Http2Connection} and {@link Http2Reader}.
     *
     * @param stream The {@link Http2Connection} associated with the reading process.
     * @param reader The {@link Http2Reader} used to read data from the connection.
     */
    public Http2ReaderTask(Http2Connection stream, Http2Reader reader) {
        this.stream = stream;
        this.reader = reader;
    }

    /**
     * Starts the reading task.
     * It continuously reads from the {@link Http2Reader} until no more data is available.
     * Once reading is complete, it closes the reader and calls the connection close method.
     *
     * @return A {@link Unit} representing the completion of the task.
     */
    @Override
    public final Object invoke() {
        // These defaults apply if an exception other than IOException escapes, so close() still
        // runs from finally with INTERNAL_ERROR.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;

        try {
            // Start reading data from the connection
            this.reader.readConnectionPreface(this);
            while(true) {
                // The false argument lets a frame be read without a blocking requirement; the loop
                // ends only when nextFrame reports that no frame remains.
                if (this.reader.nextFrame(false, this)) continue;
                // If no more data, close with NO_ERROR and cancel the streams
                connectionErrorCode = ErrorCode.NO_ERROR;
                streamErrorCode = ErrorCode.CANCEL;
                break;
            }
        } catch (IOException e2) {
            // If an IOException occurs, close with protocol error codes
            errorException = e2;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            // Close the connection and cleanup resources
            this.stream.close(connectionErrorCode,streamErrorCode,errorException);
            IoUtil.closeQuietly(this.reader);
        }

        return Unit.INSTANCE;
    }
}
