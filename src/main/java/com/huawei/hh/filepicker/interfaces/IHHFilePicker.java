package com.huawei.hh.filepicker.interfaces;

/**
 * 文件选择器接口
 */
public interface IHHFilePicker {

    /**
     * 为 获取用户文件资源创建对象
     *
     * @return 返回一个HhFilePickEngine实例
     */
    HHFilePicker.HhFilePickEngine prepare();
}
