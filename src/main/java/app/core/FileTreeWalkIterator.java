/*
 * Walks a file tree lazily as an iterator. A stack holds one node per open directory, and the
 * constructor pushes the start node. computeNext asks gotoNext for the next file and ends the
 * iteration when it gets null. Each node's type follows the walk's direction, TOP_DOWN or
 * BOTTOM_UP. A start that is a regular file gets a single-file node, and a start that is neither a
 * file nor a directory ends the walk at once.
 */
package app.core;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.collections.AbstractIterator;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeWalkIterator extends AbstractIterator {
    public final ArrayDeque stack;
    public final FileWalkSequence walk;

    public FileTreeWalkIterator(FileWalkSequence fileWalkSequence) {
        this.walk = fileWalkSequence;
        this.stack = new ArrayDeque();
        if (this.walk.start.isDirectory()) {
            this.stack.push(this.createNode(this.walk.start));
        } else if (this.walk.start.isFile()) {
            File rootFile = this.walk.start;
            Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            SingleFileState singleFileState = new SingleFileState(rootFile);
            this.stack.push(singleFileState);
        } else {
            this.done();
        }
    }

    public final FileBackedStore createNode(File file) {
        FileWalkDirection direction = this.walk.direction;
        FileBackedStore node;
        switch (direction) {
            case TOP_DOWN:
                node = new FileWalkIterator(this, file);
                break;
            case BOTTOM_UP:
                node = new BottomUpFileWalkIterator(this, file);
                break;
            default:
                // Only the two known directions have a node type. Any other value throws instead
                // of returning a node.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return node;
    }

    @Override
    public final void computeNext() {
        File next = gotoNext();
        if (next != null) {
            setNext(next);
        } else {
            done();
        }
    }

    /**
     * The next file of the walk: steps the innermost open directory, closes it when used up, and
     * opens each subdirectory it yields until maxDepth directories are open.
     */
    private File gotoNext() {
        while (true) {
            RootDirectory top = (RootDirectory) this.stack.peek();
            if (top == null) {
                return null;
            }
            File file = top.getDirectory();
            // A null from getDirectory means this node is used up. It is popped so the next pass
            // reads from its parent.
            if (file == null) {
                this.stack.pop();
            } else if (file.equals(top.root) || !file.isDirectory() || this.stack.size() >= this.walk.maxDepth) {
                return file;
            } else {
                // Otherwise the subdirectory gets its own node on top of the stack, and the loop
                // reads from it next.
                this.stack.push(createNode(file));
            }
        }
    }
}
