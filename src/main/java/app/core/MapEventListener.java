/*
 * Adds no members of its own and only gives BaseMapListener a distinct type.
 */
package app.core;

public interface MapEventListener extends BaseMapListener {

}
