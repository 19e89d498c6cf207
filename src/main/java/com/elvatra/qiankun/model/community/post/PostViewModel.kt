/*
 * Sends post actions (like, collect, delete, clear, refresh) through one LiveData held in the
 * companion object, so every PostViewModel instance sees the same stream. Like, collect and delete
 * use postValue and may be called off the main thread. clearAll and refresh use setValue, which
 * needs the main thread and tells observers at once.
 */
package com.elvatra.qiankun.model.community.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.Logger

/**
 * UserData 的共享数据
 **/
class PostViewModel : ViewModel() {

    val postUserData: MutableLiveData<PostAction>
        get() = mPostUserData

    /**
     * 收藏动态
     */
    fun collect(postContentId: String, isCollect: Boolean) {
        // postValue delivers only the latest pending value, so quick calls from background threads
        // can merge into one event.
        Logger.log("UserDataViewModel", "collect postContentId=$postContentId")

        // 筛选列表 更新收藏状态
        mPostUserData.postValue(PostAction(
            postId = postContentId,
            action = Action.COLLECT,
            value = isCollect
        ))
    }

    /**
     * 删除动态
     */
    fun delete(postContentId: String) {
        Logger.log("UserDataViewModel", "delete postContentId=$postContentId")

        // 筛选列表 移除已删除的动态
        mPostUserData.postValue(PostAction(
            postId = postContentId,
            action = Action.DELETE
        ))
    }

    /**
     * 点赞动态
     */
    fun like(postContentId: String, isLike: Boolean) {
        Logger.log("UserDataViewModel", "like postContentId=$postContentId")

        // 筛选列表 更新点赞状态
        mPostUserData.postValue(PostAction(
            postId = postContentId,
            action = Action.LIKE,
            value = isLike
        ))
    }

    /**
     * 清除某个类型数据
     */
    fun clearAll(type: PostType) {
        // An empty postId marks actions that apply to a post type rather than to one post.
        mPostUserData.value = PostAction("", Action.CLEAR, type)
    }

    /**
     * 刷新动态列表数据
     */
    fun refresh(type: PostType, brandCode: String, authorId: String? = null) {
        mPostUserData.value = PostAction("", Action.REFRESH, type, brandCode, projectCode = authorId)
    }

    companion object {
        // 动态点赞收藏，所有实例共享
        private var mPostUserData = MutableLiveData<PostAction>()
    }
}
