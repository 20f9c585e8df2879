/*
 * Dagger module with activity-level bindings: the AppCompatActivity exposed as Context and
 * FragmentActivity, its PackageManager, a RecyclerView item animator chosen by device type, and
 * RxJava processors. No provider here is scoped, so every injection request gets a fresh processor
 * or animator instead of a shared one.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.customview.ValueRange
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text.TextHolder
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import mobile.wub.de.ModauApotheke.R

@Module
class ActivityProvidersModule {

    @Provides
    fun provideContext(activity: AppCompatActivity): Context = activity

    @Provides
    fun provideFragmentActivity(activity: AppCompatActivity): FragmentActivity = activity

    /**
     * A PublishProcessor delivers only values emitted after a subscriber attaches; earlier values
     * are lost.
     */
    @Provides
    fun provideBooleanProcessor(): PublishProcessor<Boolean> =  PublishProcessor.create()

    /**
     * A BehaviorProcessor replays the latest language code to each new subscriber; it starts
     * empty, so nothing is emitted until a first value arrives.
     */
    @Provides
    fun provideArticleLanguageProcessor(): BehaviorProcessor<ArticleLanguageCodes>  = BehaviorProcessor.create<ArticleLanguageCodes>()

    @Provides
    fun providePackageManager(activity: AppCompatActivity): PackageManager = activity.packageManager

    @Provides
    fun provideItemAnimator(
        activity: AppCompatActivity,
        deviceType: DeviceType
    ): androidx.recyclerview.widget.SimpleItemAnimator {
        // Both branches read the same slide-in and slide-out integer resources and convert them to
        // Long; tablets get createRangeModel, every other device type createBoundsModel.
        activity.resources.run {
            return (if (deviceType == DeviceType.TABLET) ValueRange(
                getInteger(R.integer.recycler_item_slide_in).toLong(), getInteger(R.integer.recycler_item_slide_out).toLong()
            ).createRangeModel() else ValueRange(
                getInteger(R.integer.recycler_item_slide_in).toLong(),
                getInteger(R.integer.recycler_item_slide_out).toLong()
            ).createBoundsModel())

        }
    }

    /**
     * Replays the latest TextHolder to late subscribers; being unscoped, each request creates a
     * new, empty processor.
     */
    @Provides
    fun provideKnowledgeProcessor(): BehaviorProcessor<TextHolder> = BehaviorProcessor.create<TextHolder>()

}
