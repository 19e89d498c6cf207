/*
 * Looks up the protobuf ExtensionRegistry class once, at class load. extensionRegistryClass stays
 * null when that class is not on the classpath.
 */
package app.core;

public abstract class ProtobufRegistryCheck {
  public static final Class<?> extensionRegistryClass;
  
  static {
    Class<?> clazz1;
    Class<?> clazz2 = null;
    try {
      clazz1 = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException ignored) {
      clazz1 = clazz2;
    } 
    extensionRegistryClass = clazz1;
  }
}
