// Stand-in for com.huawei.idesk.sdk.fsm.IFileInputStream of the Huawei iDesk MDM SDK (not served by any registry):
// reads a managed file (a plain file here); I/O failures surface as UncheckedIOException.
package com.huawei.idesk.sdk.fsm;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

public class IFileInputStream {
    private final FileInputStream in;

    public IFileInputStream(IFile file) throws FileNotFoundException {
        this.in = new FileInputStream(file);
    }

    public int read() {
        try {
            return in.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }

    public int read(byte[] buffer, int offset, int length) {
        try {
            return in.read(buffer, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int available() {
        try {
            return in.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long skip(long count) {
        try {
            return in.skip(count);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            in.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
