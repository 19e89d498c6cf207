/*
 * Converts category data to a Convo, with a null name becoming empty and the count becoming
 * unread.
 */
package com.elvatra.qiankun.model.message

import com.elvatra.qiankun.model.sqlite.entity.Convo

data class ConvoInfo(var categoryName: String?, var subCategoryName: String?, var count: Int) {

    public fun toConversation(): Convo {
        return Convo(categoryName ?: "", unread = count)
    }

}
