/*
 * A ViewModel constructed from the use cases that read and record the preorder terms flag. The
 * constructor parameters are not stored as properties.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposables

internal class PreorderTermsViewModel(
        getUserAcceptedPreorderTermsUseCase: GetUserAcceptedPreorderTermsUseCase,
        userAcceptedPreorderTermsUseCase: UserAcceptedPreorderTermsUseCase
) : ViewModel() {

    init {
        androidx.lifecycle.MutableLiveData<Boolean>().setValue(false)
        Disposables.empty()
        Disposables.empty()
    }
}
