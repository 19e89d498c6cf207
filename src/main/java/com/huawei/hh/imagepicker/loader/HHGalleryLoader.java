/*
 * Loads images and videos from MediaStore for a picker and reports them through OnLoadedListener
 * on the UI thread. loadFirstTime starts two background jobs. One is a folder query that groups
 * media by bucket id and counts each bucket with its own query. The other is a paged gallery query
 * of 400 rows per page, optionally limited to one bucket. The show model read in the constructor
 * fixes the content URI, projection and media-type filter shared by every query. On page 1, rows
 * whose modified time is 0 are fetched separately, removed from the page and put at its head, and
 * mFolderId with mPage hold the latest request so older results are dropped.
 */
package com.huawei.hh.imagepicker.loader;

import static android.content.ContentResolver.QUERY_ARG_LIMIT;
import static android.content.ContentResolver.QUERY_ARG_OFFSET;
import static android.content.ContentResolver.QUERY_ARG_SORT_COLUMNS;
import static android.content.ContentResolver.QUERY_ARG_SORT_DIRECTION;
import static android.content.ContentResolver.QUERY_ARG_SQL_GROUP_BY;
import static android.content.ContentResolver.QUERY_ARG_SQL_SELECTION;
import static android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.StaleDataException;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaFolder;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * gallery loader
 */
public class HHGalleryLoader {
    private static final String TAG = "hh:imagepicker:HHGalleryLoader";

    /**
     * 图片加载回调
     */
    public interface OnLoadedListener {
        /**
         * 媒体按文件夹维度加载完成回调
         *
         * @param medias 媒体文件列表
         * @param page 当前页码
         */
        void onMediaLoaded(List<HHMediaItem> medias, int page);

        /**
         * 文件夹加载完成回调
         *
         * @param folders 文件夹列表
         * @param count 媒体文件总数
         */
        void onFolderLoaded(List<HHMediaFolder> folders, int count);
    }

    /**
     * Matched as a substring of each row's MIME type; a type containing it becomes a video item
     * (type 1), any other an image item (type 0).
     */
    private static final String VIDEO = "video";

    // 特殊数据的处理过程在第一页
    private static final int FIRST_PAGE = 1;

    // 文件夹已查询的字段
    private static final String[] FOLDER_PROJECTION = {
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID
    };

    private final Context context = HongHu.getApplicationContext();

    private final OnLoadedListener loadedListener;

    /**
     * Column list for the gallery and zero-time queries; positions 0 to 6 are fixed and position
     * 7, duration, exists only in video and mixed modes, which loopCursor relies on.
     */
    private final String[] projection;

    /**
     * Media-type filter used only in mixed mode; it is null in image-only or video-only mode,
     * where the content URI already limits the type, and folder filters are then used alone
     * instead of ANDed on.
     */
    private final String mSelection;

    /**
     * Bind values for the two placeholders of mSelection; null whenever mSelection is null.
     */
    private final String[] mSelectionAllArgs;

    private final Uri mContentUri;

    // 修改时间为0的媒体集合
    private List<HHMediaItem> zeroTimeImages;

    // 进入相册时为null
    private String mFolderId;

    // 加载的页
    private int mPage;

    /**
     * 构造器
     *
     * @param loadedListener 加载回调
     */
    public HHGalleryLoader(@NonNull OnLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
        List<String> tempProjection =
            new ArrayList<>(Arrays.asList(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            ));
        // Show model 1 selects videos only, 0 images only, and any other value the Files table
        // filtered to images and videos; duration is added only where videos can appear.
        if (HHImagePickerManager.getInstance().getShowModel() == 1) {
            mContentUri = MediaStore.Video.Media.getContentUri("external");
            tempProjection.add(MediaStore.Files.FileColumns.DURATION);
            // consider SQL injection, this code is safe.
            mSelection = null;
            mSelectionAllArgs = null;
        } else if (HHImagePickerManager.getInstance().getShowModel() == 0) {
            mContentUri = MediaStore.Images.Media.getContentUri("external");
            mSelection = null;
            mSelectionAllArgs = null;
        } else {
            mContentUri = MediaStore.Files.getContentUri("external");
            tempProjection.add(MediaStore.Files.FileColumns.DURATION);
            // consider SQL injection, this code is safe.
            mSelection =
                    "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" +
                            " OR "
                            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + ")";
            mSelectionAllArgs = new String[]{
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        }
        projection = tempProjection.toArray(new String[0]);
    }

    /**
     * Runs the folder query on the caller's thread, unlike loadMediaFolder, which posts it to a
     * background thread; results still reach the listener on the UI thread.
     */
    public static void runFolderQuery(HHGalleryLoader loader) {
        loader.runFolderQuery();
    }

    private void runFolderQuery() {
        Cursor cursor = createFolderCursor();
        List<HHMediaFolder> folders = new ArrayList<>();
        // Even without a cursor the listener gets a callback, with an empty folder list and a
        // count of 0.
        if (cursor == null) {
            HHLogger.e(TAG, "Folder cursor is null.");
            HHThreadUtil.runOnUiThread(() -> notifyFirstFolderLoaded(folders));
            return;
        }

        // 获取指标对应的下标
        int indexId = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
        int indexBucketId = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID);
        int indexBucketName = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
        int indexPath = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
        // Duplicate bucket ids are filtered here only on Q: before Q the selection text adds GROUP
        // BY and from R the query bundle does, but the Q path has neither, so one row per media
        // file arrives.
        boolean isReduplicated =
            VERSION.SDK_INT == VERSION_CODES.Q;
        // 用于Q版本去重
        HashSet<String> hashSet = new HashSet<>();

        int folderCount = 0;

        try {
            if (cursor.moveToFirst()) {
                do {
                    String folderId = cursor.getString(indexBucketId);
                    // In a do-while, continue jumps to the moveToNext condition, so a repeated
                    // bucket is skipped without ending the loop.
                    if (isReduplicated && hashSet.contains(folderId)) {
                        continue;
                    }
                    hashSet.add(folderId);
                    String id = cursor.getString(indexId);
                    String bucketDisplayName = cursor.getString(indexBucketName);
                    String coverPath = cursor.getString(indexPath);
                    // Each folder costs one extra query, and its count feeds the total, e.g.
                    // folders of 10 and 5 items report 15.
                    int count = queryFolderCount(context, folderId);
                    // The cover URI is always built on the Files table with the row id, whatever
                    // content URI the show model chose.
                    Uri coverUri =
                        Uri.withAppendedPath(
                            MediaStore.Files.getContentUri("external"),
                            id
                        );
                    HHMediaFolder folder = new HHMediaFolder();
                    folder.setName(bucketDisplayName);
                    folder.setFolderId(folderId);
                    folder.setCount(count);
                    folder.setCover(coverPath);
                    folder.setCoverUri(coverUri);
                    folderCount += count;
                    folders.add(folder);
                } while (cursor.moveToNext());
            }
        } catch (StaleDataException | IllegalStateException | SecurityException e) {
            // A failure mid-iteration is logged and the folders read so far are still delivered
            // with their summed count.
            HHLogger.e(TAG, e.getMessage());
        } finally {
            cursor.close();
        }
        // Copied into an effectively final local so the lambda can capture it.
        int totalCount = folderCount;
        HHThreadUtil.runOnUiThread(() -> notifyFolderLoaded(folders, totalCount));
    }

    /**
     * Query folder.
     */
    private void loadMediaFolder() {
        HHThreadUtil.postOnBackground(this::runFolderQuery);
    }

    /**
     * Runs on a background thread: on page 1 it refreshes the zero-time items, then reads one
     * page, merges the two and delivers the list only if this is still the latest request.
     */
    private void runGalleryQuery(String folderId, int page) {
        // 第一次加载特殊数据
        queryBugImages(folderId, page);
        Cursor cursor = createGalleryCursor(folderId, page);
        List<HHMediaItem> images = new ArrayList<>();
        // A null cursor skips the freshness check and reports an empty list for this page.
        if (cursor == null) {
            HHLogger.e(TAG, "Gallery cursor is null.");
            HHThreadUtil.runOnUiThread(() -> notifyMediaLoaded(images, page));
            return;
        }

        startQuery(cursor, images, false);
        // 去重
        removeDuplicateData(images, page);
        // If loadGallery was called again for another folder or page while this query ran,
        // mFolderId or mPage changed and this result is discarded.
        if (Objects.equals(mFolderId, folderId) && (mPage == page)) {
            HHThreadUtil.runOnUiThread(() -> notifyMediaLoadedAsync(images, page));
        } else {
            HHLogger.w(TAG, "Ignore query.");
        }
    }

    /**
     * 加载图片
     *
     * @param folderId 文件夹ID
     * @param page     加载页码
     */
    public void loadGallery(String folderId, int page) {
        // 同一目录下，已经有此次请求，直接忽略
        if (Objects.equals(mFolderId, folderId) && page <= mPage) {
            // For example, page 2 of the same folder after page 2 or 3 was requested is ignored,
            // while a different folder, including null versus an id, is always loaded from the
            // given page.
            HHLogger.w(TAG, "Duplicative query.");
            return;
        }
        // The request is recorded before posting so runGalleryQuery can tell whether its result is
        // stale.
        mFolderId = folderId;
        mPage = page;
        HHThreadUtil.postOnBackground(() -> runGalleryQuery(folderId, page));
    }

    /**
     * 加载第一次
     */
    public void loadFirstTime() {
        // A null folderId adds no bucket filter, so this loads page 1 of all media plus the folder
        // list, both in the background.
        loadGallery(null, 1);
        loadMediaFolder();
    }

    /**
     * 查询修改时间为0的媒体
     *
     * @param folderId 目录id
     * @param page 当前页
     */
    private void queryBugImages(String folderId, int page) {
        // Later pages keep the list from the last page-1 query, which removeDuplicateData still
        // uses to filter them.
        if (page > FIRST_PAGE) {
            HHLogger.d(TAG, "Current page is " + page);
            return;
        }
        zeroTimeImages = new ArrayList<>();
        String folderSelection = mSelection;
        String[] folderSelectionAllArgs = mSelectionAllArgs;
        // The bucket filter stands alone or is ANDed onto the media-type filter, with folderId
        // appended as the last bind value, e.g. two type args become three; createGalleryCursor
        // and queryFolderCount build it the same way.
        if (folderId != null) {
            if (mSelection == null) {
                folderSelection = MediaStore.Files.FileColumns.BUCKET_ID
                    + "=?";
                folderSelectionAllArgs = new String[]{folderId};
            } else {
                folderSelection = mSelection + " AND " + MediaStore.Files.FileColumns.BUCKET_ID
                    + "=?";
                folderSelectionAllArgs = Arrays.copyOf(mSelectionAllArgs, mSelectionAllArgs.length + 1);
                folderSelectionAllArgs[mSelectionAllArgs.length] = folderId;
            }
        }
        // From R, limit and offset go in a query Bundle; earlier versions put them in the
        // sort-order string.
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            queryZeroTimeImagesForR(folderSelection, folderSelectionAllArgs);
        } else {
            queryZeroTimeImages(folderSelection, folderSelectionAllArgs);
        }
    }

    /**
     * Returns rows for the folder list, or null if the provider returns none or the query throws
     * SQLiteException.
     */
    private Cursor createFolderCursor() {
        Cursor cursor = null;
        try {
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                Bundle queryArgs = new Bundle();
                queryArgs.putString(QUERY_ARG_SQL_SELECTION, mSelection);
                queryArgs.putStringArray(QUERY_ARG_SQL_SELECTION_ARGS, mSelectionAllArgs);
                if (VERSION.SDK_INT >= VERSION_CODES.R) {
                    // GROUP BY as a query argument is only added from R; on Q runFolderQuery
                    // removes repeated buckets instead.
                    queryArgs.putString(QUERY_ARG_SQL_GROUP_BY, MediaStore.Files.FileColumns.BUCKET_ID);
                }
                queryArgs.putStringArray(QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Files.FileColumns.DATE_MODIFIED});
                cursor = context.getContentResolver().query(mContentUri, FOLDER_PROJECTION, queryArgs, null);
            } else {
                String orderBy = null;
                // The text closes a parenthesis and opens another, so inside the provider's
                // wrapping parentheses it becomes a WHERE clause followed by GROUP BY bucket id; 0
                // = 0 fills the WHERE part when there is no type filter.
                String selectionTemp = mSelection == null ? " 0 = 0 ) GROUP BY (" + MediaStore.Files.FileColumns.BUCKET_ID : mSelection + ") GROUP BY (" + MediaStore.Files.FileColumns.BUCKET_ID;
                cursor = context.getContentResolver().query(mContentUri, FOLDER_PROJECTION, selectionTemp, mSelectionAllArgs, orderBy);
            }
        } catch (SQLiteException sqLiteException) {
            HHLogger.e(TAG, sqLiteException.getMessage());
        }
        return cursor;
    }

    // 分页查询目录下的媒体，每页400条
    private Cursor createGalleryCursor(String folderId, int page) {
        // The folder filter matches the one built in queryBugImages, so zero-time items and pages
        // cover the same rows.
        String folderSelection = mSelection;
        String[] folderSelectionAllArgs = mSelectionAllArgs;
        if (folderId != null) {
            if (mSelection == null) {
                folderSelection = MediaStore.Files.FileColumns.BUCKET_ID
                    + "=?";
                folderSelectionAllArgs = new String[]{folderId};
            } else {
                folderSelection = mSelection + " AND " + MediaStore.Files.FileColumns.BUCKET_ID
                    + "=?";
                folderSelectionAllArgs = Arrays.copyOf(mSelectionAllArgs, mSelectionAllArgs.length + 1);
                folderSelectionAllArgs[mSelectionAllArgs.length] = folderId;
            }
        }
        Cursor cursor;
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            Bundle queryArgs = new Bundle();
            queryArgs.putString(QUERY_ARG_SQL_SELECTION, folderSelection);
            queryArgs.putStringArray(QUERY_ARG_SQL_SELECTION_ARGS, folderSelectionAllArgs);
            queryArgs.putStringArray(QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Files.FileColumns.DATE_MODIFIED});
            queryArgs.putInt(QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
            queryArgs.putInt(QUERY_ARG_LIMIT, 400);
            // Newest modified first; page 1 reads rows 0 to 399, while page 3 skips 800 rows and
            // reads 800 to 1199.
            queryArgs.putInt(QUERY_ARG_OFFSET, (page - 1) * 400);
            cursor = context.getContentResolver().query(mContentUri, projection, queryArgs, null);
        } else {
            // Before R the order clause sorts by date taken, then name, and carries the same
            // 400-row limit and offset.
            String orderBy = "datetaken DESC, _display_name DESC limit 400 offset " + (page - 1) * 400;
            cursor = context.getContentResolver().query(mContentUri, projection, folderSelection, folderSelectionAllArgs, orderBy);
        }
        return cursor;
    }

    /**
     * Expects zeroTimeImages set by a page-1 query. Zero-time items are removed from every page by
     * HHMediaItem equality, then on page 1 only they are put first, so each shows once at the
     * head, where a modified time of 0 would otherwise sort last in the newest-first R order.
     */
    private void removeDuplicateData(List<HHMediaItem> tempMedias, int page) {
        if (zeroTimeImages.size() == 0) {
            return;
        }
        Iterator<HHMediaItem> it = tempMedias.iterator();
        while (it.hasNext()) {
            HHMediaItem item = it.next();
            if (zeroTimeImages.contains(item)) {
                it.remove();
            }
        }
        if (page == FIRST_PAGE) {
            tempMedias.addAll(0, zeroTimeImages);
        }
    }

    /**
     * Counts matching rows by cursor size, giving 0 for a null or empty cursor; here the bucket
     * clause is always added because folderId is required.
     */
    private int queryFolderCount(@NonNull Context context, @NonNull String folderId) {
        String folderSelection = mSelection;
        String[] folderSelectionAllArgs = mSelectionAllArgs;
        if (mSelection == null) {
            folderSelection = MediaStore.Files.FileColumns.BUCKET_ID
                + "=?";
            folderSelectionAllArgs = new String[]{folderId};
        } else {
            folderSelection = mSelection + " AND " + MediaStore.Files.FileColumns.BUCKET_ID
                + "=?";
            folderSelectionAllArgs = Arrays.copyOf(mSelectionAllArgs, mSelectionAllArgs.length + 1);
            folderSelectionAllArgs[mSelectionAllArgs.length] = folderId;
        }
        int res = 0;

        try (Cursor cursor = HongHu.getApplicationContext().getContentResolver().query(
            mContentUri, FOLDER_PROJECTION, folderSelection, folderSelectionAllArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                res = cursor.getCount();
            }
        }
        return res;
    }

    /**
     * Before R, reads the 400 oldest rows by modified time under the same filter; startQuery keeps
     * only those with a modified time of 0, so at most 400 can be found.
     */
    private void queryZeroTimeImages(String selection, String[] selectionAllArgs) {
        Cursor cursor = context.getContentResolver().query(
            mContentUri,
            projection,
            selection,
            selectionAllArgs,
            "date_modified ASC, _display_name ASC limit 400 offset 0"
        );
        startQuery(cursor, zeroTimeImages, true);
    }

    /**
     * Same query as queryZeroTimeImages, expressed through a Bundle with ascending modified time,
     * limit 400 and offset 0.
     */
    @RequiresApi(api = VERSION_CODES.R)
    private void queryZeroTimeImagesForR(String selection, String[] selectionAllArgs) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString(QUERY_ARG_SQL_SELECTION, selection);
        queryArgs.putStringArray(QUERY_ARG_SQL_SELECTION_ARGS, selectionAllArgs);
        queryArgs.putStringArray(QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Files.FileColumns.DATE_MODIFIED});
        queryArgs.putInt(QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_ASCENDING);
        queryArgs.putInt(QUERY_ARG_LIMIT, 400);
        queryArgs.putInt(QUERY_ARG_OFFSET, 0);
        Cursor cursor = context.getContentResolver().query(mContentUri, projection, queryArgs, null);
        startQuery(cursor, zeroTimeImages, true);
    }

    /**
     * A null cursor adds nothing; otherwise the cursor is closed in every case, and read errors
     * are logged, leaving images with the rows added so far.
     */
    private void startQuery(Cursor cursor, List<HHMediaItem> images, boolean isZeroTime) {
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                loopCursor(cursor, images, isZeroTime);
            }
        } catch (StaleDataException | IllegalStateException | SecurityException e) {
            HHLogger.e(TAG, e.getMessage());
        } finally {
            cursor.close();
        }
    }
    // 0L means isZeroTime(image)

    private static final long ZERO_TIME = 0L;

    /**
     * Expects the cursor on its first row. Columns are looked up by projection position, so the
     * order set in the constructor must stay as is.
     */
    private void loopCursor(Cursor cursor, List<HHMediaItem> images, boolean isZeroTime) {
        // id
        int idCol = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
        // name
        int nameCol = cursor.getColumnIndex(projection[1]);
        // path
        int pathCol = cursor.getColumnIndex(projection[2]);
        // width
        int widthCol = cursor.getColumnIndex(projection[3]);
        // height
        int heightCol = cursor.getColumnIndex(projection[4]);
        // mimeType
        int mimeTypeCol = cursor.getColumnIndex(projection[5]);
        // dataModified
        int addTimeCol = cursor.getColumnIndex(projection[6]);
        // duration
        int durationCol = projection.length > 7 ? cursor.getColumnIndex(projection[7]) : -1;

        do {
            String path = cursor.getString(pathCol);
            File file = new File(path);
            // Rows whose file is gone or empty are skipped, so a page can hold fewer than 400
            // items.
            if (!file.exists()) {
                continue;
            }
            // filter zero byte
            if (file.length() <= 0L) {
                continue;
            }
            // In zero-time mode only rows with a modified time of 0 are kept; otherwise every
            // remaining row is added.
            long addTime = cursor.getLong(addTimeCol);
            // true: only take the data whose addTime is zero, false: take all data
            if (isZeroTime) {
                if (addTime != ZERO_TIME) {
                    continue;
                }
            }
            // Size comes from the file on disk, not from the database row.
            long size = file.length();
            String id = cursor.getString(idCol);
            String name = cursor.getString(nameCol);
            String mimeType = cursor.getString(mimeTypeCol);
            int width = cursor.getInt(widthCol);
            int height = cursor.getInt(heightCol);
            // Image-only mode has no duration column, so durationCol is -1 and duration is 0.
            long duration = durationCol != -1 ? cursor.getLong(durationCol) : 0L;
            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);
            // For example, video/mp4 contains the substring and becomes a type 1 item carrying its
            // duration.
            if (mimeType.contains(VIDEO)) {
                addVideoItem(
                    images,
                    size,
                    uri,
                    name,
                    path,
                    width,
                    height,
                    mimeType,
                    addTime,
                    duration
                );
            } else {
                addImageItem(
                    images,
                    size,
                    uri,
                    name,
                    path,
                    width,
                    height,
                    mimeType,
                    addTime
                );
            }
        } while (cursor.moveToNext());
    }

    private void addImageItem(
        List<HHMediaItem> images,
        long size,
        Uri uri,
        String name,
        String path,
        int width,
        int height,
        String mimeType,
        long addTime
    ) {
        HHMediaItem image = new HHMediaItem();
        image.setUri(uri);
        image.setName(name);
        image.setPath(path);
        image.setSize(size);
        image.setWidth(width);
        image.setHeight(height);
        image.setMimeType(mimeType);
        image.setAddTime(addTime);
        // Type 0 marks images; addVideoItem uses 1 and also sets the duration.
        image.setType(0);
        images.add(image);
    }

    private void addVideoItem(
        List<HHMediaItem> images,
        long size,
        Uri uri,
        String name,
        String path,
        int width,
        int height,
        String mimeType,
        long addTime,
        long duration
    ) {
        HHMediaItem image = new HHMediaItem();
        image.setUri(uri);
        image.setName(name);
        image.setPath(path);
        image.setWidth(width);
        image.setHeight(height);
        image.setMimeType(mimeType);
        image.setAddTime(addTime);
        image.setDuration(duration);
        image.setType(1);
        image.setSize(size);
        images.add(image);
    }

    /**
     * 通知结果
     *
     * @param medias 媒体文件列表
     * @param page 当前页码
     */
    public void notifyMediaLoaded(List<HHMediaItem> medias, int page) {
        // notifyMediaLoaded and notifyMediaLoadedAsync both forward straight to onMediaLoaded;
        // runGalleryQuery posts them to the UI thread.
        this.loadedListener.onMediaLoaded(medias, page);
    }

    public void notifyMediaLoadedAsync(List<HHMediaItem> medias, int page) {
        this.loadedListener.onMediaLoaded(medias, page);
    }

    public void notifyFolderLoaded(List<HHMediaFolder> folders, int count) {
        this.loadedListener.onFolderLoaded(folders, count);
    }

    private void notifyFirstFolderLoaded(List<HHMediaFolder> folders) {
        // Used when the folder cursor is null, reporting a total count of 0.
        this.loadedListener.onFolderLoaded(folders, 0);
    }
}
