/*
 * IOException with a fixed message, signalling that the end of a file was reached too early.
 */
package app.core;

import java.io.IOException;

public final class UnexpectedEndOfFileException extends IOException {
    private static final long serialVersionUID = 1;

    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
