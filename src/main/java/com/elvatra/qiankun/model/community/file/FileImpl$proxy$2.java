/*
 * Lazy initializer for FileImpl's service proxy: invoking it asks RetrofitUtils for a FileService
 * implementation, so the proxy is built only when FileImpl first needs it.
 */
package com.elvatra.qiankun.model.community.file;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.community.service.FileService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FileImpl$proxy$2 extends Lambda implements Function0 {
    public static final FileImpl$proxy$2 INSTANCE = new FileImpl$proxy$2();

    public FileImpl$proxy$2() {
        super(0);
    }


    @Override
    public final FileService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(FileService.class);
    }
}
