/*
 * Hosts the interaction check on phones. The history of stored checks sits in a child container,
 * new checks start from a drug search dialog, and a chosen or newly created check opens in
 * InteractionDetailsActivity. InteractionCheckViewModel2 drives it through three streams: the
 * legal notice, which brings up the terms dialog until accepted, the result of creating a check,
 * and the selected entry. The history, the search and the terms dialog call back through the
 * interfaces this fragment implements. Result dialogs live in dialogDisposable, which is disposed
 * before each new result and when the view is destroyed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import norlator.mobile.wub.de.apothekeelixier.commons.RetryDialog
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories.InteractionCheckViewModel2
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionCreateResult
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models.InteractionEntryModel
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.DrugSearchFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.SearchScreen
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * The interaction check screen: the stored checks, a new check from drugs picked in the drug
 * search, and the legal notice that is accepted before the first check.
 */
class InteractionCheckFragment : BaseFragment(R.layout.fragment_interaction_check), InteractionHistoryFragment.Callback,
    DrugSearchFragment.Callback, TermsAndConditionsFragment.Callback {

    lateinit var modelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: InteractionCheckViewModel2

    /**
     * It starts empty, so the first dispose does nothing. Afterwards it holds the retry or
     * max-items dialog of the latest result.
     */
    private var dialogDisposable: Disposable = Disposables.empty()

    override fun getNavigation(): AppNavigation = AppNavigation.INTERACTIONS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The history is added only when the container is empty, so recreation does not stack a
        // second copy over the restored one.
        if (childFragmentManager.findFragmentById(R.id.interaction_check_history) == null) {
            childFragmentManager.beginTransaction().replace(R.id.interaction_check_history, InteractionHistoryFragment()).commit()
        }
        viewModel = ViewModelProviders.of(this, modelFactory).get(InteractionCheckViewModel2::class.java)
        viewModel.legalNotice.observe(viewLifecycleOwner, Observer { (accepted, notice) ->
            // The notice is shown until it is accepted once.
            if (!accepted && parentFragmentManager.findFragmentByTag(TermsAndConditionsFragment::class.java.name) == null) {
                // The tag check stops a second terms dialog from opening if the notice is emitted
                // again while one is showing. The target fragment lets the dialog reach
                // onTermsAndConditionsAccepted here.
                TermsAndConditionsFragment.newInstance(true, notice)
                    .apply { setTargetFragment(this@InteractionCheckFragment, 0) }
                    .show(parentFragmentManager, TermsAndConditionsFragment::class.java.name)
            }
        })
        viewModel.checkResult.observe(viewLifecycleOwner, Observer(::handleCheckResult))
        // dbId is asserted non-null, so a selected entry has to be stored already.
        viewModel.selectedEntry.observe(viewLifecycleOwner, Observer { entry ->
            InteractionDetailsActivity.start(requireContext(), entry.dbId!!, entry.name)
        })
        viewModel.loadLegalNotice()
    }

    override fun onDestroyView() {
        // Any open result dialog is closed together with the view so it does not outlive it.
        dialogDisposable.dispose()
        super.onDestroyView()
    }

    private fun handleCheckResult(result: InteractionCreateResult) {
        dialogDisposable.dispose()
        when (result) {
            is InteractionCreateResult.InteractionCreated -> viewModel.onEntrySelected(result.interactionEntry)
            is InteractionCreateResult.NetworkError -> dialogDisposable = RetryDialog(requireContext(), {
                // Retry sends the same item list again.
                viewModel.createInteractionCheck(result.list)
            }).showRetryDialog()
            is InteractionCreateResult.MaxFamsReached -> {
                val dialog = requireActivity().styledAlertDialog().apply {
                    // An error text carried by the result wins; without one, the default max-items
                    // message is shown.
                    setMessage(result.errorString ?: getString(R.string.wwc_max_items_dialog_msg))
                    setPositiveButton(R.string.ok_label, null)
                }.show()
                // The alert is wrapped so it is dismissed by the same dispose path as the retry
                // dialog.
                dialogDisposable = Disposables.fromAction(dialog::dismiss)
            }
        }
    }

    override fun onNewInteractionCheck() {
        DrugSearchFragment.newInstance(SearchScreen.Interaction).show(childFragmentManager, DrugSearchFragment::class.java.name)
    }

    override fun onItemsReturned(items: List<Item>) {
        // Items picked in the drug search become a new check, and its outcome comes back through
        // checkResult.
        viewModel.createInteractionCheck(items)
    }

    override fun onExistingInteractionCheckSelected(entry: InteractionEntryModel?) {
        entry?.let { viewModel.onEntrySelected(it.entry) }
    }

    override fun onInteractionCheckDeleted(entry: InteractionEntryModel?) {
        // The history reloads its own list; the phone screen has no details pane to clear.
    }

    override fun onTermsAndConditionsAccepted() {
        viewModel.acceptLegalNotice()
    }
}
