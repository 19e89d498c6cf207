/*
 * Wraps a nullable, mutable list of quick entries that starts empty rather than null.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class EntryContent(var quickEntries: MutableList<EntryData>? = mutableListOf())
