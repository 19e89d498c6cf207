/*
 * Retrofit interface for in-site messages. Each method maps one HTTP call and returns a Call that
 * the caller must enqueue or execute. These paths have no leading slash, so Retrofit resolves them
 * against the base URL's path, unlike the absolute paths in NotificationSwitchApi. The write calls
 * return Call<Void>, so a success carries no body, and queryMessages takes paging in query
 * parameters and filters in the body.
 */
package com.huawei.business.message.remote;

import com.huawei.business.basebiz.bean.UnreadMessageCount;
import com.huawei.business.message.entity.bean.Message;
import com.huawei.business.message.entity.request.BatchMessagesRequest;
import com.huawei.business.message.entity.request.QueryMessagesRequest;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.List;

public interface MessageApi2 {
    /**
     * 查询各消息小类的最新消息
     */
    @GET("msg/v1/insite/messages/subcategories-latest")
    Call<List<Message>> getLatestMessageList();

    /**
     * 未读消息计数
     */
    @GET("msg/v1/insite/messages/subcategories-new-message/count")
    Call<List<UnreadMessageCount>> getUnreadMessageCounts();

    /**
     * 分页查询消息列表
     *
     * @param offset  偏移量
     * @param limit   每页条数
     * @param request 查询条件
     */
    @POST("msg/v1/insite/messages/querymine")
    Call<List<Message>> queryMessages(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Body QueryMessagesRequest request);

    /**
     * 标记已阅读消息
     */
    @POST("msg/v1/insite/messages/read/batch")
    Call<Void> markMessagesRead(@Body BatchMessagesRequest request);

    /**
     * 标记全部已读消息
     */
    @PUT("msg/v1/insite/messages/read-all")
    Call<Void> markAllAsRead();

    /**
     * 删除消息
     */
    @POST("msg/v1/insite/messages/delete/batch")
    Call<Void> deleteMessagesBatch(@Body BatchMessagesRequest request);
}
