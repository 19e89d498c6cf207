package com.huawei.ads.embed;

/**
 * Told when the cloud resets the valet parking task: asked first whether a task is running, then
 * asked to reset it.
 */
public interface TaskVpdListener {
    boolean isInTask();

    void onResetVpd();
}
