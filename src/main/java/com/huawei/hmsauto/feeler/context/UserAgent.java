package com.huawei.hmsauto.feeler.context;

import com.huawei.hmsauto.feeler.utils.BaseInfoUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

/**
 * Eagerly created singleton holding the current user's identity.
 */
public class UserAgent {
    private static final UserAgent INSTANCE = new UserAgent();

    private static final String TAG = "UserAgent";

    /**
     * Never assigned here, so getPassword returns null unless set elsewhere.
     */
    private String password;

    private String userId;

    private String username;

    private UserAgent() {
        LogUtil.info(TAG, "cannot be instantiated");
    }

    /**
     * Obtain Agent instance
     *
     * @return Agent
     */
    public static UserAgent getInstance() {
        return INSTANCE;
    }

    /**
     * Obtain current user id
     *
     * @return current user id
     */
    public String getCurrentUser() {
        return userId;
    }

    /**
     * Obtain current password
     *
     * @return current password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Obtain username
     *
     * @return username
     */
    public String getUsername() {
        return username;
    }

    /**
     * Set userId and derive the username from the package name and userId
     *
     * @param userId user id
     */
    public void setCurrentUser(String userId) {
        // Username is the package name followed by the id, for example "com.example" and "42" give
        // "com.example42".
        this.userId = userId;
        username = BaseInfoUtil.getPackageName(ContextAgent.getInstance().getContext()) + userId;
    }
}
