/*
 * Binds a button-type home screen widget to its view by wiring the click action and then loading
 * the button image. invoke builds visibility rules from the pharmacy's app config and the device
 * type, and skips any view that is not a StandardButtonWidgetView. It then calls bindButtonClick
 * before bindWidget. A click opens a browser for link and chat widgets; for other kinds it shows a
 * not-available toast or navigates through the drawer controller. Magazines and Norlator images
 * come from use-case streams, and their subscriptions all go into one shared CompositeDisposable.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import android.view.View
import android.widget.ImageView
import android.widget.Toast

import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.loadImage
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CoverUrlUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstIssueDescriptorUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetImageResolver
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.WidgetVisibilityRules
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.NorlatorButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.MagazinesButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.StandardButtonWidgetView
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetRules
import norlator.mobile.apothekeelixier.ui.commons.BrowserOpener
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController

import io.reactivex.disposables.CompositeDisposable

import mobile.wub.de.ModauApotheke.R

class ButtonWidgetRules(
    private val navigationHelper: NavigationDrawerController,
    private val deviceType: DeviceType,
    private val loadFirstMagazineImageCoverUseCase: CoverUrlUseCase,
    private val loadFirstNorlatorIssueDescriptorUseCase: FirstIssueDescriptorUseCase,
    private val homeScreenWidgetImageProvider: WidgetImageResolver,
    private val norlatorImageLoader: IssuePreviewLoader
) : WidgetRules {
    /**
     * Shared by every view this instance binds. It holds the Magazines and Norlator image
     * subscriptions.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun invoke(widgetView: View, widget: NewHomeScreenWidget, pharmacyDetails: PharmacyDetails) {
        // Rebuilt on every call, so the availability check uses the given pharmacy's app config
        // and the tablet flag.
        val visibilityRules: WidgetVisibilityRules = WidgetVisibilityRules(pharmacyDetails.appConfig, deviceType.isTablet)
        // Any other view type returns here without binding anything.
        val buttonWidgetView: StandardButtonWidgetView = (widgetView as? StandardButtonWidgetView) ?: return
        // Precondition: the widget must be a ButtonWidget, or this cast throws ClassCastException.
        // CompositeWidgetRules only calls here for ButtonWidget. After the cast, smart casting
        // lets the calls below take widget as a ButtonWidget.
        widget as ButtonWidget

        buttonWidgetView.bindButtonClick(widget, pharmacyDetails, visibilityRules)
        buttonWidgetView.bindWidget(widget)
    }

    private fun StandardButtonWidgetView.bindButtonClick(
        buttonWidget: ButtonWidget,
        pharmacyDetails: PharmacyDetails,
        visibilityRules: WidgetVisibilityRules
    ) {
        // Computed once at bind time and captured by the listener. A later config change only
        // applies after the view is bound again.
        val isNotAvailable = visibilityRules.isVisibleButUnavailable(buttonWidget)
        setOnButtonWidgetClick {
            val context = it.context
            // Each branch yields a BrowserOpener or null, so the safe call to open runs only for
            // link and chat widgets. A chat widget whose config has no chat URL passes an empty
            // string.
            when (buttonWidget) {
                is ButtonWidget.LinkWidget -> BrowserOpener(context, buttonWidget.link)
                is ButtonWidget.ChatButtonWidget -> BrowserOpener(context, pharmacyDetails.appConfig.chat?.url.orEmpty())
                else -> if (isNotAvailable) {
                    Toast.makeText(context, R.string.feature_not_available, Toast.LENGTH_LONG).show()
                    null
                } else {
                    // Navigation happens as a side effect. Returning null keeps open from being
                    // called.
                    navigateTo(buttonWidget.kind, pharmacyDetails)
                    null
                }
            }?.open()
        }
    }

    private fun NorlatorButtonWidget.loadNorlatorButton() {
        // On success the first issue's preview is drawn into the view's image target. Errors are
        // logged through the extension on this rules instance, not on the view.
        val disposable = loadFirstNorlatorIssueDescriptorUseCase.start()
            .subscribe({ descriptor -> norlatorImageLoader.loadPreview(buttonImageLoadTarget, descriptor) }, { throwable -> this@ButtonWidgetRules.logErrorWithThrowable("Problem with getting descriptor", throwable) })
        // Adds the subscription to the CompositeDisposable that every view bound by this instance
        // shares.
        disposable.register(disposables)
    }

    private fun MagazinesButtonWidget.loadMagazinesButton() {
        // Errors are only printed as a stack trace, and setButtonImage is not called, so the
        // button keeps its current image.
        val disposable = loadFirstMagazineImageCoverUseCase.start()
            .subscribe({ firstMagazineImageCover -> setButtonImage(firstMagazineImageCover) }, Throwable::printStackTrace)
        disposable.register(disposables)
    }

    /**
     * Kinds that map to NO_NAVIGATION do nothing, and so does a null pharmacyDetails.
     * bindButtonClick always passes a non-null one.
     */
    private fun navigateTo(appNavigation: WidgetKind, pharmacyDetails: PharmacyDetails?) {
        val destination = appNavigation.appNavigation
        if (destination != AppNavigation.NO_NAVIGATION && pharmacyDetails != null)
            navigationHelper.navigate(destination, pharmacyDetails)
    }

    private fun View.loadBackgroundImage(buttonWidget: ButtonWidget) {
        // A null or blank background image loads nothing, and the frame keeps its current image.
        val backgroundImage = buttonWidget.backgroundImage.orEmpty()
        if (backgroundImage.isBlank()) return
        // The image goes into the hs_function_frame child view, not the button itself. The
        // configured value is first passed through the image resolver to get the URL.
        findViewById<ImageView>(ViewIds.hs_function_frame).loadImage {
            url = homeScreenWidgetImageProvider.resolveImage(backgroundImage)
            // Fade-in is enabled only for rounded widgets.
            fadeIn = buttonWidget.rounded
        }
    }

    /**
     * Magazines and Norlator widgets need their own view subclasses, or the cast throws
     * ClassCastException. All other kinds load the configured background image.
     */
    private fun StandardButtonWidgetView.bindWidget(widget: ButtonWidget): Unit = when (widget) {
        is ButtonWidget.MagazinesWidget -> (this as MagazinesButtonWidget).loadMagazinesButton()
        is ButtonWidget.NorlatorWidget -> (this as NorlatorButtonWidget).loadNorlatorButton()
        else -> loadBackgroundImage(widget)
    }
}
