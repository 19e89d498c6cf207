/*
 * Holds the state behind a search screen: a search history, three paged result lists for users,
 * posts and goods, and a combined preview list. Each paged list is a LiveData of (page count,
 * accumulated results) and has its own paging marker and load status. The update methods replace a
 * list and reset its count to 1. The add methods append to it and raise the count. Both kinds
 * store the response's marker for the next request. Calling insert first sets the keyword that
 * later results are stamped with.
 */
package com.elvatra.qiankun.model.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    /**
     * Stays null until init runs. While it is null, the history-changing methods post nothing.
     */
    private var histories: MutableLiveData<List<String>>? = null
    val history: LiveData<List<String>>?
        get() = histories

    /**
     * The first value counts the pages loaded so far and the second holds every result received.
     * It starts at (1, empty), and onCleared returns it to that state.
     */
    private val _userInfos = MutableLiveData(Pair(1, emptyList<UserResult>()))
    val userInfos: LiveData<Pair<Int, List<UserResult>>>
        get() = _userInfos

    /**
     * Marker from the latest user response, read back through getSearchMarker. Null data leaves it
     * null.
     */
    var userMarker: String? = null

    private val _isUserLoading = MutableLiveData(LoadStatus.SUCCESS)
    var isUserLoading: LiveData<LoadStatus> = _isUserLoading

    private val _postInfos = MutableLiveData(Pair(1, emptyList<PostResult>()))
    val postInfos: LiveData<Pair<Int, List<PostResult>>>
        get() = _postInfos

    var postMarker: String? = null

    private val _isPostLoading = MutableLiveData(LoadStatus.SUCCESS)
    var isPostLoading: LiveData<LoadStatus> = _isPostLoading

    private val _goodsInfos = MutableLiveData(Pair(1, emptyList<GoodsResult>()))
    val goodsInfos: LiveData<Pair<Int, List<GoodsResult>>>
        get() = _goodsInfos

    var goodsMarker: String? = null

    private val _isGoodsLoading = MutableLiveData(LoadStatus.SUCCESS)
    var isGoodsLoading: LiveData<LoadStatus> = _isGoodsLoading

    private val _allInfos = MutableLiveData<List<Any>>(emptyList<Any>())
    val allInfos: LiveData<List<Any>>
        get() = _allInfos

    /**
     * Suspends on SearchApi.getHistory and swaps in a new LiveData instance. Observers attached to
     * history before this call stay on the old, null reference.
     */
    suspend fun init(type: Int, userId: String = "") {
        histories = MutableLiveData(SearchApi.getHistory(userId, type))
    }

    /**
     * The keyword is stored before the coroutine starts, so results that arrive afterwards are
     * stamped with it even if the IO call is still running. postValue is used because this code
     * runs off the main thread.
     */
    fun insert(owner: LifecycleOwner, content: String, type: Int, userId: String = "") {
        keywordContent = content

        owner.lifecycleScope.launch(Dispatchers.IO) {
            SearchApi.insert(userId, content, type)
            // Re-posts the value already held, which notifies observers without loading anything
            // again.
            histories?.postValue(histories?.value)
        }
    }

    fun deleteHistoryItem(owner: LifecycleOwner, content: String, type: Int, userId: String = "") {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            SearchApi.deleteHistoryItem(userId, content, type)
            histories?.postValue(histories?.value)
        }
    }

    fun clear(owner: LifecycleOwner, type: Int, userId: String = "") {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            SearchApi.clear(userId, type)
            histories?.postValue(histories?.value)
        }
    }

    /**
     * Unknown type strings give null, just as a type whose marker was never set does.
     */
    fun getSearchMarker(type: String): String? {
        return when (type) {
            SearchType.USER.type -> userMarker
            SearchType.POST.type -> postMarker
            SearchType.GOODS.type -> goodsMarker
            else -> null
        }
    }

    /**
     * Null until insert is first called. Until then, results get a null keyword.
     */
    private var keywordContent: String? = null

    fun updateAllInfos(
        userData: UserData?,
        postData: PostData?,
        goodsData: GoodsData?
    ) {
        val infos = ArrayList<Any>()
        // The order here fixes the section order of the combined list: users, then posts, then
        // goods.
        val pair = listOf(
            Pair(userData?.results, Category(SearchType.USER.title, SearchType.USER.index)),
            Pair(postData?.results, Category(SearchType.POST.title, SearchType.POST.index)),
            Pair(
                goodsData?.results,
                Category(SearchType.GOODS.title, SearchType.GOODS.index)
            )
        )

        pair.forEach {
            val result = it.first
            val category = it.second
            // Null or empty categories get no header. For example, 2 users, 0 posts and 7 goods
            // give [user header, u1, u2, goods header, g1, g2, g3, g4], which is 8 items.
            if (!result.isNullOrEmpty()) {
                infos.add(category)

                // Each category shows at most four entries in the combined list
                infos.addAll(result.take(4))
            }
        }
        // Uses setValue, so this must be called on the main thread, like the other update and add
        // methods.
        _allInfos.value = infos
    }

    fun updateUserInfos(userData: UserData?) {
        userData?.results?.forEach {
            it.keyword = keywordContent
            // Every user result leaves here with a non-null userRelation. The relationship merges
            // later read its followRelation from that object.
            if (it.userRelation == null)
                it.userRelation = UserRelation()
        }

        // A new search resets the page count to 1. A null response shows an empty list and clears
        // the marker.
        _userInfos.value = Pair(1, userData?.results ?: emptyList<UserResult>())
        userMarker = userData?.marker
    }

    fun updatePostInfos(postData: PostData?) {
        postData?.results?.forEach {
            it.keyword = keywordContent
        }

        _postInfos.value = Pair(1, postData?.results ?: emptyList<PostResult>())
        postMarker = postData?.marker
    }

    fun updateGoodsInfos(goodsData: GoodsData?) {
        goodsData?.results?.forEach {
            it.keyword = keywordContent
        }
        _goodsInfos.value = Pair(1, goodsData?.results ?: emptyList<GoodsResult>())
        goodsMarker = goodsData?.marker
    }

    fun addUserInfos(userData: UserData?) {
        userData?.results?.forEach {
            it.keyword = keywordContent
            if (it.userRelation == null)
                it.userRelation = UserRelation()
        }

        // Concatenation builds a new list. For example, (1, [a, b]) plus [c] becomes (2, [a, b,
        // c]). A null response still raises the count.
        _userInfos.value =
            Pair(
                (_userInfos.value?.first ?: 0) + 1,
                (_userInfos.value?.second ?: emptyList<UserResult>()) + (userData?.results
                    ?: emptyList<UserResult>())
            )
        userMarker = userData?.marker
    }

    /**
     * Each user is rebuilt as a new UserResult that copies userInfo and keyword. Its relation
     * comes from resultData by userId, else from the old followRelation, else 0. For example, with
     * {"7": 2}, user 7 changes from 1 to 2, and an unlisted user with no relation gets 0.
     */
    fun updateUserRelationShips(resultData: Map<String, Int>) {
        val usersRet = _userInfos.value?.second ?: emptyList<UserResult>()
        val users = usersRet.map {
            val result = UserResult(it.userInfo)
            val relation =
                resultData[it.userInfo.userId] ?: it.userRelation?.followRelation ?: 0
            result.userRelation = UserRelation(relation)
            result.keyword = it.keyword
            result
        }
        // The page count is kept, not reset.
        _userInfos.value = Pair((_userInfos.value?.first ?: 1), users)

        val infos = _allInfos.value ?: emptyList<Any>()

        // Users shown in the combined preview get the same merge. Category headers and other
        // results pass through unchanged.
        val allInfos = infos.map {
            if (it is UserResult) {
                val result = UserResult(it.userInfo)
                val relation = resultData[it.userInfo.userId] ?: it.userRelation?.followRelation
                ?: 0
                result.userRelation = UserRelation(relation)
                result.keyword = it.keyword
                result
            } else {
                it
            }
        }
        _allInfos.value = allInfos
    }

    /**
     * Only entries whose userId equals relations.first are replaced. Every other entry stays the
     * same instance.
     */
    fun updateUserRelationShip(relations: Pair<String, Int>) {
        val usersRet = _userInfos.value?.second ?: emptyList<UserResult>()
        val users = usersRet.map {
            if (it.userInfo.userId == relations.first) {
                val result = UserResult(it.userInfo)
                result.userRelation = UserRelation(relations.second)
                result.keyword = it.keyword
                result
            } else {
                it
            }
        }
        _userInfos.value = Pair((_userInfos.value?.first ?: 1), users)

        val infos = _allInfos.value ?: emptyList<Any>()

        val allInfos = infos.map {
            if (it is UserResult && it.userInfo.userId == relations.first) {
                val result = UserResult(it.userInfo)
                result.userRelation = UserRelation(relations.second)
                result.keyword = it.keyword
                result
            } else {
                it
            }
        }
        _allInfos.value = allInfos
    }

    /**
     * Same append pattern as addUserInfos, but without a relation default.
     */
    fun addPostInfos(postData: PostData?) {
        postData?.results?.forEach {
            it.keyword = keywordContent
        }

        _postInfos.value =
            Pair(
                (_postInfos.value?.first ?: 0) + 1,
                (_postInfos.value?.second ?: emptyList<PostResult>()) + (postData?.results
                    ?: emptyList<PostResult>())
            )
        postMarker = postData?.marker
    }

    /**
     * Same append pattern for goods. The marker is overwritten with the new response's marker, or
     * set to null.
     */
    fun addGoodsInfos(goodsData: GoodsData?) {
        goodsData?.results?.forEach {
            it.keyword = keywordContent
        }

        _goodsInfos.value =
            Pair(
                (_goodsInfos.value?.first ?: 0) + 1,
                (_goodsInfos.value?.second
                    ?: emptyList<GoodsResult>()) + (goodsData?.results
                    ?: emptyList<GoodsResult>())
            )
        goodsMarker = goodsData?.marker
    }

    /**
     * A type that matches no SearchType is ignored silently.
     */
    fun updateLoadingStatus(status: LoadStatus, type: String) {
        when (type) {
            SearchType.USER.type -> {
                _isUserLoading.value = status
            }
            SearchType.POST.type -> {
                _isPostLoading.value = status
            }
            SearchType.GOODS.type -> {
                _isGoodsLoading.value = status
            }
        }
    }

    /**
     * Resets history and every result list to their initial values. Markers and load statuses are
     * left untouched.
     */
    public override fun onCleared() {
        histories?.value = emptyList<String>()
        _userInfos.value = Pair(1, emptyList<UserResult>())
        _postInfos.value = Pair(1, emptyList<PostResult>())
        _goodsInfos.value = Pair(1, emptyList<GoodsResult>())

        _allInfos.value = emptyList<Any>()
    }
}
