package com.huawei.business.message.remote;

import com.huawei.business.basebiz.bean.UnreadMessageCount;
import com.huawei.business.message.entity.bean.Message;
import com.huawei.business.message.entity.request.BatchMessagesRequest;
import com.huawei.business.message.entity.request.QueryMessagesRequest;

import app.core.DD;
import app.core.M40;
import app.core.N40;
import app.core.Oa;
import app.core.s90;
import retrofit2.Call;

import java.util.List;

/**
 * Remote endpoints for in-site messages; paths are relative to the configured base URL.
 */
public interface MessageApi2 {
    /**
     * 查询各消息小类的最新消息
     */
    @DD("msg/v1/insite/messages/subcategories-latest")
    Call<List<Message>> getLatestMessageList();

    /**
     * 未读消息计数
     */
    @DD("msg/v1/insite/messages/subcategories-new-message/count")
    Call<List<UnreadMessageCount>> getUnreadMessageCounts();

    /**
     * 分页查询消息列表
     *
     * @param offset  偏移量
     * @param limit   每页条数
     * @param request 查询条件
     */
    @M40("msg/v1/insite/messages/querymine")
    Call<List<Message>> queryMessages(
            @s90("offset") int offset,
            @s90("limit") int limit,
            @Oa QueryMessagesRequest request);

    /**
     * 标记已阅读消息
     */
    @M40("msg/v1/insite/messages/read/batch")
    Call<Void> markMessagesRead(@Oa BatchMessagesRequest request);

    /**
     * 标记全部已读消息
     */
    @N40("msg/v1/insite/messages/read-all")
    Call<Void> markAllAsRead();

    /**
     * 删除消息
     */
    @M40("msg/v1/insite/messages/delete/batch")
    Call<Void> deleteMessagesBatch(@Oa BatchMessagesRequest request);
}
