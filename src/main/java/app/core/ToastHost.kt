package app.core

import com.elvatra.qiankun.base.BaseView

/**
 * A screen that shows loading and toasts, under the name its callbacks hold it by: the same as
 * [BaseView], which the app's base activity and fragment implement through this type.
 */
interface ToastHost : BaseView
