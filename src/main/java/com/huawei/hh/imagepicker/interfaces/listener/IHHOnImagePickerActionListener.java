package com.huawei.hh.imagepicker.interfaces.listener;

/**
 * 拍照监听接口
 *
 */
public interface IHHOnImagePickerActionListener {

    /**
     * 照片选择监听
     *
     * @param position 当前位置
     */
    void onImageSelected(int position);

    /**
     * 拍照
     */
    void onTakePicture();
}
