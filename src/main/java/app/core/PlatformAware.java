package app.core;

/**
 * A class to get the runtime platform context
 */
public abstract class PlatformAware {
    /**
     * Android's {@code libcore.io.Memory} class, or {@code null} when it is not available.
     */
    public final static Class<?> memoryClass;

    /**
     * Initializing {@link #memoryClass} statically
     */
    static {
        Class<?> memoryClassHolder;
        try {
            // This class is present on Android runtimes and absent on a plain JVM. Throwable is
            // caught so that linkage errors also mean "not Android".
            memoryClassHolder = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            memoryClassHolder = null;
        }
        memoryClass = memoryClassHolder;
    }

    /**
     * Whether Robolectric is on the classpath.
     * This constant is initialized statically.
     */
    public final static boolean robolectricPresent;

    /**
     * Initializing {@link #robolectricPresent} statically
     */
    static {
        Class<?> testOnly = null;

        try {
            // Any failure to load the class is taken to mean Robolectric is absent.
            testOnly = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignore) {
        }

        robolectricPresent = (testOnly != null);
    }

    /**
     * Note that, {@link #memoryClass} will be {@code null} if this library is being run in JVM.
     * Note that, {@link #memoryClass} will <b>not</b> be {@code null} if we're running on Android VM
     * or Dalvik but not on Robolectric VM (for testing purposes). This can be detected using
     * {@link #robolectricPresent} because Robolectric VM will have it
     * loaded in the classpath.
     *
     * @return {@code true} if running code in production Android environment,
     * {@code false} otherwise.
     */
    public static boolean isAndroidRuntime() {
        // Robolectric can supply Android classes, so it must be excluded to tell real devices from
        // tests.
        return memoryClass != null && !robolectricPresent;
    }
}
