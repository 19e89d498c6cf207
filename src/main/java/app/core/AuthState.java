package app.core;

/** Shared by all map auth runners: whether the check is done and how often it was tried. */
public final class AuthState {
    public static volatile boolean done;
    public static volatile int attempts;
}
