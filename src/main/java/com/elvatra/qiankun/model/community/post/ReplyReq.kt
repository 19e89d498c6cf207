/*
 * Carries a reply's text, its type, and the post and reply IDs it refers to.
 */
package com.elvatra.qiankun.model.community.post

data class ReplyReq (
    val replyContent:String,
    val replyReplyId:String,
    val repliedId:String,
    val replyType:Int,
    val postMetaId:Int,
    val replyId: Int
)
