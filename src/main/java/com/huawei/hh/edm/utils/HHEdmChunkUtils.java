package com.huawei.hh.edm.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Chunking of large EDM uploads.
 */
public final class HHEdmChunkUtils {
    /**
     * Chunk size, and the file length above which an upload is chunked.
     */
    private static final long BLOCK_SIZE = 5L * 1024 * 1024;

    private HHEdmChunkUtils() {
    }

    public static long blockSize() {
        return BLOCK_SIZE;
    }

    public static boolean isNeedBlock(long fileLength) {
        return fileLength > BLOCK_SIZE;
    }

    /**
     * The chunk numbers 1..n that cover the file; one chunk for an empty file.
     */
    public static List<Integer> getFileChunksNumber(File file, long chunkSize) {
        long count = Math.max(1, (file.length() + chunkSize - 1) / chunkSize);
        List<Integer> chunks = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            chunks.add(i);
        }
        return chunks;
    }
}
