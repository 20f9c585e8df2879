package norlator.mobile.wub.de.apothekeelixier.ui.settings.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyPageContentLoader
import io.reactivex.disposables.Disposables

/**
 * Loads one legal page as HTML; [failed] is set when neither the server nor the cache had it.
 */
class ContentViewModel(private val useCase: PharmacyPageContentLoader) : ViewModel() {

    val content = MutableLiveData<String>()
    val failed = MutableLiveData<Boolean>()

    private var disposable = Disposables.disposed()

    fun load(type: ContentType) {
        disposable.dispose()
        disposable = useCase.start(type)
            .subscribe({ content.value = it }, { failed.value = true })
    }

    override fun onCleared() {
        disposable.dispose()
    }
}
