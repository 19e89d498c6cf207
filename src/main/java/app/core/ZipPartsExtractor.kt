/*
 * Extracts each downloaded zip part into its own part_<index> folder under a freshly created
 * unzipped/temp_parts directory, deleting each archive once it has been read. It then hands the
 * folders to the downloader and reports the universal key through onComplete on the main
 * dispatcher. Any exception during extraction or handover goes to the error coroutine on the main
 * dispatcher instead.
 */
package app.core

import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.withContext

class ZipPartsExtractor(
    private val downloader: FileDownloader,
    private val zipFiles: List<File>,
    private val folderName: String,
    private val onComplete: (Any?) -> Unit,
    private val universalKey: String,
    private val onError: TwoArgFunction,
) {
    suspend fun extract() {
        try {
            val extractedFolders = mutableListOf<File>()
            val tempDir = File(downloader.context.filesDir, "unzipped/temp_parts")
            // Clearing the directory first keeps files from an earlier run out of the part
            // folders.
            if (tempDir.exists()) tempDir.deleteRecursively()
            tempDir.mkdirs()

            Logger2.log(downloader.tag, "unzip")
            zipFiles.forEachIndexed { index, zipFile ->
                val partDir = File(tempDir, "part_$index")
                partDir.mkdirs()
                ZipInputStream(zipFile.inputStream()).use { zis ->
                    var entry = zis.nextEntry
                    while (entry != null) {
                        // 防止 Zip Path Traversal 漏洞
                        val canonicalDir = partDir.canonicalFile
                        val destFile = File(canonicalDir, entry.name).canonicalFile
                        // The trailing separator stops a sibling such as part_10 from passing for
                        // part_1; entries outside partDir are skipped, not written.
                        if (!destFile.path.startsWith(canonicalDir.path + File.separator)) {
                            zis.closeEntry()
                            entry = zis.nextEntry
                            continue
                        }
                        if (entry.isDirectory) {
                            destFile.mkdirs()
                        } else {
                            destFile.parentFile?.let { if (!it.exists()) it.mkdirs() }
                            destFile.outputStream().use { out -> zis.copyTo(out, 4096) }
                        }
                        zis.closeEntry()
                        entry = zis.nextEntry
                    }
                }
                // An archive is deleted only after all its entries are read, so a failure partway
                // through leaves it in place.
                zipFile.delete()
                extractedFolders.add(partDir)
            }
            // The downloader receives a copy of the list, in zip order.
            downloader.unzipParts(folderName, ArrayList(extractedFolders))
            withContext(MainDispatcherHolder.dispatcher) {
                notifyUniversalKey(onComplete, universalKey)
            }
        } catch (e: Exception) {
            withContext(MainDispatcherHolder.dispatcher) {
                unzipErrorCoroutine(e, downloader, { key, msg -> onError.invoke(key, msg) }, universalKey)
            }
        }
    }
}
