/*
 * Builds a feedback form with a single-choice category row, a description box capped at 200
 * characters, an image grid filled from a file picker, and an optional log upload. initView and
 * initListener wire the views, and initTagLayout builds one TextView per category. onTagClick and
 * onChange keep the submit button enabled only while a category is chosen and text is present.
 * submit validates the input and builds a FeedbackReq with device, OS and app version data, then
 * shows a loading state. It either sends the request at once or zips the log folder on a pool
 * thread and posts back to the UI thread to upload the zip before sending. Selection state is
 * shared through the FeedbackCategory objects stored in each TextView's tag.
 */
package com.elvatra.qiankun.mine.function.feedback

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.huawei.core.base.utils.ThreadPool
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.common.entity.Image
import com.elvatra.qiankun.community.publish.ImageAdapter
import com.elvatra.qiankun.mine.R.layout
import com.elvatra.qiankun.mine.databinding.MineFeedbackBinding
import com.elvatra.qiankun.mine.databinding.MineFeedbackTypeItemBinding
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.file.FileApi
import com.elvatra.qiankun.model.community.file.TempUpload
import com.elvatra.qiankun.model.community.post.PostReq
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.req.FeedbackReq
import app.core.AmapJsonParser
import app.core.AppHelper
import app.core.AppInfo
import app.core.ContentLengthListener
import app.core.FeedbackCompressErrorAction
import app.core.FeedbackCallback
import app.core.FeedbackTextWatcher
import app.core.FeedbackImageAdapterProvider
import app.core.ItemClickHandler
import app.core.LimitFilter
import app.core.LoadingHelper
import app.core.Logger
import app.core.NetworkUtils2
import app.core.FeedbackCategory
import app.core.FeedbackCategoryHolder
import app.core.TextChangeWatcher
import app.core.UploadUrlCallback
import app.core.ZipUploadCallback
import app.core.ZipUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipOutputStream

class FeedbackFragment : BindingFragment<MineFeedbackBinding>() {

    /**
     * Collects image thumbnail URLs through refreshUpload; submit reads its postImageList and
     * joins it with commas into problemScreenshots.
     */
    private val info: PostReq = PostReq()
    /**
     * Passed with type to the file picker in selectorMedia, together with the items already in the
     * grid.
     */
    @JvmField
    val count: Int = 4
    /**
     * Sent as the scene alongside the "zip" kind when uploadFile requests an upload URL.
     */
    @JvmField
    val scene = "feedback"
    /**
     * Created lazily on first access, which happens in initView through updateGrid before the grid
     * gets its adapter.
     */
    val gridAdapter: ImageAdapter by lazy { FeedbackImageAdapterProvider(this).invoke() as ImageAdapter }
    @JvmField
    var type: Int = 0
    @Suppress("UNCHECKED_CAST")
    private val tagList: ThreadLocal<List<FeedbackCategory>> by lazy { FeedbackCategoryHolder() as ThreadLocal<List<FeedbackCategory>> }
    /**
     * Holds one TextView per category in tagList order; onChange, onTagClick and submit scan it to
     * find the selected category.
     */
    val viewList = mutableListOf<TextView>()

    /**
     * Sends the finished request; FeedbackCallback receives the outcome, so this method returns
     * before the result is known.
     */
    fun feedBack(feedbackReq: FeedbackReq) {
        MineApiFactory.INSTANCE.api.feedback(feedbackReq, FeedbackCallback(this))
    }

    private fun initTagLayout() {
        val mBinding = viewBinding ?: return
        // Clearing both the layout and viewList first lets repeated calls rebuild the row without
        // duplicate views or stale entries.
        mBinding.flowLayout.removeAllViews()
        viewList.clear()
        tagList.get()!!.forEach {
            val tagItem =
                MineFeedbackTypeItemBinding.bind(View.inflate(context, layout.mine_feedback_type_item, null))
            tagItem.textview.ellipsize = TextUtils.TruncateAt.END
            tagItem.textview.text = it.name
            // Each TextView carries its FeedbackCategory in tag; selection state lives on the entity, and
            // onChange and submit read it from there.
            tagItem.textview.tag = it
            tagItem.textview.isSelected = it.selected
            mBinding.flowLayout.addView(tagItem.root)
            tagItem.textview.setOnClickListener { v ->
                onTagClick(
                    this,
                    tagItem,
                    v
                )
            }
            viewList.add(tagItem.textview)
        }
    }

    /**
     * Only checks for non-empty text, while submit needs at least 10 characters, so a 3-character
     * description with a category enables the button and tapping it shows the length toast.
     */
    fun onChange() {
        val context = context ?: return
        val isClick = viewList.find { (it.tag as FeedbackCategory).selected }

        if (
            isClick != null &&
            viewBinding?.editContent?.text.toString().isNotEmpty()
        ) {
            viewBinding?.tvSubmit?.apply {
                setTextColor(context.getColor(R.color.white))
                setBackgroundColor(
                    context.getColor(
                        R.color.color_1F53FE
                    )
                )
                isEnabled = true
            }
        } else {
            viewBinding?.tvSubmit?.apply {
                setTextColor(context.getColor(R.color.color_999999))
                setBackgroundColor(
                    context.getColor(
                        R.color.color_F4F4F4
                    )
                )
                isEnabled = false
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initView(savedInstanceState, arguments)
        viewBinding?.apply {
            tvSubmit.setOnClickListener { v -> onSubmitClick(this@FeedbackFragment, v) }
            itemUploadLog.setOnClickListener { v -> onUploadLogClick(this, v) }
            updateGrid(resources, gridView)
            gridView.adapter = gridAdapter
            // Registered before the filters are replaced and before FeedbackTextWatcher, so it is
            // the first of the two watchers added here.
            editContent.addTextChangedListener(TextChangeWatcher(this@FeedbackFragment, 5))
            val contentFilters = editContent.filters
            // Swaps the existing LengthFilter for a 200-character LimitFilter at the same index,
            // which keeps the order of any other filters intact.
            val lengthFilter = contentFilters.find { it is InputFilter.LengthFilter }
            contentFilters[contentFilters.indexOf(lengthFilter)] =
                LimitFilter(200, ContentLengthListener(this@FeedbackFragment, this))
            editContent.filters = contentFilters
            editContent.addTextChangedListener(FeedbackTextWatcher(this))
            // Starts the counter at 0 of 200, the same limit given to LimitFilter above.
            tvContentLength.text = getString(R.string.community_publish_length_percent, 0, 200)
            // Log upload starts checked, so submit zips logs unless the user unticks the item.
            itemUploadLog.setChecked(true)
        }
        initTagLayout()
    }

    /**
     * Negative horizontal padding of half the content spacing widens the grid past its edges, and
     * the item width is then recomputed. onConfigurationChanged calls this again because the
     * dimension and available width can change.
     */
    private fun updateGrid(resources: Resources, gridView: View) {
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.content_spacing_half)
        gridView.setPadding(
            -horizontalSpacing,
            gridView.paddingTop,
            -horizontalSpacing,
            gridView.paddingBottom
        )
        gridAdapter.updateItemWidth()
    }

    override fun initListener(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.initListener(savedInstanceState, arguments)
        viewBinding?.apply {
            gridAdapter.listener = ItemClickHandler(this@FeedbackFragment, 1)
            gridAdapter.onItemClickListener = ItemClickHandler(this@FeedbackFragment, 17)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.apply {
            updateGrid(resources, gridView)
            // Setting the adapter again after the width update makes the grid rebind its items
            // with the new size.
            gridView.adapter = gridAdapter
        }
    }

    /**
     * Keeps only non-null thumbnails but always takes dimensions from item 0. For items with
     * thumbnails [a, null, b], urls is [a, b] and the size comes from the first item even if its
     * own thumbnail is null.
     */
    fun refreshUpload(path: String? = null) {
        val urls = gridAdapter.items.mapNotNull { (it as Image).thumbnail }
        if (urls.isNotEmpty()) {
            val image = gridAdapter.getItem(0) as Image
            info.setImages(urls, image.width, image.height)
        } else {
            info.removeImages()
        }
    }

    fun selectorMedia() {
        AppHelper.openFilePicker(
            requireActivity() as BaseActivity,
            { result: ActivityResult -> onMediaResult(this, result) },
            type,
            count,
            gridAdapter.items
        )
    }

    /**
     * The checks run in a fixed order (length, uploads finished, network), and each failure shows
     * a toast and returns before any loading state is shown. For example, 9 characters stops at
     * the first check.
     */
    private fun submit() {
        val content = viewBinding?.editContent?.text.toString()

        if (content.length < 10) {
            toast(
                "请至少用10个字描述问题",
                Toast.LENGTH_SHORT
            )
            return
        }
        if (!gridAdapter.allUploaded()) {
            toast("请等待上传结束", Toast.LENGTH_SHORT)
            return
        }

        if (!NetworkUtils2.isNetworkAvailable()) {
            toast(R.string.network_error, Toast.LENGTH_SHORT)
            return
        }

        val req = FeedbackReq()
        req.problemDescription = content
        // The request type is the name of the selected category.
        req.type = viewList.find { (it.tag as FeedbackCategory).selected }?.tag.let { (it as FeedbackCategory).name }
        req.unitType =
            Build.MODEL

        // HarmonyOS is checked first; otherwise the Android release string is used, and if that is
        // empty both fields get the same fixed "unknown" label.
        if (AmapJsonParser.isHarmonyOs()) {
            req.osType = "HarmonyOs"
            req.osVersion = AmapJsonParser.getHarmonyOsVersion()
        } else {
            val androidVersion = Build.VERSION.RELEASE
            if (!TextUtils.isEmpty(androidVersion)) {
                req.osType = "Android"
                req.osVersion = androidVersion
            } else {
                req.osType = "未知"
                req.osVersion = "未知"
            }
        }

        req.versionNumber = AppInfo.getVersionName(requireContext())
        req.problemScreenshots = info.postImageList.joinToString(",")
        // Loading is shown before either branch below and is not dismissed in this method.
        LoadingHelper.showLoadingWithState(this, BaseView.State.REFRESH, "提交中", 28)

        if (viewBinding?.itemUploadLog?.isChecked() == true) {
            super.requireContext().run {
                // The log folder sits under the app-specific external files directory. If it
                // neither exists nor can be created, the request is sent without logs.
                val appLog = File(getExternalFilesDir(null), "qiankun")

                val logDir = if (appLog.exists() || appLog.mkdirs()) {
                    appLog
                } else {
                    null
                }
                if (logDir == null) {
                    feedBack(req)
                } else {
                    // Compression runs off the main thread; compressLogs returns to the UI thread
                    // itself for the upload.
                    ThreadPool.getInstance()
                        .execute { compressLogs(logDir, this@FeedbackFragment, req) }
                }

            }
        } else {
            feedBack(req)
        }
    }

    /**
     * A null path fails the callback at once with code "-1" and makes no network call. Otherwise
     * an upload URL is requested, and UploadUrlCallback carries the path and the outer callback.
     */
    private fun uploadFile(
        filePath: String?,
        callback: Callback<String>
    ) {
        if (filePath != null) {
            FileApi.api.getUploadUrl(
                "zip",
                scene,
                UploadUrlCallback(
                    filePath,
                    callback
                ) as Callback<TempUpload>
            )
        } else {
            callback.onFailure("-1", "生成上传url失败")
        }
    }

    private fun uploadZipFile(zipFilePath: String, req: FeedbackReq) {
        uploadFile(zipFilePath, ZipUploadCallback(this, zipFilePath, req))
    }

    // Zips the log directory into a sibling .zip file, then uploads it on the main thread.
    fun compressLogs(
        logDir: File,
        mContext: FeedbackFragment,
        req: FeedbackReq
    ) {
        // compressedFilePath stays null unless the zip is fully written without an IOException,
        // and that null selects the error branch below.
        val directoryPath = logDir.path
        val directory = File(directoryPath)
        var compressedFilePath: String? = null
        if (directory.exists()) {
            val logDirName: String = File(directoryPath).name
            var pathName: String? = null
            try {
                val outputFileDirectory = File(directoryPath).parent
                // Strips one trailing extension from the folder name before adding .zip, so
                // "qiankun" becomes "qiankun.zip" in the parent directory, beside the log folder.
                val outputFileName =
                    Regex("[.][^.]+$").replaceFirst(logDirName, "") + ".zip"
                val outputFile = File(outputFileDirectory, outputFileName)
                // canonicalPath can throw IOException; that is logged and pathName stays null.
                pathName = outputFile.canonicalPath
            } catch (e: IOException) {
                Logger.e("FileUtils", "generateZipFileName error ${e.message}")
            }
            val targetZipFile: String? = pathName
            try {
                // Both streams close at the end of the use blocks, so the zip is finished before
                // compressedFilePath is set.
                FileOutputStream(targetZipFile).use { fos ->
                    ZipOutputStream(fos).use { zipOutputStream ->
                        ZipUtils.addToZip(zipOutputStream, directory, "")
                    }
                }
                compressedFilePath = targetZipFile
            } catch (e: IOException) {
                Logger.e("FileUtils", "Compression error: ${e.message}")
            }
        }

        if (compressedFilePath != null) {
            // Posting through tvSubmit runs the upload on the UI thread. If the binding is gone by
            // now, nothing is posted and no upload starts.
            mContext.viewBinding?.tvSubmit?.post {
                uploadCompressedZip(mContext, compressedFilePath!!, req)
            }
        } else {
            FeedbackCompressErrorAction(mContext)
        }
    }

    companion object {
        @JvmStatic
        internal fun onTagClick(
            mContext: FeedbackFragment,
            mBinding: MineFeedbackTypeItemBinding,
            view: View
        ) {
            // Every other tag is cleared before the clicked one toggles, so at most one is
            // selected, and clicking a selected tag leaves none. The view state and the entity
            // flag are changed together.
            mContext.viewList.forEach {
                if (it != mBinding.textview) {
                    it.isSelected = false
                    (it.tag as FeedbackCategory).selected = false
                }
            }
            mBinding.textview.isSelected = !mBinding.textview.isSelected
            (mBinding.textview.tag as FeedbackCategory).selected = !(mBinding.textview.tag as FeedbackCategory).selected
            // Re-evaluates the submit button after each selection change.
            mContext.onChange()
        }

        @JvmStatic
        internal fun onSubmitClick(
            mContext: FeedbackFragment,
            v: View
        ) {
            mContext.submit()
        }

        @JvmStatic
        fun onMediaResult(
            mContext: FeedbackFragment,
            result: ActivityResult
        ) {
            // A missing "data" extra or malformed JSON leaves resultList null, and the grid is
            // left unchanged; otherwise the parsed images are appended to the existing items.
            var resultList: ArrayList<Image>? = null
            val json = result.data?.getStringExtra("data")
            if (json != null) {
                try {
                    resultList = Gson().fromJson(json, object : TypeToken<ArrayList<Image>>() {})
                } catch (e: JsonSyntaxException) {
                    Logger.d("MediaSelector", "getImageData()", e, false)
                }
            }
            resultList?.let { mContext.gridAdapter.appendItems(it) }
        }

        @JvmStatic
        internal fun onUploadLogClick(
            mBinding: MineFeedbackBinding,
            view: View
        ) {
            // Flips the checkbox that submit reads to decide whether logs are zipped.
            mBinding.itemUploadLog.setChecked(!mBinding.itemUploadLog.isChecked())
        }

        @JvmStatic
        fun uploadCompressedZip(
            mContext: FeedbackFragment,
            zipFilePath: String,
            req: FeedbackReq
        ) {
            // Runs on the UI thread through the post in compressLogs, and starts the URL request
            // and zip upload for the pending request.
            mContext.uploadZipFile(zipFilePath, req)
        }
    }
}
