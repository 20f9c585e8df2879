/*
 * Each home screen widget becomes a FrameLayout placed by margins at its frame, with a background
 * ImageView filling it and a foreground that draws the highlight colour only while pressed. The
 * widget kind decides what fills that view: the background image, the current magazine cover, or,
 * for NORLATOR, the background plus a second view with the first issue's preview. The
 * subscriptions started while building one view go into a CompositeDisposable that each createView
 * call replaces, and that view disposes it when it is detached from its window. A click opens the
 * browser for links and chat. For other kinds it first checks the pharmacy's visibility rules and
 * then navigates.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import norlator.mobile.apothekeelixier.ui.commons.BrowserOpener
import norlator.mobile.apothekeelixier.ui.commons.dpToPx
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.loadImage
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CoverUrlUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetImageResolver
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetVisibilityRules
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.utils.DeviceInfo

import io.reactivex.disposables.CompositeDisposable

import mobile.wub.de.ModauApotheke.R

/**
 * Builds one widget of the home screen layout as a button placed at its frame (in dp): the
 * background image fills it, the highlight colour covers it while pressed, and a click opens the
 * link or chat in the browser or navigates to the screen of the widget's kind. The magazines
 * button shows the current cover, the Norlator button the preview of the first issue in its
 * image frame.
 */
class HomeScreenBuilder(
    private val navigationHelper: NavigationDrawerController,
    private val deviceInfo: DeviceInfo,
    private val homeScreenWidgetImageProvider: WidgetImageResolver,
    private val loadNorlatorIssuesUseCase: NorlatorIssueSyncFlowable,
    private val loadFirstMagazineImageCoverUseCase: CoverUrlUseCase,
    private val norlatorImageLoader: IssuePreviewLoader
) : PharmacyItemViewCreator<HomeScreenWidget>() {

    /**
     * Holds the cover and preview subscriptions of the view being built.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun createView(item: HomeScreenWidget, parentViewGroup: ViewGroup, context: Context, mCurrentActivePharmacy: PharmacyDetails?): View {
        val frame = item.frame
        val widgetView = FrameLayout(context).apply {
            // Size and margins come from the frame in dp, converted with dpToPx, so a frame with
            // left 10 and top 20 sits 10 dp and 20 dp from the parent's corner; the margins only
            // take effect if the parent honours MarginLayoutParams.
            layoutParams = ViewGroup.MarginLayoutParams(context.dpToPx(frame.width()), context.dpToPx(frame.height())).apply {
                leftMargin = context.dpToPx(frame.left)
                topMargin = context.dpToPx(frame.top)
            }
            // The StateListDrawable has only a pressed state, so no overlay is drawn at other
            // times; as the foreground it covers both image views while pressed.
            foreground = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(item.highlightColor))
            }
        }
        val backgroundImageView = ImageView(context).apply {
            id = ViewIds.hs_function_frame
            // FIT_XY stretches the image to the whole button and ignores its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
        }
        widgetView.addView(backgroundImageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // A fresh composite is made for each view, and the local copy is what the detach listener
        // captures, so a later createView call that replaces the field cannot cause this view's
        // loads to be disposed with the wrong view.
        disposables = CompositeDisposable()
        val viewDisposables = disposables
        widgetView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // After dispose, anything added to the composite is disposed at once, and re-attaching
            // the view does not restart its loads.
            override fun onViewDetachedFromWindow(v: View) = viewDisposables.dispose()
        })

        // For NORLATOR the background loads first and the preview view is added above it;
        // MAGAZINES ignores the widget's own background image.
        when (item.kind) {
            WidgetKind.MAGAZINES -> loadMagazinesCover(backgroundImageView)
            WidgetKind.NORLATOR -> {
                loadBackgroundImage(backgroundImageView, item)
                loadNorlatorPreview(widgetView, item, context)
            }
            else -> loadBackgroundImage(backgroundImageView, item)
        }
        // The view's own context is used at click time, and the pharmacy is the one passed when
        // the view was built.
        widgetView.setOnClickListener { onWidgetClick(it.context, item, mCurrentActivePharmacy) }
        return widgetView
    }

    /**
     * LINK and CHAT open the browser even without pharmacy details; a missing link or chat url is
     * passed on as an empty string.
     */
    private fun onWidgetClick(context: Context, widget: HomeScreenWidget, pharmacyDetails: PharmacyDetails?) {
        when (widget.kind) {
            WidgetKind.LINK -> BrowserOpener(context, widget.link.orEmpty()).open()
            WidgetKind.CHAT -> BrowserOpener(context, pharmacyDetails?.appConfig?.chat?.url.orEmpty()).open()
            else -> {
                // Without pharmacy details nothing is known about the features, so nothing happens.
                if (pharmacyDetails == null) return
                // The rules are built fresh for each click from the pharmacy's app config and the
                // tablet flag.
                if (WidgetVisibilityRules(pharmacyDetails.appConfig, deviceInfo.isTablet).isVisibleButUnavailable(widget)) {
                    // Unavailable features show a toast and never navigate.
                    Toast.makeText(context, R.string.feature_not_available, Toast.LENGTH_LONG).show()
                } else if (widget.kind.appNavigation != AppNavigation.NO_NAVIGATION) {
                    // Kinds whose navigation is NO_NAVIGATION do nothing on click.
                    navigationHelper.navigate(widget.kind.appNavigation, pharmacyDetails)
                }
            }
        }
    }

    /**
     * A null or blank background image leaves the frame empty.
     */
    private fun loadBackgroundImage(target: ImageView, widget: HomeScreenWidget) {
        val backgroundImage = widget.backgroundImage.orEmpty()
        if (backgroundImage.isBlank()) return
        target.loadImage {
            // The stored image value goes through the resolver rather than straight to the loader,
            // and the fade-in follows the widget's rounded flag.
            url = homeScreenWidgetImageProvider.resolveImage(backgroundImage)
            fadeIn = widget.rounded
        }
    }

    private fun loadMagazinesCover(target: ImageView) {
        // Each cover url the use case emits reloads the image with a fade-in; errors are only
        // printed. The subscription joins the composite of the view being built.
        loadFirstMagazineImageCoverUseCase.start()
            .subscribe({ coverUrl ->
                target.loadImage {
                    url = coverUrl
                    fadeIn = true
                }
            }, Throwable::printStackTrace)
            .register(disposables)
    }

    /**
     * The preview goes into an image view placed at the widget's image frame; a widget without an
     * image frame uses the whole button. Failures are only logged.
     */
    private fun loadNorlatorPreview(widgetView: FrameLayout, widget: HomeScreenWidget, context: Context) {
        val imageFrame = widget.imageFrame
        // FIT_CENTER keeps the preview's aspect ratio inside its frame, unlike the stretched
        // background.
        val previewTarget = ImageView(context).apply {
            id = ViewIds.hs_image_frame
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Added after the background view, so the preview is drawn on top of it.
        widgetView.addView(previewTarget, if (imageFrame == null) {
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        } else {
            FrameLayout.LayoutParams(context.dpToPx(imageFrame.width()), context.dpToPx(imageFrame.height())).apply {
                leftMargin = context.dpToPx(imageFrame.left)
                topMargin = context.dpToPx(imageFrame.top)
            }
        })
        // firstElement takes only the first descriptor and ends the subscription; if the stream
        // completes without one, no preview is loaded.
        loadNorlatorIssuesUseCase.start()
            .firstElement()
            .subscribe({ descriptor -> norlatorImageLoader.loadPreview(previewTarget, descriptor) },
                { throwable -> this@HomeScreenBuilder.logErrorWithThrowable("Problem with getting descriptor", throwable) })
            .register(disposables)
    }
}
