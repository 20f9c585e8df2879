/*
 * Wraps the shared RxBus and AudioRxBus objects so callers can post events and observe them
 * filtered by type. Subscribers to getEventBus or observeEvents get only posted events that are
 * instances of the requested class. New-issue counts and settings options are posted wrapped in an
 * ItemEvent, and audio state events go to the separate audio bus.
 */
package norlator.mobile.wub.de.apothekeelixier.common

import norlator.mobile.apothekeelixier.ui.commons.AudioStateEvent
import norlator.mobile.apothekeelixier.ui.commons.ItemEvent
import norlator.mobile.wub.de.apothekeelixier.ui.settings.SettingsOption
import norlator.mobile.wub.de.apothekeelixier.utils.bus.AudioRxBus
import norlator.mobile.wub.de.apothekeelixier.utils.bus.RxBus
import io.reactivex.Observable

@Suppress(
  "EXPERIMENTAL_FEATURE_WARNING",
  "EXPERIMENTAL_IS_NOT_ENABLED"
)
class EventBus {

  val audioEventBus: AudioRxBus = AudioRxBus
  val bus: RxBus = RxBus

  @Deprecated(
    message = "Deprecated in kotlin, in java you should still use this",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("Replace with getEventBus<T>()")
  )
  fun <U> observeEvents(clazz: Class<U>): Observable<U> = bus.observable.ofType(clazz)

  inline fun <reified T : Any> getEventBus(): Observable<T> = bus.observable.ofType(T::class.java)

  inline fun <reified T : Any> post(event: T) = bus.post(event)

  fun postNewIssueCount(count: Int) =
      post(ItemEvent(count, ItemEvent.Type.NORLATOR_NEW_ISSUE_COUNT))

  fun postAudioEvent(event: AudioStateEvent) = audioEventBus.post(event)

  fun postOption(option: SettingsOption) = post(ItemEvent(option, null))
}
