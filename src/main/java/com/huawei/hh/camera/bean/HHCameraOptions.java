package com.huawei.hh.camera.bean;

/**
 * What HHCamera captures: a photo (type 1, with photoParam) or a video (type 2, with videoParam).
 */
public class HHCameraOptions {
    /** Type of a photo capture. */
    public static final int TYPE_PHOTO = 1;

    /** Type of a video capture. */
    public static final int TYPE_VIDEO = 2;

    private int type = TYPE_PHOTO;

    private HHPhotoParam photoParam = new HHPhotoParam();

    private HHVideoParam videoParam = new HHVideoParam();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HHPhotoParam getPhotoParam() {
        return photoParam;
    }

    public void setPhotoParam(HHPhotoParam photoParam) {
        this.photoParam = photoParam;
    }

    public HHVideoParam getVideoParam() {
        return videoParam;
    }

    public void setVideoParam(HHVideoParam videoParam) {
        this.videoParam = videoParam;
    }
}
