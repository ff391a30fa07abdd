/*
 * Draws the view's image clipped either to a centered circle or to a rounded rectangle, optionally
 * over a filled rounded rectangle that shows as a border. The constructor reads the corner radius,
 * circular flag, border color and border width from styled attributes, and decodes the android:src
 * resource as a fallback bitmap. onDraw picks a bitmap source, paints the border, then draws a
 * mask into an offscreen bitmap and composites the image into it with SRC_IN before drawing the
 * result at the padding offset. The offscreen bitmaps are created anew on every draw.
 */
package com.video.superfx.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.video.superfx.R

/**
 * Customize the image which is round corner and has colorful border.
 */
class RoundImageView : ImageView {
    val cornerRadius: Float

    private val circular: Boolean

    /**
     * Fallback image decoded from the android:src resource id; onDraw uses it only when the view
     * has no drawable.
     */
    private var bitmap: Bitmap? = null

    private var borderWidth = 0f
    /**
     * Set only when the border width attribute is above zero, so a zero or missing width paints no
     * border even if a color is given.
     */
    private var hasBorder = false
    private val fillPaint: Paint
    private val borderPaint: Paint

    private val bounds = RectF()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_cornerRadius, 0f)
        circular = typedArray.getBoolean(R.styleable.RoundImageView_circular, false)
        if (attrs != null) {
            val resourceId =
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0)
            if (resourceId != 0) {
                // Keeping a decoded copy lets onDraw render something when the drawable is null,
                // since the circular and rounded branches both require a bitmap.
                bitmap = BitmapFactory.decodeResource(resources, resourceId)
            }
        }
        // Defaults to 0, a fully transparent color, when the attribute is absent.
        val borderColor = typedArray.getColor(R.styleable.RoundImageView_borderColor, 0)
        borderWidth = typedArray.getDimension(R.styleable.RoundImageView_borderWidth, 0f)
        typedArray.recycle()
        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        borderPaint = Paint()
        borderPaint.isAntiAlias = true
        if (borderWidth > 0) {
            hasBorder = true
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth
        }
    }

    constructor(context: Context) : this(context, null)

    @SuppressLint("DrawAllocation", "CanvasSize")
    override fun onDraw(canvas: Canvas) {
        // Content size excludes padding, so the mask and scaling work inside the padded area while
        // the border uses the full view size.
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        val drawable = drawable
        val bitmap: Bitmap? = if (drawable == null) {
            this.bitmap
        } else if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Drawables that are not bitmaps are rasterized at their intrinsic size so both
            // branches below can scale and composite a plain bitmap.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas1 = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas1.width, canvas1.height)
            drawable.draw(canvas1)
            bitmap
        }
        canvas.drawRoundRect(bounds, 0f, 0f, borderPaint)
        if (hasBorder) {
            // The paint keeps the default fill style, so this fills the whole view; the inset
            // image drawn later covers its middle and leaves a rim of border color.
            canvas.drawRoundRect(
                RectF(0f, 0f, this.width.toFloat(), this.height.toFloat()),
                cornerRadius,
                cornerRadius,
                borderPaint
            )
        }
        if (circular) {
            val bitmapWidth = bitmap!!.width
            val bitmapHeight = bitmap.height
            //the scale to zoom
            val scale: Float
            val scaledBitmap: Bitmap
            //Whether to zoom image
            val isScale = (width - bitmapWidth) / 2 <= 0 || (height - bitmapHeight) / 2 <= 0
            //zoom images
            if (isScale) {
                //according to the width screening
                scale = if (bitmapWidth > bitmapHeight) {
                    width / bitmapWidth.toFloat()
                } else {
                    height / bitmapHeight.toFloat()
                }
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                scaledBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
            } else {
                scaledBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, null, true)
            }

            val paint = Paint()
            paint.isAntiAlias = true
            //the size of output
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val outputCanvas = Canvas(output)
            // The circle's radius is half the shorter side, so it fits the content area; this
            // opaque shape is the mask for the SRC_IN draw.
            outputCanvas.drawCircle(
                width / 2f,
                height / 2f,
                (if (width > height) height else width) / 2f,
                paint
            )
            // SRC_IN keeps the bitmap only where the mask already has pixels, clipping the image
            // to the shape drawn just before.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            outputCanvas.drawBitmap(
                scaledBitmap,
                (width - scaledBitmap.width) / 2f,
                (height - scaledBitmap.height) / 2f,
                paint
            )
            canvas.drawBitmap(output, paddingLeft * pixel, paddingTop * pixel, null)
        } else {
            val bitmapWidth = bitmap!!.width
            val bitmapHeight = bitmap.height
            // Width and height are scaled separately, so the image is stretched to fill the
            // content area without keeping its aspect ratio.
            val scaleWidth = width / bitmapWidth.toFloat()
            val scaleHeight = height / bitmapHeight.toFloat()
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            val bitmapRect = Bitmap.createBitmap(
                bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true
            )
            val paint = Paint()
            paint.isAntiAlias = true
            // The output is borderWidth pixels smaller per axis, so a 200-wide area with a 4f
            // border yields 196, drawn half a border in so the border shows on every edge.
            val output = Bitmap.createBitmap(width - borderWidth.toInt(), height - borderWidth.toInt(), Bitmap.Config.ARGB_8888)
            val outputCanvas = Canvas(output)
            val rect = RectF(
                0f,
                0f,
                output.width.toFloat(),
                output.height.toFloat()
            )
            outputCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // Drawn at the origin of the smaller output, so the stretched bitmap loses a strip of
            // borderWidth pixels on its right and bottom edges.
            outputCanvas.drawBitmap(bitmapRect, 0f, 0f, paint)
            canvas.drawBitmap(output, paddingLeft * pixel + borderWidth / 2, paddingTop * pixel + borderWidth / 2, null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the offered sizes whatever the measure mode, so wrap_content receives the full
        // size the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    companion object {
        private const val pixel = 1f
    }
}
