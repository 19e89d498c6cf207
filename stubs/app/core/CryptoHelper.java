// Stand-in for the map SDK's log-upload client. Its log server is a host this machine lacks, so
// process() fails the way an unreachable server does; LoadingHelper.uploadPendingLogs then returns
// -1 and keeps the cached logs for a later try.
package app.core;

import java.io.IOException;

public final class CryptoHelper {
    private static volatile boolean initialized;

    private CryptoHelper() {
    }

    public static void init() {
        initialized = true;
    }

    public static CryptoPayload process(CryptoPayload request) throws IOException {
        if (!initialized) {
            throw new IllegalStateException("CryptoHelper.init() was not called");
        }
        throw new IOException("log server unreachable");
    }
}
