/*
 * Finishes a picking session. setPictureResult first fills in video thumbnails from MediaStore,
 * then either returns the items at once or compresses them through HHLuBan and returns them once
 * compression succeeds. The thumbnail lookup takes two queries: queryVideoId matches video paths
 * to MediaStore ids, and queryVideoThumbnails matches those ids to thumbnail files and writes the
 * paths into the same HHMediaItem objects. Results reach the calling activity with result code
 * 1004 under the extra_result_items and extra_is_compress keys, and that activity is then
 * finished.
 */
package com.huawei.hh.imagepicker.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.imagepicker.interfaces.listener.IHHOnCompressListener;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.utils.compress.HHLuBan;
import com.huawei.hh.tools.HongHu;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 图片工具类
 *
 */
public class HHPictureUtils {
    private static final String TAG = "hh:imagepicker:HHPictureUtils";

    /**
     * Projection for the video query: index 0 is the file path column, index 1 the row id.
     */
    private static final String[] VIDEOS = new String[]{
            MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID};

    /**
     * Projection for the thumbnail query: index 0 is the thumbnail file path, index 1 the id of
     * its video.
     */
    private static final String[] THUMBNAILS = new String[]{
            MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};

    /**
     * 压缩图片，成功后将结果返回给activity并关闭该页面
     *
     * @param activity 压缩后结果返回给该activity
     * @param mediaItems 待压缩图片列表
     */
    public static void compressAndResult(final Activity activity, final List<HHMediaItem> mediaItems) {
        // The activity is finished only in onSuccess; on error the failure is logged and the
        // activity stays open.
        HHLuBan.with()
                .loadLocalMedia(mediaItems)
                .setCompressListener(
                        new IHHOnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(List<HHMediaItem> mediaList) {
                                Intent intent = new Intent();
                                // The extra holds the list passed to this method, not the
                                // onSuccess argument, and the cast requires that list to be an
                                // ArrayList.
                                intent.putExtra("extra_result_items",
                                        (ArrayList<HHMediaItem>) mediaItems);
                                intent.putExtra("extra_is_compress", true);
                                activity.setResult(1004, intent);
                                activity.finish();
                            }

                            @Override
                            public void onError(Throwable errorMsg) {
                                HHLogger.e(TAG, errorMsg.getMessage());
                            }
                        })
                .launch();
    }

    /**
     * 按媒体的path查询本地数据库来获取视频的缩略图的path
     *
     * @param mediaItems 待查询videoId的MediaItem列表
     */
    private static void queryVideoId(List<HHMediaItem> mediaItems) {
        // Builds one OR-joined selection with a ? per video so all paths are looked up in a single
        // query, e.g. two videos give "_data= ? OR _data= ?".
        if (mediaItems == null || mediaItems.isEmpty()) {
            return;
        }
        List<HHMediaItem> itemList = new ArrayList<>();
        // 过滤有效视频
        StringBuilder selectionSb = new StringBuilder();
        List<String> selectArgsList = new ArrayList<>();
        for (HHMediaItem mediaItem : mediaItems) {
            // Only items of type 1 are queried; null entries are skipped.
            if (mediaItem != null && mediaItem.getType() == 1) {
                selectionSb.append(VIDEOS[0]).append("= ? OR ");
                itemList.add(mediaItem);
                selectArgsList.add(mediaItem.getPath());
            }
        }
        if (selectionSb.length() == 0) {
            return;
        }
        // Drops the trailing " OR " (4 characters) that the loop leaves.
        selectionSb.delete(selectionSb.length() - 4, selectionSb.length());
        // 查询VideoId
        ContentResolver resolver = HongHu.getApplicationContext().getContentResolver();
        Cursor cursor;
        // A denied query throws SecurityException; thumbnails then stay unset, and
        // setPictureResult still returns the items.
        try {
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEOS, selectionSb.toString(),
                selectArgsList.toArray(new String[] {}), null);
        } catch (SecurityException e) {
            HHLogger.e(TAG, e.getMessage(), e);
            return;
        }
        // The builder is reused for the id selection of the second query.
        selectionSb.setLength(0);
        TreeMap<String, HHMediaItem> map = new TreeMap<>();
        // Each row is matched to the items with the same path, and its id is stored as text so the
        // keys can be passed as selection arguments.
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(VIDEOS[0]));
            for (HHMediaItem pictureItem : itemList) {
                if (pictureItem.getPath().equals(path)) {
                    long videoId = cursor.getLong(cursor.getColumnIndexOrThrow(VIDEOS[1]));
                    selectionSb.append(MediaStore.Video.Thumbnails.VIDEO_ID)
                        .append("= ? OR ");
                    map.put(String.valueOf(videoId), pictureItem);
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        if (selectionSb.length() == 0) { // 双重检查有效视频
            return;
        }
        selectionSb.delete(selectionSb.length() - 4, selectionSb.length());

        queryVideoThumbnails(map, selectionSb.toString());
    }

    private static void queryVideoThumbnails(TreeMap<String, HHMediaItem> map,
                                             String videoIdSelection) {
        // An empty selection means no video matched, so no thumbnail query is run.
        if (TextUtils.isEmpty(videoIdSelection)) {
            return;
        }

        // toArray fills this array with the ids in the map's sorted order; every clause compares
        // the same column, so the order of arguments does not change the rows returned.
        String[] selectionArgs = new String[map.size()];
        ContentResolver resolver = HongHu.getApplicationContext().getContentResolver();
        Cursor cursor;
        try {
            cursor = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAILS,
                    videoIdSelection, map.keySet().toArray(selectionArgs), null);
        } catch (SecurityException e) {
            HHLogger.e(TAG, e.getMessage(), e);
            return;
        }

        while (cursor != null && cursor.moveToNext()) {
            long videoId = cursor.getLong(cursor.getColumnIndexOrThrow(THUMBNAILS[1]));
            // Rows are matched back by id and rows with unknown ids are ignored; if a video has
            // several thumbnail rows, the last one read wins.
            HHMediaItem mediaItem = map.get(String.valueOf(videoId));
            if (mediaItem != null) {
                String thumbnailPath = cursor.getString(cursor.getColumnIndexOrThrow(THUMBNAILS[0]));
                mediaItem.setThumbnail(thumbnailPath);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 增加媒体的缩略图path，并将结果返回给调用方
     *
     * @param isOriginalImage 是否使用原图（为false时压缩图片）
     * @param activity 该页面关闭后，会设置结果给调用该页面的activity
     * @param pictureItems 待选定的媒体列表
     */
    public static void setPictureResult(Activity activity, boolean isOriginalImage, List<HHMediaItem> pictureItems) {
        // The queries run on the calling thread before either branch, so both branches return
        // items with thumbnails already filled in.
        queryVideoId(pictureItems);
        if (isOriginalImage) {
            Intent intent = new Intent();
            // The cast requires pictureItems to be an ArrayList.
            intent.putExtra("extra_result_items", (ArrayList<HHMediaItem>) pictureItems);
            intent.putExtra("extra_is_compress", false);
            activity.setResult(1004, intent);
            activity.finish();
        } else {
            // In this branch the activity is finished later, from the compress listener, and only
            // on success.
            compressAndResult(activity, pictureItems);
        }
    }

    /**
     * 显示或不显示view
     *
     * @param isShow 是否可见
     * @param view 控制对象
     */
    public static void showView(boolean isShow, View view) {
        // Hidden views use INVISIBLE, so they keep their layout space.
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
