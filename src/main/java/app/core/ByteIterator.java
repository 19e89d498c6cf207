/*
 * Iterator that can also yield its next element as a primitive byte.
 */
package app.core;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
