/*
 * Finds, through UnsafeAccess2, the memory offsets of String's internal "value" byte array and
 * "coder" byte, plus the byte array base offset, once at class initialization. An offset of -1
 * means unsafe access is off, the field is missing, or its type differs. available is true only
 * when both offsets were found.
 */
package app.core;

import java.lang.reflect.Field;

public abstract class StringUnsafeOffsets {

    /**
     * The field must be declared as byte[]; any other type yields -1.
     */
    public static final long valueOffset = fieldOffset(byte[].class, "value");

    public static final long coderOffset = fieldOffset(byte.class, "coder");

    public static final int arrayBaseOffset = UnsafeAccess2.arrayBaseOffset();

    /** True when both the "value" and "coder" fields of String could be located. */
    public static final boolean available = StringUnsafeOffsets.valueOffset != -1L && StringUnsafeOffsets.coderOffset != -1L;

    public static long fieldOffset(Class fieldType, String fieldName) {
        if (UnsafeAccess2.unsafeEnabled) {
            try {
                Field declaredField = String.class.getDeclaredField(fieldName);
                // A field with an unexpected type is reported as -1, the same as a missing field.
                if (declaredField.getType() != fieldType) {
                    return -1;
                }
                return UnsafeAccess2.objectFieldOffset(declaredField);
            } catch (Exception unused) {
                return -1;
            }
        } else {
            return -1;
        }
    }
}
