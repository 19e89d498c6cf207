/*
 * Stores a two-sided block state as two bits of an int: bit 0 is set for BLOCKED and MUTUAL, bit 1
 * for BLOCK and MUTUAL. Companion.valueOf turns a stored int back into a constant by array index.
 */
package com.elvatra.qiankun.model.friends.interaction;

public enum BlockRelationship {

    NONE(0),
    BLOCKED(1),
    BLOCK(2),
    MUTUAL(3),
    ;

    public static final Companion Companion = new Companion();

    private final int value;

    BlockRelationship(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * 取反
     */
    public final BlockRelationship inv() {
        // Steps the value by one to flip bit 0: NONE 0 becomes BLOCKED 1 and back, and BLOCK 2
        // becomes MUTUAL 3 and back.
        return isBlocked() ? Companion.valueOf(value - 1) : Companion.valueOf(value + 1);
    }

    public final boolean isBlocked() {
        return (value & 1) == 1;
    }

    /**
     * Compares the whole value, so MUTUAL returns false here even though it shares bit 1 with
     * BLOCK.
     */
    public final boolean isBlock() {
        return value == 2;
    }

    /** The Kotlin caller's form of {@link Companion#valueOf(int)}. */
    public static BlockRelationship valueOf(int value) {
        return Companion.valueOf(value);
    }

    public static final class Companion {

        private Companion() {
        }

        /** Values above the last constant map to the last constant. */
        public final BlockRelationship valueOf(int value) {
            final BlockRelationship[] enumConstants = BlockRelationship.values();
            final int i = enumConstants.length - 1;
            // The index equals the value only because the constants are declared in value order 0
            // to 3. A negative value indexes below zero and throws ArrayIndexOutOfBoundsException.
            int index = value > i ? i : value;
            return enumConstants[index];
        }

    }

}
