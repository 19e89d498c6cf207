package com.huawei.ads.uavp.sdksource.utils;

import androidx.core.content.FileProvider;

/**
 * This class extends FileProvider to provide dir path for sdk
 */
public class ADSSDKFileProvider extends FileProvider {
}
