/*
 * Adapts an IFileOutputStream to java.io.OutputStream, forwarding write, flush and close to it.
 * Unlike the input wrapper, a null stream given to the constructor is only logged. Every later
 * call then does nothing, and data written is discarded without an IOException.
 */
package com.huawei.it.wmadapter.modules.fileio;

import com.huawei.idesk.sdk.fsm.IFileOutputStream;
import com.huawei.it.wmcore.log.WmLog;

import java.io.IOException;
import java.io.OutputStream;

public class WmFileOutputStreamImpl extends OutputStream {
    private static final String TAG = "wema:adapter:WmFileOutputStreamImpl";
    /**
     * This is null when construction received null, and each method checks it before forwarding.
     */
    IFileOutputStream fileOutputStream;

    public WmFileOutputStreamImpl(IFileOutputStream fileOutputStream) {
        if (fileOutputStream == null) {
            WmLog.e(TAG, "output stream is null");
        } else {
            this.fileOutputStream = fileOutputStream;
        }
    }

    @Override
    public void write(int i) throws IOException {
        if (fileOutputStream != null) {
            fileOutputStream.write(i);
        }
    }

    @Override
    public void write(byte[] bytes, int i, int i1) throws IOException {
        if (fileOutputStream != null) {
            fileOutputStream.write(bytes, i, i1);
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        if (fileOutputStream != null) {
            fileOutputStream.write(bytes);
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (fileOutputStream != null) {
            fileOutputStream.close();
        }
    }

    @Override
    public void flush() throws IOException {
        super.flush();
        if (fileOutputStream != null) {
            fileOutputStream.flush();
        }
    }
}
