/*
 * Holds the inputs of one download: a key, a target folder, lists of URLs and file names, and the
 * callback to report to. Equality and hashing cover every field, so two tasks match only when all
 * five agree.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask {
    public final String universalKey;
    public final String folderName;
    /**
     * urlList and fileNameList are not checked against each other's length.
     */
    public final List urlList;
    public final List fileNameList;
    public final DownloadCallback downloadCallback;

    /**
     * Every argument is checked for null, so a bad value throws at construction instead of at use.
     */
    public DownloadTask(String str, String str2, List list, List list2, DownloadCallback downloadCallback) {
        Intrinsics.checkNotNullParameter(str, "universalKey");
        Intrinsics.checkNotNullParameter(str2, "folderName");
        Intrinsics.checkNotNullParameter(list, "urlList");
        Intrinsics.checkNotNullParameter(list2, "fileNameList");
        Intrinsics.checkNotNullParameter(downloadCallback, "downloadCallback");
        this.universalKey = str;
        this.folderName = str2;
        this.urlList = list;
        this.fileNameList = list2;
        this.downloadCallback = downloadCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadTask)) {
            return false;
        }
        DownloadTask downloadTask = (DownloadTask) obj;
        String str = downloadTask.universalKey;
        // Each list is compared with its own equals, so both order and elements matter; the
        // callbacks are compared with the callback's equals.
        return Intrinsics.areEqual(this.universalKey, str) && Intrinsics.areEqual(this.folderName, downloadTask.folderName) && Intrinsics.areEqual(this.urlList, downloadTask.urlList) && Intrinsics.areEqual(this.fileNameList, downloadTask.fileNameList) && Intrinsics.areEqual(this.downloadCallback, downloadTask.downloadCallback);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain: folderName is mixed in through
        // StringConcat.addHash, each list's hash is added and the total is multiplied by 31, and
        // the callback's hash is added last without scaling.
        int i = this.universalKey.hashCode() * 31;
        int folderHash = StringConcat.addHash(this.folderName, i, 31);
        int i1 = (this.urlList.hashCode() + folderHash) * 31;
        int i2 = (this.fileNameList.hashCode() + i1) * 31;
        return this.downloadCallback.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "DownloadTask(universalKey=" + this.universalKey + ", folderName=" + this.folderName + ", urlList=" + this.urlList + ", fileNameList=" + this.fileNameList + ", downloadCallback=" + this.downloadCallback + ")";
    }
}
