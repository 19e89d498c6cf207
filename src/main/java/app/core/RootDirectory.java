/*
 * Stores a non-null root File and leaves subclasses to supply getDirectory.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class RootDirectory {
    public final File root;

    public abstract File getDirectory();

    public RootDirectory(File root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }
}
