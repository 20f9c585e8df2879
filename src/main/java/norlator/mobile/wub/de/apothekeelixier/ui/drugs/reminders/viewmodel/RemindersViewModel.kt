/*
 * Loads today's reminders with dosage text off the main thread and publishes the result as two
 * LiveData lists: the reminder rows and the mixed day-plan rows. Only one load is kept alive at a
 * time, because starting a new one or clearing the ViewModel disposes the previous subscription.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetTodayRemindersWithDosageUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class RemindersViewModel(
  private val getScheduledEntriesUseCase: GetTodayRemindersWithDosageUseCase
) : ViewModel() {

  val scheduledItems: MutableLiveData<List<ReminderItem>> =
    MutableLiveData()
  val listItems: MutableLiveData<List<ListItem>> = MutableLiveData()

  private var loadDisposable: Disposable = Disposables.empty()

  override fun onCleared() {
    super.onCleared()
    loadDisposable.dispose()
  }

  fun loadScheduledEntries(noDosageText: String) {
    // Dropping a still-running earlier load stops its late result from overwriting the newer one.
    loadDisposable.dispose()
    loadDisposable = getScheduledEntriesUseCase.getTodayRemindersWithDosage(noDosageText)
      .ioMain()
      .subscribe({ (reminders, scheduledItems) ->
          this.scheduledItems.value = reminders
          listItems.value = scheduledItems
      }, { e ->
          logErrorWithThrowable(throwable = e)
      })
  }
}
