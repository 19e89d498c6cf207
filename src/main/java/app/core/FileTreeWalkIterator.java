package app.core;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.collections.AbstractIterator;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Depth-first file walk; the stack holds one state per open directory.
 */
public final class FileTreeWalkIterator extends AbstractIterator {
    public final ArrayDeque stack;
    public final FileWalkSequence walk;

    public FileTreeWalkIterator(FileWalkSequence fileWalkSequence) {
        this.walk = fileWalkSequence;
        this.stack = new ArrayDeque();
        // A directory starts a full walk and a plain file yields just itself.
        if (this.walk.root.isDirectory()) {
            this.stack.push(this.createNode(this.walk.root));
        } else if (this.walk.root.isFile()) {
            File rootFile = this.walk.root;
            Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            SingleFileState singleFileState = new SingleFileState(rootFile);
            this.stack.push(singleFileState);
        } else {
            // A missing root, or one that is neither file nor directory, gives an empty walk.
            this.done();
        }
    }

    public final FileBackedStore createNode(File file) {
        FileWalkDirection direction = this.walk.direction;
        FileBackedStore node;
        // The walk direction picks the node type: parents before children top-down, after them
        // bottom-up.
        switch (direction) {
            case TOP_DOWN:
                node = new FileWalkIterator(this, file);
                break;
            case BOTTOM_UP:
                node = new BottomUpFileWalkIterator(this, file);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return node;
    }
}
