/*
 * Base for matchers whose toString always returns the fixed text CharMatcher.none().
 */
package app.core;

public abstract class NoneCharMatcher extends CharMatcherBase{

    public final String description;

    @Override public final String toString() {
        return this.description;
    }
    public NoneCharMatcher() {
        this.description = "CharMatcher.none()";
    }
}
