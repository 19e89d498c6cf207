package com.huawei.hh.filepicker.model;

import com.huawei.hh.filepicker.common.utils.HHFilePickerUtils;
import com.huawei.hh.filepicker.common.utils.HHMediaDurationTask;
import com.huawei.hh.filepicker.interfaces.callback.HHMediaDurationCallback;

/**
 * One file of the picker's list: its path and the texts a row shows (name, size, time), its
 * category and extension, and whether it is selected. The picked list goes to the caller as JSON,
 * and the caller's selection comes back the same way (docSize is the size text it sends).
 */
public class HHPickFile {
    private HHPickFilePath file;

    private String filePath;

    private String fileName;

    private String category;

    private String extension;

    private String lastModified;

    private long lastModifiedL;

    private String size;

    private String docSize;

    private String duration;

    private boolean selected;

    public HHPickFile(HHPickFilePath file) {
        this.file = file;
    }

    public HHPickFilePath getFile() {
        return file;
    }

    public void setFile(HHPickFilePath file) {
        this.file = file;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setLastModifiedL(long lastModifiedL) {
        this.lastModifiedL = lastModifiedL;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDocSize() {
        return docSize;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The row icon for the file's extension. */
    public int getIcon() {
        return HHFilePickerUtils.getFileIcon(extension);
    }

    /** Reads the media duration off the main thread and hands it to callback. */
    public void getDuration(HHMediaDurationCallback callback) {
        new HHMediaDurationTask(this, callback).execute();
    }
}
