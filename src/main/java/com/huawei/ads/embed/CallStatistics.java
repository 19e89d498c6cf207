/*
 * Holds three counters set once in the constructor: a call scene, total calls and failed calls.
 */
package com.huawei.ads.embed;

public class CallStatistics extends PlaceholderHolder {
    private int call_scenes;
    private int call_count_all;
    private int call_count_fail;


    public CallStatistics(int callScene, int failCount, int allCount) {
        this.call_scenes = callScene;
        this.call_count_fail = failCount;
        this.call_count_all = allCount;
    }
}
