package core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evteren.hwsdk.ui.ChargeActivity;

/**
 * Opens the file chooser that the charging web page asks for; the activity's result callback
 * answers the page with the picked files.
 */
public final class ChargeWebChromeClient extends WebChromeClient {
    private final ChargeActivity activity;

    public ChargeWebChromeClient(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser still open is answered as cancelled, so the page's earlier request ends.
        ValueCallback<Uri[]> pending = activity.fileUploadCallback;
        if (pending != null) {
            pending.onReceiveValue(null);
        }
        activity.fileUploadCallback = filePathCallback;
        activity.photoUri = null;
        try {
            activity.resultLauncher.launch(Intent.createChooser(fileChooserParams.createIntent(), null));
        } catch (ActivityNotFoundException e) {
            activity.fileUploadCallback = null;
            filePathCallback.onReceiveValue(null);
        }
        return true;
    }
}
