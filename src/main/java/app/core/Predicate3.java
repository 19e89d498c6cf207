/*
 * A single-method test on an untyped value that returns true or false.
 */
package app.core;

public interface Predicate3 {
    boolean test(Object obj);
}
