/*
 * Implements MineApi by forwarding each request to a MineService proxy. Most methods hand the
 * proxy's returned request and the caller's Callback to ListUtils.enqueue. Two URL methods instead
 * enqueue directly with a BaseCallback whose adapter unwraps QueryUrlResp to its url string.
 * Request methods check their non-null arguments first and build a request object where the
 * endpoint needs one. initAllParams carries the only local logic: it fetches the app parameter
 * list, stores the params of four fixed ids as JSON in the "sp_file_name" preferences, and then
 * starts the charge entrance through ChargerManager.
 */
package com.elvatra.qiankun.model.mine.impl;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elvatra.qiankun.model.account.cmp.ParamResp;
import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.bonus.BonusCategory;
import com.elvatra.qiankun.model.mine.bonus.UserBonusDetailResp;
import com.elvatra.qiankun.model.mine.bonus.UserBonusInfo;
import com.elvatra.qiankun.model.mine.charger.ChargerManager;
import com.elvatra.qiankun.model.mine.interfaze.MineApi;
import com.elvatra.qiankun.model.mine.req.AppPublishReq;
import com.elvatra.qiankun.model.mine.req.FeedbackReq;
import com.elvatra.qiankun.model.mine.req.QueryAdsExamConfigReq;
import com.elvatra.qiankun.model.mine.req.QueryAdsExamResultReq;
import com.elvatra.qiankun.model.mine.req.QueryPostUserStatReq;
import com.elvatra.qiankun.model.mine.req.QueryProblemListReq;
import com.elvatra.qiankun.model.mine.req.UpdatePrivacySettingsReq;
import com.elvatra.qiankun.model.mine.resp.AdsExamConfig;
import com.elvatra.qiankun.model.mine.resp.AdsExamResultDTO;
import com.elvatra.qiankun.model.mine.resp.AppPublishForAppResp;
import com.elvatra.qiankun.model.mine.resp.QueryFeedbackRecordResp;
import com.elvatra.qiankun.model.mine.resp.QueryOnlineUrlResp;
import com.elvatra.qiankun.model.mine.resp.QueryPostUserStatResp;
import com.elvatra.qiankun.model.mine.resp.QueryPrivacySettingsResp;
import com.elvatra.qiankun.model.mine.resp.QueryUrlResp;
import com.elvatra.qiankun.model.mine.service.MineService;

import app.core.AppHolder;
import app.core.ContentBase;
import app.core.Desensitizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;
import app.core.Logger2;
import app.core.PreferenceHelper;
import app.core.StringConcat;
import app.core.StringFormatter;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class MineImpl implements MineApi {
    public static final String TAG = "MineApi";
    /**
     * Per-instance holder for the MineService proxy. The constructor assigns it with
     * MineImpl$proxy$2, and every request method reaches it through getProxy.
     */
    private final Lazy proxy$delegate;
    public static final Companion Companion = new Companion(null);

    /**
     * Casts the delegate's value to MineService, so all requests from one MineImpl share whatever
     * proxy its delegate holds.
     */
    private MineService getProxy() {
        return (MineService)this.proxy$delegate.getValue();
    }

    @Override
    public void initAllParams() {
        this.queryAppParams(new Callback<List<ParamResp>>() {
            @Override
            public void onFailure(String resultCode, String resultMsg) {
                Intrinsics.checkParameterIsNotNull(resultCode, "resultCode");
                // Only resultCode is checked for null; resultMsg goes into the log message
                // unchecked. Nothing else runs on this path.
                Logger2.logger.info("MineApi", new String[]{StringFormatter.concat("queryAppParams failed, resultCode: ", resultCode, ", resultMsg: ", resultMsg)});
            }

            @Override
            public void onSuccessWithHashCode(List<ParamResp> appParams, String hashCode) {
                // These two variants defer to the interface's default implementations in
                // Callback.DefaultImpls. Only the single-argument onSuccess below carries this
                // callback's logic.
                Callback.DefaultImpls.onSuccessWithHashCode(this, appParams, hashCode);
            }

            @Override
            public void onSuccess(List<ParamResp> appParams, boolean fromCache) {
                Callback.DefaultImpls.onSuccess(this, appParams, fromCache);
            }

            @Override
            public void onSuccess(List<ParamResp> appParams) {
                // These locals are reused by all four lookup blocks; each block resets found to
                // null before its scan.
                ParamResp found;
                String params;
                Application application;
                SharedPreferences.Editor editor;
                // Each of the four blocks repeats one pattern for a single paramId. A linear scan
                // stops at the first match, so with duplicate ids only the first entry is stored.
                // An id absent from the list leaves any earlier stored value for that key
                // untouched. A null list skips all four blocks.
                if(appParams != null) {
                    Iterator iterator = ((Iterable)appParams).iterator();
                    found = null;

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        ParamResp it = (ParamResp)element;
                        if(Intrinsics.areEqual(it.getParamId(), "APPPROFILE.001")) {
                            found = it;
                            break;
                        }
                    }

                    if(found != null) {
                        // Only the params field is serialised, not the whole ParamResp. A new Gson
                        // is built per block. If params is null, Gson produces the four-character
                        // string "null", and that string is stored.
                        params = (new Gson()).toJson(found.getParams());
                        Intrinsics.checkExpressionValueIsNotNull(params, "Gson().toJson(it.params)");
                        // Logs the key in masked form only; the value is not logged here.
                        Logger2.logger.debug("StorageApi", new String[]{StringConcat.concat("the key is ", Desensitizer.desensitizeText("APPPROFILE.001"))});
                        // AppHolder.application must be set before this callback runs. If it is
                        // null, the throw escapes the callback, so the later blocks and
                        // initChargeEntrance are skipped.
                        application = AppHolder.application;
                        if(application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }

                        // The preferences file is "sp_file_name". apply() updates the in-memory
                        // preferences at once and writes to disk in the background, so a read
                        // right after this sees the new value.
                        editor = PreferenceHelper.getSharedPreferences(application, "sp_file_name", "<get-sharedPreferences>(...)").edit();
                        Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPreferences.edit()");
                        editor.putString("APPPROFILE.001", params).apply();
                    }
                }

                // The id is matched and stored under the exact string DASHBORAD.001, so any reader
                // of this preference needs that same key.
                if(appParams != null) {
                    Iterator iterator = ((Iterable)appParams).iterator();
                    found = null;

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        ParamResp it = (ParamResp)element;
                        if(Intrinsics.areEqual(it.getParamId(), "DASHBORAD.001")) {
                            found = it;
                            break;
                        }
                    }

                    if(found != null) {
                        params = (new Gson()).toJson(found.getParams());
                        // Unlike the other three blocks, this one also logs the full JSON value at
                        // debug level before storing it.
                        Logger2.logger.debug("MineApi", new String[]{StringConcat.concat("query app-param key=DASHBORAD.001,value =", params)});
                        Intrinsics.checkExpressionValueIsNotNull(params, "params");
                        Logger2.logger.debug("StorageApi", new String[]{StringConcat.concat("the key is ", Desensitizer.desensitizeText("DASHBORAD.001"))});
                        application = AppHolder.application;
                        if(application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }

                        editor = PreferenceHelper.getSharedPreferences(application, "sp_file_name", "<get-sharedPreferences>(...)").edit();
                        Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPreferences.edit()");
                        editor.putString("DASHBORAD.001", params).apply();
                    }
                }

                // Same lookup-and-store step, for the ACTIVITY.publish id.
                if(appParams != null) {
                    Iterator iterator = ((Iterable)appParams).iterator();
                    found = null;

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        ParamResp it = (ParamResp)element;
                        if(Intrinsics.areEqual(it.getParamId(), "ACTIVITY.publish")) {
                            found = it;
                            break;
                        }
                    }

                    if(found != null) {
                        params = (new Gson()).toJson(found.getParams());
                        Intrinsics.checkExpressionValueIsNotNull(params, "Gson().toJson(it.params)");
                        Logger2.logger.debug("StorageApi", new String[]{StringConcat.concat("the key is ", Desensitizer.desensitizeText("ACTIVITY.publish"))});
                        application = AppHolder.application;
                        if(application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }

                        editor = PreferenceHelper.getSharedPreferences(application, "sp_file_name", "<get-sharedPreferences>(...)").edit();
                        Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPreferences.edit()");
                        editor.putString("ACTIVITY.publish", params).apply();
                    }
                }

                // Same lookup-and-store step, for the ACTIVITY.creative id. It is the last write
                // before the charge entrance starts.
                if(appParams != null) {
                    Iterator iterator = ((Iterable)appParams).iterator();
                    found = null;

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        ParamResp it = (ParamResp)element;
                        if(Intrinsics.areEqual(it.getParamId(), "ACTIVITY.creative")) {
                            found = it;
                            break;
                        }
                    }

                    if(found != null) {
                        params = (new Gson()).toJson(found.getParams());
                        Intrinsics.checkExpressionValueIsNotNull(params, "Gson().toJson(it.params)");
                        Logger2.logger.debug("StorageApi", new String[]{StringConcat.concat("the key is ", Desensitizer.desensitizeText("ACTIVITY.creative"))});
                        application = AppHolder.application;
                        if(application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                            throw null;
                        }

                        editor = PreferenceHelper.getSharedPreferences(application, "sp_file_name", "<get-sharedPreferences>(...)").edit();
                        Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPreferences.edit()");
                        editor.putString("ACTIVITY.creative", params).apply();
                    }
                }

                // Runs after all four blocks on every success path, including when appParams is
                // null or none of the four ids is present.
                ChargerManager.INSTANCE.initChargeEntrance();
            }
        });
    }

    /**
     * Not one of the MineApi overrides; initAllParams uses it, and it can also be called directly.
     * The request carries no arguments, and the full parameter list comes back to the callback.
     */
    public final void queryAppParams(Callback<List<ParamResp>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        ListUtils.enqueue(callback, this.getProxy().queryAppParams());
    }

    @Override
    public void queryAppUpgradeInfo(String version, Callback<AppPublishForAppResp> callback) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The request is built from the fixed value 1 followed by the caller's version string.
        ListUtils.enqueue(callback, this.getProxy().queryAppUpgradeInfo(new AppPublishReq(1, version)));
    }

    @Override
    public void queryAdsExamConfig(String brandCode, Callback<AdsExamConfig> callback) {
        Intrinsics.checkParameterIsNotNull(brandCode, "brandCode");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // brandCode is wrapped in QueryAdsExamConfigReq; the response reaches the callback
        // unchanged.
        ListUtils.enqueue(callback, this.getProxy().queryAdsExamConfig(new QueryAdsExamConfigReq(brandCode)));
    }

    @Override
    public void queryAdsExamResult(String brandCode, Callback<List<AdsExamResultDTO>> callback) {
        Intrinsics.checkParameterIsNotNull(brandCode, "brandCode");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Only brandCode comes from the caller; the remaining constructor arguments are the fixed
        // null, 2 and null.
        ListUtils.enqueue(callback, this.getProxy().queryAdsExamResult(new QueryAdsExamResultReq(brandCode, null, 2, null)));
    }

    @Override
    public void getAdsExamConfigUrl(final Callback<String> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.getProxy().getAdsExamConfigUrl().enqueue(new BaseCallback<>(new Callback<QueryUrlResp>() {
            @Override
            public void onFailure(String resultCode, String msg) {
                Intrinsics.checkParameterIsNotNull(resultCode, "resultCode");
                // Failures are passed through unchanged. Only resultCode is checked for null.
                callback.onFailure(resultCode, msg);
            }

            @Override
            public void onSuccess(QueryUrlResp obj, boolean fromCache) {
                Callback.DefaultImpls.onSuccess(this, obj, fromCache);
            }

            @Override
            public void onSuccessWithHashCode(QueryUrlResp obj, String hashCode) {
                Callback.DefaultImpls.onSuccessWithHashCode(this, obj, hashCode);
            }

            @Override
            public void onSuccess(QueryUrlResp obj) {
                // A null response object becomes a null url delivered through onSuccess, not a
                // failure, so the caller's onSuccess must accept null.
                callback.onSuccess(obj != null ? obj.getUrl() : null);
            }
        }));
    }

    @Override
    public void getShippingAddress(final Callback<String> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.getProxy().getShippingAddress().enqueue(new BaseCallback<>(new Callback<QueryUrlResp>() {
            @Override
            public void onFailure(String resultCode, String msg) {
                Intrinsics.checkParameterIsNotNull(resultCode, "resultCode");
                callback.onFailure(resultCode, msg);
            }

            @Override
            public void onSuccess(QueryUrlResp obj, boolean fromCache) {
                Callback.DefaultImpls.onSuccess(this, obj, fromCache);
            }

            @Override
            public void onSuccessWithHashCode(QueryUrlResp obj, String hashCode) {
                Callback.DefaultImpls.onSuccessWithHashCode(this, obj, hashCode);
            }

            @Override
            public void onSuccess(QueryUrlResp obj) {
                // As above, a null response reaches the caller as onSuccess(null).
                callback.onSuccess(obj != null ? obj.getUrl() : null);
            }
        }));
    }

    @Override
    public void queryOnlineServicesUrl(Callback<QueryOnlineUrlResp> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Takes no request body; the QueryOnlineUrlResp is passed through to the callback whole.
        ListUtils.enqueue(callback, this.getProxy().queryOnlineServicesUrl());
    }

    @Override
    public void queryFeedbackRecord(QueryProblemListReq req, Callback<List<QueryFeedbackRecordResp>> callback) {
        Intrinsics.checkParameterIsNotNull(req, "req");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The caller's QueryProblemListReq is sent as given, with no paging or filter defaults
        // added here.
        ListUtils.enqueue(callback, this.getProxy().queryFeedbackRecord(req));
    }

    @Override
    public void feedback(FeedbackReq req, Callback<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(req, "req");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The feedback request is sent as given. Success carries Unit, so the callback learns only
        // whether the call succeeded.
        ListUtils.enqueue(callback, this.getProxy().feedback(req));
    }

    @Override
    public void queryMinePrivacySettings(Callback<QueryPrivacySettingsResp> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Reads the current privacy settings; updateMinePrivacySettings below writes them with a
        // caller-built request.
        ListUtils.enqueue(callback, this.getProxy().queryMinePrivacySettings());
    }

    @Override
    public void updateMinePrivacySettings(UpdatePrivacySettingsReq req, Callback<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(req, "req");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Success carries Unit, so to get the stored settings after an update, call
        // queryMinePrivacySettings again.
        ListUtils.enqueue(callback, this.getProxy().updateMinePrivacySettings(req));
    }

    @Override
    public void queryMyBonus(Callback<UserBonusInfo> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Fetches the bonus summary; queryMyBonusDetails below pages through its entries per
        // category.
        ListUtils.enqueue(callback, this.getProxy().queryMyBonus());
    }

    @Override
    public void queryMyBonusDetails(BonusCategory category, int pageIndex, Callback<UserBonusDetailResp> callback) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The page size is fixed at 20, and the category is sent as its getValue result. pageIndex
        // is forwarded unchecked, so the caller chooses the page base. For example, pageIndex 3
        // sends (category.getValue(), 3, 20).
        ListUtils.enqueue(callback, this.getProxy().queryMyBonusDetails(category.getValue(), pageIndex, 20));
    }

    @Override
    public void queryPostUserStat(String userId, Callback<QueryPostUserStatResp> callback) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // userId is the only field set on the request; it is checked for null above but not for
        // emptiness.
        QueryPostUserStatReq req = new QueryPostUserStatReq(userId);
        ListUtils.enqueue(callback, this.getProxy().queryPostUserStat(req));
    }

    public MineImpl() {
        super();
        // The delegate is created per instance, so separate MineImpl objects each hold their own
        // delegate for the proxy.
        this.proxy$delegate = LazyFactory.lazy(MineImpl$proxy$2.INSTANCE);
    }

    /**
     * Has no members. The constructor that takes a ContentBase only calls the private constructor
     * and ignores its argument; it is used for the static Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(ContentBase $constructor_marker) {
            this();
        }
    }
}
