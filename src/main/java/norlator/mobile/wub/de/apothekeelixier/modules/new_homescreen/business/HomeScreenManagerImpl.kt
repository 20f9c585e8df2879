/*
 * Builds the home screen view from a layout stream and hands the finished view to the caller.
 * initHomeScreen subscribes to the layout stream, and each layout it emits is passed to
 * buildHomeScreen. That method inflates a phone or tablet root view and adds one view per widget
 * after that widget's rules have bound it. It then sets an optional background image and only then
 * calls the caller's callback. The device type picks the layout resource, the background view, and
 * how the image is sized.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.loadImage
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.HomeScreenStreamUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.FilteredHomeScreenLayout
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ScreenWidgetViewBuilderRegistry
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetRulesSelector
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import mobile.wub.de.ModauApotheke.R
import java.io.File

/**
 * loadSubscription starts disposed, so the dispose call at the start of the first initHomeScreen
 * does nothing.
 */
class HomeScreenManagerImpl(private val activity: AppCompatActivity,navigationHelper: NavigationDrawerController,private val viewBuilderFactory:ScreenWidgetViewBuilderRegistry,private val widgetRulesFactory:WidgetRulesSelector,private val deviceType:DeviceType,private val styleProvider:HomeScreenManager2,private val loadWithWidgetVisibilityRulesUseCase:HomeScreenStreamUseCase):HomeScreenManager{private var loadSubscription: Disposable=Disposables.disposed()
/**
 * Each call cancels the previous layout subscription, so an earlier stream cannot keep building
 * screens after a new call.
 */
override fun initHomeScreen(maxRowHeight:Int,maxRowWidth:Int,parent:ViewGroup,pharmacy: PharmacyDetails,onHomeScreenReady:(View)->Unit)
{loadSubscription.dispose()
// A downloaded style still pending becomes current here, before the layout is loaded.
styleProvider.provideHomeScreen()
// Every emitted layout builds a new view and calls onHomeScreenReady again. On error the failure
// is only logged and printed, and the callback is not called.
loadSubscription=loadWithWidgetVisibilityRulesUseCase.start().subscribe(Consumer{layoutInterface->buildHomeScreen(maxRowHeight,maxRowWidth,parent,pharmacy,layoutInterface,onHomeScreenReady)},ErrorLoggingConsumer("Could not init home screen",{it.printStackTrace()}))}
/**
 * The view is inflated with attachToRoot false, so the container only provides layout parameters
 * and the caller attaches the result in the callback.
 */
private fun buildHomeScreen(maxRowHeight:Int,maxRowWidth:Int,container: ViewGroup,pharmacyDetails: PharmacyDetails,layout:FilteredHomeScreenLayout,onScreenReady:(View)->Unit)
{val homeScreenView=LayoutInflater.from(activity).inflate(layoutResId,container,false)
// The phone container is looked up first, the tablet container is the fallback
val parentLayout=homeScreenView.findViewById<FrameLayout>(ViewIds.uiHomeScreenPhoneWidgetLayout)?:homeScreenView.findViewById<RelativeLayout>(ViewIds.uiHomeScreenWidgetTabletLayout)
// A widget whose builder returns no view is skipped. Rules run on the view before it is added, and
// views are added in the order of layout.widgets.
layout.widgets.forEach{widget->viewBuilderFactory.homeScreenViewBuilderFor(widget).getView(widget,parentLayout)?.let{rawView->widgetRulesFactory.resolveHomeScreenRules(widget).invoke(rawView,widget,pharmacyDetails)
parentLayout.addView(rawView)}}
// A null, empty or whitespace-only image name leaves the background untouched.
layout.backgroundImage.orEmpty().takeIf{it.isNotBlank()}?.let{backgroundImage->
homeScreenView.findViewById<ImageView>(if(isTablet)ViewIds.uiHomeScreenTabletBackgroundImage
else
ViewIds.uiHomeScreenPhoneBackgroundImage).applyHomescreenBackgroundImage(resolveBackgroundFile(backgroundImage),maxRowHeight,maxRowWidth)}
onScreenReady(homeScreenView)}
/**
 * The name is taken relative to the stored marker's rootPath, so "bg.png" resolves to
 * rootPath/bg.png. A marker must be stored whenever a layout names a background image.
 */
private fun resolveBackgroundFile(fileName: String)=File(styleProvider.getStoredMarker()!!.rootPath,fileName)
/**
 * Tablets pass maxRowHeight as the height and use a circle crop. Phones pass 0 as the height and
 * no crop, and both pass maxRowWidth as the width.
 */
private fun ImageView.applyHomescreenBackgroundImage(imageFile:File,maxRowHeight:Int,maxRowWidth:Int)
{loadImage{file=imageFile;width=maxRowWidth;height=if(isTablet)maxRowHeight else 0;circleCrop=isTablet}}
private val layoutResId:Int
get()=if(isTablet)R.layout.homescreen_layout_tablet
else
R.layout.homescreen_layout
private val isTablet:Boolean
get()=deviceType.isTablet}
