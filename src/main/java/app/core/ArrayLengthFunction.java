/*
 * Returns the length of an array, reading the argument as a byte array when kind is 0 and as an
 * int array for any other kind.
 */
package app.core;

public final class ArrayLengthFunction implements Tag {
    public final int kind;

    public ArrayLengthFunction(int i) {
        this.kind = i;
    }

    @Override
    public final int length(Object obj) {
        switch(this.kind) {
            case 0:
                return ((byte[])obj).length;
            default:
                return ((int[])obj).length;
        }
    }
}
