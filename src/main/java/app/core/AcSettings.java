package app.core;

/**
 * The air conditioner's set temperature, in tenths of a degree: the one a remote open sends. The
 * temperature card keeps it in step with the car's reported value and with the user's steps.
 */
public final class AcSettings {
    /** 22.0 degrees until the car reports its own set temperature. */
    public static int remoteTemperature = 220;
}
