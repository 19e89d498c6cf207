/*
 * Wraps the system clipboard of the application context. It writes plain text, optionally flagged
 * sensitive, reads the first item as text, clears the clipboard and listens for changes. Each
 * method looks up ClipboardManager afresh and does nothing, or returns null, when the service is
 * unavailable.
 */
package com.huawei.hh.tools.common.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.annotation.Keep;

import com.huawei.hh.tools.HongHu;

/**
 * 剪切板工具类
 */
@Keep
public class HHClipboardUtil {
    private HHClipboardUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Set a string to clipboard
     *
     * @param str string for writing
     */
    public static void setString(String str) {
        // Writes the text without the sensitive flag.
        setString(str, false);
    }

    /**
     * Set a string to clipboard
     *
     * @param str string for writing
     */
    public static void setString(String str, boolean isSensitive) {
        ClipboardManager clipboard = (ClipboardManager) HongHu.getApplicationContext().getSystemService(
            Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, str);
            // The sensitive flag goes into the clip description's extras before the clip is set.
            if (isSensitive) {
                final int sdkVersion = Build.VERSION.SDK_INT;
                final PersistableBundle bundle = new PersistableBundle();
                if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
                } else {
                    // Before TIRAMISU the key is written as a literal string, since the
                    // ClipDescription constant exists only from that level on.
                    bundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
                }
                ClipDescription description = clip.getDescription();
                description.setExtras(bundle);
            }
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Add clipboard change listener
     *
     * @param onPrimaryClipChangedListener listener
     */
    public static void addClipboardChange(ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener) {
        ClipboardManager clipboard = (ClipboardManager) HongHu.getApplicationContext().getSystemService(
            Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            // The listener stays registered on the system service, and nothing here removes it.
            clipboard.addPrimaryClipChangedListener(onPrimaryClipChangedListener);
        }
    }

    /**
     * 清空剪切板
     */
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) HongHu.getApplicationContext().getSystemService(
            Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Any current clip is set again, and then the clip is replaced with a plain-text item
            // holding null text.
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null) {
                clipboard.setPrimaryClip(clip);
            }
            clipboard.setPrimaryClip(ClipData.newPlainText(null, null));
        }
    }

    /**
     * Get string from clipboard
     *
     * @return string from clipboard
     */
    public static String getString() {
        ClipboardManager clipboard = (ClipboardManager) HongHu.getApplicationContext().getSystemService(
            Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            ClipData clip = clipboard.getPrimaryClip();
            // Only the first item is read. coerceToText turns non-text items, such as a URI or an
            // intent, into text.
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if (item == null) {
                    return null;
                }
                CharSequence str = item.coerceToText(HongHu.getApplicationContext());
                if (str != null) {
                    return str.toString();
                }
            }
        }
        // Returns null when the clipboard is unavailable or empty, or when its first item yields
        // no text.
        return null;
    }
}
