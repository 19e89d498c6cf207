package com.huawei.ads.embed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.huawei.ads.uavp.uavpbase.permission.PermissionProxyActivity;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runtime permission requests through PermissionProxyActivity: the callback is kept here under a
 * key that the proxy activity gets in its intent and redeems when the answer arrives.
 */
public final class PermissionRequestUtil {
    private static final Map<String, ObjectTag> CALLBACKS = new ConcurrentHashMap<>();

    private PermissionRequestUtil() {
    }

    /**
     * Requests the permissions; the callback hears granted only when all of them are granted.
     */
    public static void request(Activity activity, List<String> permissions, ObjectTag callback) {
        request(activity, permissions, callback, true);
    }

    /**
     * @param checkAll true: granted means all permissions granted; false: any one of them
     */
    public static void request(Activity activity, List<String> permissions, ObjectTag callback, boolean checkAll) {
        String key = UUID.randomUUID().toString();
        if (callback != null) {
            CALLBACKS.put(key, callback);
        }
        Intent intent = new Intent(activity, PermissionProxyActivity.class);
        intent.putExtra("key_callback", key);
        intent.putStringArrayListExtra("key_permissions", new ArrayList<>(permissions));
        intent.putExtra("key_check_all", checkAll);
        activity.startActivity(intent);
    }

    /**
     * Asks for the camera permission for the fragment's activity; the page is opened only once it
     * is granted. Nothing happens when the fragment has no activity.
     */
    public static void checkCameraPermissionAndGotoTargetPage(Fragment fragment, GrantedCallback gotoTargetPage) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        request(activity, Collections.singletonList(Manifest.permission.CAMERA), gotoTargetPage);
    }

    /**
     * The callback stored under key, or null; remove drops it so that it is answered once.
     */
    public static ObjectTag getCallback(String key, boolean remove) {
        if (key == null) {
            return null;
        }
        return remove ? CALLBACKS.remove(key) : CALLBACKS.get(key);
    }
    /**
     * After the system prompt was used once, a denied microphone permission is asked for through
     * the app settings; cancelling reports it through the callback.
     */
    public static void showAudioRecordPermissionDialog(Activity activity, SimpleCallback2 deniedCallback) {
        showSettingsDialog(activity, deniedCallback, R.string.baseui_record_audio_permission,
                R.string.ads_microphone_decription);
    }

    /**
     * Same as showAudioRecordPermissionDialog, for the phone state permission.
     */
    public static void showReadPhoneStatePermissionDialog(Activity activity, SimpleCallback2 deniedCallback) {
        showSettingsDialog(activity, deniedCallback, R.string.baseui_phone_state_permission,
                R.string.obtain_permission_message);
    }

    private static void showSettingsDialog(Activity activity, SimpleCallback2 deniedCallback, int title, int message) {
        GuidanceDialog dialog = new GuidanceDialog(activity, new GuidanceDialog.OnButtonClickListener() {
            @Override
            public void guidanceOK() {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }

            @Override
            public void guidanceCancel() {
                if (deniedCallback != null) {
                    deniedCallback.callback();
                }
            }
        }, activity.getString(title), activity.getString(message));
        dialog.setCancelable(false);
        dialog.show();
    }
}
