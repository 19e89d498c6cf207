package com.huawei.hh.edm.mode.bean;

import java.util.List;

/**
 * How a file is cut for a chunked upload: chunk size, file size, the chunk numbers (from 1) and
 * the chunk being sent (0 before the first).
 */
public class HHUploadChunk {
    private long chunkSize;

    private long fileSize;

    private List<Integer> chunks;

    private int currentChunkNum;

    public long getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(long chunkSize) {
        this.chunkSize = chunkSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public List<Integer> getChunks() {
        return chunks;
    }

    public void setChunks(List<Integer> chunks) {
        this.chunks = chunks;
    }

    public int getCurrentChunkNum() {
        return currentChunkNum;
    }

    public void setCurrentChunkNum(int currentChunkNum) {
        this.currentChunkNum = currentChunkNum;
    }
}
