package com.huawei.business.message.api;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.UnreadMessageCount;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.message.entity.bean.Message;
import com.huawei.business.message.entity.resp.RegisterPushResponse;

import retrofit2.Callback;

import java.util.List;

/**
 * Message and push operations; results are delivered asynchronously through the callbacks.
 */
public interface IMessageManager {

    /**
     * 注册推送
     *
     * @param appId     应用id
     * @param pushToken pushToken
     * @param callback  结果回调
     */
    @Deprecated
    void registerPush(String appId, String pushToken, Callback<RegisterPushResponse> callback);

    /**
     * Same as the four-argument overload with no extra payload.
     */
    void registerPush(String appId, String pushToken, ICallback<RegisterPushResponse, BasicError> callback);

    /**
     * extra may be null; it is passed to the request unchanged.
     */
    void registerPush(String appId, String pushToken, @Nullable String extra, ICallback<RegisterPushResponse, BasicError> callback);

    /**
     * 检查是否有新消息
     *
     * @param callback callback
     */
    void checkNewMsg(final IContentCallback<List<UnreadMessageCount>, BasicError> callback);

    /**
     * 删除消息
     *
     * @param message  消息
     * @param callback 结果回调
     */
    void deleteMessage(Message message, IEmptyCallback<BasicError> callback);

    /**
     * 删除消息
     *
     * @param category    消息大类标签
     * @param subCategory 消息小类标签
     * @param callback    结果回调
     */
    void deleteMessages(String category, String subCategory, IEmptyCallback<BasicError> callback);

    /**
     * 获取最新消息
     *
     * @param callback 结果回调
     */
    void getLatestMessages(final IContentCallback<List<Message>, BasicError> callback);

    /**
     * 获取消息
     *
     * @param offset      偏移量
     * @param category    消息大类标签
     * @param subCategory 消息小类标签
     * @param callback    结果回调
     */
    void getMessageList(int offset, String category, String subCategory,
                        final IContentCallback<List<Message>, BasicError> callback);

    /**
     * 标记所有消息已读
     */
    void setAllMessagesAsRead(IEmptyCallback<BasicError> callback);

    /**
     * 标记消息已读
     *
     * @param category    消息大类标签
     * @param subCategory 消息小类标签
     * @param callback    结果回调
     */
    void setMessagesAsRead(String category, String subCategory, IEmptyCallback<BasicError> callback);
}
