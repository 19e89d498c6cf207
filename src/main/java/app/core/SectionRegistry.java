/*
 * Contract for looking up a NamedResolver by its string name.
 */
package app.core;

public interface SectionRegistry {
    NamedResolver get(String name);
}
