package app.core;

import java.net.URLConnection;

import okhttp3.MediaType;

/**
 * Stream helpers for uploads: the media type that goes with a file.
 */
public final class StreamHandle {
    private StreamHandle() {
    }

    /**
     * The media type named by the file's extension, for example image/png for "a.png";
     * application/octet-stream when the extension is unknown.
     */
    public static MediaType getMediaType(String path) {
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }
}
