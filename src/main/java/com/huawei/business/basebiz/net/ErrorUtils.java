/*
 * Reads a Retrofit error body as text, logs a desensitized copy and parses it with Gson into the
 * requested BasicError subtype. Every failure path logs and returns null, so callers must accept a
 * null error.
 */
package com.huawei.business.basebiz.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import retrofit2.Response;

import java.io.IOException;

/**
 * http 请求工具类
 *
 */
public class ErrorUtils {
    private static final String TAG = "ErrorUtils";

    private ErrorUtils() {
    }

    /**
     * get error
     *
     * @param response response
     * @param clazz clazz
     * @param <T> T
     * @return T
     */
    public static <T extends BasicError> T getError(Response response, Class<T> clazz) {
        if (response.errorBody() == null) {
            Logger.e(TAG, "[getError] errorBody is null!!!");
            return null;
        }

        try {
            // string() reads the whole body, so the text is kept in errorStr and reused for both
            // the log and the parse.
            String errorStr = response.errorBody().string();
            Logger.w(TAG, "[getError] errorBody: " + DesensitizeUtil.desensitizeJson(errorStr));
            return new Gson().fromJson(errorStr, clazz);
        } catch (IOException ioException) {
            Logger.e(TAG, "[getError] errorBody.string IOException", ioException);
            return null;
        } catch (JsonSyntaxException jsonSyntaxException) {
            Logger.e(TAG, "[getError] errorBody.string JsonSyntaxException", jsonSyntaxException);
            return null;
        } catch (IllegalStateException illegalStateException) {
            Logger.e(TAG, "[getError] errorBody.string IllegalStateException", illegalStateException);
            return null;
        }
    }
}
