package app.core;

/**
 * Single-method contract for producing a BuildResult.
 */
public interface ResultBuilder2 {

    BuildResult build();
}
