/*
 * Tracks one load's state as an int code, with a query for each stage. The state starts at UNKNOW
 * and changes only through setState.
 */
package com.huawei.it.wmruntime.constant;

import androidx.annotation.Keep;

@Keep
public class WmRuntimeLoadState{

    public static final int UNKNOW = 0;
    public static final int INIT = 1;
    public static final int LOADING = 2;
    public static final int SUCCESS = 3;
    public static final int FAILURE = 4;

    private int mState = UNKNOW;

    public int getState() {
        return mState;
    }

    public boolean isLoading() {
        return mState == LOADING;
    }

    public boolean isSuccess() {
        return mState == SUCCESS;
    }

    public boolean isFailure() {
        return mState == FAILURE;
    }

    /**
     * True for either end state, SUCCESS or FAILURE. INIT and LOADING count as not loaded.
     */
    public boolean isLoaded() {
        return mState == SUCCESS || mState == FAILURE;
    }

    /**
     * Accepts any int without checking, so codes outside 0 to 4 are stored as given.
     */
    public void setState(int state) {
        mState = state;
    }

    public String toString() {
        // The default label shares the UNKNOW branch, so any code outside 0 to 4 prints as UNKNOW.
        switch (mState) {
            default:
            case UNKNOW:
                return "UNKNOW";
            case INIT:
                return "INIT";
            case LOADING:
                return "LOADING";
            case SUCCESS:
                return "SUCCESS";
            case FAILURE:
                return "FAILURE";
        }
    }

}
