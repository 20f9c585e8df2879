/*
 * Holds the state of the reminders root screen: a pending reminder item, whether today has
 * reminders, and whether the day planner menu entry is shown. Each load method cancels its
 * previous subscription before starting a new one, writes its result into a SingleEventLiveData
 * and only logs errors. Once registerLifecycle has been called, each resume of the owner reloads
 * the pending item; the loads for today run only when called. The class also reads and sets the
 * reminder-conditions acceptance flag in AppPreferences.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetPendingReminderItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetTodayRemindersUseCase
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class RemindersRootViewModel(private val deviceType: DeviceType,
                             private val getTodayRemindersUseCase: GetTodayRemindersUseCase,
                             private val getPendingReminderItemUseCase: GetPendingReminderItemUseCase,
                             private val appPreferences: AppPreferences
) : ViewModel(), LifecycleObserver {

    /**
     * There is one subscription per kind of load. Each starts empty, so the first dispose() does
     * nothing and all three can be disposed in onCleared.
     */
    private var todayTabletDisposable: Disposable
    private var todayDisposable: Disposable
    private var pendingDisposable: Disposable

    /**
     * Private so that only refreshForDevice writes it; readers use getDayPlannerVisibility.
     */
    private val dayPlannerVisibility = SingleEventLiveData<Boolean>()
    val todayRemindersVisibility = SingleEventLiveData<Boolean>()

    val pendingItem = SingleEventLiveData<Item>()

    init {
        todayTabletDisposable = Disposables.empty()
        todayDisposable = Disposables.empty()
        pendingDisposable = Disposables.empty()
    }

    override fun onCleared() {
        super.onCleared()

        todayTabletDisposable.dispose()
        pendingDisposable.dispose()
        todayDisposable.dispose()
    }

    fun loadPendingItem() {
        pendingDisposable.dispose()

        pendingDisposable = getPendingReminderItemUseCase.getPendingReminderItem()
                .ioMain()
                .subscribe({ item: Item ->
                    pendingItem.value = item
                }, { throwable ->
                    logErrorWithThrowable(throwable = throwable)
                })
    }

    /**
     * Must be called for onResume to receive the owner's ON_RESUME events. Adding the same
     * observer again to that lifecycle does not register it twice.
     */
    fun registerLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loadPendingItem()
    }

    fun isFlagEnabled() = appPreferences.isReminderConditionsAccepted

    /**
     * Only records acceptance; passing false leaves an earlier acceptance in place.
     */
    fun saveFlag(checked: Boolean) {
        if(checked) {
            appPreferences.acceptReminderConditions()
        }
    }

    fun loadTodayReminders() {
        todayDisposable.dispose()

        // An empty list sets false and any reminder sets true; on error the value is left
        // unchanged.
        todayDisposable = getTodayRemindersUseCase.getTodayReminders()
                .ioMain()
                .subscribe({ reminders: List<Reminder> ->
                    todayRemindersVisibility.value = reminders.isNotEmpty()
                }, { throwable ->
                    logErrorWithThrowable(throwable = throwable)
                })
    }

    /**
     * Tablets query today's reminders on their own subscription, separate from loadTodayReminders,
     * so both can run at once. Phones get false immediately without a query.
     */
    fun refreshForDevice() {
        if (deviceType.isTablet) {
            todayTabletDisposable.dispose()

            todayTabletDisposable = getTodayRemindersUseCase.getTodayReminders()
                    .ioMain()
                    .subscribe({ reminders: List<Reminder> ->
                        dayPlannerVisibility.value = reminders.isNotEmpty()
                    }, { throwable ->
                        logErrorWithThrowable(throwable = throwable)
                    })
        } else {
            dayPlannerVisibility.value = false
        }
    }

    fun getDayPlannerVisibility(): SingleEventLiveData<Boolean> = dayPlannerVisibility


}
