/*
 * Declaration container that also exposes the Java class it targets.
 */
package app.core;

public interface ClassHolder extends DeclarationContainer {
    public abstract Class getTargetClass();
}
