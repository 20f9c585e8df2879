/*
 * Builds a clickable play button ImageView for an Audio model, placed from its scaled frame and
 * starting with the play icon in the model's color. Three subscriptions drive it: pager positions
 * for autoplay, audio state events that swap the play and pause icons, and screen events for the
 * model's position that trigger teardown. The audio state subscription is kept outside the
 * composite and handed to AudioDisposeConsumer, which disposes both on ON_DESTROY_VIEW.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import norlator.mobile.apothekeelixier.ui.commons.AudioStateEvent
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.common.EventBus
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Audio
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler
import io.reactivex.disposables.CompositeDisposable
import mobile.wub.de.ModauApotheke.R

class AudioViewBuilder(
    private val navigationController: PagerPositionTracker,
    private val widgetController: ScreenEventBus,
    private val eventManager: EventBus
) : PharmacyItemViewCreator<Audio>() {

    override fun createView(
        model: Audio,
        parentLayout: ViewGroup,
        context: Context,
        pharmacyDetails: PharmacyDetails?
    ): View {
        val compositeDisposable = CompositeDisposable()

        val viewWidth = (model.frame.width() * ScreenScaler.getRatio()).toInt()
        val viewHeight = (model.frame.height() * ScreenScaler.getRatio()).toInt()
        val xPosition = ScreenScaler.scaleWithOffset(model.frame.left)
        val yPosition = ScreenScaler.scaleByRatio(model.frame.top)
        // Both parts must be non-null or this throws; the joined path is the key shared by the
        // click listener, autoplay and state matching.
        val path = model.directoryPath!! + model.path!!

        val view = ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(viewWidth, viewHeight)
            setOnClickListener(AudioClickListener(context, path))
            // The starting icon is the same one AudioStateConsumer shows for a stopped or paused
            // state.
            val imageRes = if (model.color == Audio.PlayBtnColor.BLACK) R.drawable.ic_audio_play_black else R.drawable.ic_audio_play_white
            setImageResource(imageRes)
            x = xPosition.toFloat()
            y = yPosition.toFloat()
        }

        compositeDisposable.add(navigationController.observePositions().subscribe(AudioAutoplayConsumer(model, context, path)))

        // Held apart from compositeDisposable, so only AudioDisposeConsumer's explicit dispose
        // call ends it.
        val disposable = eventManager.audioEventBus.observable
            .ofType(AudioStateEvent::class.java)
            .ioMain()
            .subscribe(
                AudioStateConsumer(
                    path,
                    view,
                    model,
                    R.drawable.ic_audio_pause_black,
                    R.drawable.ic_audio_pause_white,
                    R.drawable.ic_audio_play_black,
                    R.drawable.ic_audio_play_white
                )
            )
        // A ScreenEvent at this position with ON_DESTROY_VIEW disposes this subscription along
        // with the rest.
        compositeDisposable.add(widgetController.allEvents()
            .filter(AudioPositionPredicate(model))
            .ioMain()
            .subscribe(AudioDisposeConsumer(compositeDisposable, disposable)))

        return view
    }
}
