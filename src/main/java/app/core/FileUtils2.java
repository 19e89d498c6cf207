/*
 * Static helpers for files, process identity and shared preferences. writeStreamToFile relies on
 * createFile, so a stream is copied only once a regular file exists at the target path.
 * getProcessName tries three sources in turn, and getSpUtils hands out one SpUtils per preferences
 * name from a shared cache. The file and process helpers print or swallow their failures instead
 * of throwing, so callers see only false, an empty string or a silent return.
 */
package app.core;

import com.blankj.utilcode.util.FileUtils;
import android.app.ActivityManager;
import android.app.Application;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public abstract class FileUtils2 {
    /**
     * Returns true only for an existing regular file or one it has just created. Null, an existing
     * directory, a path with no parent, a parent that is not a directory or cannot be made, and an
     * IOException all return false.
     */
    public static boolean createFile(File file) {
        boolean created = false;
        if (file != null) {
            if (file.exists()) {
                created = file.isFile();
            } else {
                File parentFile = file.getParentFile();
                // Missing parent directories are created first, because createNewFile throws when
                // the parent does not exist.
                if (parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs())) {
                    try {
                        created = file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return created;
    }

    public static String getProcessName() {
        String reflectedName = "";
        String processName;
        try {
            // This process's cmdline file starts with its process name. A null readLine throws
            // inside the try and leaves an empty name, and trim() also strips trailing NUL
            // characters because it removes every char up to U+0020.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader b = new BufferedReader(new FileReader(file));
            processName = b.readLine().trim();
            b.close();
        } catch (Exception e) {
            e.printStackTrace();
            processName = "";
        }
        if (TextUtils.isEmpty(processName)) {
            found:
            {
                try {
                    // Second source is the running-process list from ActivityManager, matched by
                    // this process id. The labeled block is left early only when a non-null name
                    // is found; every other outcome, including an exception, resets the name to
                    // empty.
                    ActivityManager activityManager = (ActivityManager) AmapJsonParser.getApplication().getSystemService("activity");
                    if (activityManager != null) {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                        if (!(runningAppProcesses == null || runningAppProcesses.size() == 0)) {
                            int myPid = android.os.Process.myPid();
                            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                                if (runningAppProcessInfo.pid == myPid) {
                                    processName = runningAppProcessInfo.processName;
                                    if (processName != null) {
                                        break found;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                }
                processName = "";
            }
            if (TextUtils.isEmpty(processName)) {
                // Last source: reflection into the application's loaded-APK and activity-thread
                // objects to call getProcessName. Any failure leaves the empty string.
                try {
                    Application application = AmapJsonParser.getApplication();
                    Field field = application.getClass().getField("mLoadedApk");
                    field.setAccessible(true);
                    Object obj = field.get(application);
                    Field declaredField = obj.getClass().getDeclaredField("mActivityThread");
                    declaredField.setAccessible(true);
                    Object obj2 = declaredField.get(obj);
                    reflectedName = (String) obj2.getClass().getDeclaredMethod("getProcessName", new Class[0]).invoke(obj2, new Object[0]);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                processName = reflectedName;
            }
        }
        return processName;
    }

    public static SpUtils getSpUtils() {
        String name = "Utils";
        // The loop scans "Utils" for a non-whitespace character. 'U' at index 0 ends it at once,
        // so the name stays "Utils"; only five whitespace characters would switch it to "spUtils".
        int i = 0;
        // Falls back to the default name when the given one is blank
        while (true) {
            if (i >= 5) {
                name = "spUtils";
                break;
            }
            if (!Character.isWhitespace("Utils".charAt(i))) {
                break;
            }
            i++;
        }
        HashMap instances = SpUtils.instances;
        SpUtils spUtils;
        // The first lookup takes the lock only to read the shared HashMap. The second check, under
        // the same lock, stops two threads from both creating and storing an SpUtils for the same
        // name.
        synchronized (SpUtils.class) {
            spUtils = (SpUtils) instances.get(name);
        }
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = (SpUtils) instances.get(name);
                if (spUtils == null) {
                    spUtils = new SpUtils();
                    // Mode 0 opens the preferences file as private to this app.
                    spUtils.preferences = AmapJsonParser.getApplication().getSharedPreferences(name, 0);
                    instances.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * Null, empty and all-whitespace strings count as blank. For example, " \t" gives true, while
     * " a" gives false at index 1.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns without writing when the stream is null or the target cannot be made a regular file.
     */
    public static void writeStreamToFile(InputStream inputStream, String path) {
        File file = FileUtils.getFileByPath(path);
        if (inputStream == null || !createFile(file)) {
            Objects.toString(file);
            return;
        }
        OutputStream outputStream = null;
        try {
            // Opening with append set to false replaces any earlier contents; the output buffer
            // and the copy buffer are both 512 KiB.
            outputStream = new BufferedOutputStream(new FileOutputStream(file, false), 524288);
            byte[] buffer = new byte[524288];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 only at end of stream, and each chunk writes exactly the number
                // of bytes read, so a short last read adds no stale bytes.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Once past the early return, this method owns the input stream and closes it here,
            // even after a copy error.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
