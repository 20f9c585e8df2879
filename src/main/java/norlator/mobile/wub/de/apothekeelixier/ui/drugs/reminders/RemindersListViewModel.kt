/*
 * Drives the reminders list by plugging reminder-specific load and delete calls into the shared
 * DrugListViewModel. Loading returns the drug list items from GetDrugListItemsUseCase. Deleting
 * removes the reminders of the chosen items rather than the items themselves. The class also
 * exposes whether the device is a tablet, and on phones it reports the reminders screen to
 * tracking after the base initialization.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemPairUpdater
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root.DrugListViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.DeleteRemindersUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugListItemsUseCase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * [ViewModel] for the Reminders screen. It manages the current state of the item list.
 *
 * @param getAllRemindersListItemsUseCase : [GetDrugListItemsUseCase] implementation
 * @param deleteRemindersFromItemsUseCase : [DeleteRemindersUseCase] implementation
 * @param swapItemsUseCase : [ItemPairUpdater] implementation
 * @param trackingManager : [ScreenTracker2] implementation
 */
class  RemindersListViewModel(
        private val getAllRemindersListItemsUseCase: GetDrugListItemsUseCase,
        private val deleteRemindersFromItemsUseCase: DeleteRemindersUseCase,
        swapItemsUseCase: ItemPairUpdater,
        private val deviceType: DeviceType,
        private val trackingManager: ScreenTracker2
) : DrugListViewModel(swapItemsUseCase) {

    /**
     * Set once at construction from deviceType and never changed in this class; it is true only
     * for DeviceType.TABLET.
     */
    private val tabletFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
            .also { it.value = deviceType == DeviceType.TABLET }
    /**
     * Returns the same MutableLiveData instance as tabletFlag, not a read-only copy.
     */
    val tabletMode: MutableLiveData<Boolean> get() = tabletFlag

    /**
     * Deletes the reminders of the given items.
     *
     * @param items items from which the reminders will be deleted.
     */
    override fun createDeleteCall(items: List<Item>): Completable =
            deleteRemindersFromItemsUseCase.deleteReminders(items)

    /**
     * Supplies the Single that the base class uses to load the list.
     */
    override fun createLoadCall(): Single<List<DrugListItem>> =
            getAllRemindersListItemsUseCase.getDrugListItems()

    override fun initialize(
            lifecycleOwner: LifecycleOwner,
            shouldObserverLoadTasks: Boolean,
            shouldObserverCreateTasks: Boolean,
            shouldObserverDeleteTasks: Boolean
    ) {
        super.initialize(
                lifecycleOwner,
                shouldObserverLoadTasks,
                shouldObserverCreateTasks,
                shouldObserverDeleteTasks
        )

        // Only phones are tracked here; a tablet or any other DeviceType skips the screen event.
        if (deviceType == DeviceType.PHONE) {
            trackingManager.showReminders()
        }
    }
}
