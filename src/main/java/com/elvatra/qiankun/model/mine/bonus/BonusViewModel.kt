/*
 * Loads the user's bonus summary and three per-category detail lists through BonusService.INSTANCE
 * and exposes each as read-only LiveData. Requests run on Dispatchers.IO in viewModelScope, and
 * results are written on Dispatchers.Main. Each category keeps its own offset, which grows by the
 * number of rows returned, so repeated queryUserBonusList calls move forward through that
 * category. Calling init or clear starts paging from zero again.
 */
package com.elvatra.qiankun.model.mine.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvatra.qiankun.model.base.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BonusViewModel : ViewModel() {
    /**
     * Offsets passed to queryMyBonusDetail, counted in rows rather than pages. Only init and clear
     * set them back to zero.
     */
    private var incomePage = 0
    private var outcomePage = 0
    private var invalidPage = 0

    private val _myBonusLiveData = MutableLiveData<UserBonusInfo>()
    private val _incomeBonusList = MutableLiveData<List<UserBonusDetail>>()
    private val _outcomeBonusList = MutableLiveData<List<UserBonusDetail>>()
    private val _invalidBonusList = MutableLiveData<List<UserBonusDetail>>()

    fun getMyBonusLiveData(): LiveData<UserBonusInfo> = _myBonusLiveData
    fun getIncomeBonusList(): LiveData<List<UserBonusDetail>> = _incomeBonusList
    fun getOutcomeBonusList(): LiveData<List<UserBonusDetail>> = _outcomeBonusList
    fun getInvalidBonusList(): LiveData<List<UserBonusDetail>> = _invalidBonusList

    /**
     * Restarts paging for all three categories and reloads the summary. A failed response leaves
     * the previous summary in place.
     */
    fun init() {
        incomePage = 0
        outcomePage = 0
        invalidPage = 0
        viewModelScope.launch(context = Dispatchers.IO) {
            val resp = BonusService.INSTANCE.queryMyBonus()
            if (resp.isSuccess()) {
                withContext(Dispatchers.Main) {
                    _myBonusLiveData.value = resp.data
                }
            }
        }
    }

    /**
     * Refreshes the summary like init but leaves the paging offsets as they are.
     */
    fun queryUserBonus() {
        viewModelScope.launch(context = Dispatchers.IO) {
            val resp = BonusService.INSTANCE.queryMyBonus()
            if (resp.isSuccess()) {
                withContext(Dispatchers.Main) {
                    _myBonusLiveData.value = resp.data
                }
            }
        }
    }


    fun queryUserBonusList(category: BonusCategory) {
        viewModelScope.launch(context = Dispatchers.IO) {
            val resp = BonusService.INSTANCE.queryMyBonusDetail(
                category, when (category) {
                    BonusCategory.INCOME -> incomePage
                    BonusCategory.OUTCOME -> outcomePage
                    BonusCategory.INVALID -> invalidPage
                }
            )
            if (resp.isSuccess()) {
                withContext(Dispatchers.Main) {
                    // Each call replaces the list with the latest batch only. For example, 10 rows
                    // at offset 0 move the offset to 10 for the next call. An empty or null result
                    // leaves the offset unchanged.
                    val data = resp.data?.rows ?: listOf()
                    when (category) {
                        BonusCategory.INCOME -> {
                            _incomeBonusList.value = data
                            if (data.isNotEmpty())
                                incomePage += data.size
                        }
                        BonusCategory.OUTCOME -> {
                            _outcomeBonusList.value = data
                            if (data.isNotEmpty())
                                outcomePage += data.size
                        }
                        BonusCategory.INVALID -> {
                            _invalidBonusList.value = data
                            if (data.isNotEmpty())
                                invalidPage += data.size
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets every LiveData to null with setValue, so this must run on the main thread.
     */
    fun clear() {
        incomePage = 0
        outcomePage = 0
        invalidPage = 0
        _myBonusLiveData.value = null
        _incomeBonusList.value = null
        _outcomeBonusList.value = null
        _invalidBonusList.value = null
    }
}
