package com.huawei.hh.filepicker.interfaces;

import androidx.core.content.FileProvider;

/**
 * 文件选择器使用的 FileProvider，使用前需要在清单文件中注册
 */
public class HHFilePickerProvider extends FileProvider {
}
