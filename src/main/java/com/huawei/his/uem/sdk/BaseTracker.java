/*
 * Holds APP_DATA_QUEUE, the single queue of PageData records that the trackers feed, and saves it
 * through FileUtils.saveUploadData either on TrackerCore's executor or on the calling thread. Both
 * writes do nothing when the queue has no data, and they log exceptions instead of throwing them.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

/**
 * 应用采集埋点
 */
public class BaseTracker {

    protected static final UemDataQueue<PageData> APP_DATA_QUEUE = new UemDataQueue<PageData>();

    /**
     * 清空队列
     */
    public static void clearQueue() {
        APP_DATA_QUEUE.clear();
    }

    /**
     * 开启线程将队列中的数据写入文件
     */
    public static void writeQueueAndFileAsync() {
        D.d("数据写入缓存文件");
        if (APP_DATA_QUEUE.hasData()) {
            TrackerCore.syncExec(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileUtils.saveUploadData(AppConfigure.getContext(), APP_DATA_QUEUE);
                    } catch (Exception e) {
                        D.d(e);
                        D.e("uem BaseTracker writeQueueAndFile then start upload error:" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 将队列中的数据写入文件
     */
    public static void writeQueueAndFileSync() {
        D.d("数据写入缓存文件");
        if (APP_DATA_QUEUE.hasData()) {
            try {
                // The synchronous variant takes its context from the UemOkHttps singleton, not
                // from AppConfigure.
                FileUtils.saveUploadData(UemOkHttps.getInstance().getContext(), APP_DATA_QUEUE);
            } catch (Exception e) {
                D.d(e);
                D.e("uem BaseTracker writeQueueAndFileSync then start upload error:" + e.getMessage());
            }
        }
    }
}
