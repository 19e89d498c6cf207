package com.elvatra.qiankun.model.message

import com.google.gson.annotations.SerializedName

/**
 * Body of querymine: the conversation id is the message category (see ConvoInfo.toConversation).
 */
data class QueryMessageReq(@SerializedName("category") val convoId: String)
