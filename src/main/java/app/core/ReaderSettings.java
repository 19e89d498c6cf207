package app.core;

/**
 * What one registered metric reader keeps for an instrument; a meter's sender holds one per
 * reader, made fresh for each (MultiCaseFunction case 7).
 */
public final class ReaderSettings {
}
