/*
 * Loads recommended posts and the topic list at the same time in the given scope. It waits for
 * both, then passes both lists and the cacheOnly flag to recommendResultHandler on the main
 * thread.
 */
package app.core

import com.elvatra.qiankun.community.databinding.CommunityRecommendFragmentBinding
import com.elvatra.qiankun.community.recommend.RecommendFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class RecommendLoader(
    private val cacheOnly: Boolean,
    private val binding: CommunityRecommendFragmentBinding,
    private val fragment: RecommendFragment,
) {
    suspend fun load(scope: CoroutineScope) {
        // Both async blocks start before either await, so the two queries overlap. An exception
        // from either query is rethrown by its await, and the handler is skipped.
        val recommendDeferred = scope.async { recommendQueryAction(cacheOnly) }
        val topicDeferred = scope.async { QueryTopicListCoroutine().run() }
        var recommendList = recommendDeferred.await()
        var topicList = topicDeferred.await()
        withContext(Dispatchers.Main) {
            recommendResultHandler(recommendList, topicList, binding, fragment, cacheOnly)
        }
    }
}
