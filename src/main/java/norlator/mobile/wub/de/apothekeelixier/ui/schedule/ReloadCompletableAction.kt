/*
 * Wraps a completable use case as a lazy subscription factory for DeveloperViewModel, and shows
 * the loading flag while the use case runs.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable0
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

class ReloadCompletableAction(
    private val viewModel: DeveloperViewModel,
    private val completable: IoMainCompletable0
) : () -> Disposable {

    override fun invoke(): Disposable {
        return completable.start()
            .doOnSubscribe { viewModel.loading.postValue(true) }
            .doFinally { viewModel.loading.postValue(false) }
            .subscribe(
                Action { viewModel.loadListInfo() },
                ErrorLoggingConsumer(
                    "Could not reload w/ ${completable::class.java.name}",
                    {
                        it.printStackTrace()
                        // The list is reloaded after a failure as well as after success, so the
                        // screen shows the state left by the attempt either way.
                        viewModel.loadListInfo()
                    }
                )
            )
    }
}
