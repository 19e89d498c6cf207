/*
 * Reads the processor count available to the JVM once, when the class loads.
 */
package app.core;

public abstract class CpuInfo {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
