/*
 * Holds the user's activity list for the UI, fetched page by page. queryActivities loads the first
 * page into activityInfosLiveData. queryMoreActivities uses the saved lastMaker to fetch the next
 * page and publishes only the new items through deltaActivityInfosLiveData, so merging them is up
 * to the observer. Requests run on Dispatchers.Default, and the results, including lastMaker, are
 * applied on Main.
 */
package com.elvatra.qiankun.model.mine.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Logger2
import com.elvatra.qiankun.model.mine.resp.ActivityInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyActivityViewModel: ViewModel() {

    companion object {
        const val TAG = "MyActivityViewModel"
    }

    private val _activityInfosLiveData = MutableLiveData<List<ActivityInfo>>()

    val activityInfosLiveData: LiveData<List<ActivityInfo>>
        get() = _activityInfosLiveData

    /**
     * Holds only the page from the latest queryMoreActivities call; an empty list means a failure,
     * no marker, or no new items.
     */
    private val _deltaActivityInfosLiveData = MutableLiveData<List<ActivityInfo>>()

    val deltaActivityInfosLiveData: LiveData<List<ActivityInfo>>
        get() = _deltaActivityInfosLiveData

    /**
     * Cursor taken from the last successful response; while it is empty, queryMoreActivities sends
     * no request.
     */
    var lastMaker: String = ""

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun queryActivities() {
        viewModelScope.launch(Dispatchers.Default) {
            // The first page is always requested with the default empty marker, so a refresh
            // restarts paging.
            val response = MyActivityService.queryMyActivities()

            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    lastMaker = response.data?.lastMaker ?: ""
                    Logger2.logger.info(TAG, "query activities,response maker=$lastMaker")
                    _activityInfosLiveData.value = response.data?.activityInfos ?: emptyList()
                } else {
                    // On failure it re-emits a copy of the current list, so observers are notified
                    // while the content stays the same.
                    _activityInfosLiveData.value = _activityInfosLiveData.value?.toList() ?: emptyList()
                }
            }
        }
    }


    fun queryMoreActivities() {
        if (lastMaker.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                Logger2.logger.info(TAG, "query more activities,maker=$lastMaker")
                val response = MyActivityService.queryMyActivities(lastMaker)

                withContext(Dispatchers.Main) {
                    if (response.isSuccess()) {
                        // A response without a marker resets the cursor to "", which stops further
                        // paging.
                        lastMaker = response.data?.lastMaker ?: ""
                        Logger2.logger.info(TAG, "query more activities,response maker=$lastMaker")
                        _deltaActivityInfosLiveData.value =response.data?.activityInfos  ?: emptyList()
                    } else {
                        _deltaActivityInfosLiveData.value = emptyList()
                    }
                }
            }
        } else {
            // With no cursor, an empty delta is emitted at once with no request.
            _deltaActivityInfosLiveData.value = emptyList()
        }
    }
}
