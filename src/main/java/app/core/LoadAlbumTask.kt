/*
 * Reads the album's rows from the device media store, keeps only existing, non-empty files of the
 * kind the activity asks for, and builds an Image for each. The query runs on the caller's
 * dispatcher; only the hand-off to refreshAlbum switches to the main thread.
 */
package app.core

import android.provider.MediaStore
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.media.AlbumActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the media of the chosen album (all media for the album without an id), newest first and
 * filtered as MediaHelper.loadAlbums filters, then shows them in the activity on the main thread.
 */
class LoadAlbumTask(private val activity: AlbumActivity, private val album: Album) : CoroutineLauncher.Task {
    override suspend fun invoke() {
        val selectType = activity.selectType
        // selectType 1 queries the whole files collection so that videos are found; any other
        // value queries images only.
        val uri = if (selectType == 1) MediaStore.Files.getContentUri("external") else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.ORIENTATION, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DATE_MODIFIED
        )
        // With a null id there is no selection, so the query returns the whole collection.
        val selection = if (album.id == null) null else "bucket_id = ?"
        val selectionArgs = album.id?.let { arrayOf(it.toString()) }
        val images = ArrayList<Image>()
        activity.contentResolver.query(uri, projection, selection, selectionArgs, "date_modified DESC")?.use { c ->
            while (c.moveToNext()) {
                // Columns are read by index in projection order (0 id, 2 path, 4 MIME type), so
                // reordering the projection shifts every read.
                val path = c.getString(2)
                if (path.isNullOrEmpty() || SafeCodeHelper.traversalPatterns.take(6).any { path.contains(it) }) continue
                val file = File(path)
                val mimeType = c.getString(4)
                // Rows whose file is gone, is empty or has no MIME type are dropped.
                if (!file.exists() || file.length() <= 0L || mimeType == null) continue
                // Type 1 keeps only video/ rows and type 0 only image/ rows; any other value keeps
                // every type.
                if (selectType == 1 && !mimeType.startsWith("video/") || selectType == 0 && !mimeType.startsWith("image/")) continue
                images.add(
                    Image(
                        c.getLong(0), c.getString(1), path, c.getLong(3), mimeType, c.getLong(5),
                        c.getInt(6), c.getInt(7), c.getInt(8), c.getLong(9)
                    )
                )
            }
        }
        withContext(Dispatchers.Main) { activity.refreshAlbum(images) }
    }
}
