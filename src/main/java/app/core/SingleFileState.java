package app.core;

import java.io.File;

/**
 * Walk state of a root that is a plain file: yields the file once.
 */
public final class SingleFileState extends RootDirectory {
    public boolean visited;

    public SingleFileState(File rootFile) {
        super(rootFile);
    }

    @Override
    public final File getDirectory() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }
}
