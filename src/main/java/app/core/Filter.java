/*
 * A predicate over any object that also redeclares equals, so implementations can define their own
 * equality.
 */
package app.core;

public interface Filter {
    boolean apply(Object obj);

    @Override
    boolean equals(Object obj);
}
