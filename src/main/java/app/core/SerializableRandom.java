/*
 * Random source that forwards every call to the shared RandomBase.defaultRandom, so all users draw
 * from one underlying generator; it holds no state of its own. When serialized, writeReplace
 * substitutes SerializableDefault.INSTANCE, so the stream never holds this object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    /**
     * Public entry point that needs a ConstructorMarker; it delegates to the private no-argument
     * constructor.
     */
    public SerializableRandom(ConstructorMarker marker) {
        this();
    }

    private SerializableRandom() {
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return RandomBase.defaultRandom.nextBytes(array);
    }

    @Override
    public double nextDouble() {
        return RandomBase.defaultRandom.nextDouble();
    }

    @Override
    public int nextInt() {
        return RandomBase.defaultRandom.nextInt();
    }

    @Override
    public long nextLong() {
        return RandomBase.defaultRandom.nextLong();
    }

    @Override
    public double nextDouble(double until) {
        return RandomBase.defaultRandom.nextDouble(until);
    }

    @Override
    public int nextInt(int until) {
        // No check on until is made here; any check is left to defaultRandom.
        return RandomBase.defaultRandom.nextInt(until);
    }

    @Override
    public long nextLong(long until) {
        return RandomBase.defaultRandom.nextLong(until);
    }

    @Override
    public byte[] nextBytes(byte[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Only the array is null-checked here; the index range is passed on unchanged.
        return RandomBase.defaultRandom.nextBytes(array, fromIndex, toIndex);
    }

    @Override
    public double nextDouble(double from, double until) {
        return RandomBase.defaultRandom.nextDouble(from, until);
    }

    @Override
    public int nextInt(int from, int until) {
        return RandomBase.defaultRandom.nextInt(from, until);
    }

    @Override
    public long nextLong(long from, long until) {
        return RandomBase.defaultRandom.nextLong(from, until);
    }

    @Override
    public byte[] nextBytes(int size) {
        return RandomBase.defaultRandom.nextBytes(size);
    }

    /**
     * Java serialization calls this hook and writes the returned object in place of this instance.
     */
    private final Object writeReplace() {
        return SerializableDefault.INSTANCE;
    }

    @Override
    public int nextBits(int bitCount) {
        return RandomBase.defaultRandom.nextBits(bitCount);
    }

    @Override
    public boolean nextBoolean() {
        return RandomBase.defaultRandom.nextBoolean();
    }

    @Override
    public float nextFloat() {
        return RandomBase.defaultRandom.nextFloat();
    }
}
