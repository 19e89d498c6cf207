/*
 * Names a poster and holds its tabs in a mutable list.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class Poster(
    var showName: String,
    var content: MutableList<PosterTab> = ArrayList()
) {
    /**
     * Declared outside the constructor, so equality, hashCode and copy ignore it.
     */
    var tabPosition: Int = 0
}
