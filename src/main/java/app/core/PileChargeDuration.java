/*
 * Value object holding one int duration, with equality and hash code based only on that int.
 */
package app.core;

public final class PileChargeDuration extends ActionBase {
    public final int duration;

    public PileChargeDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and any object that is not a PileChargeDuration are unequal, and no subclass can
        // exist because the class is final.
        if (!(o instanceof PileChargeDuration)) {
            return false;
        }
        PileChargeDuration other = (PileChargeDuration) o;
        return this.duration == other.duration;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a duration of 30 hashes to 30.
        return Integer.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PileChargeDuration(t=");
        return CommonUtils2.appendIntChar(builder, this.duration, ')');
    }
}
