package com.elvatra.qiankun.scancode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.core.CameraScanner
import app.core.CarCodeScanner
import app.core.ClickListenerWrapper2
import app.core.CodeScanCloseAction
import app.core.CodeScanSurfaceListener
import app.core.DecodeHandler
import app.core.DispatchCallbacks
import app.core.Logger2
import app.core.PermissionDialogClickListener2
import app.core.ScanDialogTask
import app.core.ScanResultAction
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.media.AlbumActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.DeepLink
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.scancode.databinding.ScancodeLayoutMainBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The code scan screen: a camera preview whose frames DecodeHandler reads for a QR code, a
 * flashlight switch and a picture from the album. A code found goes back to the screen that asked
 * for it, or else is routed by what it holds: a deep link (qiankun://...), a car owner login (an
 * authToken query parameter, with the car's brand), a car code (a known brand query parameter), or
 * a web page (http/https).
 */
class CodeScanActivity : BindingActivity<ScancodeLayoutMainBinding>() {

    @JvmField
    val cameraOperation = CameraScanner()

    @JvmField
    var previewSize: Size? = null

    @JvmField
    var decodeHandler: DecodeHandler? = null

    @JvmField
    var isShowingDialog = false

    @JvmField
    var isDecodingPhoto = false

    @JvmField
    var scanResult: String? = null

    private var flashlightOn = false

    override fun permissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    override fun launcherEnable(): Boolean = true

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        viewBinding?.apply {
            toolbar.setTitle(getString(R.string.scancode_scan))
            cameraPreview.surfaceTextureListener = CodeScanSurfaceListener(this@CodeScanActivity)
        }
    }

    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        super.initListener(savedInstanceState, intent)
        viewBinding?.apply {
            toolbar.setNavigationOnClickListener(ClickListenerWrapper2(CodeScanCloseAction(this@CodeScanActivity), 1))
            tvFlashlight.setOnClickListener { switchFlashlight() }
            tvPicture.setOnClickListener { selectPicture() }
        }
    }

    override fun initData(savedInstanceState: Bundle?, intent: Intent) {
        super.initData(savedInstanceState, intent)
        // A launcher shortcut reports its click, as the home screen does for its own shortcuts.
        val eventType = intent.getStringExtra("intent_event_type")
        val eventParameter = intent.getIntExtra("intent_event_parameter", -1)
        if (!eventType.isNullOrEmpty() && eventParameter != -1) {
            EventManager.onEvent("click", eventType, mapOf("type" to eventParameter))
        }
        if (!hasCameraPermission()) {
            requestMultiplePermissions(permissions()) { result ->
                if (result[Manifest.permission.CAMERA] == true) {
                    startScan()
                } else {
                    showPermissionDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Scanning goes on once the preview surface exists; before that the surface listener starts it.
        if (decodeHandler != null && !isDecodingPhoto && !isShowingDialog) {
            startScan()
        }
    }

    override fun onPause() {
        stopScan()
        cameraOperation.closeCamera()
        super.onPause()
    }

    override fun onDestroy() {
        decodeHandler?.quit()
        decodeHandler = null
        cameraOperation.handlerThread?.quitSafely()
        cameraOperation.handlerThread = null
        super.onDestroy()
    }

    /** Opens the camera if needed and asks it for the next frame to decode. */
    fun startScan() {
        isDecodingPhoto = false
        openCamera()
        synchronized(cameraOperation.cameraLock) {
            cameraOperation.callbackHandler = decodeHandler
        }
    }

    /** Frames are no longer handed to the decoder. */
    fun stopScan() {
        synchronized(cameraOperation.cameraLock) {
            cameraOperation.callbackHandler = null
        }
    }

    /** The first QR code of a still picture, or null when it holds none. */
    fun decodeQrBitmap(bitmap: Bitmap?): HmsScan? {
        if (bitmap == null) return null
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setPhotoMode(true).create()
        return ScanUtil.decodeWithBitmap(this, bitmap, options)?.firstOrNull { !it.originalValue.isNullOrEmpty() }
    }

    fun processScanResult(hmsScan: HmsScan) {
        val code = hmsScan.originalValue
        if (code.isNullOrEmpty()) {
            showNotRecognizeDialog(this)
            return
        }
        Logger2.info(TAG, "processScanResult")
        scanResult = code
        // Started for a result (the album and community screens read the code themselves).
        if (callingActivity != null) {
            ScanResultAction(this).invoke()
            return
        }
        if (code.startsWith(DeepLink.DEEPLINK_SCHEME + "://")) {
            if (DeepLink.handleDeeplinkCompat(this, code)) {
                finish()
            } else {
                showNotRecognizeDialog(this)
            }
            return
        }
        val uri = android.net.Uri.parse(code)
        val brand = if (uri.isHierarchical) uri.getQueryParameter("brand") else null
        val authToken = if (uri.isHierarchical) uri.getQueryParameter("authToken") else null
        when {
            // A car shows a login code: the owner confirms the login on the next screen.
            !authToken.isNullOrEmpty() -> {
                startActivity(
                    Intent(this, LoginConfirmActivity::class.java)
                        .putExtra("QRCode", authToken)
                        .putExtra("project", brand)
                )
                finish()
            }
            // A car code: the vehicle cloud looks the car up; CarScanCallback takes the answer.
            Brand.fromBrandStr(brand) != null -> {
                val brandStr = brand!!
                lifecycleScope.launch(Dispatchers.IO) {
                    val envConfig = TspAccountManager.getEnvConfigInfo(brandStr)
                    CarCodeScanner(envConfig, code, this@CodeScanActivity, brandStr)
                }
            }
            uri.scheme == "http" || uri.scheme == "https" -> {
                Router.web(this, code)
                finish()
            }
            else -> showNotRecognizeDialog(this)
        }
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun openCamera() {
        val operation = cameraOperation
        if (operation.opened || !hasCameraPermission()) return
        val cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        if (operation.handlerThread == null) {
            val thread = HandlerThread("CameraScan")
            thread.start()
            operation.handlerThread = thread
            operation.backgroundHandler = Handler(thread.looper)
        }
        operation.findBackCameraId(cameraManager)
        try {
            synchronized(operation.cameraLock) {
                val reader = ImageReader.newInstance(operation.previewSize.width, operation.previewSize.height, ImageFormat.YUV_420_888, 2)
                reader.setOnImageAvailableListener(operation.captureCallback, operation.backgroundHandler)
                operation.imageReader = reader
            }
            cameraManager.openCamera(operation.backCameraId, operation.stateCallback, operation.backgroundHandler)
            operation.opened = true
        } catch (e: CameraAccessException) {
            Logger2.error(TAG, "openCamera().Camera Access Exception")
        } catch (e: IllegalArgumentException) {
            Logger2.error(TAG, "openCamera(): " + e.message)
        } catch (e: SecurityException) {
            Logger2.error(TAG, "openCamera(): " + e.message)
        }
    }

    private fun switchFlashlight() {
        val operation = cameraOperation
        val builder = operation.requestBuilder ?: return
        val session = operation.captureSession ?: return
        flashlightOn = !flashlightOn
        builder.set(CaptureRequest.FLASH_MODE, if (flashlightOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        try {
            session.setRepeatingRequest(builder.build(), null, operation.backgroundHandler)
        } catch (e: CameraAccessException) {
            Logger2.error(TAG, "switchFlashlight().Camera Access Exception")
        }
    }

    /** One picture from the album; DispatchCallbacks decodes it. */
    private fun selectPicture() {
        val intent = Intent(this, AlbumActivity::class.java)
            .putExtra("type", 0)
            .putExtra("size", 1)
        launcher(intent) { result -> DispatchCallbacks(this, ALBUM_RESULT).onActivityResult(result) }
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(bind)
            .setMessage("\u626b\u7801\u9700\u8981\u76f8\u673a\u6743\u9650")
            .setCancelable(false)
            .setNegativeButton("\u53d6\u6d88", PermissionDialogClickListener2(this, 0))
            .setPositiveButton("\u53bb\u8bbe\u7f6e", PermissionDialogClickListener2(this, 1))
            .show()
    }

    companion object {
        private const val TAG = "CodeScanActivity"

        /** DispatchCallbacks' selector for the album result (its default branch). */
        private const val ALBUM_RESULT = 23

        const val DEFAULT_FLAG = 0

        /** Tells the user that no code was found, offering to scan again; one dialog at a time. */
        @JvmStatic
        fun showNotRecognizeDialog(activity: CodeScanActivity) {
            if (activity.isShowingDialog) return
            activity.isShowingDialog = true
            activity.stopScan()
            activity.runOnUiThread(ScanDialogTask(activity, activity.getString(R.string.scancode_scan_can_not_recognize), 0))
        }
    }
}
