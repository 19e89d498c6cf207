/*
 * Joins PrimaryCallback and SecondaryCallback into one type for implementers of both.
 */
package app.core;

public interface CombinedCallback extends PrimaryCallback, SecondaryCallback {
}
