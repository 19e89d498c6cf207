/*
 * Resolves a page identifier for a Context. A delegate registered through initDelegate is asked
 * first. Only when it returns null or an empty string is the Activity behind the Context found and
 * its canonical class name used. The delegate is a static field, so one registration applies to
 * every instance.
 */
package com.huawei.his.uem.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.huawei.his.uem.sdk.D;

public class PageUrlUtil implements PageUrlUtils {
    private static PageUrlUtils delegate;

    public static void initDelegate(Class<? extends PageUrlUtils> delegateClass) {
        D.d("device " + "采集器初始化 开始自定义获取路径");
        try {
            // This first instance serves only the type check; a second one is created and stored.
            // A PageUrlUtil delegate is refused because its getPageActy would call the same static
            // delegate again and recurse without end.
            PageUrlUtils instance = delegateClass.newInstance();
            if (instance instanceof PageUrlUtil) {
                D.d("device " + "采集器初始化 开始自定义获取路径,不允许传入自己");
                return;
            }
            delegate = delegateClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPageActy(Context context) {
        String pageUrl = null;
        //从自定义委托类获取自己定义的路径
        if (delegate != null) {
            pageUrl = delegate.getPageActy(context);
        }
        if (pageUrl != null && pageUrl.length() > 0) {
            return pageUrl;
        }

        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Walks the wrapper chain through getBaseContext until an Activity appears or a base
            // that is not a wrapper is reached. For example, a ContextThemeWrapper around an
            // Activity yields that Activity.
            while (!(context  instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        }
        if (activity == null) {
            pageUrl = "";
        } else {
            // getCanonicalName returns null for anonymous or local Activity classes, so the result
            // here can be null as well as empty.
            pageUrl = activity.getClass().getCanonicalName();
        }
        return pageUrl;
    }
}
