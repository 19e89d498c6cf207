/*
 * Holds one mutable serializable object; toString gives "null" when it is unset.
 */
package app.core;

import java.io.Serializable;

public final class CoverContentHolder implements Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
