/*
 * Coordinates file downloads and the merging of several folders inside the app's files directory.
 * startDownload records the request as a DownloadTask and launches DownloadMultipleFiles on an
 * IO-dispatcher scope, keeping the Job; pauseDownloads sets the cancelled flag, cancels that Job
 * and every non-null OkHttp Call in activeJobs, then empties the list. unzipParts copies the files
 * of several folders into one fresh directory under unzipped/, keeping each file's path relative
 * to its folder, and then removes unzipped/temp_parts.
 */
package app.core;

import kotlin.io.FilesKt;
import java.io.UncheckedIOException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.io.FileWalkDirection;
import kotlin.sequences.FilteringSequence;
import kotlinx.coroutines.Job;
import okhttp3.Call;

public final class FileDownloader {
    public final Context context;
    /**
     * Read as OkHttp Calls by pauseDownloads, which cancels each non-null entry and then clears
     * the list.
     */
    public final ArrayList activeJobs;
    public final String tag = "DownloadManager";
    public DownloadTask currentRequest;
    public Job downloadJob;
    /**
     * Set to true by pauseDownloads; startDownload does not reset it.
     */
    public boolean cancelled;
    public final SynchronizedLazy helper;

    public final void startDownload(String universalKey, String folderName, List urlList, List fileNameList, DownloadCallback downloadCallback) {
        Intrinsics.checkNotNullParameter(universalKey, "universalKey");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        Intrinsics.checkNotNullParameter(fileNameList, "fileNameList");
        Intrinsics.checkNotNullParameter(downloadCallback, "downloadCallback");
        this.currentRequest = new DownloadTask(universalKey, folderName, urlList, fileNameList, downloadCallback);
        // Only the most recent Job is kept in downloadJob, so pauseDownloads cancels that one.
        this.downloadJob = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new DownloadMultipleFiles(this, urlList, fileNameList, downloadCallback, universalKey), 3);
    }

    public final void unzipParts(String targetDirName, ArrayList subFloders) {
        Intrinsics.checkNotNullParameter(targetDirName, "targetDirName");
        // Any earlier contents of unzipped/<targetDirName> are deleted first, so the result holds
        // only the files copied by this call.
        File targetDir = new File(this.context.getFilesDir(), "unzipped/".concat(targetDirName));
        if (targetDir.exists()) {
            FilesKt.deleteRecursively(targetDir);
        }
        targetDir.mkdirs();
        Iterator folderIterator = subFloders.iterator();
        while (folderIterator.hasNext()) {
            File subFloder = (File) folderIterator.next();
            Intrinsics.checkNotNullParameter(subFloder, "<this>");
            FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
            Intrinsics.checkNotNullParameter(direction, "direction");
            FileWalkSequence sourceFileWalkSequence = new FileWalkSequence(subFloder, direction);
            IsFileFunction filterFy = IsFileFunction.INSTANCE;
            Intrinsics.checkNotNullParameter(filterFy, "predicate");
            // Each walked entry passing IsFileFunction is copied individually; the parent
            // directories it needs are created by mkdirs below.
            FilteringSequence fileFIlter = new FilteringSequence(sourceFileWalkSequence, true, filterFy);
            Iterator iterator = fileFIlter.iterator();
            while (iterator.hasNext()) {
                File fileConfig = (File) iterator.next();
                Intrinsics.checkNotNullParameter(fileConfig, "<this>");
                FilePathComponents fileComponents = ChargeSdkUtils.getSRC(fileConfig);
                FilePathComponents baseComponents = ChargeSdkUtils.getSRC(subFloder);
                String relativePath;
                // Computes the file's path relative to subFloder from their path segments: count
                // the shared leading segments, add one ".." per remaining base segment, then join
                // the file's remaining segments. Example: base a/b and file a/b/c/d.txt share 2
                // segments, giving c/d.txt; base a/b and file a/x share 1, giving ../x.
                computeRelative: {
                    if (Intrinsics.areEqual(fileComponents.root, baseComponents.root)) {
                        List baseSegments = baseComponents.segments;
                        int baseCount = baseSegments.size();
                        List fileSegments = fileComponents.segments;
                        int fileCount = fileSegments.size();
                        int minCount = Math.min(fileCount, baseCount);
                        int same;
                        for (same = 0; same < minCount && Intrinsics.areEqual(fileSegments.get(same), baseSegments.get(same)); same++) {}
                        StringBuilder builder = new StringBuilder();
                        int index = baseCount - 1;
                        // leaves with a null path when the base contains a ".." segment
                        notRelative: {
                            if (same <= index) {
                                while (true) {
                                    if (Intrinsics.areEqual(((File) baseSegments.get(index)).getName(), "..")) {
                                        break notRelative;
                                    }
                                    builder.append("..");
                                    if (index != same) {
                                        builder.append(File.separatorChar);
                                    }
                                    if (index == same) {
                                        break;
                                    }
                                    index--;
                                }
                            }
                            if (same < fileCount) {
                                if (same < baseCount) {
                                    builder.append(File.separatorChar);
                                }
                                Iterable remaining = (Iterable) CollectionsKt.drop((Iterable) fileSegments, same);
                                String separator = File.separator;
                                Intrinsics.checkNotNullExpressionValue(separator, "separator");
                                CollectionsKt.joinTo(remaining, builder, separator, "", "", -1, "...", null);
                            }
                            relativePath = builder.toString();
                            break computeRelative;
                        }
                    }
                    relativePath = null;
                }
                // Different roots and the ".." case both end here with IllegalArgumentException,
                // aborting the remaining copies.
                if (relativePath == null) {
                    String message = "this and base files have different roots: " + fileConfig + " and " + subFloder + ".";
                    throw new IllegalArgumentException(message);
                }
                String targetPath = new File(relativePath).getPath();
                File targetFile = new File(targetDir, targetPath);
                File parentDir = targetFile.getParentFile();
                if (parentDir != null) {
                    parentDir.mkdirs();
                }
                // Overwrite is off and the error handler rethrows as UncheckedIOException, so a
                // relative path repeated across two subfolders, or any copy failure, aborts the
                // rest of the call.
                FilesKt.copyRecursively(fileConfig, targetFile, false, (failed, e) -> { throw new UncheckedIOException(e); });
            }
        }

        // Reached only when every folder copied without an exception; an exception above leaves
        // temp_parts in place.
        File tempDir = new File(this.context.getFilesDir(), "unzipped/temp_parts");
        if (tempDir.exists()) {
            FilesKt.deleteRecursively(tempDir);
        }
    }

    /**
     * Order: flag first, then the coroutine, then in-flight calls; afterwards downloadJob is null,
     * so a second call only sets the flag again.
     */
    public final void pauseDownloads() {
        Logger2.INSTANCE.infoArgs(this.tag, new String[]{"pauseDownload"});
        this.cancelled = true;
        Job job = this.downloadJob;
        if (job != null) {
            job.cancel(null);
        }

        Iterator callIterator = this.activeJobs.iterator();
        while (callIterator.hasNext()) {
            Call call = (Call) callIterator.next();
            if (call != null) {
                call.cancel();
            }
        }

        this.activeJobs.clear();
        this.downloadJob = null;
    }

    public FileDownloader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The DownloadHelper is built on the first helper.getValue(), not here.
        this.helper = LazyFactory.lazy(new DownloadHelper(this));
        this.activeJobs = new ArrayList();
    }
}
