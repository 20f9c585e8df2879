/*
 * A bus for the whole process that passes each event only to current subscribers and never replays
 * anything.
 */
package norlator.mobile.wub.de.apothekeelixier.utils.bus

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

object RxBus {
  private val relay = PublishRelay.create<Any>()!!
  val observable = relay as Observable<Any>

  fun post(event: Any) {
    relay.accept(event)
  }
}
