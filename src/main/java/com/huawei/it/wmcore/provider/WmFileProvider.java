/*
 * Adds nothing to the AndroidX FileProvider; it only gives the library a provider class with its
 * own name.
 */
package com.huawei.it.wmcore.provider;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public class WmFileProvider extends FileProvider {

}
