/*
 * Mutable holder for three strings with no checks; all three fields start as null.
 */
package app.core;

public final class StringTriple {
    public String firstText;
    public String secondText;
    public String thirdText;
}
