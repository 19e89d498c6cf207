/*
 * Holds a named tab's content items; both positions start at zero.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class PosterTab(var tabName: String?,
                     var tabContent: List<TabContent> = mutableListOf()) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore both positions.
     */
    var tabPosition = 0
    var subPosition = 0
}
