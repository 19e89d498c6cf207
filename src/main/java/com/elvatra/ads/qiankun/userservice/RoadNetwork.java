/*
 * Decides from a response body whether the server reported an expired token. Only JSON bodies are
 * inspected. A null body, a missing content type, empty JSON text, or either of the two marker
 * codes counts as expired. Anything else, including any non-JSON body, does not.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;

import okio.Buffer;
import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

public abstract class RoadNetwork {

    public static boolean isTokenTimedOut(ResponseBody body) throws IOException {
        if (body == null) {
            Log.w("s", "body is null");
            return true;
        }
        MediaType mediaType = body.contentType();
        if (mediaType == null) {
            Log.w("s", "mediaType is null");
            return true;
        }
        if (mediaType.toString().contains("application/json")) {
            BufferedSource source = body.source();
            // Buffers the whole body, so the clone below holds all of it and not only the bytes
            // read so far.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = Charset.forName("UTF-8");
            // Reads a copy of the buffer so the body can still be consumed later.
            String content = buffer.clone().readString(charset);
            if (TextUtils.isEmpty(content)) {
                Log.w("s", "isTokenOutTime s is empty");
                return true;
            }
            if (content.contains("mobile.framework.common.040003") || content.contains("mobile.framework.common.040010")) {
                Log.w("s", "isTokenOutTime token timeout");
                return true;
            }
        }
        Log.i("s", "not time out");
        return false;
    }
}
