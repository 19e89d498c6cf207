// Stand-in for android.os.DynamicEffect, an OEM haptics class that AOSP (and so this machine) lacks: a haptic
// effect described as text.
package android.os;

public class DynamicEffect {
    private final String description;

    private DynamicEffect(String description) {
        this.description = description;
    }

    public static DynamicEffect create(String description) {
        return new DynamicEffect(description);
    }

    public String getDescription() {
        return description;
    }
}
