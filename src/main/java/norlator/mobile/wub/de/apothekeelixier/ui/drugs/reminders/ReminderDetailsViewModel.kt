package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.plusAssign
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalDaily
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.ReminderUpdate
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.ItemReminderChecker
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetDrugInventoryItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetReminderForItemUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.RemoveReminderUseCase
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.UpdateReminderUseCase
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Edits the reminder of one item: its intervals, its first and last day and the stock of the drug,
 * then saves it (which schedules the alarms and calendar events again) or deletes it.
 */
class ReminderDetailsViewModel(
    private val updateReminderUseCase: UpdateReminderUseCase,
    private val drugInventoryItemUseCase: GetDrugInventoryItemUseCase,
    private val removeReminderUseCase: RemoveReminderUseCase,
    private val getReminderForItemUseCase: GetReminderForItemUseCase,
    itemReminderChecker: ItemReminderChecker,
    private val dosageFormatter: DosageFormatter,
    private val screenTracker: ScreenTracker2,
    private val localDateProvider: LocalDateProvider
) : ViewModel() {

    /** The reminder being edited; a new one until the item's stored reminder has loaded. */
    val reminder = MutableLiveData<Reminder>()

    /** The stock of the item's drug, 0 when nothing is stored. */
    val availableAmount = MutableLiveData<Double>()

    /** Whether the reminder is stored, so that it can be deleted. */
    val isStored = MutableLiveData<Boolean>()

    val saved = SingleEventLiveData<Reminder>()
    val deleted = SingleEventLiveData<Reminder>()
    val failed = SingleEventLiveData<Throwable>()

    private val disposables = CompositeDisposable()

    private lateinit var item: Item

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun load(item: Item) {
        this.item = item
        screenTracker.showReminderSettings()
        disposables += getReminderForItemUseCase.getReminderFor(item).ioMain().subscribe({ stored ->
            isStored.value = stored != Reminder.NONE
            reminder.value = if (stored == Reminder.NONE) newReminder(item) else stored
        }, { logErrorWithThrowable("Could not load the reminder", it) })
        val pzn = item.drug?.pzn
        if (item.itemType == Item.ItemType.DRUG && pzn != null) {
            disposables += drugInventoryItemUseCase.getDrugInventoryItem(pzn).ioMain()
                .subscribe({ availableAmount.value = it.availableAmount }, { logErrorWithThrowable("Could not load the stock", it) })
        }
    }

    /** A new reminder starts today with one dose in the morning. */
    private fun newReminder(item: Item) = Reminder(item = item, startDate = startOfDay(localDateProvider())).apply {
        intervalList = listOf(withUnit(IntervalDaily(8)))
    }

    /** Gives a new interval one dose in the unit of the item's drug. */
    fun <T : Interval> withUnit(interval: T): T = interval.apply {
        dosage = 1.0
        dosageUnit = item.drug?.packageUnit
    }

    fun setIntervals(intervals: List<Interval>) = update { intervalList = intervals }

    fun setEnabled(enabled: Boolean) = update { isEnabled = enabled }

    fun setStartDate(date: LocalDate) = update { setStartDate(startOfDay(date)) }

    /** The reminder runs up to the end of the given day, or without end for null. */
    fun setEndDate(date: LocalDate?) = update { setEndDate(date?.let { startOfDay(it.plusDays(1)) - 1 }) }

    fun formatDosage(dosage: Double?): String = dosage?.let { dosageFormatter.formatDosage(it.toFloat(), false) } ?: ""

    fun save(availableAmount: Double) {
        val current = reminder.value ?: return
        screenTracker.showReminderSave()
        disposables += updateReminderUseCase.start(ReminderUpdate(item, current, availableAmount))
            .subscribe({ saved.value = it }, { failed.value = it })
    }

    fun delete() {
        val current = reminder.value ?: return
        screenTracker.showReminderEnd()
        disposables += removeReminderUseCase.removeAndReschedule(current).ioMain()
            .subscribe({ deleted.value = it }, { failed.value = it })
    }

    private fun update(change: Reminder.() -> Unit) {
        reminder.value = reminder.value?.apply(change)
    }

    private fun startOfDay(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
