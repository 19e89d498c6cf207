package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigItem {
    public boolean selected;
    public final String name;

    /**
     * name must be non-null. selected starts as given and can change after construction.
     */
    public ConfigItem(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.selected = enabled;
    }
}
