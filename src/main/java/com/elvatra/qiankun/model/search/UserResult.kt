/*
 * Pairs a UserInfo with a search keyword and a relation, both marked to be left out of Gson
 * conversion.
 */
package com.elvatra.qiankun.model.search

import com.google.gson.annotations.Expose

data class UserResult(var userInfo: UserInfo) {
    @Expose(serialize = false, deserialize = false)
    var keyword: String? = null

    @Expose(serialize = false, deserialize = false)
    var userRelation: UserRelation? = UserRelation()
}
