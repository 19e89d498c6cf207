/*
 * Extends Job and declares no members of its own.
 */
package app.core;

public interface VibrationPlayer extends Job {
}
