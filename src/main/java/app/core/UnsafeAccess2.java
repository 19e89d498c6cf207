/*
 * Decides once, when the class loads, whether sun.misc.Unsafe may be used, and offers thin
 * wrappers that forward byte, long, object and field-offset calls to UnsafeAccess.UNSAFE. Callers
 * check unsafeEnabled before using the wrappers.
 */
package app.core;

import java.lang.reflect.Field;

public abstract class UnsafeAccess2 {

  public static final boolean unsafeEnabled;

  static {
    double version;
    // A missing or non-numeric version becomes -1; for example, "17" parses to 17.0.
    String versionString = System.getProperty("java.specification.version");
    if (versionString != null) {
      try {
        version = Double.parseDouble(versionString);
      } catch (NumberFormatException nfe) {
        version = -1;
      }
    } else {
      version = -1;
    }
    // A set property or environment value decides; otherwise the default is true only for a parsed
    // version of 22 or less, so 17 gives true and 23 or -1 gives false.
    boolean unsupportedBelow6 =
        Boolean.parseBoolean(
            CommonUtils3.getPropertyOrEnv(
                "otel.java.experimental.exporter.unsafe.enabled",
                (version != -1 && version <= 22d) ? "true" : "false"));
    boolean enabled = false;
    if (unsupportedBelow6) {
      try {
        // Loads the class without initialising it just to check that it exists;
        // ClassNotFoundException leaves enabled false.
        Class.forName("sun.misc.Unsafe", false, UnsafeAccess2.class.getClassLoader());
        enabled = UnsafeAccess.UNSAFE != null;
      } catch (ClassNotFoundException cnf) {
        // ignore
      }
    }
    unsafeEnabled = enabled;
  }

  public static int arrayBaseOffset() {
    return UnsafeAccess.UNSAFE.arrayBaseOffset(byte[].class);
  }

  public static byte getByte(Object obj, long offset) {
    return UnsafeAccess.UNSAFE.getByte(obj, offset);
  }

  public static Object getObject(Object obj, long offset) {
    return UnsafeAccess.UNSAFE.getObject(obj, offset);
  }

  public static long getLong(Object obj, long offset) {
    return UnsafeAccess.UNSAFE.getLong(obj, offset);
  }

  public static long objectFieldOffset(Field field) {
    return UnsafeAccess.UNSAFE.objectFieldOffset(field);
  }
}
