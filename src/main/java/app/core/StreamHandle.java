package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elvatra.qiankun.model.base.Callback;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * Stream helpers for uploads: the media type that goes with a file; and the post editor that
 * publishes them.
 */
public final class StreamHandle {
    private StreamHandle() {
    }

    /**
     * An HTTP client for the app; it uses the given TLS socket factory and trust manager when both
     * are set, else the platform's.
     */
    public static OkHttpClient createClient(Context context, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        return builder.build();
    }

    /**
     * The media type named by the file's extension, for example image/png for "a.png";
     * application/octet-stream when the extension is unknown.
     */
    public static MediaType getMediaType(String path) {
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    /**
     * Opens the post editor (community EditActivity) filled with the given title, text, media type
     * (0 images, 1 video), media paths and topics. When the context is an activity, the callback
     * gets the published post's ids ("postMetaDataId", "postContentId"), or a failure when the
     * editor closes without publishing.
     */
    public static void openPublishPage(Context context, String title, String desc, int type,
                                       ArrayList<String> paths, ArrayList<? extends Parcelable> topics,
                                       Callback<Map<String, String>> callback) {
        Intent intent = new Intent().setClassName(context, "com.elvatra.qiankun.community.publish.EditActivity");
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("type", type);
        if (paths != null) {
            intent.putStringArrayListExtra("data", paths);
        }
        if (topics != null) {
            intent.putParcelableArrayListExtra("topic", topics);
        }
        if (!(context instanceof ComponentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
            "publishPost" + System.nanoTime(), new ActivityResultContracts.StartActivityForResult(), result -> {
                launcher[0].unregister();
                if (callback == null) {
                    return;
                }
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    Map<String, String> ids = new HashMap<>();
                    ids.put("postMetaDataId", data.getStringExtra("postMetaDataId"));
                    ids.put("postContentId", data.getStringExtra("postContentId"));
                    callback.onSuccess(ids);
                } else {
                    callback.onFailure("-1", "publish canceled");
                }
            });
        launcher[0].launch(intent);
    }
}
