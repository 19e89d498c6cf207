package app.core;

/**
 * Companion of DurationTimePickerEnum; its callers use the constants themselves and call nothing
 * on it.
 */
public final class DurationTimePickerCompanion {
}
