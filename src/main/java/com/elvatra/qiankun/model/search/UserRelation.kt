/*
 * Holds one follow relation code, which defaults to zero.
 */
package com.elvatra.qiankun.model.search

data class UserRelation(
    var followRelation: Int = 0
)
