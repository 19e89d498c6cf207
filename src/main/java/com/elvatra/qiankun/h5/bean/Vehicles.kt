/*
 * Wraps id strings in a List that defaults to a new empty ArrayList for each instance.
 */
package com.elvatra.qiankun.h5.bean

data class Vehicles(val ids: List<String> = ArrayList()) {

    override fun toString(): String {
        return "Vehicles(ids=$ids)"
    }
}
