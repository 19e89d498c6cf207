package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import com.amap.api.col._3sl.jq;

import java.nio.charset.StandardCharsets;

/**
 * Cache, ROM and debug-file helpers; the cache and ROM calls hand on to LoadingHelper.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /**
     * Stores body as UTF-8 bytes under key in the holder's disk cache.
     */
    public static void putCacheEntry(String key, String body, DataHolder holder) throws Exception {
        LoadingHelper.putCacheEntry(key, body.getBytes(StandardCharsets.UTF_8), holder);
    }

    public static jq getRomType() {
        return LoadingHelper.getRomType();
    }

    /**
     * Writes content as UTF-8 to a file of that name in the temporary directory (on Android the
     * app's cache directory), replacing an older one; a failed write is printed and ignored.
     */
    public static void writeFile(String name, String content) {
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
