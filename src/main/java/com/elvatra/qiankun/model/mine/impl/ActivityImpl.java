/*
 * Serves the activity screens by turning each ActivityApi call into a request on one
 * ActivityService proxy, with results reaching the caller only through its Callback. The proxy
 * comes from RetrofitUtils, is built the first time getProxy reads it, and is then shared by every
 * method. The two page queries build a MarkerLimit and hand the call to ListUtils.enqueue. bind
 * enqueues its own call so it can reshape both outcomes: success gives back just the record id,
 * and failure gives back a message chosen locally.
 */
package com.elvatra.qiankun.model.mine.impl;

import com.elvatra.qiankun.model.base.BaseCallback;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.MarkerLimit;
import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.mine.interfaze.ActivityApi;
import com.elvatra.qiankun.model.mine.req.AiPhotoBind;
import com.elvatra.qiankun.model.mine.req.BindActivityRecordReq;
import com.elvatra.qiankun.model.mine.resp.ActivityInfo;
import com.elvatra.qiankun.model.mine.resp.AiPhoto;
import com.elvatra.qiankun.model.mine.resp.BindActivityRecordRsp;
import com.elvatra.qiankun.model.mine.service.ActivityService;

import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;

import java.util.List;

public final class ActivityImpl implements ActivityApi {
    
    /**
     * Holding the proxy in a Lazy defers RetrofitUtils.createProxy until the first request, so
     * constructing this class does no network setup; the cast in getProxy relies on the lambda
     * returning an ActivityService.
     */
    private final Lazy proxy$delegate = LazyFactory.lazy(() -> RetrofitUtils.INSTANCE.createProxy(ActivityService.class));
    
    private final ActivityService getProxy() {
        return (ActivityService) proxy$delegate.getValue();
    }
    
    @Override
    public void queryMine(String lastMarker, Callback<List<ActivityInfo>> callback) {
        // Both page queries pass the fixed value 20 together with the caller's lastMarker, so
        // changing that value means changing both lines.
        ListUtils.enqueue(callback, getProxy().queryMine(new MarkerLimit(20, lastMarker)));
    }
    
    @Override
    public void queryAiPhotos(String activityId, String lastMarker, Callback<List<AiPhoto>> callback) {
        // Uses the same MarkerLimit as queryMine, plus the activityId that scopes the photos.
        ListUtils.enqueue(callback, getProxy().queryAiPhotos(activityId, new MarkerLimit(20, lastMarker)));
    }
    
    @Override
    public void bind(String activityCode, String aiPhotoRecordId, Callback<String> callback) {
        // The photo record id is nested in an AiPhotoBind next to the activity code, and the
        // anonymous Callback is wrapped in BaseCallback before it is given to the call's enqueue.
        getProxy().bind(new BindActivityRecordReq(activityCode, new AiPhotoBind(aiPhotoRecordId)))
                .enqueue(new BaseCallback<>(new Callback<BindActivityRecordRsp>() {
                    @Override
                    public void onSuccess(BindActivityRecordRsp rsp, boolean flag) {
                        // A Java class implementing this Kotlin interface has to spell out its
                        // default methods, so these two overloads forward to Callback.DefaultImpls
                        // rather than to the caller.
                        Callback.DefaultImpls.onSuccess(this, rsp, flag);
                    }

                    @Override
                    public void onSuccessWithHashCode(BindActivityRecordRsp rsp, String hashCode) {
                        Callback.DefaultImpls.onSuccessWithHashCode(this, rsp, hashCode);
                    }

                    @Override
                    public void onSuccess(BindActivityRecordRsp rsp) {
                        // The caller receives only the id from the response, or null when the
                        // response itself is null.
                        callback.onSuccess(rsp != null ? rsp.getId() : null);
                    }

                    // Replaces the server message with a local one chosen by result code
                    @Override
                    public void onFailure(String resultCode, String message) {
                        String localMessage;
                        // resultCode must not be null, because switching on a null String throws
                        // NullPointerException; any code other than the five listed falls to the
                        // default message, and the message argument is never passed on.
                        switch (resultCode) {
                            case "CA.040202":
                                localMessage = "\u62a5\u540d\u7684\u6d3b\u52a8\u4e0d\u5b58\u5728";
                                break;
                            case "CA.050001":
                                localMessage = "\u6d3b\u52a8\u767b\u8bb0\u65f6\u95f4\u4e0d\u5728\u8303\u56f4\u5185";
                                break;
                            case "CA.050003":
                                localMessage = "\u53c2\u52a0\u6d3b\u52a8\u6b21\u6570\u8d85\u8fc7\u4e0a\u9650";
                                break;
                            case "CA.050004":
                                localMessage = "\u4e8c\u7ef4\u7801\u5931\u6548\u6216\u8fc7\u671f";
                                break;
                            case "CA.050005":
                                localMessage = "\u4e8c\u7ef4\u7801\u5df2\u4f7f\u7528\uff0c\u65e0\u6cd5\u91cd\u590d\u64cd\u4f5c";
                                break;
                            default:
                                localMessage = "\u656c\u8bf7\u671f\u5f85\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                break;
                        }
                        callback.onFailure(resultCode, localMessage);
                    }
                }));
    }
    
    public ActivityImpl() {
        super();
    }
}
