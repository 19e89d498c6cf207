/*
 * Bounded FIFO of byte-array frames passed between threads through a LinkedBlockingQueue. put
 * blocks while 20 frames are pending, and take blocks until a frame arrives.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.client;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.concurrent.LinkedBlockingQueue;

public class SendQueue {
    private static final int MAX_QUEUE_LENGTH = 20;
    private static final String TAG = "ftp_SendQueue";

    private final LinkedBlockingQueue<byte[]> mSenderQueue = new LinkedBlockingQueue<>(MAX_QUEUE_LENGTH);

    public void clear() {
        mSenderQueue.clear();
    }

    public void put(byte[] frame) {
        try {
            // Blocks while the queue is full; if interrupted, the frame is dropped, logged
            // and the thread's interrupt status is restored.
            mSenderQueue.put(frame);
        } catch (InterruptedException e) {
            HSLog.error(TAG, "put frame error: {}", e.getMessage());
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Waits for the next frame. If interrupted, it logs and returns null, so callers have to check
     * for null.
     */
    public byte[] take() {
        byte[] res = null;
        try {
            res = mSenderQueue.take();
        } catch (InterruptedException e) {
            HSLog.error(TAG, "take frame error: {}", e.getMessage());
        }
        return res;
    }
}
