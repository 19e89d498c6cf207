/*
 * Loads the message whose id the activity holds from the DAO, then binds that entity to the
 * activity on the main dispatcher.
 */
package app.core

import com.elvatra.qiankun.message.MsgDetailsActivity
import com.elvatra.qiankun.model.sqlite.dao.MessageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun messageDetailLoader(
    messageDao: MessageDao,
    activity: MsgDetailsActivity
) {
    val mid = activity.messageId
    val msgDbEntity = messageDao.queryById(mid)
    withContext(Dispatchers.Main) {
        BindMessageDetailsSuspend(activity,msgDbEntity).bind()
    }
}
