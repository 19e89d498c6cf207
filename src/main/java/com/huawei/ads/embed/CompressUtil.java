/*
 * Bundles stream, archive and image helpers that read or write files on disk, and many of them
 * only log failures through LogUtil2 instead of throwing. ZIP extraction runs from the
 * raw-resource entry point into a per-entry loop. In that loop, each entry's name is screened by
 * FileUtil and IOUtil, its size is capped and the running entry count is checked, and an overflow
 * throws IllegalStateException, which the loop catches to stop extraction. Zip and gzip creation
 * walk a file or folder and stream its bytes through fixed buffers. The two image methods decode,
 * scale to cover a target size, rotate and save as JPEG, sharing calculateInSampleSize and
 * compressImage, and recycle the bitmaps they create.
 */
package com.huawei.ads.embed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import app.core.CommonUtils2;
import app.core.StringConcat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Compress Util
 */
public class CompressUtil {
    /**
     * Read buffer size in bytes, used by both the gzip unzip loop and the per-entry ZIP copy.
     */
    private static final int BUFFER = 512;

    /**
     * Per-entry cap on extracted bytes: 10000 * 1024 = 10,240,000. The running total starts at
     * contentLength, which the entry loop always passes as 0, so the cap applies to each entry
     * separately.
     */
    private static final int SIZE_LIMIT = 10000 * 1024;

    /**
     * Maximum number of ZIP entries. With the caller's zero-based counter the check fails on the
     * 1025th entry, after that entry has already been written.
     */
    private static final int QUANTITY_LIMIT = 1024;

    private static final String TAG = "CompressUtil";

    /**
     * Inflates a whole gzip stream into memory and returns the bytes, with no size cap unlike the
     * ZIP path. Closing the GZIPInputStream also closes inputStream, and data without a gzip
     * header makes the constructor throw IOException to the caller.
     */
    public static byte[] unzip(InputStream inputStream) throws IOException {
        try (GZIPInputStream inflateIn = new GZIPInputStream(inputStream);
             ByteArrayOutputStream outStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER];
            while (true) {
                int size = inflateIn.read(buffer);
                if (size == -1) {
                    break;
                }
                outStream.write(buffer, 0, size);
            }
            return outStream.toByteArray();
        }
    }

    /**
     * unzip method
     *
     * @param rawId  rawId
     * @param dirStr dirStr
     */
    public static void unzip(@RawRes int rawId, String dirStr) throws Exception {
        // An empty target logs and returns before the resource is opened or any folder is made.
        if (ValidationUtils.isEmpty(dirStr)) {
            LogUtil2.info(TAG, "unzip path is empty.");
            return;
        }
        File fileDir = new File(dirStr);
        // The mkdirs result is ignored; if the folder cannot be made, each file entry's open fails
        // and is logged on its own.
        if (!fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        Resources resources = AppContextHolder.getApp().getResources();
        // Resource lookup and open failures are logged and swallowed here, so a missing raw
        // resource leaves dirStr created but empty.
        try (ZipInputStream zipInputStream = new ZipInputStream(resources.openRawResource(rawId))) {
            unzip(zipInputStream, dirStr);
        } catch (Resources.NotFoundException ignore) {
            LogUtil2.error(TAG, "unzip Res Not Found");
        } catch (IOException ignore) {
            LogUtil2.error(TAG, "unzip Res Open Failed");
        }
    }

    /**
     * unzip method
     *
     * @param inZip   inZip
     * @param dirPath dirPath
     * @throws Exception exception
     */
    private static void unzip(ZipInputStream inZip, String dirPath) throws Exception {
        if (inZip == null || ValidationUtils.isEmpty(dirPath)) {
            LogUtil2.info(TAG, "unzip path is empty.");
            return;
        }
        try {
            ZipEntry zipEntry;
            // Count of entries handled so far. It is passed by value, so the callee checks zipNum
            // + 1 against QUANTITY_LIMIT without changing this counter.
            int zipNum = 0;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                // contentLength is always 0 here, so each entry's size budget starts fresh.
                unzip(inZip, zipEntry, dirPath, 0, zipNum);
                zipNum++;
            }
        } catch (IOException ignore) {
            LogUtil2.error(TAG, "unzip Res Open Failed");
        } catch (RuntimeException e) {
            LogUtil2.warn(TAG, "unzip", e.getMessage());
        }
    }

    /**
     * unzip
     *
     * @param inZip         inZip
     * @param zipEntry      zipEntry
     * @param dirPath       dirPath
     * @param contentLength contentLength
     * @param zipNum        number of entries already unzipped
     * @throws Exception exception
     */
    private static void unzip(@NonNull final ZipInputStream inZip, @NonNull final ZipEntry zipEntry,
                              @NonNull final String dirPath, int contentLength, int zipNum) throws Exception {
        int contentSize = contentLength;
        byte[] buffer = new byte[BUFFER];
        // Entries whose names FileUtil flags are skipped with an error log before any path is
        // built, and they return before the size and count checks below.
        boolean path = FileUtil.zipInvalidPath(zipEntry.getName());
        if (path) {
            LogUtil2.error(TAG, "unzip: Dir path error.");
            return;
        }
        // The output path comes from IOUtil.checkFileName, so the target file is built from
        // dirPath and the entry name as that method resolves them.
        File file = new File(IOUtil.checkFileName(dirPath, zipEntry.getName()));
        if (zipEntry.isDirectory()) {
            file.mkdirs();
        } else {
            // Only file entries go through the name whitelist; a rejected file is skipped without
            // a log and also returns before the cap checks.
            if (!IOUtil.checkWhiteFileName(zipEntry.getName())) {
                return;
            }
            File parent = file.getParentFile();
            // Missing parent folders are created so that files still extract when the archive
            // lists them before their folder entry or has no folder entries at all.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileOutputStream oStream = new FileOutputStream(file)) {
                int readLen;
                while ((readLen = inZip.read(buffer, 0, BUFFER)) != -1) {
                    contentSize += readLen;
                    // The read that crosses the cap is not written, so the file keeps only the
                    // bytes read before the total passed SIZE_LIMIT. For example, 20,000 full
                    // 512-byte reads reach exactly 10,240,000 and are all written, and the next
                    // read breaks.
                    if (contentSize > SIZE_LIMIT) {
                        break;
                    }
                    oStream.write(buffer, 0, readLen);
                }
            } catch (IOException ignore) {
                // An open or write failure is only logged; the cap checks below still run on
                // whatever was counted.
                LogUtil2.error(TAG, "Unzip File open Failed");
            }
        }
        zipNum += 1;
        // Thrown after the output stream has closed, so the shortened file stays on disk.
        if (contentSize > SIZE_LIMIT) {
            throw new IllegalStateException("File to be unzipped is huge.");
        }
        if (zipNum > QUANTITY_LIMIT) {
            throw new IllegalStateException("File to be unzipped might be too many.");
        }
    }

    /**
     * Calculate Inside Sample Size.
     */
    private static int calculateInSampleSize(int originWidth, int originHeight, int newWidth, int newHeight) {
        // Returns the largest power of two that keeps both sampled dimensions at or above the
        // target. Example: 4000x3000 to 1000x750 halves to 2000x1500; sample sizes 1 and 2 pass,
        // at 4 the check gives 500 < 1000, so 4 is returned and decoding yields 1000x750.
        int sampleSize = 1;
        // An image already within the target in both dimensions keeps sampleSize 1.
        if (originHeight > newHeight || originWidth > newWidth) {
            int halfHeight = originHeight / 2;
            int halfWidth = originWidth / 2;

            while (halfHeight / sampleSize >= newHeight && halfWidth / sampleSize >= newWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Compress and Save Image to Storage.
     */
    private static void compressImage(Bitmap bitmap, String targetPath, int quality) {
        // Writes the bitmap as JPEG at the given quality and recycles it in finally unless already
        // recycled, so callers must not draw from it afterwards; write failures are only logged.
        File imageFile = new File(targetPath);
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } catch (Exception e) {
            LogUtil2.error(TAG, "compressImage Exception: ", e.getMessage());
        } finally {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Compress a File or Folder to a New Zip File.
     *
     * @param sourcePath source directory or file, such as "C://5F/5F.txt" or "C://5F"
     * @param targetPath target path, targetPath relies on the parent directory of this path.
     *                   If this path not exists, it will be created.
     *                   such as C://dest/dest.zip
     */
    public static File compressZipFile(String sourcePath, String targetPath) {
        // Returns targetFile even when zipping failed, since IOExceptions are only logged, so the
        // return value does not show success.
        File sourceFile = new File(sourcePath);
        File targetFile = new File(targetPath);
        if (targetFile.getParentFile() != null && !targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
             ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream)) {
            // For a folder source, entry names start with the source's own name, so the archive
            // unpacks into a folder of that name.
            compressZipFolder(zipOutputStream, sourceFile, sourceFile.isFile() ? "" : sourceFile.getName());
        } catch (IOException e) {
            LogUtil2.error(TAG, "compressZipFile exception: ", e);
        }
        return targetFile;
    }

    /**
     * Compress zip folder to a target zip file.
     *
     * @param zipOutputStream zip OutPutStream
     * @param folder          files which need to zip
     * @param targetPath      file name which need to be stored in zip file
     *                        if folderName is directory and name is 5F, name will be changed to 5F/
     */
    private static void compressZipFolder(ZipOutputStream zipOutputStream,
                                          File folder, String targetPath) throws IOException {
        // Recursive walk: the first call may receive a plain file, which becomes the single entry
        // named by its file name.
        if (folder == null || !folder.exists()) {
            LogUtil2.warn(TAG, "compressZipFolder folder not exist");
            return;
        }
        File[] files = folder.isFile() ? new File[]{folder} : folder.listFiles();
        if (files == null) {
            LogUtil2.warn(TAG, "compressZipFolder folder listFiles empty");
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (targetPath != null && !targetPath.isEmpty()) {
                name = StringConcat.concatBuilder(targetPath, "/").append(file.getName()).toString();
            }
            if (file.isDirectory()) {
                File[] files1 = file.listFiles();
                // Only empty folders get their own entry with a trailing slash, because a folder
                // with files is implied by its entries' paths; the recursion that follows then
                // finds nothing to add.
                if (files1 != null && files1.length == 0) {
                    zipOutputStream.putNextEntry(new ZipEntry(CommonUtils2.concatTwo(name, "/")));
                    zipOutputStream.closeEntry();
                }
                compressZipFolder(zipOutputStream, file, name);
            } else {
                try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                    zipOutputStream.putNextEntry(new ZipEntry(name));
                    int bytesRead;
                    int bufferSize = 8192;
                    byte[] buffer = new byte[bufferSize];
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        zipOutputStream.write(buffer, 0, bytesRead);
                    }
                    zipOutputStream.closeEntry();
                }
            }
        }
    }

    /**
     * Compress a File to a New Gzip File
     *
     * @param originalFile           original what you want to compress file
     * @param compressFile           here is a file, not a directory, such as "C://5F/5F.gzip"
     * @param isDeleteOriginalFile   whether delete originalFile after compress.
     *                               if true, originalFile will be deleted.
     * @return compressed file, which file suffix is gzip
     */
    public static File fileToGzipFile(File originalFile, File compressFile, boolean isDeleteOriginalFile) {
        // Null arguments return null without logging.
        if (originalFile == null || compressFile == null) {
            return null;
        }
        LogUtil2.debug(TAG, "fileToGzipFile start originalFilePath=" + originalFile.getPath()
                + " gzipFilePath=" + compressFile);

        try (FileInputStream in = new FileInputStream(originalFile);
             FileOutputStream out2 = new FileOutputStream(compressFile);
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out2)) {
            int num;
            byte[] buf = new byte[1024];
            while ((num = in.read(buf)) > 0) {
                gzipOutputStream.write(buf, 0, num);
            }
        } catch (Exception e) {
            // Any failure returns null and skips the deletion below, so the original is kept while
            // a partly written compressFile may remain.
            LogUtil2.error(TAG, "failed to create extra file, fileName=" + originalFile + " e=" + e);
            return null;
        }

        // Deletion happens only after the streams closed without error; a failed delete is logged
        // and compressFile is still returned.
        if (isDeleteOriginalFile && originalFile.exists()) {
            boolean deleteFlag = originalFile.delete();
            if (!deleteFlag) {
                LogUtil2.error(TAG, "failed to delete temporary .txt file: " + originalFile.getPath());
            }
        }
        return compressFile;
    }

    /**
     * Decode a Byte Array into a Bitmap, Rotate, Resize and Compress it.
     * Then cache the processed Image as a Jpeg File.
     *
     * @return a Number[], containing width, height and image scale of current image.
     */
    public static Number[] rotateAndCompress(byte[] imageData, String imageOutputPath, int imageRotation,
                                             int outputImageWidth, int outputImageHeight, int imageQuality) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Full decode; BitmapFactory also fills options.outWidth and outHeight, which the scale
        // below reads.
        options.inJustDecodeBounds = false;

        Bitmap tempBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
        if (tempBitmap == null) {
            // Undecodable data yields width 0, height 0 and scale 1 without writing a file.
            return new Number[]{0f, 0f, 1.0f};
        }
        int originWidth = tempBitmap.getWidth();
        int originHeight = tempBitmap.getHeight();

        Matrix matrix = new Matrix();
        // Cover scaling: the larger ratio makes both sides reach at least the requested size.
        // Example: a 4000x3000 image with a 1000x1000 target gives max(0.25, 0.333) = 0.333, about
        // 1333x1000 before rotation.
        float scale = Math.max(outputImageWidth / (float) options.outWidth,
                outputImageHeight / (float) options.outHeight);

        LogUtil2.info("SimpleCamera2Manager", "scale is: ", scale);
        matrix.setScale(scale, scale);
        // Rotation is applied after scaling, so width and height swap in the output for 90 or 270
        // degrees.
        matrix.postRotate(imageRotation);
        Bitmap rotatedBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(),
                matrix, true);
        compressImage(rotatedBitmap, imageOutputPath, imageQuality);
        // createBitmap can return tempBitmap itself when the matrix changes nothing, and
        // compressImage has then already recycled it, which the isRecycled check covers.
        if (!tempBitmap.isRecycled()) {
            tempBitmap.recycle();
        }
        LogUtil2.info("SimpleCamera2Manager",
                "rotatedBitmap => ", rotatedBitmap.getWidth(), " | ", rotatedBitmap.getHeight());
        // Returns the decoded size before scaling and rotation, plus the scale that was used.
        return new Number[]{originWidth, originHeight, scale};
    }

    public static Number[] saveProcessedYuvImage(byte[] imageBytes, Size originSize, String outputPath,
                                                 Size resultSize, int rotation) {
        LogUtil2.info(TAG, "saveProcessedYuvImage originalSize=" + originSize
                + " targetSize=" + resultSize + " outputPath=" + outputPath + " rotation=" + rotation);
        // The NV21 frame is wrapped at its original size and encoded whole into an in-memory JPEG
        // at quality 95, so BitmapFactory can decode and subsample it.
        YuvImage yuvImage = new YuvImage(imageBytes, ImageFormat.NV21, originSize.getWidth(), originSize.getHeight(),
                null);
        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, originSize.getWidth(), originSize.getHeight()), 95, jpegStream);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels, so
        // inSampleSize can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        byte[] jpegBytes = jpegStream.toByteArray();
        BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight,
                resultSize.getWidth(), resultSize.getHeight());
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);

        // Scale is measured against the subsampled bitmap, not originSize. Example: 1920x1080 to
        // 480x270 samples by 4 down to 480x270, so scale = max(1, 1) = 1 and no scaling is added.
        float scale = Math.max(resultSize.getWidth() / (float) decodedBitmap.getWidth(),
                resultSize.getHeight() / (float) decodedBitmap.getHeight());

        Matrix matrix = new Matrix();
        // Identity steps are skipped, leaving an empty matrix when there is neither rotation nor
        // scaling.
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        if (scale != 1.0f) {
            matrix.postScale(scale, scale);
        }

        Bitmap rotatedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0,
                decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);

        File outputFile = new File(outputPath);
        try (FileOutputStream fos = new FileOutputStream(outputFile);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            // Saved at fixed quality 90; a write failure is only logged and the method still
            // returns the sizes.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        } catch (IOException e) {
            LogUtil2.error(TAG, "saveProcessedYuvImage failed.");
        }
        if (!decodedBitmap.isRecycled()) {
            decodedBitmap.recycle();
        }
        // createBitmap may return decodedBitmap itself, so the same instance is not recycled a
        // second time.
        if (rotatedBitmap != decodedBitmap && !rotatedBitmap.isRecycled()) {
            rotatedBitmap.recycle();
        }
        // Returns originSize rather than the decoded or written size, plus the scale relative to
        // the subsampled bitmap.
        return new Number[]{originSize.getWidth(), originSize.getHeight(), scale};
    }

    public static void unTarGZip(InputStream in, String outputDir) {
        // Un-gzips on the fly and hands the stream to TarExtractor; any failure, including a bad
        // gzip header, is only logged, and closing the gzip stream also closes in.
        try (GZIPInputStream unGzipInputStream = new GZIPInputStream(in)) {
            File destOutputDir = new File(outputDir);
            TarExtractor.unTarStream(unGzipInputStream, destOutputDir);
        } catch (Exception e) {
            LogUtil2.error(TAG, "unTarGZip file Failed: ", e.getMessage());
        }
    }

}
