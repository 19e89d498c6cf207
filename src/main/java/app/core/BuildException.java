package app.core;

/**
 * Thrown by ServiceInfoBuilder.build when the module description is incomplete.
 */
public class BuildException extends Exception {
    public BuildException(String message) {
        super(message);
    }
}
