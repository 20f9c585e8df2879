package norlator.mobile.wub.de.apothekeelixier.commons

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Like ShowLoadingOnSubscribe, but posts the value, so the stream may be subscribed on any thread.
 */
class ShowLoadingOnSubscribeAlt(private val loading: MutableLiveData<Boolean>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        loading.postValue(true)
    }
}
