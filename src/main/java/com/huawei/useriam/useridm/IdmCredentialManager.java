/*
 * Declares a credential management client, obtained from the synchronized static
 * getInstance(Context) because the constructor is private. A caller connects with an
 * IIdmConnectCallback, optionally on a given Executor, and then adds, deletes or checks
 * credentials described by CredentialInfo. Add and delete report through IIdmCallback: onEvent
 * carries two ints and a Bundle, and onResult carries an int and a Bundle. preAdd returns a long,
 * and addCredential and cancelAdd each take a long challenge. As written, each body throws
 * RuntimeException.
 */
package com.huawei.useriam.useridm;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;

public class IdmCredentialManager {
    public interface AddType {
        public static final int ENROLL_TYPE = 1;
        public static final int LINK_TYPE = 2;
    }

    /**
     * FUSION_AUTH_TOKEN is 0, so an int left at Java's default of zero equals it, not
     * COAUTH_AUTH_TOKEN.
     */
    public interface AuthTokenType {
        public static final int COAUTH_AUTH_TOKEN = 1;
        public static final int FUSION_AUTH_TOKEN = 0;
    }

    public interface CallbackType {
        public static final int IDM_CALLBACK_ACQUIRE_INFO = 1;
    }

    /**
     * SUCCESS is 0, and isCredentialExist and postAdd both return a plain int.
     */
    public interface ResultCode {
        public static final int SUCCESS = 0;
    }

    public interface IIdmCallback {
        void onEvent(int i, int i2, Bundle bundle);

        void onResult(int i, Bundle bundle);
    }

    public interface IIdmConnectCallback {
        void onConnected();

        void onDisconnect(int i);
    }

    public void connectIdmService(IIdmConnectCallback connectCallback) {
        throw new RuntimeException("Stub!");
    }

    public void connectIdmService(Executor executor, IIdmConnectCallback connectCallback) {
        throw new RuntimeException("Stub!");
    }

    public void disconnectIdmService() {
        throw new RuntimeException("Stub!");
    }

    public void addCredential(int type, long challenge, CredentialInfo info, Bundle extraInfo, IIdmCallback addCallback) {
        throw new RuntimeException("Stub!");
    }

    public void deleteUserCredential(CredentialInfo info, IIdmCallback deleteCallback) {
        throw new RuntimeException("Stub!");
    }

    public int isCredentialExist(CredentialInfo info) {
        throw new RuntimeException("Stub!");
    }

    public void cancelAdd(long challenge) {
        throw new RuntimeException("Stub!");
    }

    public long preAdd() {
        throw new RuntimeException("Stub!");
    }

    public int postAdd() {
        throw new RuntimeException("Stub!");
    }

    private IdmCredentialManager() {
        throw new RuntimeException("Stub!");
    }

    public synchronized static IdmCredentialManager getInstance(Context context) {
        throw new RuntimeException("Stub!");
    }

    /**
     * These are String keys for Bundle entries. RESULT_INFO_SUB_TYPE is the only RESULT_INFO key
     * here, and the other four are EXTRA_INFO keys.
     */
    public static final String EXTRA_INFO_AUTH_PARA = "authPara";

    public static final String EXTRA_INFO_AUTH_TOKEN = "authToken";

    public static final String EXTRA_INFO_AUTH_TOKEN_TYPE = "authTokenType";

    public static final String EXTRA_INFO_FACE_SURFACE = "faceSurface";


    public static final String RESULT_INFO_SUB_TYPE = "subType";
}
