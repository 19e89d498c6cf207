package app.core;

/**
 * One GIF frame as the frame loader reads it: its display delay.
 */
public final class Encoder {
    public int delay;
}
