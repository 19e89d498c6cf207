/*
 * Converts a path string to a File, returning null when FileUtils2.isBlank judges the path blank.
 */
package app.core;

import java.io.File;

public abstract class PathUtils2 {
   static {
      System.getProperty("line.separator");
   }

   public static File toFile(String path) {
      File file;
      if (FileUtils2.isBlank(path)) {
         file = null;
      } else {
         file = new File(path);
      }

      return file;
   }
}
