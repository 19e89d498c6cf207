package com.huawei.hh.imagepicker.internal;

import androidx.core.content.FileProvider;

/**
 * FileProvider 继承
 *
 */
public class HHImagePickerProvider extends FileProvider {
}
