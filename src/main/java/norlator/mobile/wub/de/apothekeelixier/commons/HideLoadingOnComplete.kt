package norlator.mobile.wub.de.apothekeelixier.commons

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Action

/**
 * Hides the loading indicator once the stream has ended (for doFinally / doAfterTerminate); off the main thread (a delayed subscription) the value is posted.
 */
class HideLoadingOnComplete(private val loading: MutableLiveData<Boolean>) : Action {
    override fun run() {
        if (Looper.myLooper() == Looper.getMainLooper()) loading.value = false else loading.postValue(false)
    }
}
