/*
 * Picasso transformation that redraws a bitmap into a new same-size ARGB_8888 bitmap, keeping only
 * a rounded rectangle inset by the border width, then strokes a border of the given colour along
 * that rectangle. key() includes colour, width and radius so Picasso caches each configuration
 * separately.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundedEdgeTransformation(
    private val borderColor: Int,
    private val borderWidth: Float, private val cornerRadius: Float
) : Transformation {

    /**
     * E.g. a 100×80 bitmap with borderWidth 4 gives the rect (4, 4, 96, 76).
     */
    private fun buildEdgeRect(bitmap: Bitmap): RectF {
        return RectF(
            borderWidth,
            borderWidth,
            bitmap.width - borderWidth,
            bitmap.height - borderWidth
        )
    }

    private fun createShaderPaint(bitmap: Bitmap): Paint {
        return Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    private fun createEdgePaint(): Paint {
        return Paint().apply {
            color = borderColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = borderWidth
        }
    }

    override fun key(): String {
        return "RoundedEdgeTransformation(color=$borderColor,width=$borderWidth,radius=$cornerRadius)"
    }

    override fun transform(source: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        var edgeRect = buildEdgeRect(source)
        canvas.drawRoundRect(edgeRect, cornerRadius, cornerRadius, createShaderPaint(source))

        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (source != output) {
            source.recycle()
        }

        // now add the outer edge
        edgeRect = buildEdgeRect(source)
        // The stroke is centred on the rect edge, so with borderWidth 4 it covers 2 to 6 pixels in
        // from each side.
        canvas.drawRoundRect(edgeRect, cornerRadius, cornerRadius, createEdgePaint())

        return output
    }

}
