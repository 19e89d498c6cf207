/*
 * Marker interface that joins DispatchCallback and Content into one type and adds no members.
 */
package app.core;

public interface CacheBridge extends DispatchCallback, Content {
}
