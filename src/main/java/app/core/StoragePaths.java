package app.core;

import android.content.Context;

import java.io.File;

/**
 * Paths of the small files the map SDK keeps in the app's private files directory.
 */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static String resolveFile(Context context, String name) {
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }
}
