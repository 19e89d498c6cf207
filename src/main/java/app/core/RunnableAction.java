package app.core;

/**
 * An action of the project's Rx copy that takes nothing, returns nothing and may fail.
 */
public interface RunnableAction {
    void run() throws Throwable;
}
