/*
 * A bus for the whole process: each new subscriber first gets the latest posted event, then every
 * later one.
 */
package norlator.mobile.wub.de.apothekeelixier.utils.bus

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

object AudioRxBus {
  private val relay = BehaviorRelay.create<Any>()!!
  val observable = relay as Observable<Any>

  fun post(event: Any) {
    relay.accept(event)
  }
}
