/*
 * An ActionBase value holding one int p, with value equality: instances are equal when p matches,
 * hashCode follows p, and toString gives PileChargePower(p=N).
 */
package app.core;

public final class PileChargePower extends ActionBase {
    public final int p;

    public PileChargePower(int i) {
        this.p = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PileChargePower) && this.p == ((PileChargePower) obj).p;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.p);
    }

    @Override
    public final String toString() {
        return CommonUtils2.appendIntChar(new StringBuilder("PileChargePower(p="), this.p, ')');
    }
}
