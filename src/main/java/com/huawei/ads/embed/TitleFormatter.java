package com.huawei.ads.embed;

import android.content.Context;

import com.huawei.releaseadssdk.R;

import app.core.CommonUtils2;

/**
 * 標題格式化
 */
public class TitleFormatter {

    /**
     * 拼接
     *
     * @param context   上下文
     * @param mainTitle 主標題
     * @return 拼接後的完整標題
     */
    public static String combine(Context context, String mainTitle) {
        // The result is the shared prefix string, then " - ", then the main title, in that order.
        return CommonUtils2.concatThree(context.getString(R.string.common_keyboard_d), " - ", mainTitle);
    }

}
