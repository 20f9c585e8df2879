/*
 * Shows an image file in a frameless dialog whose size is the model's frame scaled by
 * ScreenScaler's ratio. The PopOverView model reaches the fragment as an argument set by
 * newInstance, and every getter reads from it. onCreate picks the theme, onCreateView builds the
 * content, and onStart sizes the window. The content is either a zoomable TouchImageView or a
 * RelativeLayout wrapping a center-cropped ImageView. The layout is kept in container so that
 * onStart can add a close button for modal popovers, so the button only appears in the
 * non-zoomable layout.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.popover

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import app.extras.argOptional
import app.extras.with

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReader
import norlator.mobile.wub.de.apothekeelixier.modules.popover.PopOverView
import norlator.mobile.wub.de.apothekeelixier.modules.popover.PopoverColor
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.TouchImageView
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

import mobile.wub.de.ModauApotheke.R

import java.io.File

class PopoverFragment : BaseDialogFragment() {

    /**
     * Must be assigned before onCreateView runs in zoomable mode, because buildResizedImageView
     * reads the image size through it.
     */
    lateinit var imageResizeManager: ImageBoundsReader

    /**
     * Holds the wrapper layout from onCreateView until onStart. It stays null in zoomable mode, so
     * the safe call in onStart adds no close button there.
     */
    private var container: RelativeLayout? = null

    /**
     * Filled from the arguments under MODEL_KEY, which newInstance writes.
     */
    private val popoverWidget: PopOverView by argOptional(MODEL_KEY)

    private fun applyDialogTheme() {
        // The opaque theme is used when the popover is zoomable or its color is anything but
        // CLEAR; only a non-zoomable CLEAR popover gets the transparent theme.
        val style = if (isResizeEnabled() || popoverBackgroundColor != PopoverColor.CLEAR) {
            R.style.PopoverDialog
        } else {
            R.style.PopoverDialogTransparent
        }
        setStyle(STYLE_NO_FRAME, style)
    }

    private val imageBounds: Rect get() = popoverWidget.popoverFrame

    private val filePath: String get() = popoverWidget.path

    private fun isResizeEnabled() = popoverWidget.isZoomable

    private val popoverBackgroundColor: PopoverColor
        get() = popoverWidget.hitTestColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, and onCreate
        // runs before that.
        applyDialogTheme()
    }

    override fun onStart() {
        super.onStart()

        // The window matches the image view built in buildImageLayoutParams; for example, a
        // 200x100 frame at ratio 1.5 gives 300x150, and toInt truncates any fraction.
        dialog?.window?.setLayout(
            (imageBounds.width() * ScreenScaler.getRatio()).toInt(),
            (imageBounds.height() * ScreenScaler.getRatio()).toInt(),
        )

        if (isModal()) {
            // In modal mode a tap outside does not dismiss the dialog; only the close button's
            // click listener does.
            dialog?.setCanceledOnTouchOutside(false)
            container?.addView(makeCloseButton(requireActivity()))
            // Cleared once the button is added, so a later onStart does not add another.
            container = null
        }
    }

    private fun isModal() = popoverWidget.isDisplaysCloseButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        configureDialogWindow()

        return if (isResizeEnabled()) {
            buildResizedImageView()
        } else {
            buildFileImageLayout().also { this.container = it }
        }
    }

    // The dialog stays unfocusable until shown so it takes over the activity's system UI visibility.
    private fun configureDialogWindow() {
        // The !! calls throw if no dialog or window exists yet.
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        // Copying the activity's flags keeps the dialog's system bars in the same state as the
        // activity.
        dialog?.window!!.decorView.systemUiVisibility =
            activity!!.window.decorView.systemUiVisibility

        dialog?.setOnShowListener {
            dialog?.window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The flag is cleared on an already attached decor view, so the new attributes have to
            // be pushed to the window manager to take effect.
            windowManager.updateViewLayout(dialog?.window!!.decorView, dialog?.window!!.attributes)
        }
    }

    private fun buildResizedImageView(): TouchImageView {
        val layout = TouchImageView(activity)
        layout.layoutParams = buildImageLayoutParams()

        layout.setBackgroundColor(getBackgroundColor())

        val imageUri = Uri.fromFile(File(filePath))
        // The pair holds width first and height second, and Picasso decodes the file to that size.
        val bounds = imageResizeManager.getImageSize(imageUri)

        Picasso.get()
            .load(imageUri)
            .resize(
                bounds.first,
                bounds.second,
            ).into(layout)

        return layout
    }

    private fun getBackgroundColor(): Int {
        // A zoomable or BLACK popover gets the dark black87 background, and every other color gets
        // transparent.
        return if (isResizeEnabled() || popoverBackgroundColor == PopoverColor.BLACK) {
            resources.getColor(R.color.black87)
        } else {
            Color.TRANSPARENT
        }
    }

    private fun buildFileImageLayout(): RelativeLayout {
        val relativeLayout = RelativeLayout(activity)
        // The wrapper fills the dialog, so a close button aligned to its top end sits in the
        // window's corner.
        val layoutParams = RelativeLayout.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        relativeLayout.layoutParams = layoutParams

        val imageLayoutParams = ImageView(activity)
        imageLayoutParams.layoutParams = buildImageLayoutParams()
        imageLayoutParams.setBackgroundColor(getBackgroundColor())

        // fit scales to the view's measured size and centerCrop cuts off whatever overflows it.
        Picasso.get().load(File(filePath)).centerCrop().fit().into(imageLayoutParams)

        relativeLayout.addView(imageLayoutParams)

        return relativeLayout
    }

    private fun buildImageLayoutParams(): ViewGroup.LayoutParams {
        val resizeRatio = ScreenScaler.getRatio()
        val imageWidth = (imageBounds.width() * resizeRatio).toInt()
        val imageHeight = (imageBounds.height() * resizeRatio).toInt()
        return ViewGroup.LayoutParams(imageWidth, imageHeight)
    }

    private fun buildCloseButtonParams(): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            it.addRule(RelativeLayout.ALIGN_PARENT_END)
            // The same dimension is applied on all four sides.
            it.setMargins(hugeMargin, hugeMargin, hugeMargin, hugeMargin)
        }
    }

    private fun makeCloseButton(context: Context): ImageView {
        val imageView = ImageView(context).apply {
            layoutParams = buildCloseButtonParams()
            setImageDrawable(
                if (iconStyle == PopoverColor.BLACK) blackCloseIcon else whiteCloseIcon
            )
            setOnClickListener { dismiss() }
        }
        return imageView
    }

    private val iconStyle: PopoverColor
        get() = popoverWidget.closeButtonColor

    /**
     * Resolved from resources on each access.
     */
    private val hugeMargin: Int
        get() = requireActivity().resources.getDimensionPixelSize(R.dimen.material_huge_margin)

    private val whiteCloseIcon: Drawable?
        get() = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_popover_close_white)

    private val blackCloseIcon: Drawable?
        get() = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_popover_close_black)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(model: PopOverView): PopoverFragment {
            // The model is stored under MODEL_KEY, where popoverWidget reads it back.
            return PopoverFragment().with(MODEL_KEY to model)
        }

        private const val MODEL_KEY = "MODEL_KEY"
    }
}
