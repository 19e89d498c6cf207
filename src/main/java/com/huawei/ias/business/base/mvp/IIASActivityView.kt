/*
 * Declares the loading and toast calls that the IAS base activity implements and that fragments
 * forward to.
 */
package com.huawei.ias.business.base.mvp

import com.huawei.businessui.kotlinbaseui.core.mvp.activity.IActivityView

/**
 * Provide IIASActivityView for Activity base call.
 */
interface IIASActivityView : IActivityView {

    fun showLoading(msg: String = "")

    fun dismissLoading()

    fun toast(message: String, isSuccess: Boolean)

    fun toast(stringId: Int, isSuccess: Boolean)

}
