/*
 * Computes once, at class load, the Unsafe field offset of FileOutputStream's private channel
 * field, and keeps a per-thread value slot in localBuffer.
 */
package app.core;

import java.lang.reflect.Field;

public abstract class FileChannelOffsets {
   public static final ThreadLocal localBuffer = new ThreadLocal<>();
   public static final Class fileOutputStreamClass;
   // offset of FileOutputStream.channel, or -1 when it cannot be read
   public static final long channelFieldOffset;

   static {
      Class outputStreamClass = null;
      try {
         outputStreamClass = Class.forName("java.io.FileOutputStream");
      } catch (ClassNotFoundException ignored) {
      }
      fileOutputStreamClass = outputStreamClass;

      // Every failure path gives -1: the class is not found, Unsafe is unavailable, or the field
      // lookup throws. Callers must test for -1 before they use the offset.
      long offset;
      if(fileOutputStreamClass != null) {
         try {
            if(UnsafeAccess.UNSAFE != null) {
               Field channelField = fileOutputStreamClass.getDeclaredField("channel");
               offset = UnsafeAccess.UNSAFE.objectFieldOffset(channelField);
            } else {
               offset = -1L;
            }
         } catch (Throwable ignored) {
            offset = -1L;
         }
      } else {
         offset = -1L;
      }

      channelFieldOffset = offset;
   }
}
