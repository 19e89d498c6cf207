/*
 * Immutable value pairing a root File with a list of path segments. equals, hashCode and toString
 * are all built from both fields.
 */
package app.core;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilePathComponents {
    public final File root;
    public final List segments;

    public FilePathComponents(File root, List list) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(list, "segments");
        this.root = root;
        this.segments = list;
    }

    /**
     * Two instances are equal when they are the same object, or when both their roots and their
     * segment lists are equal by equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FilePathComponents)) {
                return false;
            }
            FilePathComponents filePathComponents = (FilePathComponents) obj;
            if (!Intrinsics.areEqual(this.root, filePathComponents.root) || !Intrinsics.areEqual(this.segments, filePathComponents.segments)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Computed as 31 times the root hash plus the segments hash; because equals also uses both
        // fields, equal objects always get the same hash.
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    public String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ')';
    }
}
