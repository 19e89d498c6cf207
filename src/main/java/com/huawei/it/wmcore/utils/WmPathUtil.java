/*
 * Resolves paths used inside an app package into usable ones. dealWithFilePath passes strings
 * starting with "http" and full paths through unchanged, unless they begin with "./" or "../", and
 * hands anything else to mergePath. mergePath appends it to the reference base with exactly one
 * separator between them and no trailing separator. formatFilePath and formatPathBeforeBuildO form
 * a separate chain that strips "." and ".." segments and "./" fragments from a single path; the
 * merge keeps dots as written.
 */
package com.huawei.it.wmcore.utils;

import android.text.TextUtils;

import com.huawei.it.wmcore.log.WmLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * 此类用于转换各种不规范的路径
 */
public class WmPathUtil {
    private static final String TAG = "wema:core:WmPathUtil";
    private static final String DOT_2 = "../";
    private static final String DOT_1 = "./";
    private static final String PATH_HTTP = "http";

    /**
     * 处理包内路径
     *
     * @param path             待处理的路径
     * @param referenceWmAppId 基准路径，相对路径会拼接在其后
     * @return 处理后的路径
     */
    public static String dealWithFilePath(String path, String referenceWmAppId) {

        // 检查网络路径
        if (path.startsWith(PATH_HTTP)) {
            // The prefix test is case-sensitive and also lets "https" addresses through; path must
            // not be null here, since startsWith is called on it.
            return path;
        }

        // 检测是否是全路径
        if (!path.startsWith(DOT_1) && !path.startsWith(DOT_2) && WmFileUtil.isFullPath(path)) {
            return path;
        }

        // Dot-prefixed paths land here even when WmFileUtil would call them full paths, and the
        // dots stay in the result: base "wm/app" with "./index.html" gives "wm/app/./index.html".
        path = mergePath(referenceWmAppId, path);
        WmLog.d(TAG, "mergePath =" + path);
        return path;
    }

    /**
     * 格式化文件路径，让路径尽量不包含...
     *
     * @param path 路径
     * @return 格式化后的路径
     */
    private static String formatFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            // Null or empty input comes back exactly as given.
            return path;
        }

        return formatPathBeforeBuildO(path);

    }

    /**
     * 7.1以下也就是在8.0以前的版本使用的方法
     */
    private static String formatPathBeforeBuildO(String path) {
        // 存在../则定位到上一个..的索引，删除上一个..以及前指向的目录
        if (TextUtils.isEmpty(path)) {
            // Null here becomes an empty string rather than null.
            return "";
        }
        if (path.contains(DOT_2)) {
            String[] list = path.split("/");
            List<String> files = new ArrayList<>(Arrays.asList(list));
            ListIterator<String> iterator = files.listIterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (next.equals(".")) {
                    // . 表示当前文件夹，不需要处理
                    iterator.remove();
                    break;
                }
                if (next.equals("..")) {
                    // 定位到上一个..的索引，删除上一个..以及前指向的目录
                    int index = files.indexOf("..");
                    WmLog.d(TAG, "index = " + index);
                    iterator.remove();
                    if (index - 1 > 0) {
                        iterator.previous();
                        iterator.remove();
                    }
                }
            }
            // Segments were split on "/" and are rejoined with File.separator.
            path = String.join(File.separator, files);
        }
        // 最终的路径
        if (path.contains(DOT_1)) {
            // ./表示当前目录，删除
            path = path.replace(DOT_1, "");
        }
        return path;
    }

    /**
     * 合并路径字符串
     */
    private static String mergePath(String path1, String path2) {
        if (!TextUtils.isEmpty(path1)) {
            // windows系统的路径符号不是“/”而是“\”，这里需要判断window的分隔符
            if (!path1.endsWith(File.separator) && !path1.endsWith("\\")) {
                path1 = path1 + File.separator;
            }
        }
        if (!TextUtils.isEmpty(path2)) {
            // Only one leading separator is dropped, so the join below does not double the one
            // added to path1.
            if (path2.startsWith(File.separator) || path2.startsWith("\\")) {
                path2 = path2.substring(1);
            }
        }
        String retPath = path1 + path2;
        if (!TextUtils.isEmpty(retPath)) {
            // Worked example: "a/b" and "/c/" become "a/b/" + "c/", then the trailing separator
            // goes, giving "a/b/c"; two empty inputs give an empty string.
            if (retPath.endsWith(File.separator) || retPath.endsWith("\\")) {
                retPath = retPath.substring(0, retPath.length() - 1);
            }
        }
        return retPath;
    }
}
