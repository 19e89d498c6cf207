package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class MethodCacheKeeper {
  public final ArrayList items = new ArrayList();
  
  public final HashMap classesByName = new HashMap();
  
  public final HashMap declaringByKey = new HashMap();
  
  public final StringBuilder keyBuilder = new StringBuilder(128);
  
  public Class clazz;
  
  public boolean changed;
  
  /**
   * Records the declaring class of the method under a "methodName>className" key.
   * Returns false (and restores the earlier entry) when an earlier declaring class
   * is not a supertype of this method's declaring class.
   */
  public final boolean putIfMoreSpecific( Method paramMethod, Class paramClass) {
    // The shared builder makes this not thread-safe. Reset it so no earlier key leaks in.
    StringBuilder keyBuilder = this.keyBuilder;
    keyBuilder.setLength(0);
    // For example, method "run" checked against class a.B gives key "run>a.B".
    String key = keyBuilder.append(paramMethod.getName()).append('>').append(paramClass.getName()).toString();
    Class declaringClass = paramMethod.getDeclaringClass();
    HashMap declaringByKey = this.declaringByKey;
    // Put first, then check; on a conflict the line below puts the old value back, so the map is
    // left unchanged.
    Class previous = (Class) declaringByKey.put(key, declaringClass);
    if (previous != null && !previous.isAssignableFrom(declaringClass)) {
      declaringByKey.put(key, previous);
      return false;
    }
    return true;
  }
}
