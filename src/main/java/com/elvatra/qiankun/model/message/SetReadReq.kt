package com.elvatra.qiankun.model.message

import com.google.gson.annotations.SerializedName

/**
 * Body of read/batch: marks the messages of one conversation (message category) read.
 */
data class SetReadReq(@SerializedName("category") val convoId: String)
