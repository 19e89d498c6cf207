/*
 * Abstract RootDirectory subclass that only forwards its File to the parent constructor.
 */
package app.core;

import java.io.File;

public abstract class FileBackedStore extends RootDirectory {
    public FileBackedStore(File file) {
        super(file);
    }
}
