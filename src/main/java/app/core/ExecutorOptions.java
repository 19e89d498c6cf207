package app.core;

/**
 * Options an ExecutorHolder is built with; its callers use no members of it.
 */
public final class ExecutorOptions {
}
