package norlator.mobile.wub.de.apothekeelixier.utils.lifecycle

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * LiveEvent can be used to send events from background threads to UI thread.
 * LiveEvent is very similar to the LiveData class, but has some important differences:
 *
 * 1. Any value that was posted to the LiveEvent will be delivered only once.
 * 2. LiveEvent doesn't remember the last value, it only delivers a new value if it was posted with
 * `#postValue(T)` or `#dispatchValue(T)`.
 * */
class LiveEvent<T> {

  /**
   * A concurrent queue lets observers unregister while dispatch is iterating.
   */
  protected val observerList = ConcurrentLinkedQueue<NotificationWrapper<T>>()
  /**
   * Bound to the looper of the constructing thread, so postValue delivers there; that thread needs
   * a Looper.
   */
  private val handler: Handler = Handler()

  fun observe(
    lifecycleOwner: LifecycleOwner,
    minimalState: Lifecycle.State = Lifecycle.State.STARTED,
    notification: (T) -> Unit
  ): NotificationWrapper<T> {
    // Creating the wrapper registers it; keep it to unregister before destroy.
    return NotificationWrapper(this, lifecycleOwner, notification, minimalState)
  }

  fun postValue(value: T) {
    handler.post {
      dispatchValue(value)
    }
  }

  /**
   * Runs on the caller's thread; observers below minimalState miss the value, since nothing is
   * stored.
   */
  fun dispatchValue(o: T) {
    observerList.forEach {
      if (it.isActive()) {
        it.getNotification().invoke(o)
      }
    }
  }


  /**
   * Notification wrapper that automatically unregisters itself from the current LiveEvent
   * subscriber list when it's owner is destroyed.
   */
  class NotificationWrapper<T> (
    private val owner: LiveEvent<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val notification: (T) -> Unit,
    private val minimalState: Lifecycle.State
  ) : LifecycleEventObserver {

    fun getNotification() = notification

    init {
      owner.observerList.add(this)
      lifecycleOwner.lifecycle.addObserver(this)
    }

    fun isActive() = lifecycleOwner.lifecycle.currentState.isAtLeast(minimalState)

    fun unregister() {
      lifecycleOwner.lifecycle.removeObserver(this)
      owner.observerList.remove(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      // Removes itself on destroy so the list holds no destroyed owners.
      if(event == Lifecycle.Event.ON_DESTROY) {
        unregister()
      }
    }
  }
}
