/*
 * Handles the reply to an exam-result query. On success it looks for the first entry whose exam id
 * is "RPA" and counts it as passed only when that entry's status is "1". It writes that boolean to
 * the "ads_exam" shared preferences under cacheKey, then passes it to callback and stores it in
 * resultRef. On failure it reports false to both and leaves the cache untouched. In both paths any
 * loading indicator on the activity is hidden first, and the other two success overloads forward
 * to the Callback defaults.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Application;
import android.content.SharedPreferences;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.resp.AdsExamResultDTO;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AdsExamQueryCallback implements Callback {
    /**
     * May be null; both result paths check it before hiding the loading indicator.
     */
    public final BindingActivity activity;
    public final String cacheKey;
    public final Function1 callback;
    /**
     * Written only after callback has run, so code inside the callback still sees the previous
     * value here.
     */
    public final SerializableBoolean resultRef;

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        BaseSupportActivity baseSupportActivity = this.activity;
        if (baseSupportActivity != null) {
            baseSupportActivity.hideLoading();
        }
        Object object = null;
        // A null list leaves object null, which makes isPassed false below.
        if (list != null) {
            Iterator it = ((Iterable) list).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The search stops at the first "RPA" entry, so any later duplicates are
                    // ignored.
                    if (Intrinsics.areEqual(((AdsExamResultDTO) next).getExamId(), "RPA")) {
                        object = next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        AdsExamResultDTO adsExamResultDTO = (AdsExamResultDTO) object;
        // False when no "RPA" entry exists, when its status is null, or when it is anything other
        // than "1".
        boolean isPassed = Intrinsics.areEqual(adsExamResultDTO != null ? adsExamResultDTO.getStatus() : null, "1");
        Logger2.INSTANCE.log("RpaHelper", "[queryAdsExamResult] onSuccess, cacheKey: " + this.cacheKey + ", isRpaExamPassed: " + (adsExamResultDTO != null ? adsExamResultDTO.getStatus() : null) + ", putCache: " + isPassed);
        Application application = AppHolder.mApplication;
        if (application == null) {
            // AppHolder.mApplication must be set before a success reply arrives; otherwise this
            // throws instead of caching.
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        // A new lazy wrapper is built on every success and read at once, so it gives no reuse
        // across calls.
        Lazy lazyPrefs = LazyKt.lazy(new SharedPrefsInit(application, "ads_exam"));
        String cacheKey = this.cacheKey;
        Intrinsics.checkNotNullParameter(cacheKey, "key");
        Object value = lazyPrefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor edit = ((SharedPreferences) value).edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
        // A false result is written as well, so a failed check overwrites an earlier cached true;
        // apply() commits the write in the background.
        edit.putBoolean(cacheKey, isPassed).apply();
        this.callback.invoke(Boolean.valueOf(isPassed));
        this.resultRef.element = isPassed;
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (List) obj, z);
    }

    public AdsExamQueryCallback(BindingActivity bindingActivity, String str, RpaResultCallback rpaResultCallback, SerializableBoolean serializableBoolean) {
        this.activity = bindingActivity;
        this.cacheKey = str;
        this.callback = rpaResultCallback;
        this.resultRef = serializableBoolean;
    }

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        BaseSupportActivity baseSupportActivity = this.activity;
        if (baseSupportActivity != null) {
            baseSupportActivity.hideLoading();
        }
        Logger2.INSTANCE.log("RpaHelper", "[queryAdsExamResult] onFailure, resultCode: " + str + ", resultMsg: " + str2);
        // Unlike the success path, nothing is cached here, so any earlier value under cacheKey
        // survives a failed query.
        this.callback.invoke(Boolean.FALSE);
        this.resultRef.element = false;
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) obj, str);
    }
}
