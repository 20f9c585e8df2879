package norlator.mobile.wub.de.apothekeelixier.utils.bus

import com.jakewharton.rxrelay2.a
import io.reactivex.Observable

object RxBus {
  private val relay = a.b<Any>()!!
  /**
   * Exposed only as Observable, so subscribers cannot push events; use post.
   */
  val observable = relay as Observable<Any>

  fun post(event: Any) {
    relay.accept(event)
  }
}
