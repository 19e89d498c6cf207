/*
 * Extracts a long key from an object, chosen by kind. Kind 0 unboxes a Long, kind 1 reads a
 * record's cost time, and any other kind reads a File's last-modified time.
 */
package app.core;

import com.huawei.hh.network.domain.bean.HHDomainRecord;

import java.io.File;
import java.util.function.ToLongFunction;

public final class FileKeyExtractor implements ToLongFunction{
    public final int kind;

    public FileKeyExtractor(int i) {
        this.kind = i;
    }
    @Override
    public final long applyAsLong(Object obj) {
        switch (this.kind){
            case 0:
                return ((Long) obj).longValue();
            case 1:
                return ((HHDomainRecord) obj).getCostTime();
            default:
                return ((File) obj).lastModified();
        }
    }
}
