package app.core;

public final class ConfigItem {
    public boolean enabled;
    /** Whether the item's chip is the picked one in its list. */
    public boolean selected;
    public final String name;

    /**
     * name must be non-null. enabled can change after construction.
     */
    public ConfigItem(String name, boolean enabled) {
        a70.i(name, "name");
        this.name = name;
        this.enabled = enabled;
    }
}
