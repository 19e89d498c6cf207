/*
 * Abstract SizedBase subclass that fixes an int size when it is constructed.
 */
package app.core;

public abstract class CountedBase extends SizedBase {
    public final int size;

    public CountedBase(int i) {
        this.size = i;
    }
}
