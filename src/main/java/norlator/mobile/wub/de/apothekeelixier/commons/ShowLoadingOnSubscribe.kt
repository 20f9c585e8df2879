package norlator.mobile.wub.de.apothekeelixier.commons

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the loading indicator when the stream is subscribed (for doOnSubscribe); sets the value, so it runs on the main thread.
 */
class ShowLoadingOnSubscribe(private val loading: MutableLiveData<Boolean>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        loading.value = true
    }
}
