/*
 * FilenameFilter whose mode picks the test: mode 0 accepts what DdiRequestUtils.isTarFile
 * approves, and any other mode uses isZipFile, with the file and name passed unchanged.
 */
package app.core;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class DdiFileFilter implements FilenameFilter {
   public final int mode;

   public DdiFileFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean accept(File file, String name) {
      boolean accepted;
      switch (this.mode) {
         case 0:
            accepted = DdiRequestUtils.isTarFile(file, name);
            break;
         default:
            accepted = DdiRequestUtils.isZipFile(file, name);
      }

      return accepted;
   }
}
