package com.huawei.drivingrecord.Model;

/**
 * One media file that the recorder offers in a put message; Gson fills it from the message.
 */
public class MediaModel {
    private String fileId;

    public String getFileId() {
        return fileId;
    }
}
