/*
 * Registers named permission scopes with the core permission manager, each pairing a scope key, a
 * string resource that describes it, and the Android permissions it covers. registerPermissions is
 * the entry point: it registers record, camera, bluetooth, location, fuzzy location, video, scan,
 * storage and network type scopes in that order. Private helpers build the camera, scan, bluetooth
 * and storage scopes. The bluetooth and storage helpers choose their permission lists from the
 * running API level, and storage also uses the app's target version, so the registered set depends
 * on the device.
 */
package com.huawei.it.wmbridge.permission;

import android.Manifest;
import android.os.Build;

import androidx.annotation.Keep;

import com.huawei.it.wmbridgebase.R;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.permission.WmPermissionScope;
import com.huawei.it.wmcore.utils.WmDeviceUtil;

/**
 * Keep tells code shrinkers such as R8 or ProGuard not to remove or rename this class.
 */
@Keep
public class WmPermissionInitializer {
    /**
     * Each call builds new WmPermissionScope objects, so calling this again registers every key a
     * second time; how a repeated key is handled is up to the permission manager.
     */
    public static void registerPermissions() {
        WmCore.permissionManager()
                .registerScope(new WmPermissionScope("scope.record",
                        R.string.wm_permission_microphone,
                        new String[] {
                                Manifest.permission.RECORD_AUDIO
                        }));
        
        registerScopeCamera();
        
        registerScopeBluetooth();
        
        // Precise location lists both fine and coarse permissions, while the fuzzy scope below
        // lists only coarse, so it can be met with approximate location alone.
        WmCore.permissionManager()
                .registerScope(new WmPermissionScope("scope.userLocation",
                        R.string.wm_permission_location,
                        new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }));
        
        WmCore.permissionManager()
                .registerScope(new WmPermissionScope("scope.userFuzzyLocation",
                        R.string.wm_permission_fuzzy_location,
                        new String[] {
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }));
        
        // Video needs camera and microphone together, so its list is the union of the camera and
        // record scopes.
        WmCore.permissionManager()
                .registerScope(new WmPermissionScope("scope.video",
                        R.string.wm_permission_video,
                        new String[] {
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                        }));
        
        registerScopeScan();
        
        registerScopeStorage();
        
        // Reading the network type is tied to phone state plus fine location, so this scope
        // overlaps the location scopes.
        WmCore.permissionManager()
                .registerScope(new WmPermissionScope("scope.networkType",
                        R.string.wm_permission_network_type,
                        new String[] {Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION}));
    }
    
    private static void registerScopeBluetooth() {
        // From Android 12 (API 31, S) Bluetooth uses the runtime permissions BLUETOOTH_CONNECT and
        // BLUETOOTH_SCAN, listed here with fine location; older devices get the legacy BLUETOOTH
        // and BLUETOOTH_ADMIN pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WmCore.permissionManager()
                    .registerScope(
                            new WmPermissionScope("scope.bluetooth",
                                    R.string.wm_permission_bluetooth,
                                    new String[] {Manifest.permission.BLUETOOTH_CONNECT,
                                            Manifest.permission.BLUETOOTH_SCAN,
                                            Manifest.permission.ACCESS_FINE_LOCATION}));
        } else {
            WmCore.permissionManager()
                    .registerScope(
                            new WmPermissionScope("scope.bluetooth",
                                    R.string.wm_permission_bluetooth,
                                    new String[] {Manifest.permission.BLUETOOTH,
                                    "android.permission.BLUETOOTH_ADMIN"}));
        }
    }
    
    private static void registerScopeCamera() {
        WmCore.permissionManager()
                .registerScope(new WmPermissionScope("scope.camera",
                        R.string.wm_permission_camera,
                        new String[] {
                                Manifest.permission.CAMERA
                        }));
    }
    
    /**
     * Scan covers the same single camera permission as the camera scope but under its own key and
     * message.
     */
    private static void registerScopeScan() {
        WmCore.permissionManager()
                .registerScope(new WmPermissionScope("scope.scan",
                        R.string.wm_permission_scan,
                        new String[] {
                                Manifest.permission.CAMERA
                        }));
    }
    
    private static void registerScopeStorage() {
        // Granular media permissions apply only when both the target version and the device are at
        // API 33 or higher; for example an app targeting 32 on an API 33 device falls to the
        // legacy read and write external storage pair.
        if (WmDeviceUtil.getTargetVersion() >= 33 && Build.VERSION.SDK_INT >= 33) {
            WmCore.permissionManager()
                    .registerScope(new WmPermissionScope("scope.storage",
                            R.string.wm_permission_storage,
                            new String[] {
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    "android.permission.READ_MEDIA_AUDIO",
                                    "android.permission.READ_MEDIA_VIDEO"
                            }));
        } else {
            WmCore.permissionManager()
                    .registerScope(new WmPermissionScope("scope.storage",
                            R.string.wm_permission_storage,
                            new String[] {
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }));
        }
    }
}
