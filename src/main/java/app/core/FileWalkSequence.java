/*
 * A lazy sequence of files reached from a start file. Each call to iterator() creates a new
 * FileTreeWalkIterator, which reads the start file, the walk direction and the depth limit from
 * this object.
 */
package app.core;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.sequences.Sequence;

public final class FileWalkSequence implements Sequence {

    public final File start;

    public final FileWalkDirection direction;

    /**
     * Integer.MAX_VALUE leaves the walk depth effectively unbounded.
     */
    public final int maxDepth;

    public FileWalkSequence(File file, FileWalkDirection fileWalkDirection) {
        // Only the direction is checked for null; the start file is stored as given.
        Intrinsics.checkNotNullParameter(fileWalkDirection, "direction");
        this.start = file;
        this.direction = fileWalkDirection;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeWalkIterator(this);
    }
}
