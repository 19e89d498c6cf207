/*
 * Empty interface with no methods; implementing it requires no members.
 */
package app.core;

public interface ActionHandler {
}
