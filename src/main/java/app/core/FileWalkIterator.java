/*
 * Hands out a root directory and then its direct children, one per call, with null marking the
 * end. The first getDirectory call returns the root itself. Later calls list the root's children
 * once, cache them and return them in order. The state lives in started, children and childIndex,
 * so one instance makes a single pass and cannot be restarted.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileWalkIterator extends FileBackedStore {
    public final FileTreeWalkIterator walker;
    public File[] children;
    public int childIndex;
    public boolean started;

    public FileWalkIterator(FileTreeWalkIterator fileTreeWalkIterator, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.walker = fileTreeWalkIterator;
    }

    @Override
    public final File getDirectory() {
        // The first call returns the root without listing its contents.
        if (!this.started) {
            this.walker.walk.getClass();
            this.started = true;
            return this.root;
        }
        File[] current = this.children;
        if (current != null) {
            Intrinsics.checkNotNull(current);
            // Once every cached child has been returned, each further call returns null.
            if (this.childIndex >= current.length) {
                this.walker.walk.getClass();
                return null;
            }
        }
        if (this.children == null) {
            File file = this.root;
            // listFiles gives null when the root is not a readable directory; an empty array or
            // null both end the walk at once.
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                this.walker.walk.getClass();
            }
            File[] listed = this.children;
            if (listed != null) {
                Intrinsics.checkNotNull(listed);
                if (listed.length == 0) {
                    this.walker.walk.getClass();
                    return null;
                }
            }
            // Children stays null in this case, so a later call lists the root again.
            if (this.children == null) {
                this.walker.walk.getClass();
                return null;
            }
        }
        File[] files = this.children;
        Intrinsics.checkNotNull(files);
        // Post-increment: the second call returns children[0], the third returns children[1], and
        // so on.
        int i = this.childIndex;
        this.childIndex = i + 1;
        return files[i];
    }
}
