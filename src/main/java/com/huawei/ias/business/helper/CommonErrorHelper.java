/*
 * Turns a backend error code into user-facing text by looking up a string resource whose name is a
 * fixed prefix joined to the code. When no such resource exists, it falls back to a generic error
 * string.
 */
package com.huawei.ias.business.helper;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.net.BasicError;
import com.velleria.sdk.R;

import app.core.CommonUtils2;

public final class CommonErrorHelper {


    /**
     * The constructor is private, so this instance is the only one.
     */
    public static final CommonErrorHelper INSTANCE = new CommonErrorHelper();


    public int getErrorRes(@NonNull Context context, @NonNull String commandErrorCode) {
        return getErrorRes(context, "ias_str_error_", commandErrorCode);
    }

    /**
     * getIdentifier finds the resource by its name at runtime, which Lint discourages. It returns
     * 0 when nothing matches.
     */
    @SuppressLint("DiscouragedApi")
    private int getErrorRes(Context context, String prefix, String commandErrorCode) {
        return context.getResources().getIdentifier(CommonUtils2.concatTwo(prefix, commandErrorCode), "string",
                context.getPackageName());
    }


    public String handleBasicError(@NonNull Context context, BasicError basicError) {
        // For example, code 1001 looks up "ias_str_error_1001". A null basicError turns into the
        // text "null", which gives the name "ias_str_error_null".
        int resId = this.getErrorRes(context, String.valueOf(basicError != null ? Integer.valueOf(basicError.getCode()) : null));
        if (resId == 0) {
            resId = R.string.ias_str_error_common;
        }
        return context.getString(resId);
    }

    private CommonErrorHelper() {
    }
}
