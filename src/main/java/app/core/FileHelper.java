package app.core;

import java.io.File;
import java.io.UncheckedIOException;

import kotlin.io.FilesKt;

/**
 * Kotlin's file functions (kotlin.io) under the name the code calls; each hands on to the library.
 */
public final class FileHelper {
    private FileHelper() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /**
     * Copies the file, or the directory with its content, to target; an existing target or any
     * I/O failure throws, wrapped in an UncheckedIOException.
     */
    public static boolean copyRecursively(File file, File target) {
        return FilesKt.copyRecursively(file, target, false, (failed, e) -> {
            throw new UncheckedIOException(e);
        });
    }

    /**
     * Copies the file's bytes over target, which may already exist (as a freshly created temp file
     * does).
     */
    public static File copyFile(File file, File target) {
        return FilesKt.copyTo(file, target, true, 8192);
    }
}
