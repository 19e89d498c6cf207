/*
 * Callback to delete logs in a directory between a start and an end time.
 */
package com.huawei.ads.embed;

public interface LogDeleter {
    void deleteLog(String dir, long startTime, long endTime);

}
