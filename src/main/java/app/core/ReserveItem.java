package app.core;

/**
 * One row of the prepare-vehicle (departure) plan list: the plan's name and id, whether the plan
 * is enabled, whether it is running now, and the time and configuration texts shown.
 */
public final class ReserveItem {
    public final String name;
    public final long planId;
    public final boolean enabled;
    public final boolean active;
    public final String time;
    public final String config;

    public ReserveItem(String name, long planId, boolean enabled, boolean active, String time, String config) {
        this.name = name;
        this.planId = planId;
        this.enabled = enabled;
        this.active = active;
        this.time = time;
        this.config = config;
    }
}
