/*
 * Pool contract: element type, size, fetching an object, and recycling.
 */
package app.core;

public interface ObjectPool {
    Class getElementType();

    Object get();

    int getSize();

    void recycle();
}
