/*
 * Picasso transformation for thumbnails that forwards both key and transform to a
 * RoundedEdgeTransformation set up from app resources: border color, border width and corner
 * radius in pixels. The resources are read once, when it is constructed.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.squareup.picasso.Transformation
import mobile.wub.de.ModauApotheke.R

class ThumbnailTransformation(context: Context) : Transformation {

    private val delegate = RoundedEdgeTransformation(
            borderColor = ContextCompat.getColor(context, R.color.widget_secondary),
            borderWidth = context.resources.getDimensionPixelSize(R.dimen.thumbnail_edge_size).toFloat(),
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.thumbnail_corner_radius).toFloat(),
    )

    override fun key(): String = delegate.key()
    override fun transform(source: Bitmap): Bitmap = delegate.transform(source)
}
