package app.core

import com.elvatra.qiankun.mine.MineFragment
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.friends.interaction.MyPageResp
import com.elvatra.qiankun.model.mine.resp.QueryPostUserStatResp

/** The signed-in user's post and collection counts for the community row (position 1) of the mine page. */
class UserStatCallback(private val fragment: MineFragment) : Callback<QueryPostUserStatResp> {
    override fun onSuccess(data: QueryPostUserStatResp?) {
        data ?: return
        val adapter = fragment.mineAdapter
        adapter.userStat.startMillis = data.postCnt
        adapter.userStat.endMillis = data.collectCnt
        adapter.notifyItemChanged(1)
    }

    override fun onFailure(resultCode: String, message: String?) {
        // The counts on screen stay as they were.
        Logger2.info("MineFragment", "queryPostUserStat failed: $resultCode $message")
    }
}

/** The signed-in user's follow and fan counts (interactions/my-page) for the same row: the record's third and fourth counts. */
class FollowFansCallback(private val fragment: MineFragment) : Callback<MyPageResp> {
    override fun onSuccess(data: MyPageResp?) {
        data ?: return
        val adapter = fragment.mineAdapter
        adapter.userStat.sampleCount = data.followCnt
        adapter.userStat.failureCount = data.fansCnt
        adapter.notifyItemChanged(1)
    }

    override fun onFailure(resultCode: String, message: String?) {
        Logger2.info("MineFragment", "queryMyPage failed: $resultCode $message")
    }
}
