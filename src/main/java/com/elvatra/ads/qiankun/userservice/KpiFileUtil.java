/*
 * Provides recursive file helpers for KPI data. deleteFile removes a file or a whole directory
 * tree, and readLines appends every line of a file, or of all files under a directory, to the
 * shared static fileLines list. Both log through BusinessLogUtils and swallow SecurityException
 * instead of throwing it.
 */
package com.elvatra.ads.qiankun.userservice;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Scanner;

public abstract class KpiFileUtil {

    /**
     * Shared accumulator for readLines. It must be assigned a list before readLines runs, and
     * nothing here clears it, so lines from successive calls pile up.
     */
    public static ArrayList fileLines;


    /**
     * fileDir:文件地址
     */
    public static void deleteFile(File fileDir) {
        BusinessLogUtils.logInfo("KpiUtil", "deleteFile:" + fileDir.toString());
        try {
            if (!fileDir.exists()) {
                return;
            }
            // Children are deleted first because File.delete fails on a non-empty directory. When
            // listFiles returns null, the directory delete is still tried and logs delete fail.
            if (fileDir.isDirectory()) {
                File[] files = fileDir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        deleteFile(f);
                    }
                }
            }
            if (fileDir.delete()) {
                BusinessLogUtils.logInfo("KpiUtil", "delete success");
            } else {
                BusinessLogUtils.logInfo("KpiUtil", "delete fail");
            }
        } catch (SecurityException e) {
            // Caught per call, so a denied child is logged and its siblings and parent are still
            // processed.
            BusinessLogUtils.logError("KpiUtil", "deleteFile SecurityException");
        }

    }


    /**
     * 逐行读取文件（含子目录）到 fileLines
     */
    public static void readLines(File fileDir) {
        BusinessLogUtils.logInfo("KpiUtil", "getFile fileDir:" + fileDir.getName().toString());
        try {
            if (!fileDir.exists()) {
                BusinessLogUtils.logError("KpiUtil", "getFile: not exists");
                return;
            }
            if (fileDir.isDirectory()) {
                BusinessLogUtils.logInfo("KpiUtil", "fileDir is directory");
                File[] files = fileDir.listFiles();
                if (files != null) {
                    BusinessLogUtils.logInfo("KpiUtil", "getFile size " + files.length);
                    for (File f : files) {
                        readLines(f);
                    }
                }
                BusinessLogUtils.logInfo("KpiUtil", "get file is directory end");
            } else {
                // Lines are read with the platform default charset. A file that vanishes between
                // the exists check and opening is logged and skipped.
                try (Scanner scanner = new Scanner(fileDir)) {
                    // 逐行读取文件
                    while (scanner.hasNextLine()) {
                        String line = scanner.nextLine();
                        fileLines.add(line);
                    }
                } catch (FileNotFoundException e) {
                    // 处理文件未找到的异常
                    BusinessLogUtils.logInfo("KpiUtil", "File not found : " + e.getMessage());
                }
            }
        } catch (SecurityException e) {

            BusinessLogUtils.logError("KpiUtil", "getFile SecurityException:" + e.getMessage());
        }
    }


}
