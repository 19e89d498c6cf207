// Stand-in for com.huawei.idesk.sdk.fsm.IFile of the Huawei iDesk MDM SDK (not served by any registry): a file of
// the managed file system, here a plain java.io.File.
package com.huawei.idesk.sdk.fsm;

import java.io.File;

public class IFile extends File {
    public IFile(String path) {
        super(path);
    }

    public IFile(IFile parent, String name) {
        super(parent, name);
    }

    @Override
    public IFile getParentFile() {
        String parent = getParent();
        return parent == null ? null : new IFile(parent);
    }

    @Override
    public IFile[] listFiles() {
        String[] names = list();
        if (names == null) {
            return null;
        }
        IFile[] files = new IFile[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new IFile(this, names[i]);
        }
        return files;
    }
}
