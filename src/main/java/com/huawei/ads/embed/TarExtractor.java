package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class TarExtractor {
    /**
     * 解压 Tar文件
     * @param inputStream 输入 流
     * @param outputDir 输出 文件路径
     * @throws IOException
     */
    public static void unTarStream(InputStream inputStream, @NonNull File outputDir) throws IOException {
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        // Tar archives are read in fixed 512-byte blocks; each entry starts with a header block of
        // this size.
        byte[] buffer = new byte[512];
        while (true) {
            int bytesRead = readExact(inputStream, buffer);
            // A short read means end of stream; an all-zero block marks the end-of-archive
            // trailer.
            if (bytesRead < 512 || isBlockEmpty(buffer)) break;

            String name = parseString(buffer, 0, 100);
            // Extraction stops at the first rejected name rather than skipping it, since the
            // stream position of later entries is only known after reading this one's data.
            if (!IOUtil.checkWhiteFileName(name)) {
                LogUtil2.w("TarUtil", "checkWhiteFileName name invalid: ", name);
                break;
            }
            // Size comes from the octal header field; a non-octal value throws
            // NumberFormatException out of this method.
            long size = parseOctal(buffer);
            byte typeFlag = buffer[156];
            File outputFile = new File(outputDir, name);

            // Directory entries carry no data blocks, so no padding is skipped before the next
            // header.
            if (typeFlag == '5' || name.endsWith("/")) {
                outputFile.mkdirs();
                continue;
            }

            File parent = outputFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile))) {
                copyLimitedStream(inputStream, outputStream, size);
            }

            // Data is padded to a whole block, e.g. size 700 gives (512 - 188) % 512 = 324; size
            // 1024 gives 0.
            long padding = (512 - (size % 512)) % 512;
            // skip may return fewer bytes than asked, hence the loop; when skip returns 0 a single
            // read tells whether the stream has ended.
            for (long skipped = 0; skipped < padding; ) {
                long n = inputStream.skip(padding - skipped);
                if (n <= 0) {
                    if (inputStream.read() == -1) break;
                    n = 1;
                }
                skipped += n;
            }
        }
    }

    /**
     * 读取 一个数据块
     * @param in 输入 流
     * @param buffer 缓冲区
     * @return 读取 字节数
     * @throws IOException 读取 异常
     */
    private static int readExact(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        // Keeps reading until the buffer is full or the stream ends, since one read may return
        // fewer bytes.
        while (total < buffer.length) {
            int read = in.read(buffer, total, buffer.length - total);
            if (read == -1) break;
            total += read;
        }
        return total;
    }

    /**
     * 判断 数据块是否全为零
     * @param buf 数据块
     * @return 全为零返回 true
     */
    private static boolean isBlockEmpty(byte[] buf) {
        for (byte b : buf) {
            if (b != 0) return false;
        }
        return true;
    }

    /**
     * 读取 字符串
     * @param buffer 缓冲区
     * @param offset 开始位置
     * @param length 字符串长度
     * @return 字符串
     */
    private static String parseString(byte[] buffer, int offset, int length) {
        int end = offset;
        while (end < offset + length && buffer[end] != 0) end++;
        return new String(buffer, offset, end - offset, Charset.defaultCharset());
    }

    /**
     * 解析 八进制 文件大小
     * @param header 当前 文件头
     * @return 文件大小
     */
    private static long parseOctal(byte[] header) {
        // Header bytes 124 to 135 hold the size; trim drops spaces, and an empty field counts as
        // size 0.
        String octal = parseString(header, 124, 12).trim();
        if (octal.isEmpty()) return 0;
        return Long.parseLong(octal, 8);
    }

    /**
     * 限制流
     * @param in 输入 流
     * @param out 文件输出流
     * @param size 读取数量
     * @throws IOException
     */
    private static void copyLimitedStream(InputStream in, BufferedOutputStream out, long size) throws IOException {
        byte[] buffer = new byte[8192];
        long remaining = size;
        // A truncated stream ends the copy early, leaving the file shorter than size.
        while (remaining > 0) {
            int toRead = (int) Math.min(buffer.length, remaining);
            int read = in.read(buffer, 0, toRead);
            if (read == -1) break;
            out.write(buffer, 0, read);
            remaining -= read;
        }
    }
}
