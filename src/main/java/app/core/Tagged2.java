/*
 * Declares an interface that adds nothing to TaggedBase and gives it a separate type name.
 */
package app.core;

public interface Tagged2 extends TaggedBase {
}
