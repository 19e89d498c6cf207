/*
 * Reports whether the device looks rooted by running checks in order and returning true at the
 * first hit. The checks are test-keys in Build.TAGS, a Superuser.apk file, an su file in five
 * system directories, a busybox command that launches, which su with output, and finally a
 * write-and-read probe file in the data directory. Property and file checks come first; process
 * launches and the file write run only when those miss. executeCommand and checkAccessRootData
 * lock the same class monitor, so command runs and the probe never overlap across threads.
 */
package com.huawei.it.wmcore.utils;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 检查当前设备Root
 */
@Keep
public class WmCheckRootUtil {

  private static final String FILE_CONTENT = "test_ok";

  /**
   * Root权限根目录文件读写测试
   * <p>
   * 由于/data可读写，可以创建文件进行测试。如果特权操作生效，会生成并读取/data/su_test文件，否则生成和读取文件失败
   *
   * @return true 已获取到ROOT/超级用户权限
   */
  private static boolean checkAccessRootData() {
    synchronized (WmCheckRootUtil.class) {
      try {
        // Only getCanonicalPath can raise the IOException caught here. The helpers swallow their
        // own I/O errors, so a failed read yields null and the result false.
        File f1 = new File(Environment.getDataDirectory().getCanonicalPath(), "su_test");
        tryWriteFile(f1, FILE_CONTENT);
        String read = tryReadFile(f1);
        return FILE_CONTENT.equals(read);
      } catch (IOException e) {
        return false;
      }
    }
  }

  /**
   * 检测Busybox
   *
   * @return true 已获取到ROOT/超级用户权限
   */
  private static boolean checkBusybox() {
    List<String> results = executeCommand("busybox df");
    // Any command whose output can be read counts, even with no output or a failing exit status;
    // null comes only from an IOException.
    return results != null;
  }

  /**
   * 检测系统是否使用test-keys签名
   *
   * @return true,表示设备已root
   */
  private static boolean checkDeviceDebuggable() {
    String tags = Build.TAGS;
    return !TextUtils.isEmpty(tags) && tags.contains("test-keys");
  }

  /**
   * 查看常见路径下是否存在su文件
   *
   * @return true 已获取到ROOT/超级用户权限
   */
  private static boolean checkRootPathSU() {
    String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
    for (String path : paths) {
      File f = new File(path + "su");
      if (f.exists()) {
        return true;
      }
    }

    return false;
  }

  private static boolean checkRootWhichSU() {
    List<String> results = executeCommand("/system/xbin/which su");
    // Unlike the busybox check, this one needs at least one output line, since which prints
    // nothing when su is not found.
    return results != null && !results.isEmpty();
  }

  /**
   * 查看是否存在Superuser.apk
   *
   * @return true 已获取到ROOT/超级用户权限
   */
  private static boolean checkSuperuserApk() {
    File file = new File("/system/app/Superuser.apk");
    return file.exists();
  }

  private static synchronized List<String> executeCommand(String cmd) {
    Process process;
    try {
      process = Runtime.getRuntime().exec(cmd);
    } catch (IOException e) {
      return null;
    }
    if (null == process) {
      return null;
    }
    final List<String> results = new ArrayList<>();
    try {
      try (BufferedReader bufr = new BufferedReader(
          new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
        String line;
        while ((line = bufr.readLine()) != null) {
          results.add(line);
        }
      }
    } catch (IOException e) {
      return null;
    } finally {
      // The process is destroyed after its output is read or the read fails, and its exit status
      // is never checked.
      process.destroy();
    }
    return results;
  }

  /**
   * 检测设备Root
   *
   * @return true 已获取到ROOT/超级用户权限
   */
  public static boolean isDeviceRooted() {
    boolean value1 = checkDeviceDebuggable();
    if (value1) {
      return true;
    }
    boolean value2 = checkSuperuserApk();
    if (value2) {
      return true;
    }
    boolean value3 = checkRootPathSU();
    if (value3) {
      return true;
    }
    boolean value4 = checkBusybox();
    if (value4) {
      return true;
    }
    boolean value5 = checkRootWhichSU();
    if (value5) {
      return true;
    }
    return checkAccessRootData();
  }

  /**
   * 读文件试探
   */
  private static String tryReadFile(File ff) {
    try (FileInputStream fin = new FileInputStream(ff);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
    ) {
      int read = 0;
      byte[] buf = new byte[1024];
      while ((read = fin.read(buf)) > 0) {
        bos.write(buf, 0, read);
      }
      return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    } catch (RuntimeException | IOException ignored) {
      // Any read failure, including a missing file, gives null, which never equals FILE_CONTENT.
      return null;
    }
  }

  /**
   * 写文件试探
   */
  private static void tryWriteFile(File ff, String content) {
    try (FileOutputStream fout = new FileOutputStream(ff)) {
      fout.write(content.getBytes(StandardCharsets.UTF_8));
    } catch (IOException ignored) {
    }
  }
}
