/*
 * Connects a WebActivity's WebView to the activity for full-screen views, runtime permissions and
 * file picking, logging each callback through Logger2. A full-screen view is added to the binding
 * root and kept in customView until hidden. Geolocation and camera requests become permission
 * checks on the activity, with grant and deny listeners that carry the WebView's callback or
 * request. File chooser requests are sorted by accept type and selection mode into an
 * ActionRunnable passed to PushInitializer.
 */
package app.core;

import kotlin.text.StringsKt;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.chrome.BaseWebChromeClient$openFileChooser$callback$1;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;

public final class WebActivityChromeClient extends WebChromeClient {

    public static final int DEFAULT_MODE = 0;

    /**
     * Values passed to ActionRunnable as selectMode: this one for single-file requests, the next
     * one when the chooser asks for MODE_OPEN_MULTIPLE.
     */
    public final int singleSelectMode = 1;
    public final int multiSelectMode = 9;


    public final WebActivity activity;
    /**
     * Holds the view shown by onShowCustomView until onHideCustomView removes it; null means no
     * custom view is recorded.
     */
    public View customView;

    public WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Logger2.instance.debug("WebActivity", "onProgressChanged()");
    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Logger2.instance.info("WebActivity", "onShowCustomView()");
        WebActivity activity = this.activity;
        // Full screen is switched on before the view is added, and customView is stored even when
        // the binding or root is null, so a later hide still switches full screen off.
        activity.setFullScreen(true);
        H5WebActivityBinding binding = activity.getViewBinding();
        if (binding != null) {
            ViewGroup root = binding.getRoot();
            if (root != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                root.addView(view, width, width);
            }
        }
        customView = view;
    }

    @Override
    public void onHideCustomView() {
        Logger2.instance.info("WebActivity", "onHideCustomView()");
        // A hide with no stored view skips the full-screen and removal steps, so a repeated hide
        // changes nothing but the log.
        if (customView != null) {
            WebActivity activity = this.activity;
            activity.setFullScreen(false);
            H5WebActivityBinding vb = activity.getViewBinding();
            if (vb != null) {
                ViewGroup root = vb.getRoot();
                if (root != null) {
                    root.removeView(customView);
                }
            }
        }
        this.customView = null;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Logger2.instance.info("WebActivity", "onReceivedTitle()", "title=" + title);

    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        Logger2.instance.info("WebActivity", "onGeolocationPermissionsShowPrompt()", "origin=" + origin);
        // Only coarse location is requested; both listeners receive the WebView's callback and
        // origin, and the deny listener also receives the activity.
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        String reason = activity.getString(R.string.permission_location);
        activity.checkPermission(permissions,
                reason,
                new GeolocationGrantListener(callback, origin),
                new GeolocationDenyListener(callback, origin, activity));
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
        Logger2.instance.info("WebActivity", "onGeolocationPermissionsHidePrompt()");
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Logger2.instance.info("WebActivity",
                "onPermissionRequest()",
                "request=" + request.getOrigin(),
                "permissions=" + Arrays.toString(request.getResources()));
        final ArrayList<String> permissions = new ArrayList<>();

        final String[] requestResources = request.getResources();
        // A null resource array is treated as empty, which leaves permissions empty and takes the
        // super path below.
        for (String resource : requestResources != null ? requestResources : new String[0]) {
            // WebView video capture needs the Android camera permission
            if ("android.webkit.resource.VIDEO_CAPTURE".equals(resource)) {
                permissions.add("android.permission.CAMERA");
            }
        }

        // Requests with no mapped resource, such as audio-only capture, are left to the base
        // WebChromeClient handling.
        if (permissions.isEmpty()) {
            super.onPermissionRequest(request);
        } else {
            // For resources {VIDEO_CAPTURE, AUDIO_CAPTURE} this array is just
            // {"android.permission.CAMERA"}; a resource listed twice would add CAMERA twice.
            final String[] permissionArray = permissions.toArray(new String[0]);
            activity.checkPermission(permissionArray,
                    activity.getString(R.string.permission_camera),
                    new PermissionGrantListener(request),
                    new PermissionDenyListener(request));
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
        Logger2.instance.info("WebActivity",
                "onPermissionRequestCanceled()",
                "request=" + request.getOrigin(),
                "permissions=" + Arrays.toString(request.getResources()));
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // fileChooserParams may be null; then acceptTypes is null, the mode is single select and
        // neither type flag is set, so the last branch runs.
        final String[] acceptTypes = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
        Logger2.instance.info("WebActivity",
                "onShowFileChooser() acceptTypes="
                        + (acceptTypes != null ? Arrays.toString(acceptTypes) : null)
                        + " mode=" + (fileChooserParams != null ? fileChooserParams.getMode() : null));
        final int selectMode;
        if (fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
            selectMode = multiSelectMode;
        } else {
            selectMode = singleSelectMode;
        }
        boolean containsImageType = false;
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                if (StringsKt.startsWith(type, "image/", false)) {
                    containsImageType = true;
                    break;
                }
            }
        }
        boolean containsVideoType = false;
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                if (StringsKt.startsWith(type, "video/", false)) {
                    containsVideoType = true;
                    break;
                }
            }
        }
        if (containsImageType && containsVideoType) {
            BaseWebChromeClient$openFileChooser$callback$1 callback = new BaseWebChromeClient$openFileChooser$callback$1(filePathCallback);
            PushInitializer.runOn$default(new ActionRunnable(2, this, callback, selectMode, 4), true, 4);
        } else if (containsImageType) {
            PushInitializer.runOn$default(new ActionRunnable(this, 0, selectMode, filePathCallback), true, 4);
        } else if (containsVideoType) {
            PushInitializer.runOn$default(new ActionRunnable(this, 1, selectMode, filePathCallback), true, 4);
        } else {
            BaseWebChromeClient$openFileChooser$callback$1 callback = new BaseWebChromeClient$openFileChooser$callback$1(filePathCallback);
            PushInitializer.runOn$default(new ActionRunnable(3, this, callback, selectMode, 4), true, 4);
        }
        // Returning true in every branch tells WebView that this client handles the chooser,
        // leaving the work scheduled above to answer filePathCallback.
        return true;
    }
}
