package com.huawei.business.remotecontrol.safecode;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import app.core.DeleteClickListener;
import app.core.DispatchRunnable3;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * The biometric side of the safe code: an RSA key pair in the Android keystore whose private key signs only after
 * the user's fingerprint or face, so the server can check a signature instead of the typed safe code. Results reach
 * the IAuthCallback: the public key after generateKey, the signature after sign.
 */
public class SafeCodeBiometricAuthManager {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String SIGN_ALGORITHM = "SHA256withRSA/PSS";
    private static final int KEY_SIZE = 2048;
    /** Error code for a key that could not be made or used. */
    private static final int ERROR_KEY = 100002;

    /**
     * What the biometric flow answers.
     */
    public interface IAuthCallback {
        void onAuthenticationError(int code, String msg);

        void onAuthenticationFailed();

        void onGenerateKeySucceeded(String publicKey);

        void onSignatureSucceeded(String signature);
    }

    private final FragmentActivity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAuthCallback authCallback;
    private Signature pendingSignature;
    private byte[] pendingData;
    private CancellationSignal cancellationSignal;

    public SafeCodeBiometricAuthManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setAuthCallback(IAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    /** Whether the device has a secure lock screen, without which a user-bound key can't be made. */
    public boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    /** Makes the key pair under alias (replacing an older one) and answers its public key, base64. */
    public void generateKey(String alias) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setKeySize(KEY_SIZE)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                    .setUserAuthenticationRequired(true)
                    .build());
            KeyPair keyPair = generator.generateKeyPair();
            String publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
            if (authCallback != null) {
                authCallback.onGenerateKeySucceeded(publicKey);
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            notifyError(ERROR_KEY, "generate key failed: " + e.getMessage());
        }
    }

    /** Signs data with the key under alias once the user has authenticated; answers the signature, base64. */
    public void sign(String alias, String data) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            if (privateKey == null) {
                notifyError(ERROR_KEY, "no biometric key");
                return;
            }
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(privateKey);
            pendingSignature = signature;
            pendingData = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | java.io.IOException | RuntimeException e) {
            notifyError(ERROR_KEY, "init signature failed: " + e.getMessage());
            return;
        }
        mainHandler.post(new DispatchRunnable3(this, 17));
    }

    /** Shows the system biometric prompt for the signature that sign prepared. */
    public static void runPostedTask(SafeCodeBiometricAuthManager manager) {
        if (manager.pendingSignature == null || manager.activity.isFinishing()) {
            return;
        }
        CancellationSignal signal = new CancellationSignal();
        manager.cancellationSignal = signal;
        BiometricPrompt prompt = new BiometricPrompt.Builder(manager.activity)
                .setTitle("验证身份")
                .setNegativeButton("取消", manager.activity.getMainExecutor(), new DeleteClickListener(1, manager, signal))
                .build();
        prompt.authenticate(new BiometricPrompt.CryptoObject(manager.pendingSignature), signal,
                manager.activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        manager.notifyError(errorCode, errString == null ? "" : errString.toString());
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        if (manager.authCallback != null) {
                            manager.authCallback.onAuthenticationFailed();
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        manager.onAuthenticated(result.getCryptoObject().getSignature());
                    }
                });
    }

    /** The prompt's cancel button: the authentication is called off. */
    public static void onAuthDialogClick(SafeCodeBiometricAuthManager manager, CancellationSignal signal,
            DialogInterface dialogInterface, int which) {
        if (signal != null && !signal.isCanceled()) {
            signal.cancel();
        }
        manager.pendingSignature = null;
        manager.pendingData = null;
    }

    private void onAuthenticated(Signature signature) {
        try {
            signature.update(pendingData);
            String signed = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            pendingSignature = null;
            pendingData = null;
            if (authCallback != null) {
                authCallback.onSignatureSucceeded(signed);
            }
        } catch (GeneralSecurityException e) {
            notifyError(ERROR_KEY, "sign failed: " + e.getMessage());
        }
    }

    private void notifyError(int code, String msg) {
        if (authCallback != null) {
            authCallback.onAuthenticationError(code, msg);
        }
    }
}
