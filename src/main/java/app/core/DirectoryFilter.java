/*
 * File filter that accepts only directories, for example when passed to File.listFiles.
 */
package app.core;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return file.isDirectory();
    }
}
