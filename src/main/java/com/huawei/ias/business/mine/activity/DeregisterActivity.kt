/*
 * Shows the account-deregistration page: the presenter supplies a page URL through onQueryPrivacy,
 * and loadUrl hands it to the WebView on the UI thread. When the WebView reports a download whose
 * Content-Disposition starts with "attachment", downloadUrl fetches it on a pool thread into
 * cacheDir/download.html, then loads that file back into the WebView. The confirm button follows
 * the agree checkbox. Confirming calls presenter.signPrivacy with the oper_code intent extra. The
 * presenter then calls back onDeregisterSuccess, which clears stored data and notifies the
 * listener, or onDeregisterFailed, which toasts and closes the page.
 */
package com.huawei.ias.business.mine.activity

import android.view.View
import android.webkit.WebSettings
import android.widget.CompoundButton
import com.huawei.businessui.kotlinbaseui.core.extend.bindingContent
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.Utils
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.mine.contact.IDeregisterContact
import com.huawei.ias.business.mine.presenter.DeregisterPresenter
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import okhttp3.OkHttpClient
import okhttp3.Request.Builder as RequestBuilder
import ivcs.CaliFindCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 注销账号
 *
 * @constructor Create empty Deregister activity
 * @see IASBaseActivity
 */
class DeregisterActivity : IASBaseActivity<IDeregisterContact.IPresenterDeregister>(),
    IDeregisterContact.IViewMyDeregister {
    /**
     * Created lazily from CaliFindCallback.inflate; every view in this class is reached through
     * this binding.
     */
    private val binding by bindingContent { CaliFindCallback.inflate(it) }

    /**
     * Load presenter
     *
     * @return
     */
    override fun loadPresenter(): IDeregisterContact.IPresenterDeregister {
        return DeregisterPresenter()
    }

    /**
     * Download url
     *
     * @param url
     */
    private fun downloadUrl(url: String) {
        // Runs on a pool thread because downloadHtml makes a blocking OkHttp execute() call, which
        // Android does not allow on the main thread.
        ThreadPool.getInstance().execute { downloadHtml(url) }
    }

    /**
     * Download html
     *
     * @param url
     */
    private fun downloadHtml(url: String) {
        var inputStream: InputStream? = null
        val client = OkHttpClient()
        val request = RequestBuilder().url(url).build()
        // Every download writes to the same cache file, so a later download overwrites the earlier
        // one.
        val fileName = Utils.getApp().cacheDir.toString() + File.separator + TEMP_FILE_NAME
        val file = File(fileName)
        try {
            FileOutputStream(file).use { fos ->
                // 加载源码
                inputStream = client.newCall(request).execute().body!!.byteStream()
                val buffer = ByteArray(4096)
                var len: Int
                // Copies in 4096-byte chunks until read returns -1; e.g. a 10000-byte body is
                // written as 4096, 4096, then 1808 bytes.
                while (inputStream!!.read(buffer).also { len = it } != -1) {
                    // 写入本地硬盘
                    fos.write(buffer, 0, len)
                }
                inputStream!!.close()
            }
        } catch (e: IOException) {
            Logger.e(TAG, e.toString())
            runOnUiThread { dismissLoading() }
            return
        } finally {
            // Closes the stream even when the copy fails partway.
            if (inputStream != null) {
                try {
                    inputStream?.close()
                } catch (exception: IOException) {
                    Logger.e(TAG, exception.toString())
                }
            }
        }
        // Reached only after a complete copy; loadUrl moves to the UI thread, which also dismisses
        // the loading indicator.
        loadUrl("file:///" + file.absolutePath)
    }

    private fun setConfirmEnabled(binding: CaliFindCallback, buttonView: CompoundButton, isChecked: Boolean) {
        // The button is enabled exactly while the checkbox is checked.
        binding.confirmButton.isEnabled = isChecked
    }

    /**
     * 初始化 WebView 通用设置
     */
    private fun initWebViewCommonSettings() {
        val client = binding.webView
        //获取webview提供的各种功能状态访问的接口
        val settings = client.settings
        //开启DOM storage API功能
        settings.domStorageEnabled = true
        // Pages are never served from cache, so each load fetches fresh content.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.defaultTextEncodingName = "UTF-8"
        settings.setGeolocationEnabled(false)
        settings.allowContentAccess = false
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // 监听到用户点击的一个链接（该链接可以是一个文件），
        // 而且应用程序没有处理该下载的时候，该监听器被调用。
        client.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (contentDisposition?.trim()?.startsWith("attachment", ignoreCase = true) == true) {
                showLoading()
                downloadUrl(url ?: "")
            } else {
                Logger.w(TAG, "[LoadUrl]contentDisposition:$contentDisposition")
            }
        }
    }

    /**
     * Posted to the UI thread because downloadHtml calls this from a pool thread, and the WebView
     * must be used on the UI thread.
     */
    private fun loadUrl(urlText: String) {
        runOnUiThread { loadUrlOnUi(urlText) }
    }

    private fun loadUrlOnUi(url: String) {
        // Hides the indicator shown in the download listener before the page loads.
        dismissLoading()
        binding.webView.loadUrl(url)
    }

    /**
     * On back clicked
     *
     * @param view
     */
    private fun onBackClicked(view: View) {
        finish() // 直接退出
    }

    /**
     * On close clicked
     *
     * @param view
     */
    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * On confirm clicked
     *
     * @param view
     */
    private fun onConfirmClicked(view: View) {
        // A missing oper_code extra is sent as an empty string.
        presenter?.signPrivacy(intent.getStringExtra(TAG_OPER_CODE) ?: "")
    }

    /**
     * on deregister failed
     *
     * @param faultMsg
     */
    override fun onDeregisterFailed(faultMsg: String) {
        toast(faultMsg, false)
        // The 200 ms delay, posted through the button's message queue, gives the toast time to
        // appear before the activity finishes.
        binding.confirmButton.postDelayed({ finishAfterFailure() }, 200)
    }

    internal fun finishAfterFailure() {
        finish()
    }

    /**
     * On deregister success
     *
     */
    override fun onDeregisterSuccess() {
        // Privacy data is cleared first, then login data, and only then is the listener told; if
        // no listener is set, no notification is sent.
        IASUnifiedSDK.clearPrivacy()
        // 清空登录数据
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData()
        //用户注销
        IASUnifiedSDK.onUnifiedAccountListener?.onDeregister()
    }

    override fun initUI() {
        binding.titleBar.setOnBackBtnClickListener { onBackClicked(it) }
        binding.agreeCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean -> setConfirmEnabled(binding, buttonView, isChecked) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }

        // WebView settings and the download listener are applied here, before any URL arrives
        // through onQueryPrivacy.
        initWebViewCommonSettings()
    }

    /**
     * The presenter's URL is loaded directly, without the download step.
     */
    override fun onQueryPrivacy(url: String) {
        loadUrl(url)
    }

    companion object {
        const val TAG = "DeregisterActivity"
        const val TAG_OPER_CODE = "oper_code"
        const val TEMP_FILE_NAME = "download.html"

        /** The download and UI-load steps for app.core.DeregisterTask. */
        @JvmStatic
        fun downloadHtml(activity: DeregisterActivity, url: String) = activity.downloadHtml(url)

        @JvmStatic
        fun loadUrlOnUi(activity: DeregisterActivity, url: String) = activity.loadUrlOnUi(url)
    }
}
