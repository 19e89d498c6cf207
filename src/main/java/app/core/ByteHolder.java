/*
 * Mutable box for one byte array, which stays null until assigned.
 */
package app.core;

public final class ByteHolder {
    public byte[] data;
}
