/*
 * Full-screen dialog that tells the user when a cart's delivery is done, and offers a button that
 * closes the dialog and hands a calendar intent to the system. In onViewCreated it builds the view
 * model from the injected factory and attaches observers. Only then does it ask the view model to
 * load the event for the cartId taken from its arguments. Loaded results come back through
 * LiveData into bindCalendarEvent, and a rating reminder may open the rating dialog. When the
 * dialog is dismissed it restarts the preorder navigation, except during a configuration change.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.calendarevent

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.arg
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.logInfo
import norlator.mobile.wub.de.apothekeelixier.ui.base.FullScreenDialogFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.rating.RatingDialogFragment
import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker
import mobile.wub.de.ModauApotheke.R
import org.sufficientlysecure.htmltextview.HtmlTextView
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Date

class CreateCalendarEventFragment : FullScreenDialogFragment(R.layout.fragment_create_calendar_event) {

    /**
     * Read from the fragment arguments under cartIdKey, which only newInstance fills in.
     */
    private val cartId by arg<Long>(cartIdKey)

    /**
     * Must be set before the dialog is dismissed, or onDismiss throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preorderNavigation: PreorderNavigation

    /**
     * Must be set before onViewCreated runs, because the view model is built from it there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CreateCalendarEventViewModel

    // Binds the calendar event and the rating state of the view model to this fragment's view.
    private val onViewModelReady: (CreateCalendarEventViewModel).() -> Unit = {
        calendarEvent.observe(viewLifecycleOwner!!, Observer { (calendarEventIntent, apotheke, deliveryDate) ->
            bindCalendarEvent(calendarEventIntent, apotheke, deliveryDate)
        })

        ratingState.observe(viewLifecycleOwner!!, Observer { state ->
            if(state !is VersionChecker.UpdateReminder.Dismissed)
                // Every reminder state except Dismissed opens the rating dialog.
                RatingDialogFragment.show(fragmentManager!!)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = requireView()

        root.findViewById<Toolbar>(ViewIds.uiCreateCalendarToolbar).setNavigationOnClickListener {
            dismiss()
        }

        // Scoping to this fragment lets the same view model outlive configuration changes.
        val createCalendarEventViewModel = ViewModelProviders.of(this, viewModelFactory).get(CreateCalendarEventViewModel::class.java)

        // The observers are tied to viewLifecycleOwner, so each recreated view attaches fresh ones
        // and the old ones stop with their view.
        createCalendarEventViewModel.onViewModelReady()

        viewModel = createCalendarEventViewModel

        // Each call cancels any earlier load in the view model, so repeated onViewCreated calls do
        // not stack subscriptions.
        viewModel.loadCalendarEvent(cartId)

        themer.applyTo(root.findViewById<AppCompatTextView>(ViewIds.uiCreateCalendarButton))
    }

    private fun buildDoneMessage(deliveryTime: Date, apotheke: String): String {

        // The Date is converted to a local date in the device zone, then formatted; with a UTC
        // zone, epoch millis 0 gives 01-01-1970.
        val deliveryTimeString = Instant.ofEpochMilli(deliveryTime.time).atZone(ZoneId.systemDefault()).toLocalDate().format(dateFormatter)

        // The date string and the pharmacy name fill the string resource's two format arguments,
        // in that order.
        return resources.getString(R.string.delivery_progress_done, deliveryTimeString, apotheke)

    }

    private fun bindCalendarEvent(calendarEvent: Intent, apotheke: String, deliveryDate: Date) {

        val root = requireView()

        val descriptionView = root.findViewById<HtmlTextView>(ViewIds.uiCreateCalendarEventDescription)

        descriptionView.text = buildDoneMessage(deliveryDate, apotheke)

        root.findViewById<AppCompatTextView>(ViewIds.uiCreateCalendarButton).setOnClickListener {
            // Dismissing first also runs onDismiss, and with it the navigation restart, before the
            // calendar activity starts.
            dismiss()

            startActivity(calendarEvent)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logInfo(preorderNavigation.javaClass.name)
        // A null activity counts as not changing, so the restart still happens then.
        if (activity?.isChangingConfigurations != true)
            preorderNavigation.restart()
    }

    companion object {
        private val cartIdKey = "CreateCalendarEventFragment::cartId"
        private val dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        /**
         * Stores cartId in the fragment arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(cartId: Long) = CreateCalendarEventFragment().with(cartIdKey to cartId)
    }
}
