/*
 * Serializable mutable box for one long; toString prints the bare number, so 42 gives "42".
 */
package app.core;

import java.io.Serializable;

public final class SerializableLong implements Serializable {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
