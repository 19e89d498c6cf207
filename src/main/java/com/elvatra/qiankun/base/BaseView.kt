package com.elvatra.qiankun.base

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * A screen that shows a loading indicator and toasts: implemented by [BaseSupportActivity] and
 * [BaseSupportFragment].
 */
interface BaseView {

    /**
     * Display states of a base view; order matters if ordinal values are used.
     */
    enum class State {
        NONE,
        REFRESH,
        DOING,
        FAILED,
        SUCCESS
    }

    /**
     * Shows the loading indicator with [msg].
     * @param cancelable the back key closes it
     * @param cancelOnTouchOutside a touch outside closes it
     * @param dimBehind the window behind it is dimmed
     */
    fun showLoading(
        state: State = State.NONE,
        msg: String? = null,
        cancelable: Boolean = true,
        cancelOnTouchOutside: Boolean = true,
        dimBehind: Boolean = false
    )

    fun showLoading(state: State = State.NONE, @StringRes msgId: Int)

    fun hideLoading()

    fun toast(msg: String?, duration: Int = Toast.LENGTH_SHORT)

    fun toast(@StringRes msgId: Int, duration: Int = Toast.LENGTH_SHORT)
}
