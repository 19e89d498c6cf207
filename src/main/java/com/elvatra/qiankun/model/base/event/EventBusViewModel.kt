/*
 * Maps string keys to shared MutableLiveData channels; getLiveData and sendEvent both go through
 * getEvent, which creates a key's channel on first use, so a screen can observe a key before
 * anything is sent.
 */
package com.elvatra.qiankun.model.base.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap

class EventBusViewModel : ViewModel() {

    private val eventMap: ConcurrentHashMap<String, MutableLiveData<Any>> = ConcurrentHashMap()

    fun <T> getLiveData(key: String): LiveData<T> {
        return getEvent(key)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getEvent(key: String): MutableLiveData<T> {
        var then = eventMap[key]
        if (then == null) {
            then = MutableLiveData()
            // putIfAbsent keeps whichever channel was stored first when two threads race, so both
            // callers end up on the same instance.
            val putIfAbsent = eventMap.putIfAbsent(key, then)
            if (putIfAbsent != null) {
                then = putIfAbsent
            }
        }
        return then as MutableLiveData<T>
    }

    fun <T> sendEvent(key: String, t: T) {
        val event = getEvent<T>(key)
        event.postValue(t)
    }

}
