/*
 * Gathers unrelated static helpers: little-endian int packing that feeds a runtime nine-patch
 * builder, sRGB-aware color blending, jsoup tree walks, digest-to-hex helpers, string masking,
 * content-Uri to File resolution, property and environment lookup, and comparing and copying
 * departure-plan beans. State is shared through static fields: initCacheDir stores appContext,
 * which inflateLayout later reads, so initCacheDir has to run first. submitPlanList and
 * lookupShort are both static synchronized, so they share the class lock and the two calls never
 * overlap. createNinePatchDrawable combines writeIntLe, putIntLe and readIntLe to build, patch and
 * read back one chunk byte array. Several helpers report failures to ErrorReporter and return null
 * instead of throwing.
 */
package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;
import com.elvatra.qiankun.share.ImageType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import org.jsoup.select.NodeFilter;
import com.huawei.business.basebiz.bean.CreateEventReq.TaskEvent;
import io.opentelemetry.context.ContextKey;

public abstract class CommonUtils3 {
    /**
     * Built once when the class loads and shared by every caller; the integer argument is
     * interpreted inside CacheHolder.
     */
    public static final CacheHolder cacheHolder = new CacheHolder(3);

    /**
     * The five IntContextKey fields are separate instances that differ only in the integer passed
     * to each constructor.
     */
    public static final IntContextKey traceIdKey = new IntContextKey(13);

    public static final IntContextKey requestIdKey = new IntContextKey(14);

    public static final IntContextKey userIdKey = new IntContextKey(20);

    public static final IntContextKey sessionIdKey = new IntContextKey(15);

    public static final IntContextKey localeKey = new IntContextKey(21);

    /**
     * OpenTelemetry context key; the string is only a label, so lookups have to use this same
     * instance.
     */
    public static final ContextKey SPAN_KEY = ContextKey.named("opentelemetry-trace-span-key");

    public static ContextStorage storage;

    /**
     * Set by initCacheDir and read by inflateLayout; it stays null until initCacheDir runs, and
     * inflateLayout then fails with a NullPointerException.
     */
    public static Context appContext;

    /**
     * Empty hook; subclasses of this abstract class can override it, and on this class a call does
     * nothing.
     */
    public void onEvent(TaskEvent paramTaskEvent) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Matches the input against ImageType constant names without regard to case by upper-casing it
     * with Locale.ROOT, so the device locale cannot change letters such as the Turkish dotted i.
     * Returns the first match in declaration order, or null when none matches; "png" finds a
     * constant named PNG if one exists. A null argument fails the Kotlin null check with an
     * exception.
     */
    public static final ImageType toImageType(String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "<this>");
        ImageType[] types = ImageType.values();
        int i = types.length;
        for (int b = 0; b < i; b++) {
            ImageType type = types[b];
            String name = type.name();
            String upper = paramString.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (Intrinsics.areEqual(name, upper)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Walks the subtree under paramNode depth-first without recursion, calling onResult when a
     * node is entered and onEvent when it is left, each with the node's depth below paramNode (0
     * for paramNode itself). The walk ends after onEvent for paramNode or when the climb runs off
     * the tree.
     */
    public static void traverseNodes(ResultListener2 paramResultListener2, org.jsoup.nodes.Node paramNode) {
        Intrinsics.checkNotNull(paramResultListener2);
        Intrinsics.checkNotNull(paramNode);
        org.jsoup.nodes.Node node = paramNode;
        int depth = 0;
        while (node != null) {
            org.jsoup.nodes.Node parent = node.parentNode();
            // Parent, child count and next sibling are captured before the callback; comparing the
            // child count afterwards tells a replacement (same count) from a removal (count
            // changed).
            int childCount = parent != null ? parent.childNodeSize() : 0;
            org.jsoup.nodes.Node next = node.nextSibling();
            paramResultListener2.onResult(depth, node);
            // the callback may have removed or replaced the current node
            if (parent != null && node.parentNode() == null) {
                if (childCount == parent.childNodeSize()) {
                    // Replaced: the new node sits at the detached node's old index, so it is
                    // visited in its place at the same depth, and the old node gets no onEvent
                    // call.
                    node = parent.childNode(node.siblingIndex());
                    continue;
                }
                // Removed and it was the last child: climb, decrementing depth before each onEvent
                // on an ancestor, until an ancestor has a next sibling or paramNode or the top of
                // the tree is reached.
                if (next == null) {
                    while (true) {
                        depth--;
                        paramResultListener2.onEvent(depth, parent);
                        if (parent != paramNode) {
                            if (parent.nextSibling() != null) {
                                node = parent.nextSibling();
                                break;
                            }
                            parent = parent.parentNode();
                            if (parent != null) {
                                continue;
                            }
                        }
                        node = parent;
                        break;
                    }
                    // Reaching paramNode or running off the tree ends the walk; otherwise it
                    // resumes at the ancestor's sibling.
                    if (node != paramNode && node != null) {
                        continue;
                    }
                    return;
                }
                // Removed but not the last child: continue with the sibling captured before the
                // callback, at the same depth.
                node = next;
                continue;
            }
            // Descend into the first child; depth counts how far below paramNode the walk is.
            if (node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
                continue;
            }
            // Leaf with no next sibling: fire onEvent and climb until an ancestor has a sibling,
            // each onEvent getting the depth before it is decremented; depth > 0 stops the climb
            // at paramNode. For paramNode with one leaf child the calls are onResult(0, root),
            // onResult(1, child), onEvent(1, child), onEvent(0, root).
            for (; node.nextSibling() == null && depth > 0; node = node.parentNode(), depth--) {
                paramResultListener2.onEvent(depth, node);
            }
            paramResultListener2.onEvent(depth, node);
            if (node == paramNode) {
                break;
            }
            node = node.nextSibling();
        }
    }

    /**
     * Decodes an sRGB-encoded channel in 0..1 to linear light with the standard piecewise sRGB
     * curve: a straight segment up to 0.04045 and a 2.4 power curve above it. Example: 0.5 becomes
     * ((0.5 + 0.055) / 1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float paramFloat) {
        float f;
        if (paramFloat <= 0.04045F) {
            f = paramFloat / 12.92F;
        } else {
            f = (float) Math.pow((paramFloat + 0.055F) / 1.055F, 2.4000000953674316D);
        }
        return f;
    }

    /**
     * Inverse of srgbToLinear: 12.92 times the input up to 0.0031308, else 1.055 * x^(1/2.4) -
     * 0.055, where 0.41666 is 1/2.4. Example: 0.214 maps back to about 0.5 and 0.5 maps to about
     * 0.735. Inputs outside 0..1 are not clamped.
     */
    public static float linearToSrgb(float paramFloat) {
        float f;
        if (paramFloat <= 0.0031308F) {
            f = paramFloat * 12.92F;
        } else {
            f = (float) (Math.pow(paramFloat, 0.4166666567325592D) * 1.0549999475479126D - 0.054999999701976776D);
        }
        return f;
    }

    /**
     * Reads four bytes at paramInt as a little-endian int. The three lower bytes are masked so they
     * do not sign-extend, and the high byte's sign becomes the int's sign. The array needs at least
     * paramInt + 4 bytes.
     */
    public static int readIntLe(byte[] paramArrayOfByte, int paramInt) {
        byte b1 = paramArrayOfByte[paramInt];
        byte b2 = paramArrayOfByte[paramInt + 1];
        byte b3 = paramArrayOfByte[paramInt + 2];
        byte b4 = paramArrayOfByte[paramInt + 3];
        // Example: bytes 01 02 00 80 give 0x80000201, a negative int, because b4 is shifted
        // without a mask.
        return b4 << 24 | (b1 & 0xFF | (b2 & 0xFF) << 8 | (b3 & 0xFF) << 16);
    }

    /**
     * Puts paramInt1 in the high 32 bits and paramInt2 in the low 32; masking with 0xFFFFFFFFL
     * keeps a negative low half from sign-extending over the high half. Example: (1, -1) gives
     * 0x00000001FFFFFFFF, not -1.
     */
    public static long packLongs(int paramInt1, int paramInt2) {
        return ((paramInt1 & 0xFFFFFFFFL) << 32) | (paramInt2 & 0xFFFFFFFFL);
    }

    /**
     * Builds a stretchable drawable from the asset infowindow_bg.9.png, a raw image whose
     * one-pixel border marks stretch and padding areas in opaque black (-16777216, 0xFF000000).
     * The border becomes an in-memory nine-patch chunk: a 32-byte header, the x and y division
     * indices, then one color word per region, each written little-endian. If
     * NinePatch.isNinePatchChunk accepts the chunk, the border is cropped and the chunk attached;
     * otherwise a plain BitmapDrawable of the uncropped image is returned. Asset and reflection
     * failures propagate as the declared exceptions.
     */
    public static Drawable createNinePatchDrawable(Context paramContext) throws IOException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        InputStream inputStream = paramContext.getAssets().open("infowindow_bg.9.png");
        Bitmap bitmap;
        try {
            // decodeStream returns null for data it cannot decode, which would then fail at
            // getWidth below.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } finally {
            inputStream.close();
        }
        int j = bitmap.getWidth();
        int k = bitmap.getHeight();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reserves the 32 header bytes as zeros; counts and padding are patched in once the arrays
        // are known, and any padding not found stays 0.
        for (int m = 0; m < 32; m++)
            byteArrayOutputStream.write(0);
        // stretch regions along the top border row
        int i = j - 2;
        // Reads the top row without its two corner pixels. Each color change records its index as
        // a division; lastColor starts at 0, so a black first pixel records index 0. Example: 10
        // inner pixels, black at 3..5 and the rest 0, give divisions 3 and 6.
        int[] arrayOfInt1 = new int[i];
        bitmap.getPixels(arrayOfInt1, 0, j, 1, 0, i, 1);
        // bool2 marks a row that starts in black and bool1 one that ends in black; both adjust the
        // division and region counts below.
        boolean bool2 = arrayOfInt1[0] == -16777216;
        boolean bool1 = arrayOfInt1[j - 3] == -16777216;
        int lastColor = 0;
        int xDivs = 0;
        for (int b2 = 0; b2 < i; b2++) {
            if (lastColor != arrayOfInt1[b2]) {
                xDivs++;
                writeIntLe(byteArrayOutputStream, b2);
                lastColor = arrayOfInt1[b2];
            }
        }
        // A black last pixel leaves its stretch area open, so the inner row length is added as its
        // closing division.
        if (bool1) {
            xDivs++;
            writeIntLe(byteArrayOutputStream, i);
        }
        // Regions are divisions plus one, less one for each end of the row that is black, since no
        // empty region sits before or after that run. In the example above, 2 divisions give 3
        // regions; black at 0..5 instead gives divisions 0 and 6 and only 2 regions.
        int xRegions = xDivs + 1;
        if (bool2)
            xRegions = xDivs;
        if (bool1)
            xRegions--;
        // stretch regions along the left border column
        int h = k - 2;
        int[] arrayOfInt2 = new int[h];
        // Stride 1 over a one-pixel-wide rectangle puts each row's pixel in its own slot;
        // divisions and regions are then found exactly as for the top row.
        bitmap.getPixels(arrayOfInt2, 0, 1, 0, 1, 1, h);
        boolean bool4 = arrayOfInt2[0] == -16777216;
        boolean bool3 = arrayOfInt2[k - 3] == -16777216;
        lastColor = 0;
        int yDivs = 0;
        for (int b3 = 0; b3 < h; b3++) {
            if (lastColor != arrayOfInt2[b3]) {
                yDivs++;
                writeIntLe(byteArrayOutputStream, b3);
                lastColor = arrayOfInt2[b3];
            }
        }
        if (bool3) {
            yDivs++;
            writeIntLe(byteArrayOutputStream, h);
        }
        int yRegions = yDivs + 1;
        if (bool4)
            yRegions = yDivs;
        if (bool3)
            yRegions--;
        // One word per region, each holding the value 1; xDivs, yDivs and colorCount each have to
        // fit in one header byte.
        int colorCount = xRegions * yRegions;
        for (int b1 = 0; b1 < colorCount; b1++)
            writeIntLe(byteArrayOutputStream, 1);
        byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
        // Header bytes 0 to 3 hold a leading flag and the three counts; the casts keep only the
        // low 8 bits of each count.
        arrayOfByte[0] = 1;
        arrayOfByte[1] = (byte) xDivs;
        arrayOfByte[2] = (byte) yDivs;
        arrayOfByte[3] = (byte) colorCount;
        // horizontal padding from the bottom border row
        int n = bitmap.getWidth();
        i = n - 2;
        int[] arrayOfInt = new int[i];
        bitmap.getPixels(arrayOfInt, 0, i, 1, bitmap.getHeight() - 1, i, 1);
        for (int b = 0; b < i; b++) {
            if (-16777216 == arrayOfInt[b]) {
                putIntLe(arrayOfByte, 12, b);
                break;
            }
        }
        // Scans back from the last inner pixel and stores i - b - 2 at offset 16, read back as
        // Rect.right. Example: 10 inner pixels with the last black one at index 6 give 2.
        for (int b = n - 3; b >= 0; b--) {
            if (-16777216 == arrayOfInt[b]) {
                putIntLe(arrayOfByte, 16, i - b - 2);
                break;
            }
        }
        // vertical padding from the right border column
        n = bitmap.getHeight();
        h = n - 2;
        int[] arrayOfInt3 = new int[h];
        bitmap.getPixels(arrayOfInt3, 0, 1, bitmap.getWidth() - 1, 1, 1, h);
        for (int b = 0; b < h; b++) {
            if (-16777216 == arrayOfInt3[b]) {
                putIntLe(arrayOfByte, 20, b);
                break;
            }
        }
        for (int b = n - 3; b >= 0; b--) {
            if (-16777216 == arrayOfInt3[b]) {
                putIntLe(arrayOfByte, 24, h - b - 2);
                break;
            }
        }
        // The border is cropped before the chunk is attached because the division indices count
        // from the first inner pixel, not from the border.
        if (NinePatch.isNinePatchChunk(arrayOfByte)) {
            bitmap = Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2, bitmap.getHeight() - 2);
            int sdkLevel = Build.VERSION.SDK_INT;
            // API 28 and above take the chunk through a setNinePatchChunk method, older releases
            // through an mNinePatchChunk field; both are reached by reflection with setAccessible,
            // and a missing or blocked member throws out of this method.
            if (Build.VERSION.SDK_INT >= 28) {
                Method method = bitmap.getClass().getDeclaredMethod("setNinePatchChunk", new Class[]{byte[].class});
                method.setAccessible(true);
                method.invoke(bitmap, new Object[]{arrayOfByte});
            } else {
                Field field = bitmap.getClass().getDeclaredField("mNinePatchChunk");
                field.setAccessible(true);
                field.set(bitmap, arrayOfByte);
            }
        }
        // Null here means the chunk was rejected and never attached.
        if (bitmap.getNinePatchChunk() == null) {
            return new BitmapDrawable(paramContext.getResources(), bitmap);
        }
        // Padding is read back from the chunk at the offsets putIntLe wrote: 12, 16, 20 and 24 for
        // left, right, top and bottom.
        Rect rect = new Rect();
        byte[] ninePatchChunk = bitmap.getNinePatchChunk();
        rect.left = readIntLe(ninePatchChunk, 12);
        rect.right = readIntLe(ninePatchChunk, 16);
        rect.top = readIntLe(ninePatchChunk, 20);
        rect.bottom = readIntLe(ninePatchChunk, 24);
        return new NinePatchDrawable(paramContext.getResources(), bitmap, bitmap.getNinePatchChunk(), rect, null);
    }

    /**
     * Parses the layout XML through appContext's resources but inflates with paramContext's
     * inflater, so views are created with paramContext. The null root means the view is attached
     * to nothing and the XML root's layout attributes produce no LayoutParams.
     */
    public static View inflateLayout(int paramInt, Context paramContext) {
        XmlResourceParser xmlResourceParser = appContext.getResources().getXml(paramInt);
        return LayoutInflater.from(paramContext).inflate(xmlResourceParser, null);
    }

    /**
     * Hashes the file at paramString in 2048-byte reads with the digest named by
     * CryptoUtils.decode and returns CryptoUtils.toHex of the result. An empty path, a path that
     * is not an existing regular file, or any failure while opening, reading or hashing gives
     * null; a toHex failure is reported with tags "ut" and "h2s" and also gives null.
     */
    public static String fileMd5(String paramString) {
        String str = null;
        FileInputStream fileInputStream = null;
        try {
            if (TextUtils.isEmpty(paramString))
                return null;
            File file = new File(paramString);
            if (!file.isFile() || !file.exists())
                return null;
            byte[] arrayOfByte = new byte[2048];
            MessageDigest messageDigest = MessageDigest.getInstance(CryptoUtils.decode("ETUQ1"));
            fileInputStream = new FileInputStream(file);
            while (true) {
                int i = fileInputStream.read(arrayOfByte);
                if (i == -1) {
                    break;
                }
                messageDigest.update(arrayOfByte, 0, i);
            }
            byte[] arrayOfByte1 = messageDigest.digest();
            try {
                str = CryptoUtils.toHex(arrayOfByte1);
            } catch (Throwable throwable) {
                ErrorReporter.report(throwable, "ut", "h2s");
            }
        } catch (Throwable throwable) {
            try {
                ErrorReporter.report(throwable, "MD5", "gfm");
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        ErrorReporter.report(e, "MD5", "gfm");
                    }
                }
            }
            return null;
        }
        // The stream is non-null here: every earlier exit either happens before it is opened or
        // returns from the catch.
        try {
            fileInputStream.close();
        } catch (IOException e) {
            ErrorReporter.report(e, "MD5", "gfm");
        }
        return str;
    }

    /**
     * Stores paramContext in appContext first, so inflateLayout has a context even if the
     * directory lookup fails; a null paramContext leaves appContext null. It then picks the app's
     * external files dir "LBS" when external storage is mounted and its root is writable,
     * otherwise the internal files dir. Every throwable is caught and printed, so nothing reaches
     * the caller.
     */
    public static void initCacheDir(Context paramContext) {
        try {
            appContext = paramContext;
            File file1 = null;
            if (paramContext != null) {
                boolean resolved = false;
                try {
                    try {
                        if (Environment.getExternalStorageState().equals("mounted")
                                && (file1 = Environment.getExternalStorageDirectory()).canWrite()) {
                            file1 = paramContext.getExternalFilesDir("LBS");
                        } else {
                            file1 = paramContext.getFilesDir();
                        }
                        resolved = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    if (file1 == null) {
                        paramContext.getFilesDir();
                    }
                    throw e;
                }
                if (file1 == null) {
                    if (resolved) {
                        paramContext.getFilesDir();
                    } else {
                        file1 = paramContext.getFilesDir();
                    }
                }
            }
            if (file1 != null) {
                new StringBuilder().append(file1.getAbsolutePath()).append("/");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends paramInt as four bytes, lowest first, the order readIntLe reads back; 0x12345678
     * appends 78 56 34 12.
     */
    public static void writeIntLe(ByteArrayOutputStream paramByteArrayOutputStream, int paramInt) throws IOException {
        paramByteArrayOutputStream.write(paramInt & 0xFF);
        paramByteArrayOutputStream.write(paramInt >> 8 & 0xFF);
        paramByteArrayOutputStream.write(paramInt >> 16 & 0xFF);
        paramByteArrayOutputStream.write(paramInt >> 24 & 0xFF);
    }

    /**
     * Converts each item of the four PlanItem subclasses into a PlanEntry of primary key,
     * secondary key and timestamp, then hands the new list to the TimedValueCache singleton's
     * refreshCache. Null elements and other subclasses are skipped; a null or empty list returns
     * early and triggers no refresh. A non-PlanItem element throws ClassCastException at the
     * loop's cast.
     */
    public static synchronized void submitPlanList(List paramList) {
        if (paramList == null || paramList.isEmpty())
            return;
        ArrayList arrayList = new ArrayList(paramList.size());
        for (PlanItem planItem : (List<PlanItem>) paramList) {
            if (planItem instanceof PlanItemA) {
                PlanItemA planItemA = (PlanItemA) planItem;
                arrayList.add(new PlanEntry(planItemA.primaryKey, planItemA.secondaryKey, planItemA.timestamp));
                continue;
            }
            if (planItem instanceof PlanItemB) {
                PlanItemB planItemB = (PlanItemB) planItem;
                arrayList.add(new PlanEntry(planItemB.primaryKey, planItemB.secondaryKey, planItemB.timestamp));
                continue;
            }
            if (planItem instanceof PlanItemC) {
                PlanItemC planItemC = (PlanItemC) planItem;
                arrayList.add(new PlanEntry(planItemC.primaryKey, planItemC.secondaryKey, planItemC.timestamp));
                continue;
            }
            if (planItem instanceof PlanItemD) {
                PlanItemD planItemD = (PlanItemD) planItem;
                arrayList.add(new PlanEntry(planItemD.primaryKey, planItemD.secondaryKey, planItemD.timestamp));
            }
        }
        TimedValueCache.getInstance().refreshCache(arrayList);
    }

    /**
     * Same byte order as writeIntLe, but overwrites four bytes in place at offset paramInt1, which
     * lets createNinePatchDrawable fill header slots after the body is built; the array needs
     * paramInt1 + 4 bytes.
     */
    public static void putIntLe(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
        paramArrayOfByte[paramInt1] = (byte) (paramInt2 & 0xFF);
        paramArrayOfByte[paramInt1 + 1] = (byte) (paramInt2 >> 8 & 0xFF);
        paramArrayOfByte[paramInt1 + 2] = (byte) (paramInt2 >> 16 & 0xFF);
        paramArrayOfByte[paramInt1 + 3] = (byte) (paramInt2 >> 24 & 0xFF);
    }

    /**
     * Digests the bytes CryptoUtils.toBytes gives for paramString and returns CryptoUtils.toHex of
     * the result. Null input returns null. A digest failure is reported with tag "gmb" and the hex
     * of an empty array is returned, so a null check does not detect it; a toHex failure gives
     * null.
     */
    public static String md5Hex(String paramString) {
        String str = null;
        if (paramString == null) {
            return null;
        }
        byte[] arrayOfByte;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(CryptoUtils.decode("ETUQ1"));
            messageDigest.update(CryptoUtils.toBytes(paramString));
            arrayOfByte = messageDigest.digest();
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, "MD5", "gmb");
            arrayOfByte = new byte[0];
        }
        try {
            str = CryptoUtils.toHex(arrayOfByte);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, "ut", "h2s");
        }
        return str;
    }

    /**
     * Like md5Hex, except that a digest failure is only printed, toHex failures are reported with
     * tag "csb2h", and null input is not returned at once: toHex receives null, and the result is
     * whatever it returns, or null if it throws.
     */
    public static String md5HexOrNull(String paramString) {
        String str = null;
        byte[] arrayOfByte;
        if (paramString == null) {
            arrayOfByte = null;
        } else {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(CryptoUtils.decode("ETUQ1"));
                messageDigest.update(CryptoUtils.toBytes(paramString));
                arrayOfByte = messageDigest.digest();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                arrayOfByte = new byte[0];
            }
        }
        try {
            str = CryptoUtils.toHex(arrayOfByte);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, "ut", "csb2h");
        }
        return str;
    }

    /**
     * Reads TimedValueCache's singleton cache for paramLong through signedAgeSeconds, holding the
     * same class lock as submitPlanList.
     */
    public static synchronized short lookupShort(long paramLong) {
        return TimedValueCache.signedAgeSeconds(TimedValueCache.getInstance().cache, paramLong);
    }

    /**
     * Compares bytes as unsigned 0..255 values, so the sign of the result orders them. Example:
     * (byte) 0xFF against 0x01 gives 254, where a signed comparison would put 0xFF (-1) first.
     * Results range from -255 to 255.
     */
    public static int compareUnsignedBytes(byte paramByte1, byte paramByte2) {
        return (paramByte1 & 0xFF) - (paramByte2 & 0xFF);
    }

    /**
     * Returns true when the stored plan and the request differ in the fields compared for
     * paramInt, and also when either argument is null; both are logged as JSON first. paramInt 0
     * compares target temperature, seats, steering wheel heater and level, defrost, air purify,
     * mirror heat and the cool/heat box; 1 also compares start time, plan type, weeks, name and
     * battery heating; any other value counts as a change.
     */
    public static final boolean isPlanChanged(DeparturePlanDetail paramDeparturePlanDetail, DeparturePlanRequest paramDeparturePlanRequest, int paramInt) {
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.log("DeparturePlanDetail", StringConcat.concat("ori: ", new Gson().toJson(paramDeparturePlanDetail)));
        logger2.log("DeparturePlanDetail", StringConcat.concat("new: ", new Gson().toJson(paramDeparturePlanRequest)));
        if (paramDeparturePlanRequest == null || paramDeparturePlanDetail == null) {
            logger2.log("DeparturePlanDetail", "departurePlanRequest == null || this == null");
            return true;
        }
        // When the request's steering wheel heater or cool/heat box switch is FALSE, its level or
        // mode is copied into the detail first, so a leftover level or mode cannot count as a
        // change. This mutates the caller's detail object.
        if (Intrinsics.areEqual(paramDeparturePlanRequest.getSteeringWheelHeater(), Boolean.FALSE))
            paramDeparturePlanDetail.setSteeringWheelHeaterLevel(paramDeparturePlanRequest.getSteeringWheelHeaterLevel());
        if (Intrinsics.areEqual(paramDeparturePlanRequest.getCoolHeatBoxSwitch(), Boolean.FALSE))
            paramDeparturePlanDetail.setCoolHeatBoxMode(paramDeparturePlanRequest.getCoolHeatBoxMode());
        boolean bool;
        // Any paramInt other than 0 or 1 leaves bool false, so the method returns true.
        if (paramInt != 0) {
            bool = paramInt == 1
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getStartTime(), paramDeparturePlanRequest.getStartTime())
                    && paramDeparturePlanDetail.getPlanType() == paramDeparturePlanRequest.getPlanType()
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getWeeks(), paramDeparturePlanRequest.getWeeks())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getPlanName(), paramDeparturePlanRequest.getPlanName())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getTargetTemp(), paramDeparturePlanRequest.getTargetTemp())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getFrontDefrost(), paramDeparturePlanRequest.getFrontDefrost())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getRearDefrost(), paramDeparturePlanRequest.getRearDefrost())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getAirPurify(), paramDeparturePlanRequest.getAirPurify())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getExteriorMirrorHeatLevel(), paramDeparturePlanRequest.getExteriorMirrorHeatLevel())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getLeftFrontSeat(), paramDeparturePlanRequest.getLeftFrontSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getRightFrontSeat(), paramDeparturePlanRequest.getRightFrontSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getLeftBackSeat(), paramDeparturePlanRequest.getLeftBackSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getRightBackSeat(), paramDeparturePlanRequest.getRightBackSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getSteeringWheelHeater(), paramDeparturePlanRequest.getSteeringWheelHeater())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getSteeringWheelHeaterLevel(), paramDeparturePlanRequest.getSteeringWheelHeaterLevel())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.isBatteryHeating(), paramDeparturePlanRequest.isBatteryHeating())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getCoolHeatBoxSwitch(), paramDeparturePlanRequest.getCoolHeatBoxSwitch())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getCoolHeatBoxMode(), paramDeparturePlanRequest.getCoolHeatBoxMode());
        } else {
            bool = Intrinsics.areEqual(paramDeparturePlanDetail.getTargetTemp(), paramDeparturePlanRequest.getTargetTemp())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getLeftFrontSeat(), paramDeparturePlanRequest.getLeftFrontSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getRightFrontSeat(), paramDeparturePlanRequest.getRightFrontSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getLeftBackSeat(), paramDeparturePlanRequest.getLeftBackSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getRightBackSeat(), paramDeparturePlanRequest.getRightBackSeat())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getSteeringWheelHeater(), paramDeparturePlanRequest.getSteeringWheelHeater())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getSteeringWheelHeaterLevel(), paramDeparturePlanRequest.getSteeringWheelHeaterLevel())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getFrontDefrost(), paramDeparturePlanRequest.getFrontDefrost())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getAirPurify(), paramDeparturePlanRequest.getAirPurify())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getRearDefrost(), paramDeparturePlanRequest.getRearDefrost())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getExteriorMirrorHeatLevel(), paramDeparturePlanRequest.getExteriorMirrorHeatLevel())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getCoolHeatBoxSwitch(), paramDeparturePlanRequest.getCoolHeatBoxSwitch())
                    && Intrinsics.areEqual(paramDeparturePlanDetail.getCoolHeatBoxMode(), paramDeparturePlanRequest.getCoolHeatBoxMode());
        }
        return !bool;
    }

    /**
     * Masks a string by keeping a prefix and suffix around "****": 11 or more characters keep 3
     * and 4 ("abcdefghijk" gives "abc****hijk"), 6 to 10 keep 2 and 2 ("abcdef" gives "ab****ef"),
     * 3 to 5 keep 1 and 1 ("abc" gives "a****c"), and 1 or 2 keep only the first ("ab" gives
     * "a****"). An empty string comes back unchanged, Remove mode returns "***", and null fails
     * the Kotlin null check.
     */
    public static String desensitize(String paramString) {
        Intrinsics.checkNotNullParameter(paramString, "str");
        if (TextUtils.isEmpty(paramString))
            return paramString;
        // Desensitizer.mode is read on each call, so a change to it applies to the next call.
        if (Desensitizer.mode == DesensitizeUtil$DesensitizeMode.Remove)
            return "***";
        int i = paramString.length();
        String str;
        if (i >= 11) {
            str = maskMiddle(paramString, 3, i - 4);
        } else if (i >= 6) {
            str = maskMiddle(paramString, 2, i - 2);
        } else if (i >= 3) {
            str = maskMiddle(paramString, 1, i - 1);
        } else {
            str = paramString.charAt(0) + "****";
        }
        return str;
    }

    /**
     * Returns the first paramInt1 characters, then "****", then everything from index paramInt2
     * on; whatever lies between is dropped, however long. Needs 0 <= paramInt1 <= length and 0 <=
     * paramInt2 <= length, or substring throws.
     */
    public static String maskMiddle(String paramString, int paramInt1, int paramInt2) {
        Object[] arrayOfObject = new Object[2];
        String str2 = paramString.substring(0, paramInt1);
        arrayOfObject[0] = str2;
        Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String str1 = paramString.substring(paramInt2);
        arrayOfObject[1] = str1;
        Intrinsics.checkNotNullExpressionValue(str1, "this as java.lang.String).substring(startIndex)");
        return String.format("%s****%s", Arrays.copyOf(arrayOfObject, 2));
    }

    /**
     * Blends two ARGB ints by paramFloat, where 0 gives the first color and 1 the second: RGB
     * channels go to linear light, are mixed, and come back to sRGB, while alpha is mixed
     * directly. Black and white at 0.5 give linear 0.5, sRGB about 0.735, channel 188, so
     * 0xFF000000 and 0xFFFFFFFF yield 0xFFBCBCBC. Fractions outside 0..1 are not clamped, so a
     * channel can leave 0..255 and spill into neighboring bits.
     */
    public static int interpolateColor(float paramFloat, int paramInt1, int paramInt2) {
        // Equal colors return at once without any conversion.
        if (paramInt1 == paramInt2)
            return paramInt1;
        float f1 = (paramInt1 >> 24 & 0xFF) / 255.0F;
        float f2 = srgbToLinear((paramInt1 >> 16 & 0xFF) / 255.0F);
        float f3 = srgbToLinear((paramInt1 >> 8 & 0xFF) / 255.0F);
        float f4 = srgbToLinear((paramInt1 & 0xFF) / 255.0F);
        float f7 = srgbToLinear((paramInt2 >> 16 & 0xFF) / 255.0F);
        float f6 = srgbToLinear((paramInt2 >> 8 & 0xFF) / 255.0F);
        float f5 = srgbToLinear((paramInt2 & 0xFF) / 255.0F);
        float alpha = ((paramInt2 >> 24 & 0xFF) / 255.0F - f1) * paramFloat + f1;
        float red = (f7 - f2) * paramFloat + f2;
        float green = (f6 - f3) * paramFloat + f3;
        float blue = (f5 - f4) * paramFloat + f4;
        float redScaled = linearToSrgb(red) * 255.0F;
        float greenScaled = linearToSrgb(green) * 255.0F;
        float blueScaled = linearToSrgb(blue) * 255.0F;
        // Each channel is rounded on its own and OR-ed into place; alpha lands in bits 24 to 31.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int upperBits = Math.round(redScaled) << 16 | alphaBits | Math.round(greenScaled) << 8;
        return Math.round(blueScaled) | upperBits;
    }

    // stops at the first text node whose content is not blank
    public static NodeFilter.FilterResult traverseWithFilter(NodeFilter paramNodeFilter, org.jsoup.nodes.Node paramNode) {
        org.jsoup.nodes.Node jsoupNode = paramNode;
        int i = 0;
        while (jsoupNode != null) {
            FilterState filterState = (FilterState) paramNodeFilter;
            NodeFilter.FilterResult filterResult;
            if (jsoupNode instanceof org.jsoup.nodes.TextNode && !kotlin.text.StringsKt.isBlank(((org.jsoup.nodes.TextNode) jsoupNode).text())) {
                filterState.foundText.set(true);
                filterResult = NodeFilter.FilterResult.STOP;
            } else {
                filterResult = NodeFilter.FilterResult.CONTINUE;
            }
            if (filterResult == NodeFilter.FilterResult.STOP)
                return filterResult;
            if (filterResult == NodeFilter.FilterResult.CONTINUE && jsoupNode.childNodeSize() > 0) {
                jsoupNode = jsoupNode.childNode(0);
                i++;
                continue;
            }
            org.jsoup.nodes.Node parentNode;
            // Leaf with no next sibling: climb toward paramNode until an ancestor has a sibling; i
            // > 0 stops the climb at paramNode.
            for (; jsoupNode.nextSibling() == null && i > 0; jsoupNode = parentNode) {
                NodeFilter.FilterResult filterResult1 = NodeFilter.FilterResult.CONTINUE;
                if (filterResult == filterResult1 || filterResult == NodeFilter.FilterResult.SKIP_CHILDREN) {
                    if (filterResult1 == NodeFilter.FilterResult.STOP)
                        return filterResult1;
                    filterResult = filterResult1;
                }
                parentNode = jsoupNode.parentNode();
                i--;
                if (filterResult == NodeFilter.FilterResult.REMOVE)
                    jsoupNode.remove();
                filterResult = filterResult1;
            }
            NodeFilter.FilterResult filterResult2 = NodeFilter.FilterResult.CONTINUE;
            if (filterResult == filterResult2 || filterResult == NodeFilter.FilterResult.SKIP_CHILDREN) {
                if (filterResult2 == NodeFilter.FilterResult.STOP)
                    return filterResult2;
                filterResult = filterResult2;
            }
            // Back at paramNode with no non-blank text found, so the whole subtree was walked.
            if (jsoupNode == paramNode)
                return filterResult;
            org.jsoup.nodes.Node jsoupNode1 = jsoupNode.nextSibling();
            if (filterResult == NodeFilter.FilterResult.REMOVE)
                jsoupNode.remove();
            jsoupNode = jsoupNode1;
        }
        return NodeFilter.FilterResult.CONTINUE;
    }

    /**
     * Maps a content Uri to a File, first by path rules for three provider authorities and
     * otherwise by querying the content resolver for the "_data" column, with paramString and
     * paramArrayOfString as selection and selection arguments. Returns null when the query throws,
     * gives no cursor or no rows, or lacks the column. An empty path under one of the three
     * authorities falls through to the query.
     */
    public static File uriToFile(Uri paramUri, String paramString, String[] paramArrayOfString) {
        if ("com.google.android.apps.photos.content".equals(paramUri.getAuthority())) {
            // For the first authority the last path segment is itself used as the file path.
            if (!TextUtils.isEmpty(paramUri.getLastPathSegment()))
                return new File(paramUri.getLastPathSegment());
        } else if ("com.tencent.mtt.fileprovider".equals(paramUri.getAuthority())) {
            String str = paramUri.getPath();
            if (!TextUtils.isEmpty(str)) {
                File file = Environment.getExternalStorageDirectory();
                // Drops the first 10 characters of the path and resolves the rest under external
                // storage; "/abcdefghi/pic.jpg" becomes pic.jpg in that directory. A path shorter
                // than 10 characters throws StringIndexOutOfBoundsException.
                return new File(file, str.substring(10, str.length()));
            }
        } else if ("com.huawei.hidisk.fileprovider".equals(paramUri.getAuthority())) {
            String str = paramUri.getPath();
            if (!TextUtils.isEmpty(str)) {
                // Removes every "/root" in the path, so "/root/storage/x.jpg" becomes
                // "/storage/x.jpg".
                return new File(str.replace("/root", ""));
            }
        }
        Cursor cursor;
        try {
            cursor = AppContext2.get().getContentResolver().query(paramUri, new String[]{"_data"}, paramString, paramArrayOfString, null);
        } catch (Exception exception) {
            paramUri.toString();
            return null;
        }
        if (cursor == null) {
            paramUri.toString();
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                int i = cursor.getColumnIndex("_data");
                if (i > -1) {
                    return new File(cursor.getString(i));
                }
                paramUri.toString();
                return null;
            }
            paramUri.toString();
        } catch (Exception exception) {
            paramUri.toString();
            return null;
        } finally {
            // Closes the cursor on every exit after it was obtained, including the returns inside
            // the try.
            cursor.close();
        }
        return null;
    }

    /**
     * Normalizes paramString1 to lower case with each '-' turned into '.', so "Foo-Bar" is looked
     * up as "foo.bar". Returns the first system property, then the first environment variable,
     * that a PredicateMatcher for that name accepts (built with 4 and 5 respectively), else
     * paramString2. The iteration order of both maps is not defined, so when several entries
     * match, which one wins is not fixed; a null paramString1 throws.
     */
    public static String getPropertyOrEnv(String paramString1, String paramString2) {
        String str2 = paramString1.toLowerCase(Locale.ROOT).replace("-", ".");
        String str3 = (String) System.getProperties().entrySet().stream().filter(new PredicateMatcher(str2, 4)).map(entry -> String.valueOf(((java.util.Map.Entry) entry).getValue())).findFirst().orElse(null);
        if (str3 != null)
            return str3;
        return (String) System.getenv().entrySet().stream().filter(new PredicateMatcher(str2, 5)).map(entry -> ((java.util.Map.Entry) entry).getValue()).findFirst().orElse(paramString2);
    }

    /**
     * Copies the fields below one by one from the detail into the request, overwriting what the
     * request held, after logging the detail as JSON. A null request makes the call a no-op after
     * logging; a null detail throws NullPointerException at the first getter. Some copied fields,
     * such as seat heat levels, battery charge and air cycle, are not compared by isPlanChanged.
     */
    public static final void copyDetailToRequest(DeparturePlanRequest paramDeparturePlanRequest, DeparturePlanDetail paramDeparturePlanDetail) {
        Logger2 logger2 = Logger2.INSTANCE;
        Gson gson = new Gson();
        String str = StringConcat.concat("[setDetail] departurePlanDetail: ", gson.toJson(paramDeparturePlanDetail));
        logger2.log("DeparturePlanRequest", str);
        if (paramDeparturePlanRequest == null)
            return;
        paramDeparturePlanRequest.setPlanId(paramDeparturePlanDetail.getPlanId());
        paramDeparturePlanRequest.setPlanName(paramDeparturePlanDetail.getPlanName());
        paramDeparturePlanRequest.setValid(paramDeparturePlanDetail.isValid());
        paramDeparturePlanRequest.setPlanType(paramDeparturePlanDetail.getPlanType());
        paramDeparturePlanRequest.setStartTime(paramDeparturePlanDetail.getStartTime());
        paramDeparturePlanRequest.setWeeks(paramDeparturePlanDetail.getWeeks());
        paramDeparturePlanRequest.setType(paramDeparturePlanDetail.getType());
        paramDeparturePlanRequest.setAirCondition(paramDeparturePlanDetail.getAirCondition());
        paramDeparturePlanRequest.setTargetTemp(paramDeparturePlanDetail.getTargetTemp());
        paramDeparturePlanRequest.setAirCycle(paramDeparturePlanDetail.getAirCycle());
        paramDeparturePlanRequest.setAirPurify(paramDeparturePlanDetail.getAirPurify());
        paramDeparturePlanRequest.setHvacsType(paramDeparturePlanDetail.getHvacsType());
        paramDeparturePlanRequest.setLeftFrontSeat(paramDeparturePlanDetail.getLeftFrontSeat());
        paramDeparturePlanRequest.setRightFrontSeat(paramDeparturePlanDetail.getRightFrontSeat());
        paramDeparturePlanRequest.setLeftBackSeat(paramDeparturePlanDetail.getLeftBackSeat());
        paramDeparturePlanRequest.setRightBackSeat(paramDeparturePlanDetail.getRightBackSeat());
        paramDeparturePlanRequest.setLeftThirdSeat(paramDeparturePlanDetail.getLeftThirdSeat());
        paramDeparturePlanRequest.setRightThirdSeat(paramDeparturePlanDetail.getRightThirdSeat());
        paramDeparturePlanRequest.setMidBackSeat(paramDeparturePlanDetail.getMidBackSeat());
        paramDeparturePlanRequest.setLeftFrontSeatHeatLv(paramDeparturePlanDetail.getLeftFrontSeatHeatLv());
        paramDeparturePlanRequest.setRightFrontSeatHeatLv(paramDeparturePlanDetail.getRightFrontSeatHeatLv());
        paramDeparturePlanRequest.setLeftBackSeatHeatLv(paramDeparturePlanDetail.getLeftBackSeatHeatLv());
        paramDeparturePlanRequest.setRightBackSeatHeatLv(paramDeparturePlanDetail.getRightBackSeatHeatLv());
        paramDeparturePlanRequest.setLeftThirdSeatHeatLv(paramDeparturePlanDetail.getLeftThirdSeatHeatLv());
        paramDeparturePlanRequest.setRightThirdSeatHeatLv(paramDeparturePlanDetail.getRightThirdSeatHeatLv());
        paramDeparturePlanRequest.setMidBackSeatHeatLv(paramDeparturePlanDetail.getMidBackSeatHeatLv());
        paramDeparturePlanRequest.setBatteryCharge(paramDeparturePlanDetail.getBatteryCharge());
        paramDeparturePlanRequest.setBatteryHeating(paramDeparturePlanDetail.isBatteryHeating());
        paramDeparturePlanRequest.setFrontDefrost(paramDeparturePlanDetail.getFrontDefrost());
        paramDeparturePlanRequest.setRearDefrost(paramDeparturePlanDetail.getRearDefrost());
        paramDeparturePlanRequest.setExteriorMirrorHeatLevel(paramDeparturePlanDetail.getExteriorMirrorHeatLevel());
        paramDeparturePlanRequest.setSteeringWheelHeater(paramDeparturePlanDetail.getSteeringWheelHeater());
        paramDeparturePlanRequest.setSteeringWheelHeaterLevel(paramDeparturePlanDetail.getSteeringWheelHeaterLevel());
        paramDeparturePlanRequest.setCoolHeatBoxMode(paramDeparturePlanDetail.getCoolHeatBoxMode());
        paramDeparturePlanRequest.setCoolHeatBoxTemp(paramDeparturePlanDetail.getCoolHeatBoxTemp());
        paramDeparturePlanRequest.setCoolHeatBoxSwitch(paramDeparturePlanDetail.getCoolHeatBoxSwitch());
    }
}
