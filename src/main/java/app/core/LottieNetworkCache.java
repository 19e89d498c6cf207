/*
 * Keeps network-fetched Lottie animations as files in the app cache. buildFileName derives a
 * length-limited name from a cache key, getNetworkCacheDir creates the cache folder from the
 * Context held in config.target, and writeToCache copies a stream into a file with the incomplete
 * name.
 */
package app.core;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

    public final class LottieNetworkCache {
        public final DispatchCallbacks config;

        public LottieNetworkCache(DispatchCallbacks networkFetcher) {
            this.config = networkFetcher;
        }

        public static String buildFileName(String cacheKey, FileExtension extension, boolean incomplete) {
            String extensionStr = incomplete ? extension.tempExtension() : extension.extension;
            String safeCacheKey = cacheKey.replaceAll("\\W+", "");
            int preferredLength = 255 - 13;
            // The value 242 leaves room for the 13-character lottie_cache_ prefix. With a
            // 5-character extension the key may then have 237 characters and the full name 255.
            int maxLength = preferredLength - extensionStr.length();
            if (safeCacheKey.length() > maxLength) {
                try {
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    byte[] digest = md.digest(safeCacheKey.getBytes());
                    StringBuilder hashBuilder = new StringBuilder();
                    for (byte b : digest) {
                        hashBuilder.append(String.format("%02x", b));
                    }
                    // An over-long key is replaced by its MD5 as 32 hex characters.
                    safeCacheKey = hashBuilder.toString();
                } catch (NoSuchAlgorithmException e) {
                    // Truncating is only a fallback for when MD5 is unavailable; keys that share
                    // their first maxLength characters then map to the same file.
                    safeCacheKey = safeCacheKey.substring(0, maxLength);
                }
            }
            return "lottie_cache_" + safeCacheKey + extensionStr;
        }

        public final File getNetworkCacheDir() {
            File rootDir = new File(((Context) this.config.target).getCacheDir(), "lottie_network_cache");
            if (rootDir.isFile()) {
                // A plain file at this path would make mkdirs fail, so it is deleted first.
                rootDir.delete();
            }
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            return rootDir;
        }

        public final File writeToCache(String url, InputStream inputStream, FileExtension extension) throws IOException {
            // The temp extension marks the file as incomplete, and the file is returned under that
            // name.
            String tempFileName = buildFileName(url, extension, true);
            File tempFile = new File(getNetworkCacheDir(), tempFileName);
            try {
                FileOutputStream outputStream = new FileOutputStream(tempFile);
                try {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read != -1) {
                            outputStream.write(buffer, 0, read);
                        } else {
                            outputStream.flush();
                            return tempFile;
                        }
                    }
                } finally {
                    // The nested finally blocks close the output stream and then the input stream
                    // on every path, including a failed read or write.
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }
        }
    }
