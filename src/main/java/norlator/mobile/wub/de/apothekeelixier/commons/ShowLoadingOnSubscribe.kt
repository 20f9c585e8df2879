package norlator.mobile.wub.de.apothekeelixier.commons

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the loading indicator when the stream is subscribed (for doOnSubscribe); off the main thread (a delayed subscription) the value is posted.
 */
class ShowLoadingOnSubscribe(private val loading: MutableLiveData<Boolean>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        if (Looper.myLooper() == Looper.getMainLooper()) loading.value = true else loading.postValue(true)
    }
}
