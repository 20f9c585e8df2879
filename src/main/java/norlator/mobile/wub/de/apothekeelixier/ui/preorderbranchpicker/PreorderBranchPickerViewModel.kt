/*
 * Holds the state of the preorder branch picker: it loads the branch list and saves a chosen
 * branch through two RxJava use cases and publishes results as LiveData. Both operations set the
 * shared loading flag to true on subscribe and false when they finish. Every subscription goes
 * into one CompositeDisposable that onCleared clears. Because setValue must run on the main
 * thread, the use cases need to emit there.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches.PreorderBranch
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.PreorderBranchesSingle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class PreorderBranchPickerViewModel(
    private val savePreorderBranchUseCase: PreorderBranchUpdater,
    private val loadBranchesUseCase: PreorderBranchesSingle
) : ViewModel() {

    val branches = MutableLiveData<List<PreorderBranch>>()
    val loading = MutableLiveData<Boolean>()
    val saveSucceeded = MutableLiveData<Unit>()

    /**
     * Starts as an already disposed Disposable so the first save's dispose call does nothing.
     */
    private var saveDisposable: Disposable = Disposables.disposed()

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun savePreorderBranch(branchId: Long, preorderBranch: PreorderBranch) {
        // Starting a new save cancels any save still running, so only the latest choice can signal
        // success.
        saveDisposable.dispose()

        saveDisposable = savePreorderBranchUseCase.start(branchId, preorderBranch)
            .doOnSubscribe { loading.setValue(true) }
            .doFinally { loading.setValue(false) }
            .subscribe({
                // saveSucceeded carries no data, so observers react to the event itself.
                saveSucceeded.setValue(Unit)
            }, Throwable::printStackTrace)
        disposables.add(saveDisposable)
    }

    /**
     * Each call adds a new subscription without cancelling an earlier load.
     */
    fun loadBranches() {
        disposables.add(
            loadBranchesUseCase.start()
                .doOnSubscribe { loading.setValue(true) }
                .doFinally { loading.setValue(false) }
                .subscribe({
                    // On failure the error is only printed, branches keeps its previous value, and
                    // doFinally still resets loading.
                    branches.setValue(it)
                }, Throwable::printStackTrace)
        )
    }
}
