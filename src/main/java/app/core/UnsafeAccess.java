/*
 * Loads sun.misc.Unsafe once when the class initialises and exposes it as UNSAFE. It also turns a
 * named declared field into the offset that Unsafe field operations take. Two method lookups run
 * during initialisation as well.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
   public static final Unsafe UNSAFE;
   public static long fieldOffset(Class clz, String fieldName) {
      long result1;
      try {
         // getDeclaredField searches only clz itself, not its superclasses; a missing name becomes
         // a RuntimeException.
         Field declaredField = clz.getDeclaredField(fieldName);
         result1 = UNSAFE.objectFieldOffset(declaredField);
      } catch (NoSuchFieldException e) {
         throw new RuntimeException(e);
      }

      return result1;
   }

   public static Unsafe loadUnsafe() {
      Unsafe unsafe;

      try {
         Field field = Unsafe.class.getDeclaredField("theUnsafe");
         field.setAccessible(true);
         // theUnsafe is static, so get takes null as the receiver.
         unsafe = (Unsafe)field.get(null);
      } catch (Exception e) {
         try {
            Constructor<Unsafe> constructor = Unsafe.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            unsafe = constructor.newInstance();
         } catch (Exception e1) {
            // When both routes fail, class initialisation fails, and any later use of UnsafeAccess
            // errors.
            throw new RuntimeException(e1);
         }
      }

      return unsafe;
   }

   // lookup only; a missing method is ignored
   public static void probeGetAndAddLong() {

      try {
         Class longType = Long.TYPE;
         Class[] parameterTypes = new Class[3];
         parameterTypes[0] = Object.class;
         parameterTypes[1] = longType;
         parameterTypes[2] = longType;
         Unsafe.class.getMethod("getAndAddLong", parameterTypes);
      } catch (Exception e) {
      }

   }

   // lookup only; a missing method is ignored
   public static void probeGetAndSetObject() {

      try {
         Class longType = Long.TYPE;
         Unsafe.class.getMethod("getAndSetObject", Object.class, longType, Object.class);
      } catch (Exception e) {
      }

   }

   static {
      // UNSAFE is set first; the probes that follow cannot fail initialisation.
      Unsafe unsafe = loadUnsafe();
      UNSAFE = unsafe;
      probeGetAndSetObject();
      probeGetAndAddLong();
   }
}
