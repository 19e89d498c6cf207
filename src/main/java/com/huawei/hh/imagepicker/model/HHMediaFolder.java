/*
 * Describes one media folder, serializable as a whole: its item count, cover path and Uri, id and
 * display name. Two folders are equal when both id and name match ignoring case. hashCode folds
 * case the same way, so equal folders land in the same hash bucket.
 */
package com.huawei.hh.imagepicker.model;

import android.net.Uri;

import com.huawei.hh.hhxlog.HHLogger;

import java.io.Serializable;

/**
 * 媒体文件夹
 */
public class HHMediaFolder implements Serializable {
    private static final String TAG = "hh:imagepicker:MediaFolder";

    private static final long serialVersionUID = 518767188760673286L;

    private int count;

    private String cover;

    private Uri coverUri;

    private String folderId;

    private String name;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        // With a null id or name, equals returns false for every argument.
        if (folderId == null || name == null) {
            return false;
        }

        try {
            final HHMediaFolder other = (HHMediaFolder) obj;
            if (folderId.equalsIgnoreCase(other.folderId) && name.equalsIgnoreCase(other.name)) {
                return true;
            }
        } catch (ClassCastException e) {
            HHLogger.e(TAG, e.getMessage());
            return super.equals(obj);
        }
        return false;
    }

    public int getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 * id hash + name hash, with a null field counting as
        // 0.
        return 31 * caseInsensitiveHash(folderId) + caseInsensitiveHash(name);
    }

    private static int caseInsensitiveHash(String value) {
        if (value == null) {
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < value.length(); i++) {
            // Upper- then lower-casing each char matches the per-character rule of
            // String.equalsIgnoreCase, so strings that differ only in case hash alike; "Ab" and
            // "aB" both give 31 * 97 + 98 = 3105.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return hash;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverUri(Uri coverUri) {
        this.coverUri = coverUri;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
