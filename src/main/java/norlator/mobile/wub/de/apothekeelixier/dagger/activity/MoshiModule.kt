/*
 * Builds one Moshi per activity scope, preloaded with the app's widget and home-screen adapters,
 * and derives the HomeScreenRoot JsonAdapter from it. Moshi asks the adapters and factories added
 * to the builder in the order they were added, before its built-in ones. So the custom adapters
 * win for their types, and KotlinJsonAdapterFactory, added last, is the reflective fallback for
 * Kotlin classes none of them handle.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.AnchorTypeAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.AnimationDirectionAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.AnimationModeAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.CloseButtonColorAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.NorlatorAnchorTypeAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.FontAlignmentAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.FontTypefaceAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToBooleanAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToColorIntAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ForceToEpochMillisAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.GalleryAnimTypeAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.HitTestColorAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ImageScrollPinAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.NewHomeScreenWidgetAdapterFactory
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.PlayBtnColorAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.PointAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ScreenWidgetAdapterFactory
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetFrameAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetKindAdapter

@Module
class MoshiModule {
    /**
     * Built from the Moshi below, so HomeScreenRoot parsing uses every registered widget adapter;
     * created once per scope.
     */
    @Provides
    @ActivityScope
    fun provideHomeScreenJsonAdapter(moshi: Moshi): JsonAdapter<HomeScreenRoot> =
        moshi.adapter(HomeScreenRoot::class.java)

    @Provides
    @ActivityScope
    fun provideMoshi(): Moshi =
        Moshi.Builder().apply {
            // The two widget factories are built by calls and added first, so they are asked
            // before any single-type adapter.
            add(NewHomeScreenWidgetAdapterFactory.buildNewHomeScreenWidgetAdapter())
            add(ScreenWidgetAdapterFactory.buildScreenWidgetAdapter())
            add(WidgetKindAdapter)
            add(AnchorTypeAdapter)
            add(WidgetFrameAdapter)
            add(ForceToColorIntAdapter)
            add(FontAlignmentAdapter)
            add(FontTypefaceAdapter)
            add(ForceToBooleanAdapter)
            add(AnimationDirectionAdapter)
            add(AnimationModeAdapter)
            add(CloseButtonColorAdapter)
            add(NorlatorAnchorTypeAdapter)
            add(ForceToEpochMillisAdapter)
            add(GalleryAnimTypeAdapter)
            add(HitTestColorAdapter)
            add(ImageScrollPinAdapter)
            add(PlayBtnColorAdapter)
            add(PointAdapter)
            // Must stay last: it handles any Kotlin class, so anything added after it would never
            // be reached for such types.
            add(KotlinJsonAdapterFactory())
        }.build()
}
