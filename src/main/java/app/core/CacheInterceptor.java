/*
 * Serves and stores HTTP response bodies as encrypted files under the app cache directory's
 * "http_cache" folder, as an OkHttp interceptor. For each request, intercept asks the cacheControl
 * function for a CacheControlResult and picks a path by its mode. CACHE_FIRST tries the file
 * before the network. CACHED tries the network and falls back to the file on an IOException. Any
 * other mode uses the network only. Successful network responses whose mode needs saving go
 * through saveCache2. readCache2 and saveCache2 derive the same file name from the URL plus
 * optional path, and both require AppHolder.application to be set.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import android.content.Context;
import android.util.Base64;

import com.elvatra.qiankun.network.frame.interceptor.Cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.util.Date;

import kotlin.Lazy;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CacheInterceptor extends RequestInterceptor {
    /**
     * Lazily built formatter, used only to log the cache file's last-modified time in readCache2.
     */
    public static final Lazy dateFormat$delegate = LazyKt.lazy(DateFormatProvider.INSTANCE);
    /**
     * Called once per request with the request and null, and cast to a CacheControlResult that
     * supplies the mode, path and ttl.
     */
    public final TwoArgFunction cacheControl;

    public CacheInterceptor(TwoArgFunction cacheControl2) {
        super();
        Intrinsics.checkNotNullParameter(cacheControl2, "cacheControl");
        this.cacheControl = cacheControl2;
    }

    /**
     * Builds the cache key, for example url "u" and path "p" give "u/p"; a null or empty path
     * leaves the URL alone.
     */
    public static String appendPath(String url, String path) {
        return (path == null || path.length() == 0) ? url : CommonUtils2.concatThree(url, "/", path);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Response response;
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            CacheControlResult invoke = (CacheControlResult) this.cacheControl.invoke(request, null);
            switch (invoke.cache) {
                case CACHE_FIRST: {
                    Request httpRequest = request;
                    CacheControlResult cacheControlResult2 = invoke;
                    Response readCache2 = readCache2(httpRequest, cacheControlResult2);
                    // The network is reached only when no usable file exists, and its answer is
                    // then saved if the mode needs saving.
                    response = readCache2 != null ? readCache2 : proceedAndSave(chain, httpRequest, cacheControlResult2);
                    break;
                }
                case CACHED:
                    try {
                        response = proceedAndSave(chain, request, invoke);
                        break;
                    } catch (IOException e) {
                        Request httpRequest2 = request;
                        CacheControlResult cacheControlResult3 = new CacheControlResult(Cache.NONE, invoke.path, null);
                        Response readCache22 = readCache2(httpRequest2, cacheControlResult3);
                        if (readCache22 == null) {
                            // With no readable file, the original network error is propagated
                            // unchanged.
                            throw e;
                        }
                        response = readCache22;
                        break;
                    }
                default:
                    response = proceedAndSave(chain, request, invoke);
                    break;
            }
            return response;
        } catch (Throwable undeclared) {
            // Lets a checked IOException from the chain leave intercept as is, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // URL-safe, unwrapped Base64 of the SHA-256 of the given bytes, usable as a file name.
    private static String cacheFileName(byte[] bytes) {
        try {
            // SHA-256 must be supported by every Java platform, so the catch below is not expected
            // to run.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown; the return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Proceeds down the chain and returns the live response; saving works on a peeked copy of the
     * body, so the caller can still read it.
     */
    public static Response proceedAndSave(Interceptor.Chain chain, Request request, CacheControlResult result) throws IOException {
        Intrinsics.checkNotNullParameter(request, "request");
        Response response = chain.proceed(request);
        // isSuccessful means a 2xx code, so error pages are never written to the cache file.
        if (response.isSuccessful() && result.cache.needSave()) {
            saveCache2(response, result.path);
        }
        return response;
    }

    /**
     * Returns null when the file is missing, unreadable, older than the ttl, fails to read, or
     * decrypts to null; otherwise it returns a synthetic 200 response.
     */
    public static Response readCache2(Request request, CacheControlResult result) {
        String cachePath = appendPath(request.url().toString(), result.path);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        // The file name is the URL-safe Base64 of the SHA-256 of the UTF-8 bytes of url plus
        // path. Each pair maps to its own file, and saveCache2 derives the same name.
        byte[] bytes = cachePath.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String encodeToString = cacheFileName(bytes);
        Context context = AppHolder.application;
        Response response = null;
        // Reading before the application context is set throws instead of returning null.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        File file = new File(context.getCacheDir(), "http_cache");
        File file2 = encodeToString != null ? new File(file, encodeToString) : file;
        String cacheContent = null;
        try {
            if (!file2.exists() || !file2.canRead()) {
                Logger2.INSTANCE.warnArgs("CacheInterceptor", "cache file not exist or can not read.");
                return null;
            }
            long lastModified = file2.lastModified();
            Logger2 logger = Logger2.INSTANCE;
            String tag = "CacheInterceptor";
            String formatted = ((DateFormat) dateFormat$delegate.getValue()).format(new Date(lastModified));
            Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(Date(lastModified))");
            logger.infoArgs(tag, "readCache()", "lastModified=", formatted);
            String ttl = result.ttl;
            // With no ttl, a stored file never expires.
            if (ttl != null && ttl.length() != 0) {
                long currentTimeMillis = System.currentTimeMillis();
                // The ttl is taken as milliseconds; for example, ttl "60000" keeps a file modified
                // at time T valid until T+60000. Non-numeric text counts as 0, so the file expires
                // as soon as the clock passes its modification time.
                Long ttlMillis = StringsKt.toLongOrNull(ttl);
                if (currentTimeMillis > lastModified + (ttlMillis != null ? ttlMillis.longValue() : 0L)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("invalid time: currentTime: ");
                    sb2.append(System.currentTimeMillis());
                    sb2.append(", ttl: ");
                    sb2.append(ttl);
                    logger.infoArgs(tag, sb2.toString());
                    return null;
                }
            }
            StringBuilder sb3 = new StringBuilder();
            // Every line, including the last, gets a "\n" appended, so the text handed to
            // aesDecrypt ends with a newline.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file2));
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb3.append(readLine);
                    sb3.append("\n");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // On a read error the reader is closed with the original throwable before it
                    // is rethrown to the IOException catch below.
                    CommonUtils.closeSafely(bufferedReader, th);
                    throw th2;
                }
            }
            CommonUtils.closeSafely(bufferedReader, null);
            cacheContent = sb3.toString();
        } catch (IOException unused) {
        }
        if (cacheContent != null) {
            Logger2 logger2 = Logger2.INSTANCE;
            logger2.debugArgs("CacheInterceptor", "readCache()", "path=", cachePath);
            String aesDecrypt = LoadingHelper.aesDecrypt(cacheContent);
            if (aesDecrypt != null) {
                logger2.infoArgs("CacheInterceptor", "readCache()", "path=", cachePath,
                        TextConcat.append(" response.length=", aesDecrypt.length()));
                // Only the decrypted body text is stored, so the rebuilt response carries media
                // type "text" and none of the original headers.
                ResponseBody body = ResponseBody.create(aesDecrypt, MediaType.parse("text"));
                Request.Builder requestBuilder = request.newBuilder();
                // FORCE_CACHE on the attached request marks the response as not fetched from the
                // network.
                requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
                Request cacheRequest = requestBuilder.build();
                Response.Builder builder = new Response.Builder();
                builder.request(cacheRequest);
                builder.protocol(Protocol.HTTP_1_1);
                builder.code(200);
                builder.message("From local cache");
                builder.body(body);
                response = builder.build();
            }
        }
        return response;
    }

    /**
     * Every failure is logged and swallowed, so a failed save never affects the response returned
     * by proceedAndSave.
     */
    public static void saveCache2(Response response, String str) {
        Throwable th;
        try {
            String cachePath = appendPath(response.request().url().toString(), str);
            // peekBody leaves the response's own body unread for the caller it is returned to.
            String body = response.peekBody(Long.MAX_VALUE).string();
            Logger2.INSTANCE.infoArgs("CacheInterceptor", "saveCache()", "path=", cachePath, " response.length=" + body.length());
            String aesEncrypt = LoadingHelper.aesEncrypt(body);
            // When encryption yields null, nothing is written and any older file stays as it was.
            if (aesEncrypt == null) {
                return;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = cachePath.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            String encodeToString = cacheFileName(bytes);
            Context context = AppHolder.application;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            File file = new File(context.getCacheDir(), "http_cache");
            // Creates the directory when missing; if mkdirs fails, the method returns without
            // writing.
            File file2 = (file.exists() || file.mkdirs()) ? encodeToString != null ? new File(file, encodeToString) : file : null;
            if (file2 == null) {
                return;
            }
            // Opening with append=false replaces any earlier file for the same key.
            FileWriter fileWriter = new FileWriter(file2, false);
            try {
                fileWriter.append((CharSequence) aesEncrypt);
                Logger2.INSTANCE.debugArgs("CacheInterceptor", "saveCache()", "path=", cachePath);
                try {
                    CommonUtils.closeSafely(fileWriter, null);
                } catch (Throwable th2) {
                    th = th2;
                    Logger2 logger2 = Logger2.INSTANCE;
                    Logger2.printError("CacheInterceptor", "saveCache()", th, false);
                }
            } catch (Throwable th3) {
                try {
                    throw th3;
                } catch (Throwable th4) {
                    // Closes the writer with the original error attached, then rethrows so the
                    // outer catch logs it.
                    CommonUtils.closeSafely(fileWriter, th3);
                    throw th4;
                }
            }
        } catch (Throwable th5) {
            th = th5;
            Logger2 logger3 = Logger2.INSTANCE;
            Logger2.printError("CacheInterceptor", "saveCache()", th, false);
        }
    }
}
