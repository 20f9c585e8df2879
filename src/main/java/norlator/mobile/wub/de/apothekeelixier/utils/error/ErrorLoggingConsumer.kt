/*
 * Handles errors as both a Kotlin function and an RxJava Consumer. Both paths lead into handle,
 * and accept ignores null.
 */
package norlator.mobile.wub.de.apothekeelixier.utils.error

import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.functions.Consumer

class ErrorLoggingConsumer : (Throwable)->Unit, Consumer<Throwable> {
  companion object {
    private val NO_OP: (Throwable) -> Unit = {}
  }

  private val msg: String
  private val doOnError: (Throwable) -> Unit

  /**
   * The no-argument form prints the stack trace instead of logging.
   */
  constructor() : this("", { it.printStackTrace() })

  constructor(msg: String, doOnError: (Throwable) -> Unit = NO_OP) {
    this.msg = msg
    this.doOnError = doOnError
  }

  override fun invoke(p1: Throwable) {
    handle(p1)
  }

  override fun accept(t: Throwable?) {
    t?.run(this::handle)
  }

  // Without a custom handler the error is only logged.
  fun handle(t: Throwable) {
    // NO_OP is matched by identity, so a caller's own empty lambda runs and logs nothing.
    when (doOnError) {
      NO_OP -> Logger.logDebugThrowable(msg, t)
      else -> doOnError(t)
    }
  }
}
