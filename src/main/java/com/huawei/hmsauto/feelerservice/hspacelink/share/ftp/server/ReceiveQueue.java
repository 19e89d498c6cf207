/*
 * Buffers incoming byte-array frames in a FIFO holding at most 20 entries, handing them from a
 * producing thread to a consuming one; put blocks while the queue is full and take blocks while it
 * is empty.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.server;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.concurrent.LinkedBlockingQueue;

public class ReceiveQueue {
    private static final String TAG = "ftp_ReceiveQueue";

    private static final int MAX_QUEUE_LENGTH = 20;

    private final LinkedBlockingQueue<byte[]> mReceiverQueue = new LinkedBlockingQueue<>(MAX_QUEUE_LENGTH);

    /**
     * put data
     *
     * @param data data
     */
    public void put(byte[] data) {
        try {
            // Blocks the caller while 20 frames are already waiting.
            mReceiverQueue.put(data);
        } catch (InterruptedException e) {
            HSLog.error(TAG, "put frame error: {}", e.getMessage());
            // Restores the interrupt flag, which catching the exception clears, so callers can
            // still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * take data
     *
     * @return data
     */
    public byte[] take() {
        try {
            return mReceiverQueue.take();
        } catch (InterruptedException e) {
            HSLog.error(TAG, "take frame error: {}", e.getMessage());
        }
        // Reached only when the wait in take was interrupted, so callers get null instead of a
        // frame.
        return null;
    }

    /**
     * clear queue
     */
    public void clear() {
        mReceiverQueue.clear();
    }
}
