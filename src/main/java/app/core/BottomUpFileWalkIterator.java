package app.core;

import java.io.File;

/**
 * Walk state of a directory visited bottom-up: yields each entry listed from it, then the
 * directory itself, then null.
 */
public final class BottomUpFileWalkIterator extends FileBackedStore {
    public final FileTreeWalkIterator walker;
    public File[] children;
    public int childIndex;
    public boolean failed;
    public boolean rootVisited;

    public BottomUpFileWalkIterator(FileTreeWalkIterator walker, File rootDir) {
        super(rootDir);
        this.walker = walker;
    }

    @Override
    public final File getDirectory() {
        // An unreadable directory lists nothing but is still yielded itself.
        if (!this.failed && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.failed = true;
            }
        }
        if (this.children != null && this.childIndex < this.children.length) {
            return this.children[this.childIndex++];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        return null;
    }
}
