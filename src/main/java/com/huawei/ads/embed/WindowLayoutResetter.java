package com.huawei.ads.embed;

/**
 * Told by the video layout when the camera window changed (full-screen camera or page switch), so
 * that the host lays its video window out again.
 */
public interface WindowLayoutResetter {
    void resetWindowLayout();
}
