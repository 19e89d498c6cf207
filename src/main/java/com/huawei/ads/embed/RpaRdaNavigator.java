package com.huawei.ads.embed;

/**
 * Shows the RPA or RDA entry and starts the corresponding page.
 *
 */
public interface RpaRdaNavigator {
    /**
     * Whether to show the RPA/RDA widget.
     *
     * @return boolean
     */
    default boolean showRpaRda() {
        // Defaults hide the widget and make both start methods do nothing, so implementers
        // override only what they support.
        return false;
    }

    /**
     * Start RPA page.
     */
    default void startRpaActivity() {
    }

    /**
     * Start RDA page.
     */
    default void startRdaActivity() {
    }
}
