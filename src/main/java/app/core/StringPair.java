/*
 * Plain mutable holder for two strings, both null until assigned.
 */
package app.core;

public final class StringPair {
    public String first;
    public String second;
}
