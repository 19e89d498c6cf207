/*
 * Declares a module that keeps prepared sandbox tasks under a string key derived from WmOptions,
 * with calls to prepare, look up, update and remove them.
 */
package com.huawei.it.wmruntime.prepare;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.modulebus.IWmModule;

import java.util.Set;

/**
 * Pool of prepared sandbox tasks, keyed by sandbox key.
 */
@Keep
public interface IWmSandboxPool extends IWmModule {

    boolean remove(String key);

    String sandboxKey(WmOptions options);

    Set<String> getAllKeys();

    WmPrepareTask getTask(String key);

    WmPrepareTask prepare(WmOptions options);

    WmPrepareTask update(WmOptions options);
}
