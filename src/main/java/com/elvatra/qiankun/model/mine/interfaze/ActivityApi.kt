/*
 * Declares three queries whose results arrive through a Callback rather than a return value.
 */
package com.elvatra.qiankun.model.mine.interfaze

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.resp.ActivityInfo
import com.elvatra.qiankun.model.mine.resp.AiPhoto

interface ActivityApi {

    /**
     * Both type here and status below default to an empty string, so callers may leave them out.
     */
    fun queryAiPhotos(id: String, type: String = "", callback: Callback<List<AiPhoto>>)

    fun queryMine(status: String = "", callback: Callback<List<ActivityInfo>>)

    fun bind(orderId: String, uniqueCode: String, callback: Callback<String>)
}
