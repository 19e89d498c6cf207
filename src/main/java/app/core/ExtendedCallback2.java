/*
 * Interface that adds no members of its own to Marker11.
 */
package app.core;

public interface ExtendedCallback2 extends Marker11 {

}
