/*
 * Adapts an IFileInputStream to java.io.InputStream so core code can read through the standard
 * stream API. Each read, skip and available call is forwarded to the wrapped stream. If the
 * constructor was given null, it only logs and the field stays null. Every later call except close
 * then throws IOException.
 */
package com.huawei.it.wmadapter.modules.fileio;

import com.huawei.idesk.sdk.fsm.IFileInputStream;
import com.huawei.it.wmcore.log.WmLog;

import java.io.IOException;
import java.io.InputStream;

public class WmFileInputStreamImpl extends InputStream {
    private static final String TAG = "wema:adapter:WmFileInputStreamImpl";
    /**
     * This is null when construction received null, and every reading method checks it first.
     */
    IFileInputStream fileInputStream;

    public WmFileInputStreamImpl(IFileInputStream fileInputStream) {
        if (fileInputStream == null) {
            WmLog.e(TAG, "input stream is null");
        } else {
            this.fileInputStream = fileInputStream;
        }
    }

    @Override
    public int read() throws IOException {
        if (fileInputStream == null) {
            throw new IOException("file input stream is null");
        }
        return fileInputStream.read();
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        if (fileInputStream == null) {
            throw new IOException("file input stream is null");
        }
        return fileInputStream.read(bytes);
    }

    @Override
    public int read(byte[] bytes, int i, int i1) throws IOException {
        if (fileInputStream == null) {
            throw new IOException("file input stream is null");
        }
        return fileInputStream.read(bytes, i, i1);
    }

    @Override
    public void close() throws IOException {
        // close also runs when the wrapper holds null, so it can be called in finally blocks
        // without a guard.
        super.close();
        if (fileInputStream != null) {
            fileInputStream.close();
        }
    }

    @Override
    public int available() throws IOException {
        if (fileInputStream == null) {
            throw new IOException("file input stream is null");
        }
        return fileInputStream.available();
    }

    @Override
    public long skip(long l) throws IOException {
        if (fileInputStream == null) {
            throw new IOException("file input stream is null");
        }
        return fileInputStream.skip(l);
    }
}
