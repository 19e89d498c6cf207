/*
 * Reads and deletes the KPI log files for KpiLog. getLog resets a shared list, walks the given
 * path recursively and adds every line of each file below the size limit. Files at or above the
 * limit are deleted instead of read. deleteFile removes a path depth-first, and permission errors
 * in both walks are caught and logged instead of thrown.
 */
package com.huawei.ads.kpilog;

import com.huawei.ads.kpilog.operatelog.BusinessLogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class KpiUtil {

    private static final String TAG = "KpiUtil";

    /**
     * 100 * 1024 = 102400 bytes; a file at or above this size is deleted unread, so its lines are
     * lost.
     */
    private static final int KPI_MAX_SIZE = 100 * 1024;

    /**
     * getLog replaces this with a new list before each walk, so lines do not carry over between
     * calls.
     */
    private static List<String> bodyList;

    private KpiUtil() {
    }

    /**
     * Children are deleted before their directory because File.delete fails on a directory that is
     * not empty; failures are only logged.
     */
    public static void deleteFile(File file) {
        BusinessLogUtil.i(TAG, "deleteFile:" + file.toString());
        try {
            if (!file.exists()) {
                return;
            }
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (null != files) {
                    for (File t : files) {
                        deleteFile(t);
                    }
                }
            }
            boolean delete = file.delete();
            if (delete) {
                BusinessLogUtil.i(TAG, "delete success");
            } else {
                BusinessLogUtil.i(TAG, "delete fail");
            }
        } catch (SecurityException e) {
            BusinessLogUtil.e(TAG, "deleteFile SecurityException");
        }

    }

    private static void getFile(File fileDir) {
        BusinessLogUtil.i(TAG, "getFile fileDir:" + fileDir.getName().toString());
        try {
            if (!fileDir.exists()) {
                BusinessLogUtil.e(TAG, "getFile: not exists");
                return;
            }
            if (fileDir.isDirectory()) {
                BusinessLogUtil.i(TAG, "fileDir is directory");
                File[] files = fileDir.listFiles();
                if (null != files) {
                    BusinessLogUtil.i(TAG, "getFile size " + files.length);
                    for (File t : files) {
                        getFile(t);
                    }
                }
                BusinessLogUtil.i(TAG, "get file is directory end");
                return;
            }
            BusinessLogUtil.i(TAG, "kpi size :" + fileDir.length() + " fileDir: " + fileDir);
            if (fileDir.length() >= KPI_MAX_SIZE) {
                // 超过100Kb,直接丢弃
                BusinessLogUtil.i(TAG, "kpi size > 100Kb reportAndDelete:" + fileDir.delete());
                return;
            }
            // Each line becomes one entry, in the order listFiles returns the files, and that
            // order is not guaranteed to be sorted.
            try (Scanner sc = new Scanner(fileDir);) {
                while (sc.hasNextLine()) {
                    String data = sc.nextLine();
                    bodyList.add(data);
                }
            } catch (FileNotFoundException e) {
                BusinessLogUtil.i(TAG, "File not found : " + e.getMessage());
            }

        } catch (SecurityException e) {
            BusinessLogUtil.e(TAG, "deleteFile SecurityException");
        }

    }


    public static List<String> getLog(File fileDir) {
        bodyList = new ArrayList<>();
        getFile(fileDir);
        return bodyList;
    }

}
