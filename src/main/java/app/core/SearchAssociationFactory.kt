package app.core

import com.elvatra.qiankun.search.SearchActivity
import com.elvatra.qiankun.search.databinding.SearchAssociationBinding

/** Inflates the search screen's association stub on first use and binds it. */
class SearchAssociationFactory(private val activity: SearchActivity) : () -> SearchAssociationBinding {
    override fun invoke(): SearchAssociationBinding =
        SearchAssociationBinding.bind(activity.viewBinding!!.vsAssociation.inflate())
}
