/*
 * A NoSuchElementException subtype that carries only the given message.
 */
package app.core;

import java.util.NoSuchElementException;

public final class NoElementException extends NoSuchElementException {
    public NoElementException(String message) {
        super(message);
    }


}
