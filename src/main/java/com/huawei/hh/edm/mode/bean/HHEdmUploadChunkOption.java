/*
 * Carries one chunked upload's state on top of its upload parameters. The constructor copies the
 * given params into this object through copyTo; the file, hash, chunk plan and server init answer
 * are set afterwards and stay null until then.
 */
package com.huawei.hh.edm.mode.bean;

import com.huawei.hh.edm.common.bean.upload.HHEdmUploadParams;

import java.io.File;

/**
 * The upload parameters of one chunked upload, with its file, chunking, content hash and the
 * server's init answer.
 */
public class HHEdmUploadChunkOption extends HHEdmUploadParams {
    private HHUploadChunk chunk;

    private File file;

    private String sha256;

    private HHEdmChunkResult initResult;

    public HHEdmUploadChunkOption(HHEdmUploadParams params) {
        // params must not be null; a null one throws NullPointerException here.
        params.copyTo(this);
    }

    public HHUploadChunk getChunk() {
        return chunk;
    }

    public void setChunk(HHUploadChunk chunk) {
        this.chunk = chunk;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public HHEdmChunkResult getInitResult() {
        return initResult;
    }

    public void setInitResult(HHEdmChunkResult initResult) {
        this.initResult = initResult;
    }
}
