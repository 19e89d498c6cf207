package app.core;

/**
 * Marker for a container of declarations (a class or a file facade); ClassHolder extends it.
 */
public interface DeclarationContainer {
}
