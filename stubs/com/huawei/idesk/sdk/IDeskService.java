// Stand-in for com.huawei.idesk.sdk.IDeskService of the Huawei iDesk MDM SDK (not served by any registry): the
// managed files and streams (plain files here; null when a stream can't be opened), the device checks, and
// string sealing with AES-GCM (JDK) under a key derived from the device id given to SDK.init.
package com.huawei.idesk.sdk;

import android.app.Activity;
import android.view.WindowManager;

import com.huawei.idesk.sdk.fsm.IFile;
import com.huawei.idesk.sdk.fsm.IFileInputStream;
import com.huawei.idesk.sdk.fsm.IFileOutputStream;
import com.huawei.mobile.idesk.SDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class IDeskService {
    private static final MDMCheck MDM_CHECK = new MDMCheck();
    private static final FileViewUtil FILE_VIEW_UTIL = new FileViewUtil();

    private IDeskService() {
    }

    /** Device policy checks. */
    public static final class MDMCheck {
        /** Marks the activity's window secure, so it can't be captured. */
        public boolean disableScreenShot(Activity activity) {
            if (activity == null || activity.getWindow() == null) {
                return false;
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            return true;
        }

        /** Whether an su binary is on the device. */
        public boolean isDeviceRoot() {
            for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
                if (new File(dir + "su").exists()) {
                    return true;
                }
            }
            return false;
        }
    }

    /** String sealing: 12-byte IV, then the AES-GCM ciphertext; an empty or null result when it fails. */
    public static final class FileViewUtil {
        private static byte[] key() throws Exception {
            String deviceId = SDK.getDeviceId();
            if (deviceId == null) {
                throw new IllegalStateException("iDesk SDK not initialised");
            }
            return MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes(StandardCharsets.UTF_8));
        }

        public byte[] encryptString(String content) {
            if (content == null) {
                return new byte[0];
            }
            try {
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(), "AES"), new GCMParameterSpec(128, iv));
                byte[] sealed = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
                return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
            } catch (Exception e) {
                return new byte[0];
            }
        }

        public String decryptString(byte[] content) {
            if (content == null || content.length <= 12) {
                return null;
            }
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(), "AES"), new GCMParameterSpec(128, content, 0, 12));
                return new String(cipher.doFinal(content, 12, content.length - 12), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static MDMCheck iDeskMDMCheck() {
        return MDM_CHECK;
    }

    public static FileViewUtil iDeskFileViewUtil() {
        return FILE_VIEW_UTIL;
    }

    public static IFile iDeskFile(String path) {
        return path == null ? null : new IFile(path);
    }

    public static IFile iDeskFile(IFile parent, String name) {
        return new IFile(parent, name);
    }

    public static IFileInputStream iDeskInputStream(String path) {
        return path == null ? null : iDeskInputStream(new IFile(path));
    }

    public static IFileInputStream iDeskInputStream(IFile file) {
        try {
            return new IFileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static IFileOutputStream iDeskOutputStream(String path) {
        return iDeskOutputStream(path, false);
    }

    public static IFileOutputStream iDeskOutputStream(String path, boolean append) {
        return path == null ? null : iDeskOutputStream(new IFile(path), append);
    }

    public static IFileOutputStream iDeskOutputStream(IFile file, boolean append) {
        try {
            return new IFileOutputStream(file, append);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
