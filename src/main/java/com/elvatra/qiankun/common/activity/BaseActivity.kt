/*
 * Gives activities a shared startup path and wraps Activity Result launchers behind callback
 * methods for starting activities, requesting permissions, taking pictures or videos and cropping
 * images. Each launcher is registered in init only when its opt-in hook allows it. Each request
 * method stores its callback in a field that the registered lambda reads when the result arrives.
 * The base also fixes the font scale, hides the soft keyboard when a touch starts outside the
 * focused EditText, and creates a handler on first use. In onDestroy it clears the launchers, the
 * callbacks and any pending handler messages.
 */
package com.elvatra.qiankun.common.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.core.AppHelper
import app.core.PresenterBase
import app.core.WeakCallbackHandler

abstract class BaseActivity : AppCompatActivity(),
        PresenterBase {

    /**
     * Each launcher field pairs with the callback field below it. The launcher is registered once
     * in init, while every request overwrites the callback, so only the latest caller of each kind
     * receives the result.
     */
    private var mLauncher: ActivityResultLauncher<Intent>? = null

    private var mCallback: ActivityResultCallback<ActivityResult>? = null

    private var mPermissionsRequest: ActivityResultLauncher<Array<String>>? = null

    private var mRequestPermissionsCallback: ActivityResultCallback<Map<String, Boolean>>? = null

    private var mTakePicture: ActivityResultLauncher<Uri>? = null

    private var mTakePictureCallback: ActivityResultCallback<Boolean>? = null

    private var mCropPicture: ActivityResultLauncher<Uri>? = null

    private var mCropPictureCallback: ActivityResultCallback<Parcelable>? = null

    private var mTakeVideo: ActivityResultLauncher<Uri>? = null

    private var mTakeVideoCallback: ActivityResultCallback<Bitmap?>? = null

    private var mHandler: WeakCallbackHandler? = null

    var isNotHideKeyboard = false

    open val context: Context
        get() = this@BaseActivity

    override fun getBind(): BaseActivity {
        return this@BaseActivity
    }

    /**
     * Sets fontScale to 1.0 on the incoming configuration and attaches a context built from it, so
     * sp text sizes ignore the system font-size setting.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        // app default font variation
        configuration.fontScale = 1.0f
        super.attachBaseContext(
            newBase.createConfigurationContext(configuration)
        )
    }

    @LayoutRes
    protected abstract fun contentLayoutId(): Int

    protected open fun launcherEnable(): Boolean {
        return false
    }

    protected open fun permissions(): Array<String> {
        return arrayOf()
    }

    protected open fun takePictureEnable(): Boolean {
        return false
    }

    protected open fun cropPictureEnable(): Boolean {
        return false
    }

    protected open fun takeVideoEnable(): Boolean {
        return false
    }

    protected open fun createCropPictureContract(): ActivityResultContract<Uri, Parcelable>? {
        return null
    }

    /**
     * init runs inside onCreate, which keeps every registerForActivityResult call before the
     * STARTED state, as the Activity Result API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        init(savedInstanceState, intent)
    }

    /**
     * Subclasses that override this must call super, or no launcher is registered and initView,
     * initListener and initData never run; those three run in that order after registration.
     */
    protected open fun init(savedInstanceState: Bundle?, intent: Intent) {
        if (launcherEnable()) {
            mLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                mCallback?.onActivityResult(result)
            }
        }
        // A non-empty permissions() only enables the launcher. The permissions actually requested
        // are the array passed to requestMultiplePermissions.
        if (permissions().isNotEmpty()) {
            mPermissionsRequest = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                mRequestPermissionsCallback?.onActivityResult(result)
            }
        }
        if (takePictureEnable()) {
            mTakePicture = registerForActivityResult(
                ActivityResultContracts.TakePicture()
            ) { result ->
                mTakePictureCallback?.onActivityResult(result)
            }
        }
        // Cropping needs both the opt-in and a non-null contract; without either, cropPicture
        // stores its callback and launches nothing.
        if (cropPictureEnable()) {
            val contract = createCropPictureContract()
            if (contract != null) {
                mCropPicture = registerForActivityResult(
                    contract
                ) { result ->
                    mCropPictureCallback?.onActivityResult(result)
                }
            }
        }
        if (takeVideoEnable()) {
            mTakeVideo = registerForActivityResult(
                ActivityResultContracts.TakeVideo()
            ) { result ->
                mTakeVideoCallback?.onActivityResult(result)
            }
        }
        initView(savedInstanceState, intent)
        initListener(savedInstanceState, intent)
        initData(savedInstanceState, intent)
    }

    protected open fun initView(savedInstanceState: Bundle?, intent: Intent) {
        val contentLayoutId = contentLayoutId()
        // A layout id of zero skips setContentView, leaving subclasses to set their content
        // another way.
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId)
        }
    }

    protected open fun initListener(savedInstanceState: Bundle?, intent: Intent) {}

    protected open fun initData(savedInstanceState: Bundle?, intent: Intent) {}

    override fun launcher(
        intent: Intent,
        callback: ActivityResultCallback<ActivityResult>?
    ) {
        // If launcherEnable() returned false, no launcher exists, so the callback is stored but
        // never called.
        mCallback = callback
        if (mLauncher != null) {
            mLauncher!!.launch(intent)
        }
    }

    fun requestMultiplePermissions(
        permissions: Array<String>,
        callback: ActivityResultCallback<Map<String, Boolean>>?
    ) {
        mRequestPermissionsCallback = callback
        if (mPermissionsRequest != null) {
            mPermissionsRequest!!.launch(permissions)
        }
    }

    fun takePicture(
        output: Uri,
        callback: ActivityResultCallback<Boolean>
    ) {
        mTakePictureCallback = callback
        // Without CAMERA permission nothing launches, and the callback receives false at once,
        // inside this call.
        if (checkSelfPermission(
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (mTakePicture != null) {
                mTakePicture!!.launch(output)
            }
        } else {
            if (mTakePictureCallback != null) {
                mTakePictureCallback!!.onActivityResult(false)
            }
        }
    }

    fun cropPicture(
        input: Uri,
        callback: ActivityResultCallback<Parcelable>
    ) {
        mCropPictureCallback = callback
        if (mCropPicture != null) {
            mCropPicture!!.launch(input)
        }
    }

    fun takeVideo(
        output: Uri,
        callback: ActivityResultCallback<Bitmap?>
    ) {
        mTakeVideoCallback = callback
        // Uses the same permission check as takePicture; a denied camera gives the callback a null
        // bitmap right away.
        if (checkSelfPermission(
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (mTakeVideo != null) {
                mTakeVideo!!.launch(output)
            }
        } else {
            if (mTakeVideoCallback != null) {
                mTakeVideoCallback!!.onActivityResult(null)
            }
        }
    }

    val handler: WeakCallbackHandler
        get() {
            if (mHandler == null) {
                // Created once, on the looper of the first calling thread; the !! throws if that
                // thread has no Looper.
                mHandler = WeakCallbackHandler(Looper.myLooper()!!)
            }
            return mHandler!!
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the orientation from AppHelper on every configuration change delivered here.
        requestedOrientation = AppHelper.getRequestedOrientation(this)
    }

    override fun onDestroy() {
        mLauncher = null
        mCallback = null

        mPermissionsRequest = null
        mRequestPermissionsCallback = null

        mTakePicture = null
        mTakePictureCallback = null

        mCropPicture = null
        mCropPictureCallback = null

        mTakeVideo = null
        mTakeVideoCallback = null

        // Clearing the handler's callback reference and removing all pending messages keeps queued
        // work from reaching this destroyed activity.
        if (mHandler != null) {
            mHandler!!.callbackRef?.clear()
            mHandler!!.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture; the
        // event is always passed on to super.
        if (ev != null && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && shouldHideKeyboard(v, ev)) {
                val token = v.windowToken
                if (token != null) {
                    val imm = getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        token,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when [view] is an EditText and the touch of [ev] lies outside
     * its bounds in the window; otherwise returns false.
     * @param view : Any view.
     * @param ev : MotionEvent, focus on ACTION_DOWN.
     */
    protected open fun shouldHideKeyboard(view: View, ev: MotionEvent): Boolean {
        if (view is EditText) {
            // Worked case: an EditText at window position (40, 300), 200 wide and 50 high. A touch
            // at (250, 320) has an x above 240, so this returns true.
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            // The comparisons are strict, so a touch exactly on an edge counts as inside.
            return ev.x < left || ev.y < top ||
                    ev.x > left + view.width ||
                    ev.y > top + view.height
        }
        return false
    }

    /**
     * Sets the status bar background color.
     * @param isBlack whether the status bar text and icons are drawn dark
     * @param color the status bar background color
     */
    open fun setStatusBarColor(isBlack: Boolean, @ColorInt color: Int = Color.TRANSPARENT) {
        // The translucent flag is cleared because statusBarColor has no effect while it is set.
        // Passing isBlack as true asks for dark icons on a light bar.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        WindowCompat.getInsetsController(this.window,
            this.window.decorView).isAppearanceLightStatusBars = isBlack
        @Suppress("DEPRECATION")
        this.window.statusBarColor = color
    }

    /**
     * Same as setStatusBarColor, for the navigation bar.
     */
    open fun setNavigationBarColor(isBlack: Boolean, @ColorInt color: Int = Color.TRANSPARENT) {
        // Mirrors setStatusBarColor for the navigation bar and its light-appearance flag.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        WindowCompat.getInsetsController(this.window,
            this.window.decorView).isAppearanceLightNavigationBars = isBlack
        this.window.navigationBarColor = color
    }
}
