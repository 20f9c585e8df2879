/*
 * Holds the developer list and a loading flag as LiveData for DeveloperFragment, and runs
 * developer actions. The list load and every action hand their subscription to addLazyDisposable.
 * Each action is a ReloadCompletableAction that reloads the list when it ends, so the flag goes
 * true for the action and then again for the reload.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule

import androidx.lifecycle.MutableLiveData
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.InfoListSingle
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PharmacyStorageUpdateScheduler
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.wub.de.apothekeelixier.viewmodel.DisposableViewModel
import io.reactivex.functions.Consumer

class DeveloperViewModel(
    private val loadListInfoUseCase: InfoListSingle,
    private val developerForceRefreshPharmacyLocationsUseCase: PharmacyStorageUpdateScheduler,
    private val forceReloadCalendarRemindersUseCase: ScheduleRemindersCompletable
) : DisposableViewModel() {

    val listInfo = MutableLiveData<List<DeveloperInfo>>()

    val loading = MutableLiveData<Boolean>()

    fun loadListInfo() {
        addLazyDisposable {
            // The loading flag goes true on subscribe and back to false in doFinally, on success
            // and on error alike; a failed load only logs and keeps the previous list.
            loadListInfoUseCase.start()
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribe(
                    Consumer { listInfo.setValue(it) },
                    ErrorLoggingConsumer(
                        "Could not load developer info",
                        Throwable::printStackTrace
                    )
                )
        }
    }

    fun performAction(action: DeveloperAction) {
        // The when is exhaustive over the sealed DeveloperAction, so any new action type must be
        // handled here.
        when (action) {
            DeveloperAction.RemoveAndAddReminders -> {
                addLazyDisposable(
                    ReloadCompletableAction(
                        viewModel = this,
                        completable = forceReloadCalendarRemindersUseCase,
                    )
                )
            }
            DeveloperAction.ForceRefreshPharmacyLocations -> {
                addLazyDisposable(
                    ReloadCompletableAction(
                        viewModel = this,
                        completable = developerForceRefreshPharmacyLocationsUseCase,
                    )
                )
            }
            DeveloperAction.NoAction -> { /* ignore */
            }
        }
    }
}
