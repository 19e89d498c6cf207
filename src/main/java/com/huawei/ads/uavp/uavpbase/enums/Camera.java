/*
 * Lists camera views, each with a public numeric id and a Chinese label.
 */
package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 相机枚举类
 */
public enum Camera {
    // 所有列出的枚举值都必须调用构造器来进行初始化
    FRONT(0,"前视"),
    BACK(1,"后视"),
    SURROUND(2,"俯视"),
    /**
     * Id -1 marks the case with no camera input.
     */
    NONE(-1,"无输入");

    public final int mId;
    public final String mDescription;

    Camera(int id, String description){
        mId = id;
        mDescription = description;
    }
}
