// Stand-in for com.huawei.idesk.sdk.fsm.IFileOutputStream of the Huawei iDesk MDM SDK (not served by any
// registry): writes a managed file (a plain file here); I/O failures surface as UncheckedIOException.
package com.huawei.idesk.sdk.fsm;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class IFileOutputStream {
    private final FileOutputStream out;

    public IFileOutputStream(IFile file, boolean append) throws FileNotFoundException {
        this.out = new FileOutputStream(file, append);
    }

    public void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void write(byte[] buffer) {
        write(buffer, 0, buffer.length);
    }

    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
