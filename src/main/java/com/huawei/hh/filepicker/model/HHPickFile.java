package com.huawei.hh.filepicker.model;

import android.os.AsyncTask;

import com.huawei.hh.filepicker.common.utils.HHFilePickerUtils;
import com.huawei.hh.filepicker.common.utils.HHMediaDurationTask;
import com.huawei.hh.filepicker.interfaces.callback.HHMediaDurationCallback;

/**
 * A file listed by the picker, with the texts its rows show; serialised as JSON between the
 * picker's screens (filePath, fileName, size, extension, file.path, ...).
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

    public long getLastModifiedL() {
        return lastModifiedL;
    }

    public void setLastModifiedL(long lastModifiedL) {
        this.lastModifiedL = lastModifiedL;
    }

    /**
     * @return the size text, such as "1.2MB"
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * @return the size text of the document, as the selection limits count it
     */
    public String getDocSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Reads the media duration off the main thread and reports it to the callback.
     *
     * @param callback result
     */
    public void getDuration(HHMediaDurationCallback callback) {
        new HHMediaDurationTask(this, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * @return the icon of the file's extension
     */
    public int getIcon() {
        return HHFilePickerUtils.getFileIcon(extension);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
