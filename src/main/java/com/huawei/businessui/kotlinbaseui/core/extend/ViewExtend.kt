/*
 * Extension helpers for views: a click binding routed through OnFreqClickListenerProxy, chainable
 * visibility setters, shortcuts for placing compound drawables on a TextView, and a lambda-based
 * TextWatcher for EditText. textChangeListener fills every callback the caller omits with a shared
 * no-op stub, so callers pass only the ones they need, by name.
 */
package com.huawei.businessui.kotlinbaseui.core.extend

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.huawei.businessui.baseui.utils.OnFreqClickListenerProxy

///////////////////////////////////////////////////////////////////////////
// 重复点击拦截（防抖）
///////////////////////////////////////////////////////////////////////////

@Suppress("UNCHECKED_CAST")
fun <T: View> T.click(block: (T) -> Unit) {
    // The platform hands the listener a plain View. Casting it back to T holds because this
    // listener is set only on this receiver, so block gets the typed view.
    setOnClickListener(OnFreqClickListenerProxy(View.OnClickListener { block(it as T) }))
}

///////////////////////////////////////////////////////////////////////////
// 可见性扩展
///////////////////////////////////////////////////////////////////////////

fun <T : View> T.show(visible: Boolean): T {
    // show(false) makes the view INVISIBLE, so it still takes up layout space; hide(true) removes
    // it from layout. The receiver is returned for chaining.
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
    return this
}


fun <T : View> T.hide(hidden: Boolean): T {
    // The sense is the reverse of show: true gives GONE and false gives VISIBLE.
    visibility = if (hidden) {
        View.GONE
    } else {
        View.VISIBLE
    }
    return this
}


///////////////////////////////////////////////////////////////////////////
// 设置TextView 左右上下的图标
///////////////////////////////////////////////////////////////////////////

fun <T : TextView> T.drawRight(@DrawableRes resId: Int) {
    // The relative call places drawables at start and end, which swap sides in right-to-left
    // layouts. Passing 0 for the other slots clears any drawable already set there.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
}

fun <T : TextView> T.drawLeft(@DrawableRes resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
}

fun <T : TextView> T.drawTop(@DrawableRes resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
}

fun <T : TextView> T.drawBottom(@DrawableRes resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, resId)
}

fun <T : TextView> T.drawAll(
    @DrawableRes start: Int,
    @DrawableRes top: Int,
    @DrawableRes end: Int,
    @DrawableRes bottom: Int
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start, top, end, bottom
    )
}


///////////////////////////////////////////////////////////////////////////
// 局部TextWatcher默认空实现存根
///////////////////////////////////////////////////////////////////////////

private val afterTextChangedStub: (Editable) -> Unit = {}
private val beforeTextChangedStub: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }
private val onTextChangedStub: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }

///////////////////////////////////////////////////////////////////////////
// EditText 输入监听
///////////////////////////////////////////////////////////////////////////
/**
 * beforeTextChanged、afterTextChanged、onTextChanged接口回调
 */
fun <T : EditText> T.textChangeListener(
    before: (CharSequence, start: Int, count: Int, after: Int) -> Unit = beforeTextChangedStub,
    after: Editable.() -> Unit = afterTextChangedStub,
    textChange: (CharSequence, start: Int, before: Int, count: Int) -> Unit = onTextChangedStub
) {
    // Each call adds another watcher instead of replacing one, so calling it twice on the same
    // field runs both sets of callbacks.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            s.apply(after)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            before(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            textChange(s, start, before, count)
        }
    })
}
