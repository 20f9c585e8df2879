package norlator.mobile.wub.de.apothekeelixier.ui.widgets

import android.content.Context
import com.github.chrisbanes.photoview.PhotoView

/**
 * The zoomable image of issue pages and popovers: pinch and double tap zoom, a drag pans.
 */
class TouchImageView(context: Context?) : PhotoView(context)
