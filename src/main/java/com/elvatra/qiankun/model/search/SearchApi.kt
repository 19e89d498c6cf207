/*
 * Keeps search history in the local database with a capped in-memory copy, and runs remote search,
 * suggestion and paging requests whose results go into the owner's SearchViewModel. The suspend
 * history calls update the database and the shared histories list together, so getHistory should
 * run first to load the list for one user and type. Search results flow from the service callback
 * into view-model update or append calls. User results also start a relationship lookup that
 * writes into the same view model.
 */
package com.elvatra.qiankun.model.search

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.BaseCallback
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.RetrofitUtils
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi
import com.elvatra.qiankun.model.search.service.SearchService
import com.elvatra.qiankun.model.sqlite.QKRepository
import com.elvatra.qiankun.model.sqlite.entity.History
import app.core.AppHolder

object SearchApi {
    private val database by lazy {
        QKRepository.getDatabase(AppHolder.mApplication)
    }

    /**
     * Newest-first copy of the history for the user and type last loaded by getHistory, shared by
     * every history call.
     */
    private val histories: MutableList<String> = ArrayList(LIMIT)

    private val proxy by lazy {
        RetrofitUtils.createProxy(SearchService::class.java)
    }

    /**
     * Caps rows kept per type, rows read back, and entries in the in-memory list.
     */
    private const val LIMIT = 15

    suspend fun insert(userId: String, content: String, type: Int) {
        // A result of zero or less means no row matched, so the content is stored as new;
        // otherwise the existing row's time and type were refreshed and the entry only moves to
        // the front of the list.
        if (database.getHistoryDao().updateTimeAndType(content, userId, System.currentTimeMillis(), type) <= 0) {
            // Evicts the oldest row first so adding one keeps the type at LIMIT rows: with 15
            // stored, one is deleted and the new one makes 15 again.
            if (database.getHistoryDao().count(type) >= LIMIT) {
                database.getHistoryDao().deleteOldest(type)
            }

            database.getHistoryDao().insert(
                History(user = userId, updateTime = System.currentTimeMillis(), type = type, content = content)
            )

            // Trims from the tail to 14 entries, so the add below leaves at most 15.
            while (histories.size >= LIMIT && histories.isNotEmpty()) {
                histories.removeAt(histories.lastIndex)
            }
        } else
            histories.remove(content)

        // New or refreshed content always becomes the first entry.
        histories.add(0, content)
    }

    suspend fun getHistory(userId: String, type: Int): List<String> {
        histories.clear()
        database.getHistoryDao()
            .queryByUserAndType(userId, LIMIT, type)
            .forEach {
                histories.add(it.content)
            }
        // Returns the shared list itself, so later insert, clear or delete calls change what the
        // caller holds.
        return histories
    }

    suspend fun clear(userId: String, type: Int) {
        histories.clear()
        database.getHistoryDao().clearByUserAndType(userId, type)
    }

    suspend fun deleteHistoryItem(userId: String, content: String, type: Int) {
        database.getHistoryDao().deleteByUserAndContent(userId, content, type)
        histories.remove(content)
    }

    /**
     * Only the associational words are passed on, and they are null when the response or that
     * field is null.
     */
    fun association(text: String, type: String, callback: Callback<List<String>>) {
        proxy.association(QueryAssociationalWordsReq(text, type))
            .enqueue(BaseCallback(object : Callback<QueryAssociationalWordsResp> {
                override fun onSuccess(data: QueryAssociationalWordsResp?) {
                    callback.onSuccess(data?.associationalWords)
                }

                override fun onFailure(resultCode: String, msg: String?) {
                    callback.onFailure(resultCode, msg)
                }
            }))
    }

    /**
     * ViewModelProvider returns the same instance for one owner, so the repeated calls below all
     * reach a single view model.
     */
    fun createSearchViewModel(context: ViewModelStoreOwner): SearchViewModel {
        return ViewModelProvider(context).get(SearchViewModel::class.java)
    }

    fun search(context: ViewModelStoreOwner, word: String, type: String? = null) {
        proxy.search(
            QueryContentsReq(
                word = word,
                type = type
            )
        ).enqueue(BaseCallback(object : Callback<QueryContentsResp> {
            override fun onSuccess(data: QueryContentsResp?) {
                // The post, user and goods sections are each replaced with the new results, even
                // when one is null, before the combined view gets all three.
                createSearchViewModel(context).updatePostInfos(data?.post)
                createSearchViewModel(context).updateUserInfos(data?.user)
                dealUserRelationShip(context, data?.user)
                createSearchViewModel(context).updateGoodsInfos(data?.goods)
                createSearchViewModel(context).updateAllInfos(data?.user, data?.post, data?.goods)
            }

            // Failures leave the view model unchanged.
            override fun onFailure(resultCode: String, msg: String?) {

            }
        }))
    }

    fun loadMore(context: ViewModelStoreOwner, word: String, type: String) {
        // No request is made when the view model has no marker for this type.
        val marker = createSearchViewModel(context).getSearchMarker(type) ?: return
        createSearchViewModel(context).updateLoadingStatus(LoadStatus.LOADING, type)
        proxy.search(
            QueryContentsReq(
                word = word,
                type = type,
                marker = marker
            )
        ).enqueue(BaseCallback(object : Callback<QueryContentsResp> {
            override fun onSuccess(data: QueryContentsResp?) {
                // The status is set before appending, and only the section matching type is
                // appended; any other type changes only the status.
                createSearchViewModel(context).updateLoadingStatus(LoadStatus.SUCCESS, type)
                when (type) {
                    SearchType.POST.getType() -> {
                        createSearchViewModel(context).addPostInfos(data?.post)
                    }

                    SearchType.USER.getType() -> {
                        createSearchViewModel(context).addUserInfos(data?.user)
                        dealUserRelationShip(context, data?.user)
                    }

                    SearchType.GOODS.getType() -> {
                        createSearchViewModel(context).addGoodsInfos(data?.goods)
                    }
                }
            }

            override fun onFailure(resultCode: String, msg: String?) {
                createSearchViewModel(context).updateLoadingStatus(LoadStatus.ERROR, type)
            }
        }))
    }

    internal fun dealUserRelationShip(context: ViewModelStoreOwner, data: UserData?) {
        // Null data or null results end here without a request.
        data?.results?.map {
            it.userInfo.userId
        }?.apply {
            // relations are only queried for a logged-in account
            if (isNotEmpty() && AccountApi.havaLogin()) {
                InteractionsApi.api.queryRelations(toMutableList(), object : Callback<MutableMap<String, Int>> {
                    override fun onSuccess(data: MutableMap<String, Int>?) {
                        // A null map leaves the stored relationships unchanged; failures are
                        // ignored too.
                        data ?: return
                        createSearchViewModel(context).updateUserRelationShips(data)
                    }

                    override fun onFailure(resultCode: String, msg: String?) {

                    }
                })
            }
        }
    }
}
