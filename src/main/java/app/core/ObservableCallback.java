/*
 * Marker interface that adds nothing beyond Marker11.
 */
package app.core;

public interface ObservableCallback extends Marker11 {
}
