/*
 * Single test that accepts or rejects one char.
 */
package app.core;

public interface CharPredicate {
    boolean test(char c);
}
