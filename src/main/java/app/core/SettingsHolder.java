package app.core;

import java.util.List;

/**
 * The digital key's phone setting rows, as DigitalKeySettingsViewModel posts them to its live data.
 */
public final class SettingsHolder {
    public List<SettingItem> items;
}
