/*
 * Gathers static media-store helpers and a single class that stands in for many small library
 * callbacks. Gallery work goes through the content resolver. saveBitmapToGallery writes a bitmap
 * and then looks it up with findImageById. loadAlbums and findImageById both use buildQueryArgs on
 * API 30 and above, and both apply the same row filter: they skip empty paths, paths matching
 * SafeCodeHelper.traversalPatterns, and missing or empty files. A scanned QR result drives a Wi-Fi
 * connection: onScanResult stores the activity and dialog in static fields that showReceiveDialog
 * later reads, so onScanResult must run first. Most interface methods return fixed objects or
 * this, while the attribute encoding methods size and write values by type and must stay in step.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

import com.bumptech.glide.load.DataSource;
import com.huawei.drivingrecord.WiFiManager;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.common.entity.Image;

import io.opentelemetry.api.common.AttributeType;

import java.io.Closeable;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MediaHelper
    implements FieldCodec,
    Converter2,
    kotlin.coroutines.CoroutineContext.Key,
    Chain,
    ValueParser,
    FieldMarshaler,
    okhttp3.EventListener.Factory,
    CacheFactory,
    okhttp3.Authenticator
{
    /**
     * Separate shared instances: INSTANCEG serves the image lookup in saveBitmapToGallery, and
     * INSTANCED is the holder that proceed returns.
     */
    public static final MediaHelper INSTANCE;
    public static final MediaHelper INSTANCEB;
    public static final MediaHelper INSTANCEC;
    public static final EmptyCallback INSTANCED;
    public static final MediaHelper INSTANCEF;
    public static final MediaHelper INSTANCEG;
    public static final MediaHelper INSTANCEH;
    public static final MediaHelper INSTANCEI;
    /**
     * One listener object shared across scans; onScanResult registers this same instance on each
     * accepted result.
     */
    public static final VideoTransferListener wifiListener;
    /**
     * Cached by registerNetworkCallback; once it is set, later calls register nothing more.
     */
    public static ConnectivityManager connectivityManager;
    /**
     * Set only by onScanResult; showReceiveDialog throws until it has been set.
     */
    public static BaseSupportActivity activity;
    public static NetworkRequest networkRequest;
    /**
     * Replaced with a new dialog on each accepted scan result.
     */
    public static WifiConnectDialog dialog;
    public static long lastQueryTime;
    public static long queryCount;

    static {
        INSTANCE = new MediaHelper();
        INSTANCEB = new MediaHelper();
        INSTANCEC = new MediaHelper();
        INSTANCED = new EmptyCallback();
        INSTANCEF = new MediaHelper();
        INSTANCEG = new MediaHelper();
        INSTANCEH = new MediaHelper();
        INSTANCEI = new MediaHelper();
        wifiListener = new VideoTransferListener();
    }

    public MediaHelper() {
    }

    // The stack trace is not kept.
    public MediaHelper(StackTraceElement[] elements) {
    }

    /**
     * Hands s to StringFormatter.format between the fixed prefix mAdcode=' and a closing quote.
     */
    public static String formatAdcode(String s) {
        return StringFormatter.format("mAdcode='", s, "'");
    }

    /**
     * Builds ContentResolver query arguments. The selection and its arguments are added only when
     * non-null, limit and offset only when positive, and a sort on date_added with direction 1 is
     * always added. Example: ("_id = ?", 0, 0, {"7"}) yields the selection, its args and the sort,
     * with no limit or offset keys.
     */
    public static Bundle buildQueryArgs(String s, int i, int i2, String[] traversalPatterns) {
        Bundle bundle = new Bundle();
        if (s != null) {
            bundle.putString("android:query-arg-sql-selection", s);
        }
        if (traversalPatterns != null) {
            bundle.putStringArray("android:query-arg-sql-selection-args", traversalPatterns);
        }
        if (i > 0) {
            bundle.putInt("android:query-arg-limit", i);
        }
        if (i2 > 0) {
            bundle.putInt("android:query-arg-offset", i2);
        }
        // The sort is set unconditionally, so every caller gets date_added ordering whatever else
        // it passes.
        bundle.putInt("android:query-arg-sort-direction", 1);
        bundle.putStringArray("android:query-arg-sort-columns", new String[]{"date_added"});
        return bundle;
    }

    // Bit 1 of the mask drops the selection, bit 2 drops its arguments.
    public static Bundle defaultQueryArgs(MediaHelper helper, String selection, String[] selectionArgs, int i) {
        // Example: mask 2 keeps the selection but drops its arguments; mask 3 leaves only the sort
        // keys in the bundle.
        if ((i & 1) != 0) {
            selection = null;
        }

        if ((i & 2) != 0) {
            selectionArgs = null;
        }

        // Limit and offset are passed as 0, so no paging keys are ever set on this path.
        return buildQueryArgs(selection, 0, 0, selectionArgs);
    }

    /**
     * Lists the runtime permissions to request: b picks the capture set, and i == 1 selects the
     * video variant. Example: (1, true) on API 30 gives CAMERA and RECORD_AUDIO; (0, false) on API
     * 33 gives READ_MEDIA_IMAGES.
     */
    public static String[] requiredPermissions(int i, boolean b) {
        ArrayList permissions = new ArrayList();
        if (b) {
            // Write access to external storage is requested only below API 29.
            if (Build.VERSION.SDK_INT < 29) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }

            permissions.add("android.permission.CAMERA");
            if (i == 1) {
                permissions.add("android.permission.RECORD_AUDIO");
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            if (i == 1) {
                permissions.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissions.add("android.permission.READ_MEDIA_IMAGES");
            }
        } else {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }

        return (String[]) permissions.toArray(new String[0]);
    }

    /**
     * Saves the bitmap into the shared pictures collection. On API 29 and above it uses a
     * MediaStore insert with a pending flag; below that it uses the legacy insertImage call.
     * Errors during writing remove the inserted row, and the method returns nothing in either
     * case.
     */
    public static void saveBitmapToGallery(Context context, Bitmap source, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(title, "title");
        Uri savedUri = null;
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put("_display_name", title);
            String mimeType;
            // Images with alpha are stored as PNG so transparency survives, and all others as
            // JPEG. The same test picks the compress format below, so the declared MIME type and
            // the written bytes agree.
            if (source.hasAlpha()) {
                mimeType = "image/png";
            } else {
                mimeType = "image/jpeg";
            }

            values.put("mime_type", mimeType);
            // MediaStore dates are in seconds, so for example 5,432 ms becomes 5.
            long now = System.currentTimeMillis() / 1000L;
            values.put("date_added", now);
            values.put("date_modified", now);
            values.put("relative_path", Environment.DIRECTORY_PICTURES);
            values.put("width", source.getWidth());
            values.put("height", source.getHeight());
            // The row stays pending until the bytes are written and the flag is cleared below.
            values.put("is_pending", 1);
            Uri insertedUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insertedUri != null) {
                try {
                    OutputStream stream = context.getContentResolver().openOutputStream(insertedUri);
                    if (stream != null) {
                        try {
                            Bitmap.CompressFormat format;
                            if (source.hasAlpha()) {
                                format = Bitmap.CompressFormat.PNG;
                            } else {
                                format = Bitmap.CompressFormat.JPEG;
                            }

                            // Quality 90 applies to JPEG; PNG is lossless and ignores it.
                            source.compress(format, 90, stream);
                            stream.flush();
                        } catch (Throwable e) {
                            // closeFinally closes the stream while keeping e as the primary error.
                            // The rethrow then reaches the outer catch, which deletes the row.
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                            throw e;
                        }

                        kotlin.io.CloseableKt.closeFinally(stream, (Throwable) null);
                    }

                    // Reusing values after clear means the update sends only the is_pending
                    // change.
                    values.clear();
                    values.put("is_pending", 0);
                    context.getContentResolver().update(insertedUri, values, (String) null, (String[]) null);
                    savedUri = insertedUri;
                } catch (Exception e) {
                    // On failure the pending row is removed and no saved image is reported.
                    context.getContentResolver().delete(insertedUri, (String) null, (String[]) null);
                }
            }
        } else {
            // Below API 29 the legacy call returns the new row's URL as a string, or null when the
            // insert fails.
            String insertedUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(), source, title, (String) null);
            if (insertedUrl != null) {
                savedUri = Uri.parse(insertedUrl);
                Intrinsics.checkNotNullExpressionValue(savedUri, "parse(this)");
            }
        }

        if (savedUri != null) {
            // The looked-up image is not used.
            INSTANCEG.findImageById(context, ContentUris.parseId(savedUri));
        }

    }

    /**
     * Posts a fixed toast on the UI thread of the activity stored by onScanResult.
     */
    public static void showReceiveDialog() {
        Logger2.INSTANCE.info("VideoDownloadHelper", "showReceiveDialog");
        Activity currentActivity = activity;
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new ToastTask("\u63a5\u6536\u5b8c\u6210\uff0c\u8bf7\u5230\u624b\u673a\u76f8\u518c\u67e5\u770b", 5));
        } else {
            // Reached when onScanResult has not yet accepted a scan, so the call order matters.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
    }

    /**
     * Acts only on a result code of -1. It stores the activity and a new full-screen dialog in
     * static fields, logs the scanned text, registers the shared Wi-Fi listener and asks
     * WiFiManager to connect using that same text. Any other result code leaves all state
     * unchanged.
     */
    public static void onScanResult(ActivityResult activityResult, BaseSupportActivity activity) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        if (activityResult.getResultCode() == -1) {
            MediaHelper.activity = activity;
            dialog = new WifiConnectDialog(activity, R.style.AlertDialog_Fullscreen_a50);
            Logger2 logger = Logger2.INSTANCE;
            String scanResult;
            // The scanned text comes from the string extra "data". A null intent gives a null
            // text, which is still passed to connectWithQRCode.
            Intent data = activityResult.getData();
            if (data == null) {
                scanResult = null;
            } else {
                scanResult = data.getStringExtra("data");
            }

            logger.info("VideoDownloadHelper", StringFormatter.format("scan result==", scanResult));
            WiFiManager.getInstance().addWiFiListener(wifiListener);
            WiFiManager wifiManager = WiFiManager.getInstance();
            String qrCode;
            Intent qrData = activityResult.getData();
            if (qrData == null) {
                qrCode = null;
            } else {
                qrCode = qrData.getStringExtra("data");
            }

            wifiManager.connectWithQRCode(activity, qrCode);
        }

    }

    /**
     * Both first and second return this, so either branch of the chain leads back to the same
     * helper.
     */
    @Override
    public Chain first() {
        return this;
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so an authentication challenge
     * ends with that response.
     */
    @Override
    public okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    @Override
    public Chain second() {
        return this;
    }

    /**
     * A plain cast: a value that is not a ResponseBody throws ClassCastException.
     */
    @Override
    public Object convert(Object value) {
        return (okhttp3.ResponseBody) value;
    }

    /**
     * Every data source gets Glide's no-op transition, so images appear without animation.
     */
    @Override
    public com.bumptech.glide.request.transition.Transition getCacheFor(DataSource source) {
        return com.bumptech.glide.request.transition.NoTransition.get();
    }

    /**
     * Ignores the request and always returns the one shared EmptyCallback.
     */
    @Override
    public ResourceHolder proceed(ChainConfig request) {
        return INSTANCED;
    }

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws java.io.IOException {
        // lottie's float parser: the parsed float times scale (1 returns the value unchanged).
        return com.airbnb.lottie.parser.FloatParser.INSTANCE.parse(reader, scale);
    }

    /**
     * Writes a bare string value under stringKey. computeSize gives the size of the same field,
     * and the two must match.
     */
    @Override
    public void writeTo(ProtoWriter writer, Object value, WriteContext context) {
        String text = (String) value;
        writer.writeStringIfNonEmpty(AttributeFields.stringKey, text, context);
    }

    /**
     * Returns the encoded byte size of one attribute value by its key's type, matching writeField
     * case for case. Example: a DOUBLE adds 8 to doubleKey.tag, and a LONG of 300 adds its varint
     * size of 2 bytes, since 300 needs 9 bits at 7 bits per byte.
     */
    @Override
    public int sizeOfValue(Object key, Object value, WriteContext context) {
        // The key must be a TelemetryAttributeKey that is also a TypedAttributeKey, or the cast
        // throws; the value must be the boxed type that the key's type names.
        AttributeType type = ((TypedAttributeKey) (TelemetryAttributeKey) key).type;
        int size;
        switch (type) {
            case STRING:
                size = AttributeCodec.sizeOfStringField(AttributeFields.stringKey, (String) value, context);
                break;
            case LONG:
                size = AttributeFields.longKey.tag + ProtoBufferWriter.varintSize64((Long) value);
                break;
            case BOOLEAN:
                boolean flag = (Boolean) value;
                // A boolean value is counted as one byte added to the tag.
                size = AttributeFields.booleanKey.tag + 1;
                break;
            case DOUBLE:
                double number = (Double) value;
                // A double is counted as a fixed 8 bytes, whatever its value.
                size = AttributeFields.doubleKey.tag + 8;
                break;
            case STRING_ARRAY:
            case LONG_ARRAY:
            case BOOLEAN_ARRAY:
            case DOUBLE_ARRAY:
                // All four array types share listKey and the SafeCodeHelper.instanceB helper, the
                // same pair that writeField uses.
                size = AttributeCodec.sizeOfRepeated(AttributeFields.listKey, type, (List) value, SafeCodeHelper.instanceB, context);
                break;
            default:
                // An attribute type outside these eight cases throws rather than being sized as
                // zero.
                throw new IllegalArgumentException("Unsupported attribute type.");
        }

        return size;
    }

    /**
     * Writes one attribute value in the layout that sizeOfValue measures. Changing a case here
     * without the same change there makes the computed sizes disagree with the bytes written.
     */
    @Override
    public void writeField(ProtoWriter writer, Object key, Object value, WriteContext context) {
        AttributeType type = ((TypedAttributeKey) (TelemetryAttributeKey) key).type;
        switch (type) {
            case STRING:
                writer.writeStringIfNonEmpty(AttributeFields.stringKey, (String) value, context);
                break;
            case LONG:
                // The long goes out as a varint after its tag, the size that sizeOfValue reckons.
                writer.writeInt64(AttributeFields.longKey, (Long) value);
                break;
            case BOOLEAN:
                writer.writeBool(AttributeFields.booleanKey, (Boolean) value);
                break;
            case DOUBLE:
                writer.writeDouble(AttributeFields.doubleKey, (Double) value);
                break;
            case STRING_ARRAY:
            case LONG_ARRAY:
            case BOOLEAN_ARRAY:
            case DOUBLE_ARRAY:
                // Array values pass listKey, the type and instanceB, the same arguments
                // sizeOfRepeated gets for sizing.
                writer.writeMapField(AttributeFields.listKey, type, (List) value, SafeCodeHelper.instanceB, context);
                break;
            default:
                throw new IllegalArgumentException("Unsupported attribute type.");
        }

    }

    /**
     * Sizes the string field that writeTo writes.
     */
    @Override
    public int computeSize(Object value, WriteContext context) {
        String text = (String) value;
        return AttributeCodec.sizeOfStringField(AttributeFields.stringKey, text, context);
    }

    /**
     * Registers a network callback, wired back to this helper, only when the permission check
     * passes, and only while connectivityManager is still unset.
     */
    public void registerNetworkCallback(Context context) {
        if (!GestureListenerBase.hasPermission(context, CryptoUtils.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF"))) {
            return;
        }

        // The assignment inside the condition caches the manager. If getSystemService returns
        // null, the field stays null and a later call tries again.
        if (context != null && connectivityManager == null
                && (connectivityManager = (ConnectivityManager) context.getSystemService("connectivity")) != null) {
            networkRequest = (new NetworkRequest.Builder()).addCapability(12).addTransportType(1).addTransportType(0).build();
            NetworkStateCallback callback = new NetworkStateCallback(this, 0);
            connectivityManager.registerNetworkCallback(networkRequest, callback);
        }

    }

    /**
     * Builds the album list: a leading all-items entry followed by one album per bucket, in the
     * order buckets first appear in the cursor. mediaType 1 reads the files collection and keeps
     * video MIME types; 0 reads images and keeps image types. recentOnly skips the query and
     * returns just the leading entry, with no cover and a count of 0.
     */
    public ArrayList loadAlbums(BaseSupportActivity context, int mediaType, boolean recentOnly) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (recentOnly) {
            ArrayList albums = new ArrayList();
            albums.add(new Album((Long) null, "\u6700\u8fd1\u9879\u76ee", (Long) null, (String) null, 0, 0L));
            return albums;
        }

        // Keyed by bucket id, with null allowed as a key; LinkedHashMap keeps first-seen order for
        // the result.
        LinkedHashMap albumsByBucket = new LinkedHashMap();
        Uri uri;
        if (mediaType == 1) {
            uri = MediaStore.Files.getContentUri("external");
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = new String[]{"bucket_id", "bucket_display_name", "_data", "_id", "mime_type", "date_modified"};
        Cursor cursor;
        // On API 30 and above the query uses the Bundle form sorted on date_added; below that it
        // uses a SQL sort on date_modified descending.
        if (Build.VERSION.SDK_INT >= 30) {
            Bundle queryArgs = buildQueryArgs((String) null, 0, 0, (String[]) null);
            cursor = context.getContentResolver().query(uri, projection, queryArgs, null);
        } else {
            cursor = context.getContentResolver().query(uri, projection, (String) null, (String[]) null, "date_modified DESC");
        }

        int total = 0;
        if (cursor != null) {
            Closeable closeable = cursor;
            try {
                int bucketIdColumn = cursor.getColumnIndexOrThrow("bucket_id");
                int bucketNameColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                int mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
                int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");

                // Each kept row adds to total and either opens its bucket's album or increments
                // that album's count.
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumn);
                    if (path == null || path.length() == 0) {
                        continue;
                    }

                    // Paths containing one of these patterns are skipped.
                    String[] patterns = SafeCodeHelper.traversalPatterns;
                    String matched = null;
                    // Checks exactly the first six patterns, so the array must hold at least six
                    // entries or this throws.
                    for (int index = 0; index < 6; index++) {
                        if (StringsKt.indexOf(path, patterns[index], 0, false) != -1) {
                            matched = patterns[index];
                            break;
                        }
                    }

                    if (matched != null) {
                        continue;
                    }

                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }

                    // Zero-length files are dropped along with missing ones.
                    if (file.length() <= 0L) {
                        continue;
                    }

                    String mimeType;
                    if (cursor.isNull(mimeTypeColumn)) {
                        mimeType = null;
                    } else {
                        mimeType = cursor.getString(mimeTypeColumn);
                    }

                    if (mimeType == null) {
                        Logger2.INSTANCE.error("MediaHelper", "mimeType is null", ", path=" + path);
                        continue;
                    }

                    // For mediaType values other than 0 and 1, neither test applies and every MIME
                    // type passes.
                    if (mediaType == 1 && !StringsKt.startsWith(mimeType, "video/", false)
                            || mediaType == 0 && !StringsKt.startsWith(mimeType, "image/", false)) {
                        continue;
                    }

                    Long bucketId;
                    if (cursor.isNull(bucketIdColumn)) {
                        bucketId = null;
                    } else {
                        bucketId = cursor.getLong(bucketIdColumn);
                    }

                    Album album = (Album) albumsByBucket.get(bucketId);
                    // The first kept row of a bucket supplies its name, cover id, MIME type and
                    // modification time; later rows only add to count.
                    if (album == null) {
                        String bucketName;
                        if (cursor.isNull(bucketNameColumn)) {
                            bucketName = null;
                        } else {
                            bucketName = cursor.getString(bucketNameColumn);
                        }

                        long coverId = cursor.getLong(idColumn);
                        Long modified;
                        if (cursor.isNull(dateModifiedColumn)) {
                            modified = null;
                        } else {
                            modified = cursor.getLong(dateModifiedColumn);
                        }

                        long lastModified = 0L;
                        if (modified != null) {
                            lastModified = modified;
                        }

                        // A null bucket name gets a fixed fallback label.
                        if (bucketName == null) {
                            bucketName = "\u6839\u76ee\u5f55";
                        }

                        // A new album starts at count 1 for the row that created it.
                        Album newAlbum = new Album(bucketId, bucketName, coverId, mimeType, 1, lastModified);
                        albumsByBucket.put(bucketId, newAlbum);
                    } else {
                        album.count++;
                    }

                    ++total;
                }
            } catch (Throwable e) {
                // closeFinally closes the cursor with e kept as the primary error before the
                // rethrow.
                kotlin.io.CloseableKt.closeFinally(closeable, e);
                throw e;
            }

            kotlin.io.CloseableKt.closeFinally(closeable, (Throwable) null);
        }

        ArrayList albums = new ArrayList();
        Album cover = null;
        // Iterates a copy of the values in insertion order.
        Iterator iterator = ((Iterable) CollectionsKt.toList((Iterable) albumsByBucket.values())).iterator();

        while (iterator.hasNext()) {
            Album candidate = (Album) iterator.next();
            // Every album starts at count 1, so this picks the first bucket seen; with no kept
            // rows, cover stays null.
            if (candidate.count > 0) {
                cover = candidate;
                break;
            }
        }

        // Example: kept rows in buckets A, A, B give A a count of 2 and B a count of 1, plus a
        // leading entry with total 3 and A's cover id and MIME type.
        albums.add(new Album((Long) null, "\u6700\u8fd1\u9879\u76ee", cover != null ? cover.coverId : null, cover != null ? cover.mimeType : null, total, 0L));
        albums.addAll((Collection) CollectionsKt.toList((Iterable) albumsByBucket.values()));
        return albums;
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call spec) {
        return okhttp3.EventListener.NONE;
    }

    /**
     * Looks up one image by its MediaStore id, applying the same path and file checks as
     * loadAlbums. Returns the first kept row as an Image, or null when the cursor is null or no
     * row is kept.
     */
    public Image findImageById(Context context, long imageId) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList images = new ArrayList();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"_display_name", "_data", "_size", "mime_type", "orientation", "width", "height", "date_added"};
        String[] selectionArgs = new String[]{String.valueOf(imageId)};
        Cursor cursor;
        if (Build.VERSION.SDK_INT >= 30) {
            // The id is bound as a selection argument rather than written into the selection text.
            Bundle queryArgs = buildQueryArgs("_id = ?", 0, 0, selectionArgs);
            cursor = context.getContentResolver().query(uri, projection, queryArgs, null);
        } else {
            cursor = context.getContentResolver().query(uri, projection, "_id = ?", selectionArgs, (String) null);
        }

        if (cursor != null) {
            Closeable closeable = cursor;
            try {
                int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                int mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
                int orientationColumn = cursor.getColumnIndexOrThrow("orientation");
                int widthColumn = cursor.getColumnIndexOrThrow("width");
                int heightColumn = cursor.getColumnIndexOrThrow("height");
                int dateAddedColumn = cursor.getColumnIndexOrThrow("date_added");

                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumn);
                    if (path == null || path.length() == 0) {
                        continue;
                    }

                    // Paths containing one of these patterns are skipped.
                    String[] patterns = SafeCodeHelper.traversalPatterns;
                    String matched = null;
                    for (int index = 0; index < 6; index++) {
                        if (StringsKt.indexOf(path, patterns[index], 0, false) != -1) {
                            matched = patterns[index];
                            break;
                        }
                    }

                    if (matched != null) {
                        continue;
                    }

                    File file = new File(path);
                    if (!file.exists() || file.length() <= 0L) {
                        continue;
                    }

                    // Missing size, orientation, width and height become 0 below, while a null
                    // name or MIME type fails the not-null checks further down and throws.
                    String name = cursor.getString(nameColumn);
                    Long sizeValue;
                    if (cursor.isNull(sizeColumn)) {
                        sizeValue = null;
                    } else {
                        sizeValue = cursor.getLong(sizeColumn);
                    }

                    long size;
                    if (sizeValue != null) {
                        size = sizeValue;
                    } else {
                        size = 0L;
                    }

                    String mimeType = cursor.getString(mimeTypeColumn);
                    Integer intValue;
                    if (cursor.isNull(orientationColumn)) {
                        intValue = null;
                    } else {
                        intValue = cursor.getInt(orientationColumn);
                    }

                    int orientation;
                    if (intValue != null) {
                        orientation = intValue;
                    } else {
                        orientation = 0;
                    }

                    if (cursor.isNull(widthColumn)) {
                        intValue = null;
                    } else {
                        intValue = cursor.getInt(widthColumn);
                    }

                    int width;
                    if (intValue != null) {
                        width = intValue;
                    } else {
                        width = 0;
                    }

                    if (cursor.isNull(heightColumn)) {
                        intValue = null;
                    } else {
                        intValue = cursor.getInt(heightColumn);
                    }

                    int height;
                    if (intValue != null) {
                        height = intValue;
                    } else {
                        height = 0;
                    }

                    long dateAdded = cursor.getLong(dateAddedColumn);
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    Intrinsics.checkNotNullExpressionValue(path, "path");
                    Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
                    // The Image carries the requested id rather than one read from the cursor.
                    images.add(new Image(imageId, name, path, size, mimeType, 0L, orientation, width, height, dateAdded));
                }
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(closeable, e);
                throw e;
            }

            kotlin.io.CloseableKt.closeFinally(closeable, (Throwable) null);
        }

        // Only the first kept row is returned, even if more rows match.
        return !images.isEmpty() ? (Image) images.get(0) : null;
    }
}
