package com.elvatra.ads.qiankun.userservice.common.base;

import androidx.core.content.FileProvider;

/**
 * 文件系统存储类
 */
public class ADSUserServiceFileProvider extends FileProvider {
}
