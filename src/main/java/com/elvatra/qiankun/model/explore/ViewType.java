package com.elvatra.qiankun.model.explore;

/**
 * Row layouts of the explore list; each value is the adapter's view type, none of them 0, which
 * the adapter keeps for a missing item.
 */
public enum ViewType {
    BANNER(1),
    MEDIUM(2),
    LARGE_HEALTH(3),
    LARGE_SPACE(4);

    private final int value;

    ViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
