/*
 * Mutable, serializable holder for one int; its string form is the number alone.
 */
package app.core;

import java.io.Serializable;

public final class IntWrapper implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
