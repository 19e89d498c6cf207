package app.core

import com.elvatra.qiankun.model.base.BaseCallback
import com.elvatra.qiankun.model.base.Callback
import com.huawei.core.base.utils.ThreadPool
import retrofit2.Call

/** Sends the call; its reply reaches this callback through [BaseCallback], as [ListUtils.enqueue] does. */
infix fun <T, R : ResultInfo2> Callback<T>.emit(call: Call<R>) {
    call.enqueue(BaseCallback<T, R>(this))
}

/** Runs the block on the shared worker pool. */
fun runOnWorkerThread(block: () -> Unit) {
    ThreadPool.getInstance().execute(block)
}

/** Sends the call; its reply reaches callback through [BaseCallback]. */
fun <T, R : ResultInfo2> executeCall(callback: Callback<T>, call: Call<R>) {
    callback emit call
}
