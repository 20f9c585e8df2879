/*
 * Emits the source's latest value on the main thread only after it has stayed unchanged for
 * duration milliseconds. Each new value cancels the pending post and restarts the delay, so a
 * burst of values yields one emission.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.debounce(duration: Long) = MediatorLiveData<T>().also { mediatorLiveData ->
    val source = this
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { mediatorLiveData.value = source.value }
    mediatorLiveData.addSource(source) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
}
