/*
 * Tracks one page-level load as LiveData with a main-looper timeout. startLoading posts a runnable
 * that switches to Error with a timeout message after timeoutMs. Success, error, reset and
 * onCleared each cancel that runnable. Since state is set through value, every call must happen on
 * the main thread.
 */
package com.elvatra.qiankun.model.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 封装页面级加载各种状态管理工具
 *
 * 默认超时时间 10s
 */
class LoadingStatus(val timeoutMs: Long = 10_000L) {

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Success : State()
        object Error : State()
    }

    private val _state = MutableLiveData<State>()

    val state: LiveData<State> get() = _state

    // 最新的一次状态的附加信息
    private var message: String = ""

    /**
     * The timeout runs on the main looper, so its onError call can set LiveData value directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var timeoutRunnable: Runnable? = null

    private val isTimeoutTriggered = AtomicBoolean(false)

    fun getMessage(): String = message

    fun startLoading() {
        // Calling this again restarts the timer. For example, two calls 4 s apart with the default
        // time give Error at 14 s, not 10 s.
        _state.value = State.Loading
        cancelTimeout()

        timeoutRunnable = Runnable {
            // The flag lets only one timeout fire; onError then cancels the runnable and clears
            // the flag for the next load.
            if (isTimeoutTriggered.compareAndSet(false, true)) {
                onError("请求超时，${timeoutMs} 毫秒未响应")
            }
        }

        handler.postDelayed(timeoutRunnable!!, timeoutMs)
    }

    fun onSuccess(message: String = "操作成功") {
        this.message = message
        _state.value = State.Success
        cancelTimeout()
    }

    fun onError(message: String = "请求失败") {
        this.message = message
        _state.value = State.Error
        cancelTimeout()
    }

    /**
     * The message from the last success or error is kept, so getMessage still returns it after
     * reset.
     */
    fun reset() {
        _state.value = State.Idle
        cancelTimeout()
    }

    private fun cancelTimeout() {
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        timeoutRunnable = null
        isTimeoutTriggered.set(false)
    }

    fun onCleared() {
        cancelTimeout()
    }
}
