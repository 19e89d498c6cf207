/*
 * Value class with one shared INSTANCE: every MeterConfig equals every other, hashCode is a fixed
 * constant and toString always reports enabled as true.
 */
package app.core;

public final class MeterConfig {

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof MeterConfig)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 1001100;
    }

    @Override
    public String toString() {
        return "MeterConfig{enabled=true}";
    }

    public static final MeterConfig INSTANCE = new MeterConfig();
}
