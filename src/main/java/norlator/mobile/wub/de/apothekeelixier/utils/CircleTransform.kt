/*
 * Crops a bitmap to its largest centered square and paints that square as an anti-aliased circle
 * on a new ARGB bitmap, through a shader clamped at its edges; the square and a replaced source
 * are recycled, so only the output stays alive.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the bitmap to the largest centered square and draws it as a circle.
 */
class CircleTransform : Transformation {

    override fun key(): String {
        return "CircleTransform"
    }

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // A 300x200 source gives size 200 and an offset of 50, 0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when the crop covers all of it, and recycling
        // it then would leave the shader without pixels.
        if (squared != source) {
            source.recycle()
        }

        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        squared.recycle()

        return output
    }
}
