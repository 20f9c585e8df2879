package norlator.mobile.wub.de.apothekeelixier.commons

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Action

/**
 * Like HideLoadingOnComplete, but posts the value, so the stream may end on any thread.
 */
class HideLoadingOnCompleteAlt(private val loading: MutableLiveData<Boolean>) : Action {
    override fun run() {
        loading.postValue(false)
    }
}
