package app.core

import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.search.AssociationalType
import com.elvatra.qiankun.model.search.SearchApi
import com.elvatra.qiankun.search.AssociationAdapter
import com.elvatra.qiankun.search.SearchActivity

/**
 * Text change of the search box. Cleared text goes back to the history; other text asks for
 * associated words and lists them with the typed text highlighted.
 */
class SearchTextChangeHandler(private val activity: SearchActivity) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        val association = activity.associationBinding.value
        if (activity.hasPendingSearch) {
            // the text of a tapped suggestion, searched at once: no suggestions for it
            activity.hasPendingSearch = false
            return
        }
        val word = text?.trim()?.toString().orEmpty()
        if (word.isEmpty()) {
            association.root.visibility = View.GONE
            activity.getResultBinding().root.visibility = View.GONE
            activity.getHistoryBinding().root.visibility = View.VISIBLE
            return
        }
        val type = if (activity.goodsOnly) AssociationalType.PRODUCT else AssociationalType.ALL
        SearchApi.association(word, type.type, object : Callback<List<String>> {
            override fun onSuccess(data: List<String>?) {
                // A reply for text that has since changed is dropped.
                if (activity.getSearchText() != word || data.isNullOrEmpty()) {
                    return
                }
                val adapter = association.list.adapter as? AssociationAdapter ?: AssociationAdapter().also {
                    association.list.layoutManager = LinearLayoutManager(activity)
                    association.list.adapter = it
                    // a tap on a suggestion fills the box and searches (ItemClickHandler's fallback kind)
                    it.onItemClickListener = ItemClickHandler(activity, 22)
                }
                adapter.keyword = word
                adapter.replaceItems(data, true)
                association.root.visibility = View.VISIBLE
            }

            override fun onFailure(resultCode: String, message: String?) {
                Logger2.log("GlobalSearch", "association failed: $resultCode")
            }
        })
    }
}
