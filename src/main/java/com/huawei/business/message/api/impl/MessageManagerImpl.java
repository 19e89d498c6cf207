/*
 * Implements the message and push-registration calls on top of Retrofit. Each public call builds a
 * request, creates a MessageApi2 or PushApi proxy from RetrofitUtils and enqueues it, so results
 * reach the caller's callback asynchronously. Most calls wrap the callback in a DefaultCallback,
 * DefaultContentCallback or DefaultEmptyCallback adapter. checkNewMsg instead overrides the
 * adapter so it can also update the new-message flag in UserInfoCache. Both delete calls share
 * sendDeleteRequest. The only instance is held by MessageManagerHolder.
 */
package com.huawei.business.message.api.impl;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.UnreadMessageCount;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.message.api.IMessageManager;
import com.huawei.business.message.entity.bean.Message;
import com.huawei.business.message.entity.request.BatchMessagesRequest;
import com.huawei.business.message.entity.request.QueryMessagesRequest;
import com.huawei.business.message.entity.request.RegisterPushRequest;
import com.huawei.business.message.entity.resp.RegisterPushResponse;
import com.huawei.business.message.remote.MessageApi2;
import com.huawei.business.message.remote.PushApi;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.StringUtils;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

import java.util.Collections;
import java.util.List;

public class MessageManagerImpl implements IMessageManager {

    /**
     * Private so the holder's instance stays the only one.
     */
    private MessageManagerImpl() {
    }

    public static MessageManagerImpl getInstance() {
        return MessageManagerHolder.getInstance();
    }

    @Override
    public void registerPush(String appId, String pushToken, Callback<RegisterPushResponse> callback) {
        RegisterPushRequest request = new RegisterPushRequest();
        request.setPushToken(pushToken);
        request.setAppId(appId);
        request.setDeviceId(DeviceIdHelper.getDeviceId());
        request.setDeviceModel(DeviceUtils.getModel());
        if(IvcsConfig.getInstance().isAppJac()){
            request.setExtra("{\"targetPlatform\":\"android\"}");
        }
        RetrofitUtils.getInstance().create(PushApi.class).register(request).enqueue(callback);
    }

    @Override
    public void registerPush(String appId, String pushToken, ICallback<RegisterPushResponse, BasicError> callback) {
        // Delegates with a null extra, so unlike the Retrofit-callback overload, this path never
        // adds the targetPlatform extra.
        registerPush(appId, pushToken, null, callback);
    }

    @Override
    public void registerPush(String appId, String pushToken, @Nullable String extra, ICallback<RegisterPushResponse, BasicError> callback) {
        RegisterPushRequest request = new RegisterPushRequest();
        request.setPushToken(pushToken);
        request.setAppId(appId);
        request.setDeviceId(DeviceIdHelper.getDeviceId());
        request.setDeviceModel(DeviceUtils.getModel());
        request.setExtra(extra);
        Call<RegisterPushResponse> c =
                RetrofitUtils.getInstance().create(PushApi.class).register(request);
        // The caller's ICallback is wrapped in DefaultCallback, which is the Retrofit callback
        // given to enqueue.
        c.enqueue(new DefaultCallback<>(callback));
    }

    @Override
    public void checkNewMsg(final IContentCallback<List<UnreadMessageCount>, BasicError> callback) {
        // The adapter gets a null delegate and its methods are overridden here, so every outcome
        // is routed by hand. Success updates the new-message flag before notifying the caller,
        // business errors are turned into BasicError, and network failures also go to
        // sendExceptionBroadcast.
        RetrofitUtils.getInstance().create(MessageApi2.class)
                .getUnreadMessageCounts().enqueue(new DefaultCallback(null) {
            public void onCountsLoaded(List<UnreadMessageCount> resp) {
                // The cached flag is set before the caller's onSuccess runs, so the caller already
                // sees the new state.
                UserInfoCache.getInstance().updateNewMsg(hasUnreadCounts(resp));
                callback.onSuccess(resp);
            }

            @Override
            public void onBusinessError(Response response) {
                callback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                NetworkStatusBroadcastUtil.sendExceptionBroadcast(t);
                callback.onNetworkError(t);
            }

            @Override
            public void onSuccess(Object o) {
                // The raw adapter delivers an untyped Object; the unchecked cast relies on
                // getUnreadMessageCounts returning List<UnreadMessageCount>.
                onCountsLoaded((List<UnreadMessageCount>) o);
            }
        });
    }

    /**
     * Returns true at the first positive count; null, empty or all-zero lists give false. E.g.
     * counts 0, 3 returns true at the second entry.
     */
    private boolean hasUnreadCounts(List<UnreadMessageCount> counts) {
        if (!ArrayUtils.isEmpty(counts)) {
            for (UnreadMessageCount count : counts) {
                if (count.getCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void deleteMessage(Message message, IEmptyCallback<BasicError> callback) {
        // Deletes one message by id. The empty category strings fail the blank checks in
        // sendDeleteRequest, so only the id list is set.
        sendDeleteRequest(Collections.singletonList(message.getId()), "", "", callback);
    }

    @Override
    public void deleteMessages(String category, String subCategory, IEmptyCallback<BasicError> callback) {
        // A null id list means the request only carries the category and subcategory.
        sendDeleteRequest(null, category, subCategory, callback);
    }

    @Override
    public void getLatestMessages(IContentCallback<List<Message>, BasicError> callback) {
        RetrofitUtils.getInstance().create(MessageApi2.class).getLatestMessageList().enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void getMessageList(int offset, String category, String subCategory, IContentCallback<List<Message>, BasicError> callback) {
        MessageApi2 api = RetrofitUtils.getInstance().create(MessageApi2.class);
        QueryMessagesRequest request = new QueryMessagesRequest();
        request.setCategory(category);
        request.setSubCategory(subCategory);

        // Page size is fixed at 20 and offset is passed through unchanged, so callers choose which
        // page to ask for.
        api.queryMessages(offset, 20, request).enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void setAllMessagesAsRead(IEmptyCallback<BasicError> callback) {
        // Marks all messages read on the server; unlike checkNewMsg, this does not touch the
        // cached new-message flag.
        RetrofitUtils.getInstance().create(MessageApi2.class).markAllAsRead()
                .enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void setMessagesAsRead(String category, String subCategory, IEmptyCallback<BasicError> callback) {
        MessageApi2 api = RetrofitUtils.getInstance().create(MessageApi2.class);
        BatchMessagesRequest request = new BatchMessagesRequest();
        request.setCategory(category);
        request.setSubCategory(subCategory);
        api.markMessagesRead(request).enqueue(new DefaultEmptyCallback(callback));
    }

    /**
     * Copies only non-empty inputs into the request: the id list when it has entries, and each
     * category when it is not blank. Anything the caller left empty is never set on the body.
     */
    private void sendDeleteRequest(List<Long> idList, String category, String subCategory, IEmptyCallback<BasicError> callback) {
        MessageApi2 api = RetrofitUtils.getInstance().create(MessageApi2.class);
        BatchMessagesRequest request = new BatchMessagesRequest();
        if (!ArrayUtils.isEmpty(idList)) {
            request.setIdList(idList);
        }
        if (StringUtils.isNoBlank(category)) {
            request.setCategory(category);
        }
        if (StringUtils.isNoBlank(subCategory)) {
            request.setSubCategory(subCategory);
        }
        api.deleteMessagesBatch(request).enqueue(new DefaultEmptyCallback(callback));
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, and JVM class
     * initialization makes that thread-safe without locking.
     */
    public static class MessageManagerHolder {
        private static final MessageManagerImpl INSTANCE = new MessageManagerImpl();

        public static MessageManagerImpl getInstance() {
            return INSTANCE;
        }
    }
}
