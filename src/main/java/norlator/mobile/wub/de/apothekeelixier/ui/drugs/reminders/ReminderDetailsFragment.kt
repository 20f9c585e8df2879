/*
 * The view model owns the reminder and its interval list. This fragment reads them through
 * viewModel.reminder, draws them in showReminder and writes each change back through setIntervals
 * or the setters. Choices come from two dialogs: RemindersDialogPicker returns an index per
 * request code to onPicked, and the time-of-day picker returns to onIntervalPicked, which relies
 * on pickedPartOfDay to know which row was opened. That field goes into the saved state so the
 * answer still reaches the right row after recreation. The class of the first interval decides
 * which rows show.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.arg
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Interval
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalDaily
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalFromTo
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalHourly
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.IntervalManual
import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.FancyPickerDialog
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.pickers.RemindersDialogPicker
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Creates, edits and deletes the reminder of one item. Its interval is daily (a dose at up to four
 * times of day), hourly, from one hour to another in steps, or a manual number of times.
 */
class ReminderDetailsFragment : BaseFragment(R.layout.fragment_reminder_details), FancyPickerDialog.Callback,
    RemindersDialogPicker.Callback {

    /**
     * These must be set before the view is created, because onViewCreated and the pickers read
     * them.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var titleExtractor: ItemTitleProvider
    lateinit var deviceType: DeviceType
    lateinit var animatedActionScreen: ActionDialogLauncher
    lateinit var fancyPickerScreen: IntervalPickerFactory

    /**
     * The item passed to newInstance; its title heads the screen and it is loaded into the view
     * model.
     */
    private val item by arg<Item>(KEY_ITEM)
    private lateinit var viewModel: ReminderDetailsViewModel
    /**
     * Handle of the saved dialog, disposed with the view.
     */
    private var dialogDisposable: Disposable = Disposables.empty()

    /** The time-of-day row whose picker is open. */
    private var pickedPartOfDay = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored so that a time-of-day picker left open across recreation still reports to the
        // right row.
        pickedPartOfDay = savedInstanceState?.getInt(KEY_PART_OF_DAY) ?: 0
        view.findViewById<TextView>(R.id.uiReminderTitle).text = titleExtractor.getItemTitle(item)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReminderDetailsViewModel::class.java)
        // Every reminder change redraws the whole form through showReminder.
        viewModel.reminder.observe(viewLifecycleOwner, Observer(::showReminder))
        viewModel.availableAmount.observe(viewLifecycleOwner, Observer {
            view.findViewById<EditText>(R.id.uiReminderStock).setText(viewModel.formatDosage(it))
        })
        viewModel.isStored.observe(viewLifecycleOwner, Observer {
            // Delete shows only for a reminder that is already stored.
            view.findViewById<View>(R.id.uiReminderDelete).visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.saved.observe(viewLifecycleOwner, Observer {
            // After saving, the bell dialog shows and then finishes the activity.
            dialogDisposable = animatedActionScreen.showBellDialog(R.string.reminder_saved) { activity?.finish() }
        })
        viewModel.deleted.observe(viewLifecycleOwner, Observer { activity?.finish() })
        // Loads only on a fresh start or when the view model has no reminder yet; otherwise the
        // reminder the view model kept, with any edits, stays as it is.
        if (savedInstanceState == null || viewModel.reminder.value == null) viewModel.load(item)

        view.findViewById<TextView>(R.id.uiReminderIntervalType).setOnClickListener {
            // The selected index is the current kind's place in KIND_CLASSES, which must list the
            // classes in the same order as KINDS.
            pick(REQUEST_KIND, R.string.reminder_interval_title, KINDS.map(::getString), KIND_CLASSES.indexOf(currentKind()))
        }
        PARTS_OF_DAY.forEachIndexed { index, id ->
            view.findViewById<TextView>(id).setOnClickListener { openPartOfDay(index) }
        }
        view.findViewById<TextView>(R.id.uiReminderIntervalValue).setOnClickListener { openIntervalValue() }
        view.findViewById<TextView>(R.id.uiReminderFrom).setOnClickListener {
            // With no from-to interval, the pickers start at 08:00, at 20:00 and at a one-hour
            // step.
            pick(REQUEST_FROM, R.string.reminder_from, HOUR_TEXTS, fromTo()?.startHour ?: 8)
        }
        view.findViewById<TextView>(R.id.uiReminderTo).setOnClickListener {
            pick(REQUEST_TO, R.string.reminder_to, HOUR_TEXTS, fromTo()?.endHour ?: 20)
        }
        view.findViewById<TextView>(R.id.uiReminderStep).setOnClickListener {
            pick(REQUEST_STEP, R.string.reminder_step, STEPS.map { getString(R.string.reminder_step_hours, it) }, STEPS.indexOf(fromTo()?.intervalInHours ?: 1))
        }
        view.findViewById<TextView>(R.id.uiReminderStartDate).setOnClickListener {
            pickDate(viewModel.reminder.value?.getStartDate()) { viewModel.setStartDate(it) }
        }
        view.findViewById<TextView>(R.id.uiReminderEndDate).setOnClickListener {
            pickDate(viewModel.reminder.value?.getEndDate()) { viewModel.setEndDate(it) }
        }
        // showReminder sets isChecked, which also fires this listener; comparing with the reminder
        // stops that change from being written back.
        view.findViewById<CompoundButton>(R.id.uiReminderEnabled).setOnCheckedChangeListener { _, checked ->
            if (viewModel.reminder.value?.isEnabled != checked) viewModel.setEnabled(checked)
        }
        view.findViewById<View>(R.id.uiReminderSave).setOnClickListener {
            // A decimal comma is accepted, so "1,5" becomes 1.5. Empty or unparseable input saves
            // a stock of 0.
            val stock = view.findViewById<EditText>(R.id.uiReminderStock).text.toString().replace(',', '.').toDoubleOrNull()
            viewModel.save(stock ?: 0.0)
        }
        view.findViewById<View>(R.id.uiReminderDelete).setOnClickListener { viewModel.delete() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_PART_OF_DAY, pickedPartOfDay)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        dialogDisposable.dispose()
        super.onDestroyView()
    }

    private fun showReminder(reminder: Reminder) {
        val view = requireView()
        val kind = currentKind()
        // A first interval that is none of the four classes gives index −1, which falls back to
        // the daily title.
        view.findViewById<TextView>(R.id.uiReminderIntervalType).text = getString(KINDS[KIND_CLASSES.indexOf(kind).coerceAtLeast(0)])
        view.findViewById<View>(R.id.uiReminderDailyRows).visibility = if (kind == IntervalDaily::class.java) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.uiReminderFromToRows).visibility = if (kind == IntervalFromTo::class.java) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.uiReminderIntervalValue).apply {
            // Only the hourly and manual kinds use this single value row; the daily and from-to
            // kinds have their own rows.
            visibility = if (kind == IntervalHourly::class.java || kind == IntervalManual::class.java) View.VISIBLE else View.GONE
            text = when (val interval = reminder.intervalList.firstOrNull()) {
                is IntervalHourly -> getString(interval.option.getItemText())
                is IntervalManual -> "${getString(interval.numberOption.getItemText())}, ${getString(interval.frequencyOption.getItemText())}"
                else -> ""
            }
        }
        // Each time-of-day row shows the daily interval whose hour falls in that part of the day,
        // or the none text.
        PARTS_OF_DAY.forEachIndexed { index, id ->
            val daily = dailyAt(index)
            view.findViewById<TextView>(id).text = getString(PART_TITLES[index]) + ": " + (daily?.let {
                getString(R.string.reminder_part_of_day_dose, it.selectedLocalHour.toString(), viewModel.formatDosage(it.dosage))
            } ?: getString(R.string.reminder_part_of_day_none))
        }
        fromTo()?.let {
            // HOUR_TEXTS is indexed by hour, so startHour and endHour must lie in 0..23.
            view.findViewById<TextView>(R.id.uiReminderFrom).text = getString(R.string.reminder_from) + ": " + HOUR_TEXTS[it.startHour]
            view.findViewById<TextView>(R.id.uiReminderTo).text = getString(R.string.reminder_to) + ": " + HOUR_TEXTS[it.endHour]
            view.findViewById<TextView>(R.id.uiReminderStep).text = getString(R.string.reminder_step_hours, it.intervalInHours)
        }
        view.findViewById<TextView>(R.id.uiReminderStartDate).text = getString(R.string.reminder_start_date, formatDate(reminder.getStartDate()))
        view.findViewById<TextView>(R.id.uiReminderEndDate).text = reminder.getEndDate()
            ?.let { getString(R.string.reminder_end_date, formatDate(it)) } ?: getString(R.string.reminder_no_end_date)
        view.findViewById<CompoundButton>(R.id.uiReminderEnabled).isChecked = reminder.isEnabled
    }

    private fun intervals(): List<Interval> = viewModel.reminder.value?.intervalList.orEmpty()

    /**
     * With no intervals, the kind counts as daily.
     */
    private fun currentKind(): Class<out Interval> = intervals().firstOrNull()?.javaClass ?: IntervalDaily::class.java

    private fun fromTo(): IntervalFromTo? = intervals().firstOrNull() as? IntervalFromTo

    /** The daily interval at the hour of the given time of day, if there is one. */
    private fun dailyAt(partOfDay: Int): IntervalDaily? =
        intervals().filterIsInstance<IntervalDaily>().firstOrNull { partOfDayOf(it.selectedHour) == partOfDay }

    private fun openPartOfDay(partOfDay: Int) {
        // Set before the dialog opens, so onIntervalPicked knows which daily interval to replace.
        pickedPartOfDay = partOfDay
        val daily = dailyAt(partOfDay)
        fancyPickerScreen.createForInterval(PARTS_OF_DAY[partOfDay], partOfDay, daily, true)
            .show(childFragmentManager, FancyPickerDialog::class.java.name)
    }

    override fun onIntervalPicked(takesMedicine: Boolean, dosage: Float, time: LocalTime, restriction: Interval.RestrictionOption?) {
        // The opened row's interval is dropped and, if the user takes medicine then, replaced by
        // one at the picked hour. Example: with morning at 8 and evening at 18, picking the noon
        // row at 12 with a dose of 1 gives 8, 12, 18 after sorting. A picked hour outside the
        // row's range falls into whatever part of day partOfDayOf gives it.
        val others = intervals().filterIsInstance<IntervalDaily>().filter { it != dailyAt(pickedPartOfDay) }
        val picked = if (takesMedicine) listOf(viewModel.withUnit(IntervalDaily(time.hour, restriction)).apply {
            this.dosage = dosage.toDouble()
        }) else emptyList()
        viewModel.setIntervals((others + picked).sortedBy { it.selectedHour })
    }

    /**
     * Only the hourly and manual kinds show the value row, so every kind other than hourly is
     * treated as manual here.
     */
    private fun openIntervalValue() = when (currentKind()) {
        IntervalHourly::class.java -> pick(REQUEST_HOURLY, R.string.reminder_interval_title,
            IntervalHourly.Option.values().map { getString(it.getItemText()) },
            (intervals().firstOrNull() as? IntervalHourly)?.option?.ordinal ?: 0)
        else -> pick(REQUEST_MANUAL_NUMBER, R.string.reminder_interval_title,
            IntervalManual.NumberOption.values().map { getString(it.getItemText()) },
            (intervals().firstOrNull() as? IntervalManual)?.numberOption?.ordinal ?: 0)
    }

    override fun onPicked(requestCode: Int, index: Int) {
        val interval = intervals().firstOrNull()
        when (requestCode) {
            // Choosing the kind already set keeps the intervals; a new kind replaces them all with
            // one default, daily at 8 for the daily kind.
            REQUEST_KIND -> if (KIND_CLASSES[index] != currentKind()) viewModel.setIntervals(listOf(viewModel.withUnit(
                when (index) {
                    0 -> IntervalDaily(8)
                    1 -> IntervalHourly()
                    2 -> IntervalFromTo()
                    else -> IntervalManual()
                })))
            // The index maps straight to the option, because the choices were built from values()
            // in the same order.
            REQUEST_HOURLY -> viewModel.setIntervals(listOf(viewModel.withUnit(IntervalHourly(IntervalHourly.Option.values()[index]))))
            // Manual takes two picks: the number index is added to the frequency picker's request
            // code, for example 100 + 2 = 102, and the else branch below subtracts 100 to get it
            // back. The other request codes must stay below 100.
            REQUEST_MANUAL_NUMBER -> pick(REQUEST_MANUAL_FREQUENCY + index, R.string.reminder_interval_title,
                IntervalManual.FrequencyOption.values().map { getString(it.getItemText()) },
                (interval as? IntervalManual)?.frequencyOption?.ordinal ?: 0)
            // The from-to interval is changed in place and then checked.
            REQUEST_FROM, REQUEST_TO, REQUEST_STEP -> (interval as? IntervalFromTo)?.let {
                val (lastStart, lastEnd) = it.startHour to it.endHour
                when (requestCode) {
                    REQUEST_FROM -> it.startHour = index
                    REQUEST_TO -> it.endHour = index
                    else -> it.intervalInHours = STEPS[index]
                }
                // An empty or reversed range is undone: the last valid one stays.
                if (it.startHour < it.endHour) viewModel.setIntervals(listOf(it.fillHours())) else {
                    // Example: from 8 to 20, picking a start of 22 fails 22 < 20, so 8 and 20 come
                    // back.
                    it.startHour = lastStart
                    it.endHour = lastEnd
                    // Setting the same reminder again makes its observer redraw the form with the
                    // restored hours.
                    viewModel.reminder.value = viewModel.reminder.value
                }
            }
            else -> viewModel.setIntervals(listOf(viewModel.withUnit(IntervalManual(
                IntervalManual.NumberOption.values()[requestCode - REQUEST_MANUAL_FREQUENCY],
                IntervalManual.FrequencyOption.values()[index]))))
        }
    }

    private fun pick(requestCode: Int, title: Int, choices: List<String>, selected: Int) {
        RemindersDialogPicker.newInstance(requestCode, title, choices.toTypedArray(), selected)
            .show(childFragmentManager, RemindersDialogPicker::class.java.name)
    }

    /**
     * The picker starts at the local date of the given time, or at today. DatePickerDialog counts
     * months from 0 and LocalDate from 1, hence −1 going in and +1 coming out.
     */
    private fun pickDate(millis: Long?, onPicked: (LocalDate) -> Unit) {
        val date = millis?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() } ?: LocalDate.now()
        DatePickerDialog(requireContext(), { _, year, month, day -> onPicked(LocalDate.of(year, month + 1, day)) },
            date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    /**
     * Day, month and year separated by dots, without zero padding.
     */
    private fun formatDate(millis: Long): String =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().let { "${it.dayOfMonth}.${it.monthValue}.${it.year}" }

    companion object {
        private const val KEY_ITEM = "KEY_ITEM"
        private const val KEY_PART_OF_DAY = "KEY_PART_OF_DAY"
        private const val REQUEST_KIND = 1
        private const val REQUEST_HOURLY = 2
        private const val REQUEST_MANUAL_NUMBER = 3
        private const val REQUEST_FROM = 4
        private const val REQUEST_TO = 5
        private const val REQUEST_STEP = 6
        /**
         * Base for the frequency picker's request codes; see onPicked.
         */
        private const val REQUEST_MANUAL_FREQUENCY = 100

        private val KINDS = listOf(R.string.reminder_interval_daily, R.string.reminder_interval_hourly,
            R.string.reminder_interval_from_to, R.string.reminder_interval_manual)
        private val KIND_CLASSES = listOf(IntervalDaily::class.java, IntervalHourly::class.java,
            IntervalFromTo::class.java, IntervalManual::class.java)
        /**
         * The index order must match PART_TITLES and the results of partOfDayOf: 0 morning, 1
         * midday, 2 evening, 3 night.
         */
        private val PARTS_OF_DAY = listOf(R.id.interval_morining, R.id.interval_noon, R.id.interval_evening, R.id.interval_night)
        private val PART_TITLES = listOf(R.string.part_of_day_morgens, R.string.part_of_day_midday,
            R.string.part_of_day_evening, R.string.part_of_day_night)
        /**
         * Indexed by hour, so hour 7 reads "07:00".
         */
        private val HOUR_TEXTS = (0..23).map { "%02d:00".format(it) }
        /**
         * The step choices in hours, in picker order; onPicked indexes into this list.
         */
        private val STEPS = listOf(1, 2, 3, 4, 6, 8, 12)

        /** Morning up to 10:59, midday up to 15:59, evening up to 20:59, night the rest. */
        private fun partOfDayOf(hour: Int): Int = when (hour) {
            in 4..10 -> 0
            in 11..15 -> 1
            in 16..20 -> 2
            else -> 3
        }

        /**
         * Puts the item in the arguments, where the item property reads it back.
         */
        fun newInstance(item: Item): ReminderDetailsFragment = ReminderDetailsFragment().with(KEY_ITEM to item)
    }
}
