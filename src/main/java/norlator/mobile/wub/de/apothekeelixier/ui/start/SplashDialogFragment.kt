/*
 * Shows a full-screen splash dialog that cannot be cancelled and that either loads a remote image
 * chosen from the SplashScreen argument or shows a built-in logo layout. newInstance stores the
 * argument, onCreateDialog makes the window transparent and full-size, and onStart picks the
 * remote or the default path. The remote path picks an image by device width, loads it with Glide
 * keyed by image version, and dismisses the dialog if loading fails.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.extras.argOptional
import app.extras.realSizeInPixels
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.SplashScreen
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.SplashScreen.SplashImage
import norlator.mobile.wub.de.apothekeelixier.ui.base.FullScreenDialogFragment
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import kotlin.jvm.JvmStatic
import mobile.wub.de.ModauApotheke.R
import java.security.MessageDigest

class SplashDialogFragment : FullScreenDialogFragment(R.layout.splash_screen_dialog_fragment) {

    /**
     * Read from the same "SPLASH_SCREEN" key that newInstance writes, and null when no screen was
     * passed.
     */
    private val splash by argOptional<SplashScreen?>("SPLASH_SCREEN")

    private fun findLargestFittingImage(screen: SplashScreen): SplashScreen.SplashImage? {
        val availableImages = screen.screens

        val display = requireActivity().windowManager.defaultDisplay
        val deviceSize = display.realSizeInPixels()

        // Folds to a pair of index and surplus width, starting at (-1, Int.MAX_VALUE). Images
        // narrower than the screen are skipped, and a smaller surplus replaces the current pair,
        // so the narrowest image at least as wide as the screen wins. Example: on a 1080 px
        // screen, widths 720, 1440 and 1200 give (-1, MAX), then (1, 360), then (2, 120), so the
        // 1200 image is chosen. Throws if screens is null.
        val (index, _) = availableImages!!.fold<SplashImage, Pair<Int, Int>>(-1 to Int.MAX_VALUE) loop@{ current, splashImage ->
            val (_, lastDiff) = current

            val difference = splashImage.width - deviceSize.x

            when {
                difference < 0 -> return@loop current
                lastDiff <= difference -> return@loop current
                else -> return@loop availableImages.indexOf(splashImage) to difference
            }
        }

        // An index of -1 means no image reaches the screen width, which includes an empty list;
        // for an empty list the fallback returns null.
        return if (index < 0) {
            // No image fits, try showing the largest image and hope for sharp images, ha!
            availableImages.findWidestImage()
        } else {
            // We found an image that fits (roughly) at least the width of the screen
            availableImages[index]
        }
    }

    /**
     * The strict comparison keeps the earlier image when widths are equal.
     */
    private fun List<SplashImage>.findWidestImage(): SplashImage? =
            if (isEmpty()) null
            else drop(1).fold(first()) { first, second -> if (first.width < second.width) second else first }

    override fun onStart() {
        super.onStart()

        // A null splash, or one whose flag is not true, takes the default layout.
        if (splash?.isEnabled == true) showRemoteSplash()
        else showDefaultSplash()
    }

    private fun showDefaultSplash() {
        val container: FrameLayout = requireView().findViewById(ViewIds.splash_image_view_default)
        container.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.splash_image_view_default_logo).run {
            // Both the logo drawable and the visibility of the logo text depend on
            // AppStorage.isAvo().
            setImageResource(if (AppStorage.isAvo()) R.drawable.ic_logo_vert else R.drawable.ic_logo_iavo)
        }
        requireView().findViewById<ImageView>(ViewIds.splash_image_view_default_logo_text).visibleOrGone = AppStorage.isAvo()
    }

    private fun showRemoteSplash() {
        val splashImageView: ImageView = requireView().findViewById(ViewIds.splash_image_view)
        splashImageView.visibility = View.VISIBLE

        // When no image is chosen, the image view stays visible but empty and the dialog stays
        // open.
        findLargestFittingImage(splash!!)?.let { largestImage ->
            Glide.with(this)
                    .load(Uri.parse(largestImage.url))
                    .apply(RequestOptions().signature(ImageVersionKey(largestImage)))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            Logger.logDebugException("Failed to load Splash Screen due to  ", e)
                            // Dismissing here ends the splash instead of leaving an empty dialog.
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            dismiss()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            Logger.logVerbose("Splash Screen loaded!")
                            // Returning false lets Glide place the drawable into the view itself.
                            return false
                        }
                    })
                    .into(requireView().findViewById<ImageView>(ViewIds.splash_image_view))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the dialog and the fragment flag are set, so neither a back press nor an outside
        // touch closes the splash. It has to be closed by calling dismiss.
        dialog?.setCancelable(false)
        this.isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assigned before super.onCreateDialog builds the dialog.
        windowAnimations = R.style.SplashDialog
        val dialog = super.onCreateDialog(savedInstanceState)
        val w = dialog.window!!
        // The transparent background, no dimming and a match-parent layout let the splash cover
        // the whole screen with no visible frame.
        w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(screen: SplashScreen?): SplashDialogFragment = SplashDialogFragment().with(
                "SPLASH_SCREEN" to screen
        )
    }

    // Makes the image version part of the cache key, so a new version is loaded again
    private class ImageVersionKey(private val image: SplashImage) : Key {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // Glide mixes this signature with the URL, so only a change of version makes the same
            // URL load again.
            messageDigest.update(image.version.toString().toByteArray(Charsets.UTF_8))
        }
    }
}
