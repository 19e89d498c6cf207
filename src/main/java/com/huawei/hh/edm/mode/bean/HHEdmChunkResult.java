package com.huawei.hh.edm.mode.bean;

import androidx.annotation.Keep;

import com.huawei.hh.edm.common.bean.HHEdmBaseResult;

/**
 * The server's answer to a chunk init, upload or merge: the document, its size and the chunk
 * numbers it already holds.
 */
@Keep
public class HHEdmChunkResult extends HHEdmBaseResult {
    private long docSize;

    private int[] chunks;

    public long getDocSize() {
        return docSize;
    }

    /**
     * Empty when the server holds no chunk yet.
     */
    public int[] getChunks() {
        return chunks == null ? new int[0] : chunks;
    }
}
