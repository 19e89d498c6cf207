/*
 * An image view that reads its styling from XML attributes and loads pictures through Glide with
 * placeholder, error, scale and rounding options. The init block fills the fields from attributes
 * once, and load builds each request from those fields, so settings must be in place before
 * loading. On every measure pass the height may be forced from a ratio or to a square, then
 * initRadius sets an outline clip from the measured size. onDraw paints an optional cover colour
 * over the image using the same corner radius.
 */
package com.huawei.businessui.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.huawei.businessui.baseui.glide.CustomGlideUrl
import com.velleria.sdk.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File

open class LoadableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Used only by onDraw to paint the cover overlay.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private var scaleSize = ImageView.ScaleType.CENTER_CROP
    private var coverColor = Color.TRANSPARENT
    private var cornerRadius = 0f
    private var circleRound = false
    private var imageSquare = false
    private var brokenDrawable = 0
    private var defaultDrawable = 0

    /**
     * resize 缩放比例
     */
    private var imageScaleRatio = 0.0F

    init {
        attrs?.let {
            val array =
                context.obtainStyledAttributes(it, R.styleable.LoadableImageView)
            coverColor = array.getColor(R.styleable.LoadableImageView_coverColor, 0)
            // A zero colour, the transparent default, leaves the paint untouched and makes onDraw
            // skip the overlay.
            if (coverColor != 0) {
                mPaint.color = coverColor
            }
            cornerRadius =
                array.getDimension(R.styleable.LoadableImageView_image_corner_radius, 0f)
            circleRound = array.getBoolean(R.styleable.LoadableImageView_circleRound, false)
            imageSquare = array.getBoolean(R.styleable.LoadableImageView_image_square, false)
            brokenDrawable = array.getResourceId(R.styleable.LoadableImageView_drawable_default, 0)
            defaultDrawable = array.getResourceId(R.styleable.LoadableImageView_drawable_default, 0)
            val x = array.getInt(R.styleable.LoadableImageView_ratio_x, 0)
            val y = array.getInt(R.styleable.LoadableImageView_ratio_y, 0)
            // Stored as height over width: ratio_x=16 and ratio_y=9 give 0.5625, so a view
            // measured 320px wide becomes 180px tall; a missing or zero value leaves the ratio
            // off.
            if (y > 0 && x > 0) {
                imageScaleRatio = y * 1f / x
            }
            // 0 or any other value keeps CENTER_CROP.
            when (array.getInteger(R.styleable.LoadableImageView_scale_resize, 0)) {
                1 -> scaleSize = ImageView.ScaleType.CENTER_INSIDE
                2 -> scaleSize = ImageView.ScaleType.FIT_CENTER
            }
            // The TypedArray must be recycled once all attributes are read.
            array.recycle()
        }
        // Shown at once so the view has content before any load call.
        if (defaultDrawable != 0) {
            setImageResource(defaultDrawable)
        }
    }

    fun load(resId: Int) {
        Glide.with(this).load(resId).into(this)
    }

    fun load(imageUrl: String, thumbUrl: String = "") {
        // 兼容下本地图片
        var netUrl = if (File(imageUrl).exists()) Uri.fromFile(File(imageUrl)).toString() else imageUrl
        val localThumbUrl = if (File(thumbUrl).exists()) Uri.fromFile(File(thumbUrl)).toString() else thumbUrl
        // 需要load thumbUrl
        val builder =
            if (localThumbUrl.isNotEmpty()) Glide.with(context).asDrawable().load(thumbUrl)
            else null

        var glideRequest = Glide.with(this)
            .asDrawable()
            .load(CustomGlideUrl(netUrl))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        builder?.let {
            /*原图加载完成之前显示缩略图*/
            glideRequest = glideRequest.thumbnail(it)
        }
        if (defaultDrawable != 0) {
            glideRequest = glideRequest.placeholder(defaultDrawable)
        }
        if (brokenDrawable != 0) {
            glideRequest = glideRequest.error(brokenDrawable)
        }
        // Mirrors the scale_resize mapping from init, with CENTER_CROP as the fallback.
        glideRequest = when (scaleSize) {
            ImageView.ScaleType.CENTER_INSIDE -> glideRequest.centerInside()
            ImageView.ScaleType.FIT_CENTER -> glideRequest.fitCenter()
            else -> glideRequest.centerCrop()
        }
        // 这里写死了 ImageView的Transform, 自定义的圆角或者圆形
        if (circleRound) {
            glideRequest = glideRequest.circleCrop()
        }
        if (cornerRadius != 0f) {
            glideRequest.apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(cornerRadius.toInt())
                    )
                )
            )
        }
        // Binding to this view replaces any earlier Glide request on it.
        glideRequest.into(this@LoadableImageView)
    }

    private fun initRadius() {
        if (circleRound) {
            // For a circle the radius becomes half the larger side: a 200x120 view gives 100. This
            // overwrites cornerRadius, so later load calls also see a non-zero radius.
            cornerRadius =
                if (measuredWidth > measuredHeight) (measuredWidth / 2.0f) else (measuredHeight / 2.0f)
        }
        if (cornerRadius != 0f) {
            // The outline reads the current view size and cornerRadius each time it is requested.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            // Without clipping, the outline would only shape shadows and the image would still
            // draw square corners.
            clipToOutline = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (coverColor != 0) {
            // Drawn after super so the colour covers the loaded image, with corners matching the
            // outline clip.
            canvas.drawRoundRect(
                0f,
                0f,
                measuredWidth * 1.0f,
                measuredHeight * 1.0f,
                cornerRadius,
                cornerRadius,
                mPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The ratio takes priority over imageSquare; both are skipped while the width is still
        // zero.
        if (measuredWidth != 0 && imageScaleRatio != 0F) {
            setMeasuredDimension(measuredWidth, (measuredWidth * imageScaleRatio).toInt())
        } else if (measuredWidth != 0 && imageSquare) {
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
        // Runs after the final dimensions are set so the circle radius uses them; it runs again on
        // every measure pass.
        initRadius()
    }

    fun setRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        // The layout request triggers onMeasure and so initRadius, which rebuilds the outline;
        // with circleRound set, the value given here is replaced there.
        this.requestLayout()
    }
}
