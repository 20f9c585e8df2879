package norlator.mobile.wub.de.apothekeelixier.commons

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Action

/**
 * Hides the loading indicator once the stream has ended (for doFinally / doAfterTerminate); sets the value, so it runs on the main thread.
 */
class HideLoadingOnComplete(private val loading: MutableLiveData<Boolean>) : Action {
    override fun run() {
        loading.value = false
    }
}
