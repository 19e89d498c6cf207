package core;

/**
 * The closed range 0..100 that a progress value is coerced into (Kotlin's closed float range).
 */
public final class FloatRange {
    public final float start = 0.0f;
    public final float endInclusive = 100.0f;

    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    public boolean lessThanOrEquals(float a, float b) {
        return a <= b;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
