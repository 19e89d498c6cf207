/*
 * Snapshots a local file's name, absolute path, size and suffix once at construction, and
 * classifies it as image, video or unknown by its suffix. The two static suffix sets are built
 * before any instance exists and are read-only afterwards. Later changes to the file on disk are
 * not reflected in the stored size or name.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant.FileType;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * 文件信息
 */
public class FileInfo {
    private static final String TAG = "FileInfo";
    private static final Set<String> VIDEO_SUFFIX;

    static {
        // Building the set rejects nulls and duplicates, so an accidental repeat in this list
        // makes the static initializer throw instead of silently shrinking the set.
        String[] elements = new String[]{"mp4", "avi", "mov", "mkv", "flv", "wmv", "mpeg", "mpg", "3gp", "webm", "asf", "rmvb"};
        Set<String> set = new HashSet<>(12);
        for(String element : elements){
            if(!set.add(Objects.requireNonNull(element))){
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }
        VIDEO_SUFFIX = Collections.unmodifiableSet(set);
    }

    private static final Set<String> IMAGE_SUFFIX;

    static {
        String[] elements = new String[]{"jpg", "jpeg", "png", "gif", "bmp", "tiff", "tif", "webp", "ico", "psd", "svg", "heic"};
        Set<String> set = new HashSet<>(12);
        for(String element : elements){
            if(!set.add(Objects.requireNonNull(element))){
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }
        IMAGE_SUFFIX = Collections.unmodifiableSet(set);
    }

    private File file;

    private String suffix;

    private FileType fileType = FileType.UNKNOWN;

    private long fileSize;

    private String fileName;

    private String absolutePath;

    public FileInfo(@NonNull File f) {
        file = f;
        // String.split drops trailing empty strings but keeps leading ones. So "clip.MP4" gives
        // suffix "MP4" and VIDEO, "a.tar.gz" gives "gz", and ".bashrc" gives "bashrc", while
        // "photo." or "README" leave the suffix null and the type UNKNOWN.
        String[] p = f.getName().split("\\.");
        if (p.length >= 2) {
            // 最后一个为后缀
            suffix = p[p.length - 1];
            fileType = parseFileType(suffix);
        }
        fileSize = f.length();
        fileName = f.getName();
        absolutePath = f.getAbsolutePath();
    }

    private FileType parseFileType(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            HSLog.error(TAG, "suffix is null");
            return FileType.UNKNOWN;
        }
        // Lower-casing with Locale.ROOT keeps the lookup independent of the device language, so
        // "JPG" and "jpg" both match the image set.
        String lowerCaseSuffix = suffix.toLowerCase(Locale.ROOT);
        if (VIDEO_SUFFIX.contains(lowerCaseSuffix)) {
            return FileType.VIDEO;
        }
        if (IMAGE_SUFFIX.contains(lowerCaseSuffix)) {
            return FileType.IMAGE;
        }
        return FileType.UNKNOWN;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public FileType getFileType() {
        return fileType;
    }

    public String getSuffix() {
        return suffix;
    }
}
